/*
 * Hosts the login screen: it binds LoginViewModel to the layout and turns the view model's
 * navigation signals into screen changes. A call to onSkip with next true carries a code that
 * picks register, forget password or one of two web pages. next false with code 0 marks a finished
 * login. Register and forget password open the same activity, and the "type" extra is the only
 * thing that tells them apart.
 */
package com.sollania.bev.login

import android.content.Intent
import android.os.Bundle
import app.ui.ActivityHelper
import app.util.ToastLog
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.login.register.RegisterOrForgetPasswordActivity
import com.sollania.bev.service.ChatService
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityLoginBinding

class LoginActivity : BaseViewModelDataBindingActivity<ActivityLoginBinding, LoginViewModel>() {

    override fun getLayoutId(): Int = 0
    override val layoutResId: Int = R.layout.activity_login
    override fun isImmersive(): Boolean = true


    override fun onEvent(`object`: Any?) {
        ToastLog.logDebug(`object`.toString())
    }

    /**
     * The codes match those LoginViewModel sends: 1 register, 2 forget password, 3 and 4 web
     * pages. An unknown code with next true does nothing, and next false with any code other than
     * 0 is ignored.
     */
    override fun onSkip(next: Boolean, url: Int) {
        if (next) {
            when (url) {
                1 -> openRegister()
                2 -> openForgetPassword()
                3 -> openWebPage("http://car.ev-portal.example/yinsi.html")
                4 -> openWebPage("http://car.ev-portal.example/agressment.html")
            }
        } else if (url == 0) {
            // Login succeeded: start the chat service and leave the login screen
            startService(Intent(this, ChatService::class.java))
            finish()
        }
    }
    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        // Setting the lifecycle owner lets the bound LiveData fields update the views; without it
        // the layout would not follow later value changes.
        myViewDataBinding.lifecycleOwner = this
        val root = myViewDataBinding.includeTitle.rootLayout
        setPaddingTop(root)
        ActivityHelper.clipViewOutline(myViewDataBinding.login,  20F)
    }
    fun openForgetPassword() {
        val intent = Intent(this, RegisterOrForgetPasswordActivity::class.java)
        val bundle = Bundle()
        // RegisterOrForgetPasswordActivity reads "2000" as forget-password mode, and "1000" below
        // selects register mode.
        bundle.putString("type",  "2000")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openRegister() {
        val intent = Intent(this, RegisterOrForgetPasswordActivity::class.java)
        val bundle = Bundle()
        bundle.putString("type",  "1000")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openWebPage(url: String?) {
        val intent = Intent(this, BrowserActivity::class.java)
        val bundle = Bundle()
        // The address goes under the "url" key, the same key both activities here use when they
        // open BrowserActivity.
        bundle.putString("url", url)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
