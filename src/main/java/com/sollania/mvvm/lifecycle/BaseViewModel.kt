/*
 * Base view model with four LiveData channels: title bar, loading dialog, page navigation and
 * free-form events. BaseViewModelActivity subscribes to all four in onCreate. Subclasses push
 * state through dialogLiveData.show, titleLiveData.show and skipLiveData.show, or set
 * eventLiveData directly. Each observe helper ties its channel to a lifecycle owner, so callbacks
 * reach the view only while it is started and stop once it is destroyed.
 */
package com.sollania.mvvm.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import ui.bean.DialogBean
import ui.bean.SkipBean
import ui.bean.TitleBean

open class BaseViewModel : ViewModel() {

    /**
     * 标题栏状态
     */
    var titleLiveData = TitleLiveData<TitleBean>()

    /**
     * Dialog状态
     */
    var dialogLiveData = DialogLiveData<DialogBean>()

    /**
     * 页面跳转
     */
    var skipLiveData = SkipLiveData<SkipBean>()

    /**
     * 事件数据
     */
    var eventLiveData = MutableLiveData<Any>()

    /**
     * 监听弹窗状态
     */
    fun observeDialog(owner: LifecycleOwner, observer: Observer<DialogBean>) {
        dialogLiveData.observe(owner, observer)
    }

    /**
     * 监听标题栏状态
     */
    fun observeTitle(owner: LifecycleOwner, observer: Observer<TitleBean>) {
        titleLiveData.observe(owner, observer)
    }

    /**
     * 隐藏弹窗
     */
    fun dismissDialog() {
        dialogLiveData.show(false)
    }

    /**
     * 监听事件
     */
    fun observeEvent(owner: LifecycleOwner, observer: Observer<Any>) {
        eventLiveData.observe(owner, observer)
    }

    /**
     * 监听页面跳转
     */
    fun observeSkip(owner: LifecycleOwner, observer: Observer<SkipBean>) {
        skipLiveData.observe(owner, observer)
    }

    /**
     * 弹窗消息
     */
    fun showDialog(message: String?) {
        dialogLiveData.show(true, message)
    }
}
