/*
 * Shows the start screen and, until the user has agreed to the terms, first shows a terms dialog.
 * Agreement is stored as the cached boolean "isAgree", so later launches skip the dialog.
 * Agreeing, or having agreed earlier, posts a one-second delayed jump to MainActivity, while
 * declining closes this activity. Links in the dialog open BrowserActivity with the address in the
 * "url" extra. onDestroy removes any pending delayed post, so the jump cannot fire after the
 * activity is gone.
 */
package com.sollania.bev.start

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import app.dialog.DialogHelper
import app.ui.ActivityHelper
import com.sollania.bev.application.MyApplication
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.main.MainActivity
import com.sollania.mvvm.view.activity.BaseActivity
import com.jalredor.technology.ev.R

class StartActivity : BaseActivity() {

    /**
     * Delay in milliseconds before leaving the start screen: 1000 ms is one second.
     */
    private val splashDelay: Long = 1000

    /**
     * Bound to the main looper so goToMain runs on the UI thread. It is kept as a field so that
     * onDestroy can cancel what was posted.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    /**
     * Returns 0, and the layout is set by setContentView in onCreate instead.
     */
    override fun getLayoutId(): Int = 0
    override fun isImmersive(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        val ivAppLogo = findViewById<ImageView>(R.id.app_logo)
        ActivityHelper.instance.clipViewOutline(ivAppLogo, 20f)
        // 检查是否已经同意隐私协议
        if (MyApplication.cacheManager!!.getBoolean("isAgree")) {
            startSplashFlow()
        } else {
            // Reached only while "isAgree" is not yet true. Agreeing saves the flag before
            // starting the splash flow, and declining finishes without saving it, so the dialog
            // returns on the next launch.
            DialogHelper.showTermsServiceDialog(
                this,
                clickableSpanOne = object : ClickableSpan() {
                    override fun onClick(widget: View) = openUrl(
                        "http://app.example/yinsi.html"
                    )
                },
                clickableSpanTwo = object : ClickableSpan() {
                    override fun onClick(widget: View) = openUrl(
                        "http://app.example/agressment.html"
                    )
                },
                // 点击同意协议
                agreeListener = {
                    MyApplication.cacheManager!!.putBoolean("isAgree", true)
                    DialogHelper.dismissDialog()
                    startSplashFlow()
                },
                // 点击不同意协议，直接退出应用
                cancelListener = {
                    DialogHelper.dismissDialog()
                    finish()
                }
            )
        }
    }

    /**
     * 打开网页
     */
    private fun openUrl(url: String) {
        val intent = Intent(this@StartActivity, BrowserActivity::class.java)
        val bundle = Bundle()
        bundle.putString("url", url)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 开屏流程：延迟后跳转主页
     */
    private fun startSplashFlow() {
        scheduleSplash()
    }

    /**
     * 延迟跳转主页
     */
    private fun scheduleSplash() {
        // The Runnable is queued rather than run at once. If the activity is destroyed within the
        // delay, onDestroy removes it before it runs.
        splashHandler.postDelayed({ goToMain() }, splashDelay)
    }

    /**
     * 跳转主页
     */
    private fun goToMain() {
        startActivity(Intent(this@StartActivity, MainActivity::class.java))
        // Finishing means that pressing back in MainActivity does not return to the start screen.
        finish()
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed goToMain.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
