/*
 * Shows the new-car list screen: it binds NewCarBuyViewModel to the layout, sizes a vertical
 * decoration from the view model's carList and hands that list to NewCarBuyAdapter with two row
 * templates. Stage signals from the view model drive it: (true, 0) opens BrowserActivity on the
 * view model's webUrl, and (false, 1) rebinds every row.
 */
package com.sollania.bev.main.home.activity

import android.content.Intent
import android.os.Bundle
import com.sollania.bev.browser.BrowserActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationVertical
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityNewCarBuyBinding
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import app.util.AppUtils

class NewCarBuyActivity : BaseViewModelDataBindingActivity<ActivityNewCarBuyBinding, NewCarBuyViewModel>() {
    private var adapter: NewCarBuyAdapter? = null

    override fun onSkip(stage: Boolean, viewStage: Int) {
        when {
            stage -> {
                when(viewStage){
                    0 -> openBrowser(myBaseViewModel.webUrl.value!!)
                }
            }
            !stage -> {
                when (viewStage) {
                    // Rebinds all existing rows instead of replacing the adapter, so rows pick up
                    // changes made to the shared list.
                    1 -> adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
                }
            }
        }
    }

    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        // Needed so LiveData-backed binding expressions update while this activity is active.
        myViewDataBinding.lifecycleOwner = this

        setPaddingTop(myViewDataBinding.includeTitle.rootLayout)

        loadTitle()
        // Runs before setupAdapter and reads carList's size once, so the decoration keeps that
        // count even if the list later grows.
        addDecoration()
        setupAdapter()
    }

    private fun loadTitle() {
        // The title is applied only when the intent carries extras.
        intent.extras?.also {
            val title = it.getString("title")
            myBaseViewModel.setTitle(title!!)
        }
    }

    private fun openBrowser(url: String) {
        val intent = Intent(this, BrowserActivity::class.java)
        val bundle = Bundle()
        // The address travels to BrowserActivity under the "url" key.
        bundle.putString("url",url)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun setupAdapter() {
        adapter = NewCarBuyAdapter(myBaseViewModel, buildViewList())
        myViewDataBinding.recyclerView.adapter = adapter
        // The view model receives the adapter only after it is attached to the RecyclerView.
        myBaseViewModel.onAdapterAttached(adapter!!)
    }

    private fun buildViewList(): ArrayList<ListItem> {
        val viewArray = ArrayList<ListItem>()

        // 1001 and 1002 become views[0] and views[1] in NewCarBuyAdapter, which matches each row's
        // viewType against them.
        viewArray.add(ListItem(1001,R.layout.activity_new_car_buy_item_one))
        viewArray.add(ListItem(1002,R.layout.activity_new_car_buy_item_two))

        return viewArray
    }

    private fun addDecoration() {
        val dataList = myBaseViewModel.carList.value!!

        val bottom = AppUtils.dp2px(10)
        val itemSpace = intArrayOf(
            AppUtils.dp2px(10),
            AppUtils.dp2px(10),
            AppUtils.dp2px(10),
        )
        val divider = AppUtils.dp2px(10)
        myViewDataBinding.recyclerView.addItemDecoration(MyLinearItemDecorationVertical(bottom,itemSpace,divider,dataList.size))
    }

    override fun onEvent(event: Any?) {

    }

    override val layoutResId: Int
        get() = R.layout.activity_new_car_buy

    override fun getLayoutId(): Int = 0

    override fun isImmersive(): Boolean = true
}
