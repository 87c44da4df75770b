/*
 * Holds the login form in a UserBean LiveData and runs the login request. login validates the
 * phone and password, hashes the password and calls CarApi.login. On success it caches the user,
 * sets a push alias and signals LoginActivity with skip code 0. The open* methods only emit skip
 * codes, which LoginActivity's onSkip turns into navigation, and title setup goes through
 * titleLiveData.
 */
package com.sollania.bev.login

import androidx.lifecycle.MutableLiveData
import com.sollania.network.http.ICallBack as ApiCallback
import app.util.AppUtils
import app.util.CryptoUtils
import app.util.ToastLog
import api.CarApi
import cn.jpush.android.api.JPushInterface
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import json.JsonUtils
import java.util.HashMap

class LoginViewModel : BaseViewModel() {

    /**
     * init fills this with an empty UserBean; phone and password below are read from whatever bean
     * it holds.
     */
    val userLiveData = MutableLiveData<UserBean?>()

    init {
        userLiveData.value = UserBean()
        setupDefaultTitle()
    }

    fun login() {
        val map = HashMap<String, String>()
        // phone!! throws if the bean or its phone is null, so the validity check only judges a
        // string that is present. A phone that fails the check stops here with the username toast,
        // and no request is sent.
        if (AppUtils.isValidString(phone!!)) {
            map["phone"] = phone!!
        } else {
            ToastLog.postToast(AppUtils.getStringRes(R.string.input_username))
            return
        }
        if (AppUtils.isValidString(password!!)) {
            // Only the hash is sent, under "password"; the plain text stays in the bean.
            val hash = CryptoUtils.hashString(password)
            map["password"] = hash.toString()
            ToastLog.logDebug("手机号码" + this.phone)
            // Both callbacks close the dialog opened here, so every outcome path must keep its
            // dismissDialog call.
            showDialog(AppUtils.getStringRes(R.string.logging_in))
            CarApi.login(map, object : ApiCallback {
                override fun onSuccess(result: Result) {
                    val data = JsonUtils.convertBean(result.data, object : TypeToken<UserBean>() {})
                    val  user = data as UserBean
                    val cacheManager = MyApplication.getDatabase()
                    // Stores the parsed user in the application's database cache under the key
                    // "USE_INFO".
                    cacheManager!!.put("USE_INFO", user)
                    // The alias is "user" followed by the user id, so id 42 gives "user42". 0 is
                    // passed as the sequence number.
                    JPushInterface.setAlias(MyApplication.appContext, 0, "user" + user.userid)
                    dismissDialog()
                    ToastLog.logDebug(user.toString())
                    ToastLog.postToast(AppUtils.getStringRes(R.string.login_successful))
                    // next false with code 0 is the case LoginActivity treats as a finished login.
                    skipLiveData.show(false, 0)
                }

                override fun onError(error: Any) {
                    dismissDialog()
                    ToastLog.logDebug(error.toString() + "")
                    // The error object's text is shown to the user as it is.
                    ToastLog.postToast(error.toString())
                }
            })
        } else {
            ToastLog.postToast(AppUtils.getStringRes(R.string.input_password))
            return
        }
    }

    /**
     * The four open methods each emit a code with next true: 2 forget password, 1 register, 4 and
     * 3 the two web pages, matching LoginActivity.onSkip.
     */
    fun openForgetPassword() {
        skipLiveData.show(true, 2)
    }

    fun openRegister() {
        skipLiveData.show(true, 1)
    }

    fun openUserAgreement() {
        skipLiveData.show(true, 4)
    }

    fun openPrivacyPolicy() {
        skipLiveData.show(true, 3)
    }

    val phone  : String?
    get() = userLiveData.value?.phone

    val password : String?
    get() = userLiveData.value?.password


    /**
     * Sets a title with only a back button; init calls this.
     */
    fun setupDefaultTitle() {
        titleLiveData.show(showBack = true)
    }

    /**
     * Unlike setupDefaultTitle, which runs from init, this also sets finish, which closes the page.
     */
    fun setupLoginTitle() {
        titleLiveData.show(finish = true, showBack = true)
    }
}
