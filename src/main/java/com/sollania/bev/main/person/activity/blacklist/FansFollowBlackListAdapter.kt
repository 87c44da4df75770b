/*
 * Binds the list rows and the load-more footer for FansFollowBlackListActivity. It takes the view
 * model's list once, at construction, and reads that same object for the item count, view types
 * and row data. Refreshes therefore show only when that list is changed in place. onBindViewHolder
 * matches a row's view type against the first or second entry of the views list, binds the
 * matching layout, and bindItem fills it in.
 */
package com.sollania.bev.main.person.activity.blacklist

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.bean.RefreshLoadBean
import com.sollania.bev.bean.person.BlackListViewBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.ActivityFansFollowBlackListItemBinding
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

/**
 * hasFooter = true is passed to BaseAdapter, and the footer binds to viewModel.getLoadMore().
 */
class FansFollowBlackListAdapter(viewModel: FansFollowBlackListViewModel, views: ArrayList<ListItem>) : BaseAdapter(views, hasFooter = true) {
    private var viewModel: FansFollowBlackListViewModel = viewModel
    private var itemViews: ArrayList<ListItem> = views
    /**
     * Set in init from viewModel.getList().value. The !! reads below expect the view model to hold
     * a list by then.
     */
    private val dataList: ArrayList<ListItem>?


    override fun bindItem(position: Int, bind: ViewDataBinding) {
        when (bind) {
            is ActivityFansFollowBlackListItemBinding -> {
                bind.setViewModel(viewModel)
                // Row data comes from dataList at the same position, and for row types it must be
                // a BlackListViewBean.
                bind.setBlackListBean(dataList!![position] as BlackListViewBean)
            }
            is ItemViewFooterBinding -> {
                // The footer state is read when the footer binds, so a new state shows only after
                // the footer is bound again.
                bind.state = viewModel.getLoadMore().value
            }
        }
    }

    /**
     * The count is the list size alone, so the footer appears only if it is an entry in the list.
     */
    override fun getItemCount(): Int {
        return dataList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        if (dataList!!.isNotEmpty()) {
            return dataList[position].viewType
        }
        // An empty list falls back to the base adapter's view type.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val viewType = dataList!![position].viewType
        when (viewType) {
            // The first views entry is the list row and the second is the footer, matching the
            // order in buildViews.
            itemViews[0].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ActivityFansFollowBlackListItemBinding>(holder.itemView), position)
            }

            itemViews[1].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ItemViewFooterBinding>(holder.itemView), position)
            }
        }
    }

    init {
        dataList = viewModel.getList().value
    }

}
