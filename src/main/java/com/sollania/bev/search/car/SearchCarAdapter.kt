/*
 * Binds search result rows and a trailing footer for SearchCarActivity's list, reading rows from
 * the view model's items list captured when the adapter is built. onBindViewHolder picks the
 * binding class by comparing each item's view type with the two registered types, then hands it to
 * bindItemBinding from BaseAdapter. bindItem then fills a car row, sizing the main image and two
 * thumbnails from the screen width, or sets the footer's load state from loadMore.
 */
package com.sollania.bev.search.car

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.ActivityHelper
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.search.SearchViewBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivitySearchCarItemBinding

/**
 * views must hold the car row type first and the footer type second, as onBindViewHolder indexes
 * them.
 */
class SearchCarAdapter(private val presenter: SearchCarViewModel, override val views: ArrayList<ListItem>) : BaseAdapter(views) {

    private val viewBeans: ArrayList<ListItem> = views
    /**
     * The list reference is taken once, so counts and bindings follow changes made to this same
     * list object.
     */
    private val items: ArrayList<ListItem> = presenter.items.value!!

    override fun bindItem(position: Int, binding: ViewDataBinding) {
        when (binding) {
            is ActivitySearchCarItemBinding -> {
                binding.setViewModel(presenter)
                val car: CarBean = (items[position] as SearchViewBean).carBean
                binding.setCar(car)
                val commonItemBinding = binding.itemBinding
                val params = commonItemBinding.carImage.layoutParams
                // Example: a 1080 px wide screen gives width 617.14; if dp2px(5) is 15, widthSmall
                // is (617.14 - 15) / 2 = 301 px for each thumbnail's height.
                val width: Float = ToastLog.getScreenWidth() / 1.75f
                val widthSmall: Int = ((width - AppUtils.dp2px(5)) / 2).toInt()
                commonItemBinding.thumbnailRight.layoutParams.height = widthSmall
                val heightSmall: Int = commonItemBinding.thumbnailRight.layoutParams.height
                // Assigning the params back through setLayoutParams requests a new layout, so the
                // changed height takes effect.
                commonItemBinding.thumbnailRight.layoutParams = commonItemBinding.thumbnailRight.layoutParams
                commonItemBinding.thumbnailLeft.layoutParams.height = heightSmall
                commonItemBinding.thumbnailLeft.layoutParams = commonItemBinding.thumbnailLeft.layoutParams
                // With fewer than 3 images the main image fills the row width at height 617 in the
                // example and the thumbnails are hidden; otherwise it is a 617 by 617 square
                // beside the visible thumbnails.
                if (car.myImages.size < 3) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = width.toInt()
                    commonItemBinding.carImage.layoutParams = params
                    commonItemBinding.thumbnailRight.visibility = View.GONE
                    commonItemBinding.thumbnailLeft.visibility = View.GONE
                }else{
                    params.width = width.toInt()
                    params.height = params.width
                    commonItemBinding.carImage.layoutParams = params
                    commonItemBinding.thumbnailRight.visibility = View.VISIBLE
                    commonItemBinding.thumbnailLeft.visibility = View.VISIBLE
                }
                ActivityHelper.clipViewOutline(commonItemBinding.carImage, 10f)
                ActivityHelper.clipViewOutline(commonItemBinding.thumbnailRight, 10f)
                ActivityHelper.clipViewOutline(commonItemBinding.thumbnailLeft, 10f)
                // Values other than "2", "1" and "0" leave the label background unchanged.
                when(car.carmode){
                    "2" -> commonItemBinding.carModelText.setBackgroundResource(R.drawable.text_background_car_mode_one)
                    "1" -> commonItemBinding.carModelText.setBackgroundResource(R.drawable.text_background_car_mode_two)
                    "0" -> commonItemBinding.carModelText.setBackgroundResource(R.drawable.text_background_car_mode_three)
                }
                ToastLog.setHtmlText(commonItemBinding.carPrice, car.myCarPrice)
                // Strike-through is added to the existing paint flags.
                commonItemBinding.openOldPriceText.paintFlags = commonItemBinding.openOldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            is ItemViewFooterBinding -> {
                // The footer shows whatever load state loadMore holds when it is bound.
                binding.setState(presenter.loadMore.value)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // An empty list falls back to the base class's view type.
        return if (items.isNotEmpty()) {
            items[position].viewType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val viewType = items[position].viewType
        // Views whose type matches neither registered entry are left unbound.
        if (viewType == views[0].viewType) {
            val itemBinding: ActivitySearchCarItemBinding? = DataBindingUtil.bind(holder.itemView)
            bindItemBinding(itemBinding, position)
        } else if (viewType == views[1].viewType) {
            val footerBinding: ItemViewFooterBinding? = DataBindingUtil.bind(holder.itemView)
            bindItemBinding(footerBinding, position)
        }
    }

}
