/*
 * Adapter for the shop detail list, with three row kinds: the shop header, a nested grid of the
 * shop's cars, and a user block. Rows come from the ViewModel's shop item list, read once at
 * construction, while the views list holds the three type definitions. onBindViewHolder picks the
 * binding class by comparing each row's viewType with views[0], views[1] and views[2], then
 * bindItem fills that binding from the ViewModel.
 */
package com.sollania.bev.details.shop

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.bev.bean.detail.CarDetailShopViewBean
import com.sollania.bev.bean.detail.ShopCarListViewBean
import com.sollania.bev.details.shop.child.ShopChildListAdapter
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.sollania.utils.custom.recycler.decoration.MyGridItemDecoration
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityShopDetailItemOneBinding
import com.jalredor.technology.ev.databinding.ActivityShopDetailItemThreeBinding
import com.jalredor.technology.ev.databinding.ActivityShopDetailItemTwoBinding
import app.util.AppUtils

class ShopDetailAdapter(context: Context, private var viewModel: ShopDetailViewModel, views: ArrayList<ListItem>) : BaseAdapter(views) {

    /**
     * Only the list reference is kept. If the LiveData is later set to a new list, this adapter
     * does not see it, but changes made to this same list are seen. The !! uses below need the
     * value to be non-null.
     */
    private val items = viewModel.getShopItemsLive().value

    override fun bindItem(position: Int, binding: ViewDataBinding) {
        when (binding) {
            is ActivityShopDetailItemOneBinding -> {
                binding.setMV(viewModel)
                binding.setMB((items!![position] as CarDetailShopViewBean).shopBean)
                if (viewModel.getSelfLive().value == true){
                    // Own shop: hide the statistics and shrink the placeholder to half the shop block
                    binding.statisticsLayout.visibility = View.GONE
                    // measure(0, 0) passes an unspecified spec, so measuredHeight is the block's
                    // own wrapped height. A 400 px shop block gives a 200 px placeholder.
                    binding.shopLayout.measure(0, 0)
                    val shopHeight = binding.shopLayout.measuredHeight
                    val layoutParams = binding.view.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = shopHeight/2
                    binding.view.layoutParams = layoutParams
                }
            }
            is ActivityShopDetailItemTwoBinding -> {
                binding.setMV(viewModel)
                val list = (items!![position] as ShopCarListViewBean).list
                // An empty car list leaves the nested RecyclerView untouched, including any
                // adapter left from a previous bind.
                if (list.isNotEmpty()) {
                    // A new child adapter is created on every bind, built from this row's car
                    // list.
                    val adapter = ShopChildListAdapter(viewModel, list, createChildViewTypes())
                    // Item views are recycled, so without this check each rebind would add another
                    // decoration and stack the spacing.
                    if (binding.myItemRecyclerView.itemDecorationCount == 0) {
                        binding.myItemRecyclerView.addItemDecoration(
                            MyGridItemDecoration(
                                2,
                                AppUtils.dp2px(15),
                                AppUtils.dp2px(10)
                            )
                        )
                    }
                    binding.myItemRecyclerView.adapter = adapter
                    binding.myItemRecyclerView.isNestedScrollingEnabled = false
                    binding.myItemRecyclerView.isFocusable = false
                }
            }

            is ActivityShopDetailItemThreeBinding -> {
                binding.setMV(viewModel)
                // The user LiveData must hold a value here, or !! throws.
                binding.setMB(viewModel.getUserLive().value!!)
            }

        }
    }

    override fun getItemCount(): Int = items!!.size
    override fun getItemViewType(position: Int): Int {
        return if (items!!.isNotEmpty()) items[position].viewType else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val viewType = items!![position].viewType
        if (viewType == views[0].viewType) {
            bindItemBinding(DataBindingUtil.bind<ActivityShopDetailItemOneBinding>(holder.itemView), position)
        } else if (viewType == views[1].viewType) {
            bindItemBinding(DataBindingUtil.bind<ActivityShopDetailItemTwoBinding>(holder.itemView), position)
        } else if (viewType == views[2].viewType) {
            bindItemBinding(DataBindingUtil.bind<ActivityShopDetailItemThreeBinding>(holder.itemView), position)
        }
    }

    private fun createChildViewTypes(): ArrayList<ListItem> {
        val views = arrayListOf<ListItem>()
        // Child rows use type 1001 for a car item and type 1 for a footer.
        views.add(ListItem(1001, R.layout.activity_shop_detail_item_two_item))
        views.add(ListItem(1, R.layout.item_view_footer))
        return views
    }

}
