/*
 * Holds the registration data (phone, password, isRegister, and the code returned by the server)
 * along with the six SMS digit fields and the countdown value. prepareAndRequestCode stores the
 * screen's arguments and then calls requestSmsCode. That call sends CarApi.sendCode, saves the
 * returned data as the code, and asks the JPush SMSSDK to send the SMS. When the SDK reports
 * success, the timer starts at 180 and every tick posts the remaining time into smsData.
 * submitSmsCode requires six characters and then checks the code with the SDK, which leads to
 * registerAccount or updatePassword. Each of those posts skip type 1 on success.
 */
package com.sollania.bev.login.sms

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import app.util.AppUtils
import app.util.CryptoUtils
import app.util.ToastLog
import cn.jpush.sms.SMSSDK
import cn.jpush.sms.listener.SmscheckListener
import cn.jpush.sms.listener.SmscodeListener
import com.sollania.bev.bean.RegisterBean
import com.sollania.bev.bean.SmsBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.jalredor.technology.ev.R
import com.sollania.network.http.ICallBack as ApiCallback
import timer.TimerController
import timer.UpdateCallback
import java.util.HashMap

class SmsCodeViewModel : BaseViewModel() {
  /**
   * Both LiveData objects are seeded in init, so the many value!! reads throughout the class rely
   * on that.
   */
  var registerData = MutableLiveData<RegisterBean>()//定义注册信息接口数据
  private var smsData = MutableLiveData<SmsBean>()//定义验证码发送数据
  /**
   * Exposes the SMS data read-only, while smsData stays writable only inside this class.
   */
  var smsLiveData: LiveData<SmsBean> = smsData

  init {
    registerData.value = RegisterBean()
    smsData.value = SmsBean()
    setupPlainTitleBar()
  }

  fun setupBackTitleBar() {
    titleLiveData.show("", false, true,
      true, "",
      showMenuText = false, showMenuImage = false)
  }

  private fun setupPlainTitleBar() {
    titleLiveData.show("", false, false,
      true, "",
      showMenuText = false, showMenuImage = false)
  }


  /**
   * Sends a hashed password, an empty code, type "0", and the masked phone as the name through
   * CarApi.getRegion. Success posts skip type 1.
   */
  fun registerAccount() {
    val params = HashMap<String,String>()
    params["password"] = CryptoUtils.hashString(registerData.value!!.password)!!
    params["code"] = ""
    params["type"] = "0"
    params["logo"] = ""
    params["briday"] = registerData.value!!.briday
    params["phone"] = registerData.value!!.phone
    params["name"] = AppUtils.maskPhone(registerData.value!!.phone)
    showDialog(AppUtils.getStringRes(R.string.phone_register_in))
    CarApi.getRegion(params, object : ApiCallback {
      override fun onError(error: Any) {
        ToastLog.logDebug(error.toString())
        dismissDialog()
        ToastLog.postToast(error.toString())
      }

      override fun onSuccess(result: Result) {
        dismissDialog()
        ToastLog.logDebug("注册成功")
        skipLiveData.show(true, 1)
      }
    })
  }

  fun requestSmsCode() {
    val params = HashMap<String, String>()
    params["phone"] = registerData.value!!.phone
    // Type "1000" marks a registration request and "2000" marks a password reset, the same type
    // that updatePassword sends.
    if (registerData.value!!.isRegister){
      params["type"] = "1000"
    }else{
      params["type"] = "2000"
    }
    showDialog(AppUtils.getStringRes(R.string.get_code_in))
    CarApi.sendCode(params, object : ApiCallback {
      override fun onError(error: Any) {
        ToastLog.logDebug(error.toString())
        dismissDialog()
        ToastLog.postToast(error.toString())
      }

      // The loading dialog stays open here and is closed by CodeRequestListener once the SDK
      // answers. The returned data is cast to String and later sent by updatePassword.
      override fun onSuccess(result: Result) {
        registerData.value!!.code = result.data as String
        startCountdown()
      }
    })
  }

