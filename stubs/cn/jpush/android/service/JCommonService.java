// Stands in for cn.jpush.android.service.JCommonService (JPush client, not on Maven Central): the
// service the app's PushService extends; nothing binds to it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
