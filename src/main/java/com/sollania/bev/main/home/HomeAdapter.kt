/*
 * Supplies the home brand grid with its rows: the row count and each row's data come from the
 * brand list captured when the adapter is built. bindItem gives the row binding the view model,
 * the HomeBrandBean at that position and the position itself, then logs the bean. Header, footer
 * and extend slots bind nothing, and isExtendPosition answers false for every position, so every
 * data row goes through bindItem.
 */
package com.sollania.bev.main.home

import com.sollania.bev.bean.HomeBrandBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding
import com.jalredor.technology.ev.databinding.ItemHomeBrandBinding
import app.util.ToastLog

class HomeAdapter(homeViewModel: HomeViewModel) :
    MyBaseAdapter<ItemHomeBrandBinding, ItemViewRefreshBinding, ItemViewFooterBinding, ItemCommonExtendBinding, HomeViewModel>(
        homeViewModel, R.layout.item_home_brand
    ) {

    /**
     * getBrandList() must already hold an ArrayList when the adapter is built, or this cast
     * throws. The list is read once here, not on each bind.
     */
    private var items: ArrayList<HomeBrandBean> = homeViewModel.getBrandList().value as ArrayList<HomeBrandBean>

    override fun getDataCount(): Int {
        return items.size
    }

    override fun bindItem(position: Int, binding: ItemHomeBrandBinding, viewModel: HomeViewModel) {

        binding.setViewModel(viewModel)

        // Indexes the captured list directly, so position must lie within 0 until items.size; the
        // binding then renders from the bean, not from the view model's list.
        val bean: HomeBrandBean = items[position]
        binding.setBrand(bean)
        binding.setPosition(position)

        ToastLog.logDebug(bean.toString())

    }

    override fun bindHeader(position: Int, binding: ItemViewRefreshBinding, viewModel: HomeViewModel) {

    }

    override fun bindFooter(position: Int, binding: ItemViewFooterBinding, viewModel: HomeViewModel) {

    }

    override fun isExtendPosition(position: Int): Boolean {
        return false
    }

    override fun bindExtend(position: Int, binding: ItemCommonExtendBinding, viewModel: HomeViewModel) {

    }

}