  val smsCode: String
    get() {
      // This falls back to "" only when smsData holds no value, which init prevents.
      return smsData.value?.run {
        StringBuffer()
          .append(smsCodeOne)
          .append(smsCodeTwo)
          .append(smsCodeThree)
          .append(smsCodeFour)
          .append(smsCodeFive)
          .append(smsCodeSix).toString()
      } ?: ""
    }

  private val controller = TimerController(object : UpdateCallback {
    override fun update(time: Int) {
      // Writes the remaining time into the current SmsBean and republishes it. Using postValue
      // means ticks can arrive from a non-main thread.
      smsData.value!!.smsCodeTime = time
      smsData.postValue(smsData.value)
    }
  })

  private fun startCountdown() {
    // The SDK's answer goes to CodeRequestListener, which drives the shared controller and the
    // dialog.
    SMSSDK.getInstance().getSmsCodeAsyn(registerData.value!!.phone, "1", CodeRequestListener(controller,this))//通过极光发送验证码
  }

  /**
   * Stops the countdown so it stops posting into smsData after the view model is cleared.
   */
  override fun onCleared() {
    controller.stop()
    super.onCleared()
  }

  /**
   * Holds the view model so it can close the dialog opened in requestSmsCode. A failure also stops
   * any running countdown.
   */
  private class CodeRequestListener(private val timerController: TimerController,private val model: SmsCodeViewModel) : SmscodeListener {
    override fun getCodeFail(i: Int, trans: String) {
      ToastLog.postToast(AppUtils.getStringRes(R.string.get_sms_code_fail))
      timerController.stop()
      model.dismissDialog()
    }

    override fun getCodeSuccess(uuid: String) {
      ToastLog.logDebug("计时任务启动")
      timerController.start(180)
      model.dismissDialog()
    }
  }

  fun verifySmsCode() {
    // A successful check branches on isRegister. A failed check only shows a toast, so the user
    // can edit the digits and submit again.
    SMSSDK.getInstance().checkSmsCodeAsyn(registerData.value!!.phone, smsCode, object : SmscheckListener {
      override fun checkCodeSuccess(uuid: String) {
        val isRegister = registerData.value!!.isRegister
        if (isRegister) {
          registerAccount()
        } else {
          updatePassword()
        }
      }

      override fun checkCodeFail(i: Int, trans: String) {
        ToastLog.postToast(AppUtils.getStringRes(R.string.input_sms_code_fail))
      }
    })
  }

  /**
   * Overwrites the seeded RegisterBean fields before requesting, because requestSmsCode reads the
   * phone and isRegister from it.
   */
  fun prepareAndRequestCode(phone: String, password: String, isRegister: Boolean) {
    registerData.value!!.phone = phone
    registerData.value!!.password = password
    registerData.value!!.isRegister = isRegister
    requestSmsCode()
  }

  fun updatePassword() {
    val params = HashMap<String,String>()
    params["phone"] = registerData.value!!.phone
    params["password"] = CryptoUtils.hashString(registerData.value!!.password)!!
    // This is the code saved from the sendCode response in requestSmsCode.
    params["code"] = registerData.value!!.code
    params["type"] = "2000"
    showDialog(AppUtils.getStringRes(R.string.update_in))
    CarApi.updatePassword(params, object : ApiCallback {
      override fun onError(error: Any) {
        ToastLog.logDebug(error.toString())
        dismissDialog()
        ToastLog.postToast(error.toString())
      }

      override fun onSuccess(result: Result) {
        dismissDialog()
        ToastLog.logDebug("修改密码成功")
        skipLiveData.show(true, 1)
      }
    })
  }

  fun submitSmsCode() {
    // Any code shorter than six characters, for example "12345", only shows a prompt and is never
    // verified.
    if ((TextUtils.isEmpty(smsCode)) || smsCode.length < 6) {
      ToastLog.postToast(AppUtils.getStringRes(R.string.input_sms_code))
    } else {
      verifySmsCode()
    }
  }

  /**
   * Posts skip type 2, which the activity opens in the browser, and openAgreement below posts type
   * 3 in the same way.
   */
  fun openPrivacy() {
    skipLiveData.show(true, 2)
  }

  fun openAgreement() {
    skipLiveData.show(true, 3)
  }
}
