/*
 * Shows the about screen and turns navigation requests from AboutViewModel into screen launches.
 * The view model posts a skip flag and a type number on skipLiveData, and onSkip maps type 1 to
 * the contact page and types 2 and 3 to BrowserActivity with a fixed address. When skip is false,
 * nothing happens. initView binds the view model and sets the lifecycle owner so that LiveData
 * values used by the layout keep updating.
 */
package com.sollania.bev.main.person.activity.about

import android.content.Intent
import android.os.Bundle
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.main.person.activity.about.contact.ContactUsActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityAboutBinding

class AboutActivity : BaseViewModelDataBindingActivity<ActivityAboutBinding, AboutViewModel>() {

    override fun onEvent(event: Any?) {
    }

    /**
     * The type numbers must match the ones AboutViewModel posts. Unknown types are ignored.
     */
    override fun onSkip(skip: Boolean, skipType: Int) {
        when (skip) {
            true -> when (skipType) {
                1 -> openContactUs() //联系我们
                2 -> openBrowser("http://app.example/yinsi.html")// 隐私政策
                3 -> openBrowser("http://app.example/agressment.html") //用户协议
            }

            false -> {}
        }
    }

    override fun initView() {
        //绑定ViewModel
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this
        // Moves the title bar down from the top edge, since this screen is immersive.
        setPaddingTop(myViewDataBinding.assemblyTitle.rootLayout)
    }


    override fun isImmersive() = true
    override val layoutResId: Int
        get() = R.layout.activity_about
    /**
     * The layout comes from layoutResId, so this returns 0.
     */
    override fun getLayoutId() = 0


    /**
     * 打开联系我们页面
     */
    fun openContactUs() {
        // ContactUsActivity reads "type" as a string and passes it to setContactType, so the value
        // must go as a string, here "1".
        startActivity(Intent(this, ContactUsActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putString("type", "1")
            this.putExtras(bundle)
        })
    }

    /**
     * 打开浏览器：url
     */
    fun openBrowser(url: String) {
        startActivity(Intent(this, BrowserActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putString("url", url)
            this.putExtras(bundle)
        })
    }
}
