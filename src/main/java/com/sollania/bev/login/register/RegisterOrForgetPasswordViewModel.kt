/*
 * Keeps the register or forget-password form in a RegisterBean LiveData and validates it before
 * the SMS step. submit checks the phone, its format and the two password fields in order, then
 * asks CarApi.validatePhone about the phone for the current mode. Only a successful check emits
 * skip code 1, which the activity turns into the SMS code screen. The activity's initView writes
 * the mode flag, so it must run before submit.
 */
package com.sollania.bev.login.register

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.sollania.network.http.ICallBack as ApiCallback
import app.util.AppUtils
import app.util.ToastLog
import api.CarApi
import com.sollania.bev.bean.RegisterBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.jalredor.technology.ev.R
import java.util.HashMap

class RegisterOrForgetPasswordViewModel : BaseViewModel() {

    val registerLiveData = MutableLiveData<RegisterBean>()

    init {
        registerLiveData.value = RegisterBean()
        setupDefaultTitle()
    }

    fun openSmsCode() {
        skipLiveData.show(true, 1)
    }

    fun openUserAgreement() {
        skipLiveData.show(true, 3)
    }

    fun openPrivacyPolicy() {
        skipLiveData.show(true, 2)
    }

    fun submit() {
        // The checks stop at the first failure, each with its own toast: empty phone, malformed
        // phone, empty password, then a password that differs from its confirmation.
        if (TextUtils.isEmpty(getPhone())) {
            ToastLog.postToast(AppUtils.getStringRes(R.string.input_username))
            return
        }
        // The !! holds because the empty check above returns when the phone is null.
        if (!AppUtils.isMobileNumber(getPhone()!!)) {
            ToastLog.postToast(AppUtils.getStringRes(R.string.phone_tips))
            return
        }
        if (TextUtils.isEmpty(getPassword())) {
            ToastLog.postToast(AppUtils.getStringRes(R.string.input_password))
            return
        }
        // The password is non-empty here, so a null confirmation compares unequal and gives the
        // mismatch toast, as "abc" against "abd" does.
        if (getPassword().equals(getConfirmPassword())) {
            val map = HashMap<String, String>()
            map["phone"] = getPhone()!!
            // A null flag counts as not register, so the request then goes out with type "2000".
            map["type"] = if (isRegister() == true) "1000" else "2000"
            showDialog(AppUtils.getStringRes(R.string.phone_check_in))
            CarApi.validatePhone(map, object : ApiCallback {
                override fun onSuccess(result: Result) {
                    dismissDialog()
                    ToastLog.logDebug("校验成功")
                    // The password is not passed on from here; the activity reads both fields
                    // itself when it opens the SMS screen.
                    openSmsCode()
                }

                override fun onError(error: Any) {
                    ToastLog.logDebug(error.toString())
                    dismissDialog()
                    ToastLog.postToast(error.toString())
                }
            })

        } else {
            ToastLog.postToast(AppUtils.getStringRes(R.string.password_tips))
        }
    }


    fun getPhone(): String? {
        return registerLiveData.value?.phone
    }

    fun getPassword(): String? {
        return registerLiveData.value?.password
    }

    fun getConfirmPassword(): String? {
        return registerLiveData.value?.confirmPassword
    }

    fun isRegister(): Boolean? {
        return registerLiveData.value?.isRegister
    }


    fun setupDefaultTitle() {
        titleLiveData.show(showBack = true)
    }

    /**
     * Works like setupDefaultTitle with finish = true added, the same pair of flags
     * LoginViewModel.setupLoginTitle uses.
     */
    fun setupRegisterTitle() {
        titleLiveData.show(finish = true, showBack = true)
    }
}
