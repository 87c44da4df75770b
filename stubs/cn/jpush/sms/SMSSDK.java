// Stands in for cn.jpush.sms.SMSSDK (JPush SMS, not on Maven Central): no SMS is sent; the code
// issued for a phone is written to the log (tag "SMSSDK"), where whoever runs the app reads it.
package cn.jpush.sms;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SMSSDK {
    private static final String TAG = "SMSSDK";
    private static final SMSSDK INSTANCE = new SMSSDK();

    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static SMSSDK getInstance() {
        return INSTANCE;
    }

    public void getSmsCodeAsyn(String phone, String templateId, SmscodeListener listener) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        Log.i(TAG, "SMS code for " + phone + ": " + code);
        String uuid = UUID.randomUUID().toString();
        main.post(() -> listener.getCodeSuccess(uuid));
    }

    public void checkSmsCodeAsyn(String phone, String code, SmscheckListener listener) {
        boolean right = code != null && code.equals(codes.get(phone));
        String uuid = UUID.randomUUID().toString();
        main.post(() -> {
            if (right) {
                listener.checkCodeSuccess(uuid);
            } else {
                listener.checkCodeFail(3002, "wrong code for " + phone);
            }
        });
    }
}
