/*
 * Gives the about screen its title bar and version text, and raises navigation requests. Each open
 * method posts skip = true and a type number on skipLiveData. AboutActivity.onSkip maps that
 * number to a page, so the numbers on both sides must stay in step.
 */
package com.sollania.bev.main.person.activity.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.jalredor.technology.ev.R
import app.util.AppUtils

class AboutViewModel : BaseViewModel() {

    /**
     * Set once at construction to the app version name, and not updated afterwards.
     */
    private val mutableTitle = MutableLiveData<String>().apply {
        value = AppUtils.getVersionName()
    }
    val title: LiveData<String> get() = mutableTitle

    init {
        initTitleBar()
    }

    fun initTitleBar() {
        titleLiveData.show(
            title = AppUtils.getStringRes(R.string.about_title),
            showTitle = true,
            showBack = true
        )
    }

    /**
     * Same as initTitleBar, but also passes finish = true.
     */
    fun showTitleBar() {
        titleLiveData.show(
            title = AppUtils.getStringRes(R.string.about_title),
            showTitle = true,
            finish = true,
            showBack = true
        )
    }

    fun openContactUsPage() {
        skipLiveData.show(true, 1) //打开联系我们
    }

    fun openPrivacyPolicy() {
        skipLiveData.show(true, 2) //打开隐私政策
    }

    fun openUserAgreement() {
        skipLiveData.show(true, 3) //打开用户协议
    }



}
