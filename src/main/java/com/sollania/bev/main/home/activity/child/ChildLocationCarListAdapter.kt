/*
 * Displays one brand's car types inside the buy list. Item count and view types come from
 * childItems, while views is passed to the base adapter and supplies the accepted type. Only rows
 * whose viewType equals views[0].viewType are bound, through ActivityNewCarBuyItemTwoOneBinding,
 * with the view model and that row's LocationCarBean.
 */
package com.sollania.bev.main.home.activity.child

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import com.sollania.bev.bean.location.LocationCarChildViewBean
import com.sollania.bev.main.home.activity.NewCarBuyViewModel
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.ActivityNewCarBuyItemTwoOneBinding

/**
 * 车型车型列表
 * childItems车型列表
 */
class ChildLocationCarListAdapter(private val viewModel: NewCarBuyViewModel,
                                  private val childItems: ArrayList<ListItem>,
                                  override val views: ArrayList<ListItem>) :
    BaseAdapter(views = views) {

    override fun bindItem(position: Int, binding: ViewDataBinding) {
        when (binding) {
            is ActivityNewCarBuyItemTwoOneBinding -> {
                binding.setViewModel(viewModel)
                // The cast expects each row to be a LocationCarChildViewBean, which is what
                // buildChildItems produces.
                binding.setLocationCarBean((childItems[position] as LocationCarChildViewBean).locationCarBean)
            }
        }
    }

    /**
     * The count comes from childItems, not from views, so views only describes layouts.
     */
    override fun getItemCount(): Int {
        return childItems.count()
    }

    override fun getItemViewType(position: Int): Int {
        // With no rows, the base adapter's type is returned.
        if (childItems.isNotEmpty()) {
            return childItems[position].viewType
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        // 提供对不同view类型的支持
        when (childItems[position].viewType) {
            // Needs views to hold at least one entry. Rows with any other view type are left
            // unbound.
            views[0].viewType -> {
                // 适用于一种view类型
                val binding: ActivityNewCarBuyItemTwoOneBinding? =
                    DataBindingUtil.bind(holder.itemView)
                bindItemBinding(binding, position)
            }
        }
    }
}
