/*
 * Shows a shop's child list in which each entry of childItems is either a car row or a load-state
 * footer. onBindViewHolder compares the entry's viewType with views[0] and views[1], binds the
 * matching generated binding to the holder's view, and hands it with the position to
 * bindItemBinding. Item count and view types come from childItems, so views only supplies the two
 * type keys. Car rows are filled from the view model and the entry's car bean. The footer copies
 * the view model's load state at bind time.
 */
package com.sollania.bev.details.shop.child

import android.graphics.Paint
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.ActivityHelper
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.detail.CarDetailViewBean
import com.sollania.bev.details.shop.ShopDetailViewModel
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityShopDetailItemTwoItemBinding

class ShopChildListAdapter(
    private var viewModel: ShopDetailViewModel,
    private var childItems: ArrayList<ListItem>,
    views:ArrayList<ListItem>
) : BaseAdapter(views,false,true) {

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        when (bind){
            is ActivityShopDetailItemTwoItemBinding->{
                bind.setMV(viewModel)
                // The cast requires every entry with the car-row type to be a CarDetailViewBean,
                // or a ClassCastException is thrown.
                val bean = (childItems[position] as CarDetailViewBean).carBean
                bind.setMB(bean)
                bind.setPosition(position)
                ActivityHelper.clipViewOutline(bind.coverImage,6.5f)
                // The mapping runs backwards: "0" gets the three background, "1" the two and "2"
                // the one. Any other carmode sets no background, so a recycled view keeps the
                // drawable it had before.
                when (bean.carmode) {
                    "0" -> {
                        bind.carModeText.setBackgroundResource(R.drawable.text_background_car_mode_three)
                    }
                    "1" -> {
                        bind.carModeText.setBackgroundResource(R.drawable.text_background_car_mode_two)
                    }
                    "2" -> {
                        bind.carModeText.setBackgroundResource(R.drawable.text_background_car_mode_one)
                    }
                }
                // Price text goes through the HTML helper, so markup in myCarPrice is rendered
                // rather than shown literally.
                ToastLog.setHtmlText(bind.textPrice, bean.myCarPrice)
                // Adds the strike-through flag, keeping every other paint flag on
                // oldPrice.
                bind.oldPriceText.paintFlags = bind.oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG//中划线
            }
            is ItemViewFooterBinding->{
                // This reads the LiveData value once, and a later load-state change only reaches
                // the footer when it is bound again.
                bind.state = viewModel.getLoadStateLive().value
            }
        }
    }

    override fun getItemCount(): Int = childItems.size

    override fun getItemViewType(position: Int): Int {
        // With an empty childItems, getItemCount is zero, so this fallback only guards the
        // indexing.
        return if (childItems.isNotEmpty()) childItems[position].viewType else super.getItemViewType(
            position
        )
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        // An entry whose viewType matches neither views[0] nor views[1] is left unbound.
        when (childItems[position].viewType) {
            views[0].viewType -> bindItemBinding(
                DataBindingUtil.bind<ActivityShopDetailItemTwoItemBinding>(
                    holder.itemView
                ), position
            )
            views[1].viewType -> bindItemBinding(
                DataBindingUtil.bind<ItemViewFooterBinding>(
                    holder.itemView
                ),
                position = position
            )
        }
    }
}
