/*
 * Holds the typed old, new and confirm passwords in a PasswordBean and checks them against the
 * stored user record. submitPassword runs its checks in a fixed order, and the first failure shows
 * a toast and stops. When every check passes, it stores the hash of the new password and raises
 * skipLiveData(true, 0). UpdatePasswordActivity.onSkip answers that signal by reading
 * getPasswordResult.
 */
package com.sollania.bev.main.person.activity.center.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils
import app.util.CryptoUtils
import app.util.ToastLog
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.PasswordBean
import com.sollania.bev.bean.UserBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.jalredor.technology.ev.R

class UpdatePasswordViewModel : BaseViewModel() {
    private val passwordData = MutableLiveData<PasswordBean>()
    private val passwordLive: LiveData<PasswordBean>
        get() = passwordData

    private val passwordResultData = MutableLiveData<String>()
    private val passwordResultLive: LiveData<String>
        get() = passwordResultData

    /**
     * Values are set here so that initView and the binding read a non-null bean and an empty
     * result string.
     */
    init {
        passwordData.value = PasswordBean()
        passwordResultData.value = ""
        setTitle()
    }

    fun setTitleWithBack() {
        titleLiveData.show(AppUtils.getStringRes(R.string.update_password), showTitle = true, finish = true, showBack = true)
    }

    fun setTitle() {
        titleLiveData.show(AppUtils.getStringRes(R.string.update_password), showTitle = true, showBack = true)
    }

    fun getPasswordData(): LiveData<PasswordBean> {
        return passwordLive
    }

    fun getPasswordResult(): LiveData<String> {
        return passwordResultLive
    }

    /**
     * Read from the database on each access; the !! and the cast throw if the database is null or
     * the stored object is not a UserBean.
     */
    val userInfo: UserBean
        get() = MyApplication.database!!.getObject("USE_INFO") as UserBean

    fun submitPassword() {
        val data = passwordData.value!!
        if (data.oldPassword.isEmpty()) {
            ToastLog.postToast(AppUtils.getStringRes(R.string.input_old_password_tips))
            return
        }
        // The stored password must be in the same hashed form, because only the hash of the typed
        // old password is compared.
        if (CryptoUtils.hashString(data.oldPassword) != userInfo.password) {
            ToastLog.postToast(AppUtils.getStringRes(R.string.old_password_tips))
            return
        }
        if (data.newPassword.isEmpty()) {
            ToastLog.postToast(AppUtils.getStringRes(R.string.input_new_password_tips))
            return
        }
        // For example, "abc12" has 5 characters and is rejected, while "abc123" passes.
        if (data.newPassword.length < 6) {
            ToastLog.postToast(AppUtils.getStringRes(R.string.password_length_tips))
            return
        }
        if (data.confirmNewPassword.isEmpty()) {
            ToastLog.postToast(AppUtils.getStringRes(R.string.input_confirm_new_password_tips))
            return
        }
        if (data.confirmNewPassword != data.newPassword) {
            ToastLog.postToast(AppUtils.getStringRes(R.string.new_password_tips))
            return
        }
        // The result is set before the skip signal, so the activity finds the hash when it handles
        // onSkip.
        passwordResultData.value = CryptoUtils.hashString(data.newPassword)
        skipLiveData.show(true, 0)
    }
}
