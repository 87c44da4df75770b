/*
 * Feeds the horizontal category strip in SelectCarFragment, binding one HomeCategoryBean per row
 * from the list held by SelectCarViewModel.categories and leaving the header, footer and extended
 * hooks of MyBaseAdapter empty. It keeps the list instance it got at construction, so later
 * changes show only when the view model edits that same ArrayList, as selectCategory does by
 * toggling selected flags in place.
 */
package com.sollania.bev.main.home.fragment.category

import app.util.ToastLog
import com.sollania.bev.bean.HomeCategoryBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding
import com.jalredor.technology.ev.databinding.ItemHomeCategoryBinding

class CategoryAdapter(selectCarViewModel: SelectCarViewModel) :
    MyBaseAdapter<ItemHomeCategoryBinding, ItemViewRefreshBinding, ItemViewFooterBinding, ItemCommonExtendBinding, SelectCarViewModel>(selectCarViewModel, R.layout.item_home_category) {
    /**
     * Captured once; this throws if categories has no value, which the view model prevents by
     * starting it as an empty list and filling it in its init block.
     */
    private var categories: ArrayList<HomeCategoryBean> = selectCarViewModel.categories.value!!

    override fun getDataCount(): Int {
        return categories.size
    }

    override fun bindExtend(
        position: Int,
        bindingExtend: ItemCommonExtendBinding,
        viewModel: SelectCarViewModel
    ) {

    }

    /**
     * No row is reported as extended, so every data position goes through bindItem.
     */
    override fun isExtendPosition(position: Int): Boolean {
        return false
    }

    override fun bindItem(
        position: Int,
        binding: ItemHomeCategoryBinding,
        viewModel: SelectCarViewModel
    ) {
        // The view model and position are bound with the bean, matching the arguments
        // SelectCarViewModel.onItemSelected takes for a category tap.
        binding.setViewModel(viewModel)
        val bean = categories[position]
        binding.setCategory(bean)
        binding.setPosition(position)
        ToastLog.instance.logDebug(bean.toString())
    }

    override fun bindFooter(
        position: Int,
        bindingFooter: ItemViewFooterBinding,
        viewModel: SelectCarViewModel
    ) {

    }

    override fun bindHeader(
        position: Int,
        bindingRefresh: ItemViewRefreshBinding,
        viewModel: SelectCarViewModel
    ) {

    }


}
