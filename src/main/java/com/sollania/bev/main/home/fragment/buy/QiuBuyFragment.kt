/*
 * Shows the home wanted-to-buy list and reacts to skip signals from QiuBuyViewModel. The signal
 * (true, 1) opens the car detail page with carDetail. The signal (false, 1) refreshes the list,
 * and (false, 2) switches MainActivity to tab 1. When the fragment becomes visible again, it asks
 * the view model to check whether the city changed, which may trigger a new fetch and then a
 * (false, 1) refresh.
 */
package com.sollania.bev.main.home.fragment.buy

import android.content.Intent
import android.os.Bundle

import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.main.MainActivity
import com.sollania.mvvm.view.fragment.BaseViewModelDataBindingFragment
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationH
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.FragmentHomeQiuBuyBinding

import app.util.AppUtils

/**
 * 首页 -> 求购
 */
class QiuBuyFragment : BaseViewModelDataBindingFragment<FragmentHomeQiuBuyBinding, QiuBuyViewModel>() {

    /**
     * Created once by refreshList; later refreshes reuse it.
     */
    private var carAdapter: QiuBuyAdapter? = null

    // item Decoration
    private var itemDecoration: MyLinearItemDecorationH? = null

    /**
     * Has effect only when the host activity is MainActivity; then it selects tab index 1.
     */
    private fun selectMainTab() {
        val activity = activity
        if (activity is MainActivity) {
            activity.selectTab(1)
        }
    }

    /**
     * Runs when a fragment transaction shows or hides this fragment. Only the shown case re-reads
     * the city.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // 显示
        if (!hidden) {
            // 检查城市切换
            myFragmentBaseViewModel.checkCityChanged()
        }
    }

    override fun handleTitleBarClick(): Boolean {
        return false
    }

    /**
     * Does nothing while the list is empty. The item count is passed only when the decoration is
     * first built, and later calls reuse that instance. Removing before adding keeps it from being
     * attached twice.
     */
    private fun updateItemDecoration() {
        val items = myFragmentBaseViewModel.carList.value!!
        val size = items.size
        if (size > 0) {
            if (itemDecoration == null) {
                // Spacing in dp is converted to pixels: 14 on the left, 12 on the right and 13
                // between items.
                val leftSpace = AppUtils.dp2px(14)
                val rightSpace = AppUtils.dp2px(12)
                val itemDivider = AppUtils.dp2px(13)
                itemDecoration = MyLinearItemDecorationH(leftSpace,
                    rightSpace,
                    itemDivider,
                    size)
            }

            myFragmentViewDataBinding.recyclerView.removeItemDecoration(itemDecoration!!)
            myFragmentViewDataBinding.recyclerView.addItemDecoration(itemDecoration!!)
        }
    }

    /**
     * Setting the lifecycle owner lets LiveData-backed bindings in the layout update. The first
     * refresh then creates the adapter over the cached or still-empty list.
     */
    override fun setupViews() {
        myFragmentViewDataBinding.setViewModel(myFragmentBaseViewModel)
        myFragmentViewDataBinding.lifecycleOwner = this

        refreshList()
    }

    private fun refreshList() {
        if (carAdapter == null) {
            carAdapter = QiuBuyAdapter(myFragmentBaseViewModel)
            myFragmentViewDataBinding.recyclerView.adapter = carAdapter
        }
        updateItemDecoration()
        // A full notify is needed because the view model changes the list in place and reports no
        // item ranges.
        carAdapter!!.notifyDataSetChanged()
    }

    /**
     * isCar is false, and carBean is the bean that selectCar last stored in carDetail.
     */
    private fun openCarDetail() {
        val intent = Intent(activity, CarDetailActivity::class.java)

        val bundle = Bundle()
        bundle.putBoolean("isCar", false)
        bundle.putParcelable("carBean", myFragmentBaseViewModel.carDetail.value)

        intent.putExtras(bundle)

        startActivity(intent)
    }

    override fun onMessageReceived(message: Any?) {

    }

    /**
     * The skip codes are read together with newState, so code 1 opens the detail page when
     * newState is true and refreshes the list when it is false.
     */
    override fun onStateChanged(newState: Boolean, skipCode: Int) {
        if (newState) {
            // 跳转了页面
            if (skipCode == 1) {
                // 打开详情页
                openCarDetail()
            }
        } else {
            // 跳回到当前页面
            when (skipCode) {
                // 刷新列表
                1 -> {
                    refreshList()
                }
                // 切换到主页选项卡
                2 -> {
                    // Reached through onLoadFailed in the view model.
                    selectMainTab()
                }
                else -> {

                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_qiu_buy
    }
}
