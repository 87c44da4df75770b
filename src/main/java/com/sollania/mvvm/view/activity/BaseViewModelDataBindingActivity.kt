/*
 * Adds data binding to the view-model activity. After the parent onCreate has created and observed
 * the view model, it sets layoutResId as the content view through DataBindingUtil and then calls
 * initView. initView can therefore use both myViewDataBinding and myBaseViewModel.
 */
package com.sollania.mvvm.view.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.mvvm.lifecycle.BaseViewModel

abstract class BaseViewModelDataBindingActivity<MyViewDataBinding : ViewDataBinding, MyBaseViewModel : BaseViewModel> : BaseViewModelActivity<MyBaseViewModel>() {

    lateinit var myViewDataBinding: MyViewDataBinding

    fun initBinding(): MyViewDataBinding {
        myViewDataBinding = DataBindingUtil.setContentView(this, layoutResId)
        return myViewDataBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initView()
    }

    /**
     * 布局id
     */
    @get:LayoutRes
    abstract val layoutResId: Int

    /**
     * 初始化View
     */
    abstract fun initView()

}
