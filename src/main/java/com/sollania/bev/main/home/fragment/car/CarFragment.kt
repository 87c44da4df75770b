/*
 * Hosts the car grid: it binds CarViewModel to the layout, attaches a CarAdapter over the view
 * model's list, and turns the states the view model posts into list updates, a reload, or opening
 * the detail screen. lastLoadedCount records where the previous append ended. It is reset to 0
 * whenever a reload starts (state 2, or the fragment becoming visible), so the next first page
 * redraws the whole list.
 */
package com.sollania.bev.main.home.fragment.car

import android.content.Intent
import android.os.Bundle
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.mvvm.view.fragment.BaseViewModelDataBindingFragment
import com.sollania.utils.custom.recycler.decoration.MyGridItemDecoration
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.FragmentHomeCarBinding

class CarFragment:BaseViewModelDataBindingFragment<FragmentHomeCarBinding,CarViewModel>() {
    lateinit var adapter:CarAdapter
    private var lastLoadedCount:Int = 0

    override fun onMessageReceived(msg: Any?) {

    }

    override fun setupViews() {
        myFragmentViewDataBinding.setViewModel(myFragmentBaseViewModel)
        myFragmentViewDataBinding.setLifecycleOwner(this)
        setupRecyclerView()
        initAdapter()
    }

    fun loadData() {
        // Without refresh, this fetches the next page only while the view model still allows
        // loading more.
        myFragmentBaseViewModel.requestCars()
    }
    private fun initAdapter(){
        adapter = CarAdapter(myFragmentBaseViewModel)
        myFragmentViewDataBinding.recyclerView.adapter = adapter
    }
    override fun handleTitleBarClick(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int = R.layout.fragment_home_car

    // States posted by CarViewModel: 1 = page appended, 2 = reload from the first page, 3 = redraw the whole list
    override fun onStateChanged(refresh: Boolean, state: Int) {
        when(refresh){
            true ->{
                when(state){
                    // selectCar posts this after it stores the chosen car, so carDetail already
                    // holds that car here.
                    1 -> openDetail()
                }
            }
            false ->{
                when(state){
                    1-> notifyLoadMore()
                    2->{
                        // Resetting first makes the coming first page take the full-redraw branch
                        // in notifyLoadMore.
                        lastLoadedCount = 0
                        myFragmentBaseViewModel.requestCars(true)
                    }
                    3->{
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun openDetail(){
        val intent = Intent(activity,CarDetailActivity::class.java)
        val bundle = Bundle()
        bundle.apply {

            putBoolean("isCar",true)
            // This passes the car stored by selectCar; putParcelable requires CarBean to be
            // Parcelable.
            putParcelable("carBean",myFragmentBaseViewModel.carDetail.value)
        }
        intent.putExtras(bundle)
        startActivity(intent)

    }
    private fun notifyLoadMore() {
        // end is the last adapter position and becomes the start of the next call. A first page
        // (start 0) replaced the rows, so the whole list is redrawn; then itemCount 21 passes 10 and 20.
        val end = adapter.itemCount - 1
        if (lastLoadedCount == 0) adapter.notifyDataSetChanged() else adapter.notifyItemRangeChanged(lastLoadedCount,end)
        ToastLog.logDebug("当前加载数据为：$lastLoadedCount----${end}")
        lastLoadedCount = end
    }
    private fun setupRecyclerView(){
        // The spacing values are converted from dp to pixels before the decoration is built.
        val decoration = MyGridItemDecoration(2, AppUtils.dp2px(15), AppUtils.dp2px(10))
        myFragmentViewDataBinding.recyclerView.addItemDecoration(decoration)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ToastLog.logDebug("--------------------函数执行了-------${!hidden}----------------")
        if (!hidden){
            lastLoadedCount = 0
            // This reloads only if the saved city differs from the one used for the last request.
            myFragmentBaseViewModel.refreshOnCityChange()
        }
    }
}
