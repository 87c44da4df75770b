/*
 * Hosts the car selector, made of a horizontal category list and a two-argument grid decoration
 * over the car list, both bound to one SelectCarViewModel. setupViews wires the binding, adds
 * spacing decorations and creates both adapters. Afterwards the fragment reacts to onStateChanged
 * pairs that match the ones the view model passes to skipLiveData.show: (false, 1) redraws the
 * categories, (false, 2) redraws the cars, and (true, 1) opens the detail screen. Becoming visible
 * again asks the view model to recheck the stored city.
 */
package com.sollania.bev.main.home.fragment.category

import android.content.Intent
import android.os.Bundle
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.mvvm.view.fragment.BaseViewModelDataBindingFragment
import com.sollania.utils.custom.recycler.decoration.MyGridItemDecoration
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationH
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.FragmentHomeSelectCarBinding

class SelectCarFragment :
    BaseViewModelDataBindingFragment<FragmentHomeSelectCarBinding, SelectCarViewModel>() {

    /**
     * Both adapters are created lazily by the refresh methods and then reused for the fragment's
     * lifetime.
     */
    private var selectCarAdapter: SelectCarAdapter? = null
    private var categoryAdapter: CategoryAdapter? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_select_car
    }

    override fun setupViews() {

        myFragmentViewDataBinding.setViewModel(myFragmentBaseViewModel)
        // With a lifecycle owner set, LiveData expressions in the layout update the views when
        // their values change.
        myFragmentViewDataBinding.lifecycleOwner = this

        initDecorations()

        refreshCategoryAdapter()
        refreshSelectCarAdapter()

    }


    override fun handleTitleBarClick(): Boolean = false

    override fun onMessageReceived(message: Any?) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the change to visible matters here. onCityChanged sends a new request only when the
        // stored city code differs from the one used last.
        if (!hidden) {
            myFragmentBaseViewModel.onCityChanged()
        }
    }


    override fun onStateChanged(isNotify: Boolean, position: Int) {
        if (isNotify) {
            when (position) {
                1 -> openCarDetail()
            }
        } else {
            when (position) {
                1 -> {
                    refreshCategoryAdapter()
                    ToastLog.instance.logDebug("跳转更新了22----11")
                }
                2 -> {
                    refreshSelectCarAdapter()
                    ToastLog.instance.logDebug("跳转更新了22----22")
                }
            }
        }
    }

    private fun openCarDetail() {
        val intent = Intent(activity, CarDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isCar", true)
        // onItemSelected sets carDetail just before it sends (true, 1), so this holds the tapped
        // car.
        bundle.putParcelable("carBean", myFragmentBaseViewModel.carDetail.value)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun refreshCategoryAdapter() {
        if (categoryAdapter == null) {
            categoryAdapter = CategoryAdapter(myFragmentBaseViewModel)
            myFragmentViewDataBinding.categoryRecyclerView.adapter = categoryAdapter
        }
        // This runs on every call, including the first, so the same method both installs and
        // refreshes each adapter.
        categoryAdapter!!.notifyDataSetChanged()
    }

    private fun refreshSelectCarAdapter() {
        if (selectCarAdapter == null) {
            selectCarAdapter = SelectCarAdapter(myFragmentBaseViewModel)
            myFragmentViewDataBinding.selectCarRecyclerView.adapter = selectCarAdapter
        }
        selectCarAdapter!!.notifyDataSetChanged()
    }


    private fun initDecorations() {

        myFragmentViewDataBinding.categoryRecyclerView.addItemDecoration(
            MyLinearItemDecorationH(
                first = AppUtils.dp2px(15),
                spacing = AppUtils.dp2px(10),
                last = AppUtils.dp2px(15),
                itemCount = myFragmentBaseViewModel.categories.value!!.size
            )
        )


        myFragmentViewDataBinding.selectCarRecyclerView.addItemDecoration(
            MyGridItemDecoration(
                2,
                AppUtils.dp2px(15),
                AppUtils.dp2px(10)
            )
        )
    }

}
