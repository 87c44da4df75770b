// Stands in for cn.jpush.android.api.JPushInterface (JPush client, not on Maven Central): keeps the
// device's push alias, which the app sets at login and deletes at logout.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static String alias;

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        Log.i(TAG, "alias set to " + alias + " (" + sequence + ")");
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "alias " + alias + " deleted (" + sequence + ")");
        alias = null;
    }
}
