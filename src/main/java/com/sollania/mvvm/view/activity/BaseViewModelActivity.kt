/*
 * Activity base that creates its view model from a generic type argument and turns the view
 * model's dialog, title, navigation and event LiveData into UI actions. onCreate runs the
 * status-bar setup, stores the context, then calls initViewModel and bindViewModel in that order,
 * because the observers need the view model to exist. A dialog update shows or dismisses
 * LoadingDialog, and a title update with finish set closes the activity. Navigation and events go
 * to the abstract onSkip and onEvent.
 */
package com.sollania.mvvm.view.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.ToastLog
import com.sollania.mvvm.lifecycle.BaseViewModel
import permissionui.LoadingDialog
import java.lang.reflect.ParameterizedType
import ui.bean.DialogBean
import ui.bean.SkipBean
import ui.bean.TitleBean

abstract class BaseViewModelActivity<MyBaseViewModel : BaseViewModel> : BaseActivity() {

    lateinit var myBaseViewModel: MyBaseViewModel
    var appContext: Context? = null

    /**
     * 弹窗状态变化
     */
    private fun onDialogChanged(dialog: DialogBean) {
        val show = dialog.show
        val msg = dialog.msg
        if (show) {
            showToast(msg)
        } else {
            dismissToast()
        }
    }

    /**
     * 标题栏状态变化
     */
    private fun onTitleChanged(title: TitleBean) {
        updateTitleBar(title)
    }

    /**
     * 页面跳转
     */
    private fun onSkipChanged(skip: SkipBean) {
        onSkip(skip.skip, skip.action)
    }

    /**
     * 事件变化
     */
    private fun onEventChanged(event: Any?) {
        onEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before any dialog update arrives, since showToast dereferences it with !!.
        appContext = this
        initViewModel()
        bindViewModel()
    }

    fun bindViewModel() {
        myBaseViewModel.observeDialog(this, Observer { this.onDialogChanged(it) })
        myBaseViewModel.observeTitle(this, Observer { this.onTitleChanged(it) })
        myBaseViewModel.observeSkip(this, Observer { this.onSkipChanged(it) })
        myBaseViewModel.observeEvent(this, Observer { this.onEventChanged(it) })
    }

    fun initViewModel(): MyBaseViewModel {
        try {
            //按第二个泛型参数创建ViewModel
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
            val clazz = type as Class<MyBaseViewModel>
            myBaseViewModel = ViewModelProvider(this).get(clazz)
        } catch (e: Exception) {
            e.message?.let { ToastLog.logDebug(it) }
        }
        return myBaseViewModel
    }

    /**
     * 更新标题栏状态
     */
    fun updateTitleBar(title: TitleBean) {
        ToastLog.logDebug("标题栏状态：$title")
        if (title.finish) {
            finishActivity()
        }
    }

    /**
     * 显示加载弹窗
     */
    fun showToast(message: String?) {
        LoadingDialog.show(appContext!!, message)
    }

    /**
     * 关闭加载弹窗
     */
    fun dismissToast(){
        LoadingDialog.dismiss()
    }


    /**
     * 页面跳转
     */
    abstract fun onSkip(show: Boolean, action: Int)

    /**
     * 事件
     */
    abstract fun onEvent(event: Any?)

}
