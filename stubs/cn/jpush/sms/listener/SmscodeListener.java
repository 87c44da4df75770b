// Stands in for cn.jpush.sms.listener.SmscodeListener (JPush SMS, not on Maven Central): told
// whether a code was issued.
package cn.jpush.sms.listener;

public interface SmscodeListener {
    void getCodeSuccess(String uuid);

    void getCodeFail(int errCode, String errMsg);
}
