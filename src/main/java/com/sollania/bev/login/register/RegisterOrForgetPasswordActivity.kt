/*
 * Serves one screen for both registration and password recovery, taking the mode from the "type"
 * extra set by LoginActivity: "1000" is register and "2000" is forget password. initView applies
 * the title, hint and back icon for the mode and records the mode in the view model's
 * RegisterBean. When the view model has checked the phone it emits skip code 1. onSkip then starts
 * SmsCodeActivity with the phone, the password and the mode, and codes 2 and 3 open web pages.
 */
package com.sollania.bev.login.register

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.ui.ActivityHelper
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.login.sms.SmsCodeActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityRegisterBinding

class RegisterOrForgetPasswordActivity : BaseViewModelDataBindingActivity<ActivityRegisterBinding, RegisterOrForgetPasswordViewModel>() {
    override fun getLayoutId(): Int = 0
    override val layoutResId: Int = R.layout.activity_register
    override fun isImmersive(): Boolean = true
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this
        val root = myViewDataBinding.titleBinding.rootLayout
        setPaddingTop(root)
        val extras: Bundle? = intent.extras
        val type = extras?.getString("type")

        // A missing or other type matches neither branch, so the title and hint stay as the layout
        // sets them and isRegister keeps the bean's initial value.
        if ("1000" == type) {
            myViewDataBinding.registerForgetPasswordTitle.text = AppUtils.getStringRes(R.string.register_title)
            myViewDataBinding.phoneEdit.hint = AppUtils.getStringRes(R.string.login_phone)
            // This sets the flag on the held bean in place, so LiveData observers get no new
            // value. The view model reads the flag later through isRegister() when it builds its
            // request.
            myBaseViewModel.registerLiveData.value?.isRegister = true
        } else if ("2000" == type) {
            myViewDataBinding.registerForgetPasswordTitle.text = AppUtils.getStringRes(R.string.retrieve_password)
            myViewDataBinding.phoneEdit.hint = AppUtils.getStringRes(R.string.register_phone)
            myBaseViewModel.registerLiveData.value?.isRegister = false
            // Only forget-password mode changes the left title icon.
            myViewDataBinding.titleBinding.leftIcon.setImageResource(R.drawable.ic_back)
        }
        ActivityHelper.clipViewOutline(myViewDataBinding.submitText,  20F)
    }

    override fun onEvent(`object`: Any?) {
        ToastLog.logDebug(`object`.toString())
    }

    fun openSmsCode() {
        val intent = Intent(this, SmsCodeActivity::class.java)
        val bundle = Bundle()
        // The phone and password are read from the edit texts, not from registerLiveData, so the
        // current text of the fields is what gets passed on.
        bundle.putString("phone", myViewDataBinding.phoneEdit.text.toString())
        bundle.putString("password", myViewDataBinding.passwordEdit.text.toString())
        // isRegister is added only when the bean is non-null; otherwise the extra is absent.
        myBaseViewModel.registerLiveData.value?.let {
            bundle.putBoolean("isRegister", it.isRegister)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The codes come from RegisterOrForgetPasswordViewModel: 1 after a successful phone check, 2
     * from openPrivacyPolicy and 3 from openUserAgreement. next false is ignored.
     */
    override fun onSkip(next: Boolean, url: Int) {
        if (next) {
            when (url) {
                1 -> openSmsCode()
                2 -> openWebPage("http://car.ev-portal.example/yinsi.html")
                3 -> openWebPage("http://car.ev-portal.example/agressment.html")
            }
        }
    }

    fun openWebPage(url: String?) {
        val intent = Intent(this, BrowserActivity::class.java)
        val bundle = Bundle()
        bundle.putString("url", url)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
