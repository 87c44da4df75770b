/*
 * Creates the fragment's view model by reflection once the view exists, then subscribes to its
 * dialog, title, skip and event streams. These drive a loading dialog, the title-bar handling and
 * the subclass callbacks onStateChanged and onMessageReceived.
 */
package com.sollania.mvvm.view.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.util.ToastLog
import com.sollania.mvvm.lifecycle.BaseViewModel
import permissionui.LoadingDialog
import java.lang.reflect.ParameterizedType
import ui.bean.DialogBean
import ui.bean.TitleBean

abstract class BaseViewModelFragment<MyBaseViewModel : BaseViewModel> : BaseFragment() {
    lateinit var myFragmentBaseViewModel: MyBaseViewModel
    private fun observeViewModel() {

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on each onViewCreated.
        myFragmentBaseViewModel.observeDialog(viewLifecycleOwner) { dialogBean: DialogBean ->
            val show = dialogBean.show
            val msg = dialogBean.msg
            if (show) showLoading(msg) else hideLoading()
        }
        myFragmentBaseViewModel.observeTitle(viewLifecycleOwner)
        { titleBean ->
            onTitleBarStateChanged(titleBean)
        }
        myFragmentBaseViewModel.observeSkip(viewLifecycleOwner) { skipBean ->
            onStateChanged(skipBean.skip, skipBean.action)
        }
        myFragmentBaseViewModel.observeEvent(viewLifecycleOwner) {
            onMessageReceived(it)
        }
    }

    /**
     * Reads the second type argument of the class's direct generic superclass, which fits
     * subclasses of BaseViewModelDataBindingFragment<Binding, ViewModel>. If that lookup fails,
     * any message is logged and the return line then throws, because the lateinit field was never
     * set.
     */
    private fun initViewModel(): MyBaseViewModel {
        try {
            val parameterizedType = this.javaClass.genericSuperclass as ParameterizedType
            /**
             * 父类的第二个泛型参数即ViewModel的类型
             */
            val cls: Class<MyBaseViewModel> =
                parameterizedType.actualTypeArguments[1] as Class<MyBaseViewModel>
            // Scoped to this fragment, so the same view model instance is returned when the
            // fragment is recreated after a configuration change.
            myFragmentBaseViewModel = ViewModelProvider(this).get(cls)

        } catch (e: Exception) {
            e.message?.let { ToastLog.instance.logDebug(it) }
        }
        return myFragmentBaseViewModel
    }

    /**
     * initViewModel must run before observeViewModel, because the observers read
     * myFragmentBaseViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observeViewModel()
    }

    abstract fun onMessageReceived(data: Any?)
    abstract fun onStateChanged(skip: Boolean, action: Int)

    abstract fun handleTitleBarClick(): Boolean

    fun onTitleBarStateChanged(titleBean: TitleBean) {
        ToastLog.instance.logDebug("标题栏状态：$titleBean")
        // The Boolean returned by handleTitleBarClick is not used here.
        if (titleBean.finish) {
            handleTitleBarClick()
        }
    }

    fun hideLoading() {
        LoadingDialog.dismiss()
    }

    fun showLoading(msg: String?) {
        // Throws if the fragment is not attached to an activity.
        LoadingDialog.show(activity!!, msg)
    }
}
