/*
 * Shows the user's favourite cars as a vertical list with pull-to-refresh and load-more, sharing
 * QiuBuyCollectionViewModel with the purchase-request page. initView binds the layout to the view
 * model and passes the title and type extras to it. It then adds a linear decoration sized from
 * the current list, the adapter and the listeners. Pulling down shows the spinner and calls
 * refresh, and scrolling calls loadMore. onSkip(false, 1) clears the spinner, and onSkip(true, 0)
 * opens the detail page for the current favourite car.
 */
package com.sollania.bev.main.person.activity.collection.car

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.util.AppUtils
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationVertical
import com.sollania.utils.custom.recycler.scroll.MyOnScrollListener
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityCarCollectionBinding
import com.sollania.utils.custom.recycler.CallBack as LoadMoreCallback

class CarCollectionActivity : BaseViewModelDataBindingActivity<ActivityCarCollectionBinding, QiuBuyCollectionViewModel>() {

    override val layoutResId: Int
        get() = R.layout.activity_car_collection
    override fun getLayoutId(): Int {
        return 0
    }

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Only (true, 0) and (false, 1) act. Every other combination of arguments is ignored.
     */
    override fun onSkip(isSkip: Boolean, item: Int) {
        if (isSkip) {
            when (item) {
                0 -> {
                    openCarDetail()
                }

                else -> {

                }
            }
        } else {
            when (item) {
                0 -> {

                }

                1 -> {
                    scheduleStopRefresh()
                }

                else -> {

                }
            }
        }
    }

    /**
     * The order matters. Extras reach the view model first, and setupItemDecoration reads the car
     * list before the adapter takes its own reference to it.
     */
    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this
        setPaddingTop(myViewDataBinding.assemblyTitle.rootLayout)
        readIntentParams()
        setupItemDecoration()
        setupAdapter()
        setupListeners()
    }

    override fun onEvent(bean: Any?) {

    }

    // -------------------- 初始化方法 --------------------

    /** 读取 Intent 参数 */
    private fun readIntentParams() {
        // When extras exist, both title and type are required, since the !! below throws
        // NullPointerException if either is missing.
        intent.extras?.let { bundle ->
            val title = bundle.getString("title")
            val type = bundle.getString("type")
            myBaseViewModel.setTypeAndTitle(title!!, type!!)
        }
    }

    /** 打开车辆详情页 */
    private fun openCarDetail() {
        val intent = Intent(this, CarDetailActivity::class.java)
        val bundle = Bundle().apply {
            putBoolean("isCar", true)
            // isCar is true here, and the parcelable is whatever getFavoriteCarLive holds when the
            // row is tapped, possibly null.
            putParcelable("carBean", myBaseViewModel.getFavoriteCarLive().value)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /** 初始化 RecyclerView 适配器 */
    private fun setupAdapter() {
        // Order matters: the adapter matches row types against views[0] as the item and [1]
        // as the footer.
        val viewTypes = buildViewTypes()
        val adapter = CarCollectionAdapter(myBaseViewModel, viewTypes)
        myViewDataBinding.recyclerView.adapter = adapter
        myBaseViewModel.setAdapter(adapter)
    }

    /** 构建 ViewType 列表 */
    private fun buildViewTypes(): ArrayList<ListItem> = arrayListOf(
        ListItem(1001, R.layout.activity_car_collection_item),
        ListItem(1, R.layout.item_view_footer)
    )

    /** 设置 RecyclerView 的 ItemDecoration */
    private fun setupItemDecoration() {
        // The list must already be non-null here. Its size is read once, so the decoration keeps
        // the count from setup time, not later counts.
        val itemSize = myBaseViewModel.getCarList().value!!.size
        myViewDataBinding.recyclerView.addItemDecoration(
            MyLinearItemDecorationVertical(
                AppUtils.dp2px(10),
                intArrayOf(
                    AppUtils.dp2px(10),
                    AppUtils.dp2px(20),
                    AppUtils.dp2px(10)
                ),
                AppUtils.dp2px(10),
                itemSize
            )
        )
    }

    /** 注册下拉刷新和上拉加载监听器 */
    private fun setupListeners() {
        myViewDataBinding.refreshLayout.setOnRefreshListener {
            refreshData()
        }

        // Each load-more callback goes directly to the view model. The refresh layout is handed to
        // the listener as well.
        myViewDataBinding.recyclerView.addOnScrollListener(
            MyOnScrollListener(object : LoadMoreCallback {
                override fun onLoadMore() {
                    myBaseViewModel.loadMore()
                }
            }, myViewDataBinding.refreshLayout)
        )
    }

    // -------------------- 刷新管理 --------------------

    private fun refreshData() {
        // The spinner is turned on before refresh is called, so it shows for the whole reload.
        myViewDataBinding.refreshLayout.isRefreshing = true
        myBaseViewModel.refresh()
    }

    /**
     * 在主线程结束下拉刷新状态
     */
    private fun scheduleStopRefresh() {
        // Only the reset is posted to the main looper, and only when a refresh is showing, so
        // calls made while idle post nothing.
        if (myViewDataBinding.refreshLayout.isRefreshing) {
            Handler(Looper.getMainLooper()).post {
                myViewDataBinding.refreshLayout.isRefreshing = false
            }
        }
    }

}
