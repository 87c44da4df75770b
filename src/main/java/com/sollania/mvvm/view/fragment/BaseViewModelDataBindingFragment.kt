/*
 * Inflates the fragment's view through data binding from getLayoutResId and keeps the binding.
 * setupViews runs only after the base class has created and observed the view model in
 * onViewCreated, so both the binding and myFragmentBaseViewModel are ready inside it.
 */
package com.sollania.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.mvvm.lifecycle.BaseViewModel

/**
 * 一个viewmodel和一个可以双向绑定到viewmodel的视图
 */
abstract class BaseViewModelDataBindingFragment<MyViewDataBinding : ViewDataBinding, MyBaseViewModel : BaseViewModel> :
    BaseViewModelFragment<MyBaseViewModel>() {
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var myFragmentViewDataBinding: MyViewDataBinding

    @LayoutRes
    abstract fun getLayoutResId(): Int
    abstract fun setupViews()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container only supplies layout parameters, since attachToParent is false and the
        // fragment adds the returned root itself.
        myFragmentViewDataBinding = DataBindingUtil.inflate<MyViewDataBinding>(
            inflater,
            this.getLayoutResId(),
            container,
            false
        )

        return myFragmentViewDataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
