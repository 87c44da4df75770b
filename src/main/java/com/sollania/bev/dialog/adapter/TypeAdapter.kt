/*
 * Binds the search-car type rows through MyBaseAdapter, using the layout
 * dialog_search_car_type_item. The item hook is the only one with a body: each row gets the view
 * model, its SearchTypeBean and its position. The extend, footer and header hooks do nothing, and
 * isExtendPosition answers false for every position. The data count and the row beans both come
 * from one snapshot of the view model's typeList.
 */
package com.sollania.bev.dialog.adapter

import com.sollania.bev.bean.SearchTypeBean
import com.sollania.bev.search.car.SearchCarViewModel
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.DialogSearchCarTypeItemBinding
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding

/***
 * description :搜索车类型的子项
 *
 */
class TypeAdapter(searchCarViewModel: SearchCarViewModel) :
    MyBaseAdapter<DialogSearchCarTypeItemBinding, ItemViewRefreshBinding, ItemViewFooterBinding, ItemCommonExtendBinding, SearchCarViewModel>(
        searchCarViewModel,
        R.layout.dialog_search_car_type_item
    ) {
    /**
     * This is read once, at construction, from typeList. A null value makes both getDataCount and
     * bindItem throw through the !!.
     */
    private var searchTypes: ArrayList<SearchTypeBean>? = searchCarViewModel.typeList.value

    override fun getDataCount(): Int {
        return searchTypes!!.size
    }

    override fun bindItem(
        position: Int,
        myItemViewDataBinding: DialogSearchCarTypeItemBinding,
        viewModel: SearchCarViewModel
    ) {
        myItemViewDataBinding.apply {
            this.viewModel = viewModel
            // The index comes straight from the snapshot, so a position at or beyond its size
            // throws IndexOutOfBoundsException.
            this.typeBean = searchTypes!![position]
            this.position = position
        }
    }

    /**
     * No position is ever reported as an extend row.
     */
    override fun isExtendPosition(position: Int): Boolean {
        return false
    }

    /**
     * The extend, footer and header hooks are left empty. Whatever those views show comes only
     * from their layouts.
     */
    override fun bindExtend(
        position: Int,
        myExtendViewDataBinding: ItemCommonExtendBinding,
        viewModel: SearchCarViewModel
    ) {
    }

    override fun bindFooter(
        position: Int,
        myFooterViewDataBinding: ItemViewFooterBinding,
        viewModel: SearchCarViewModel
    ) {
    }

    override fun bindHeader(
        position: Int,
        myHeaderViewDataBinding: ItemViewRefreshBinding,
        viewModel: SearchCarViewModel
    ) {
    }

}
