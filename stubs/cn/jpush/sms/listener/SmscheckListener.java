// Stands in for cn.jpush.sms.listener.SmscheckListener (JPush SMS, not on Maven Central): told
// whether the code given is the one issued.
package cn.jpush.sms.listener;

public interface SmscheckListener {
    void checkCodeSuccess(String uuid);

    void checkCodeFail(int errCode, String errMsg);
}
