/*
 * Binds the favourite-car list, in which each entry's viewType makes it a car card or the
 * load-more footer. The list reference is taken once from getCarList() at construction and gives
 * both the row count and the types. For a card, bindItem sizes the main picture and two thumbnails
 * from the screen width and the image count. It also picks a mode background from carmode, fills
 * the price and strikes through the old price. onBindViewHolder turns the holder's view into the
 * matching binding class before handing it on.
 */
package com.sollania.bev.main.person.activity.collection.car

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.ActivityHelper
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.person.QiuBuyCarCollectionViewBean
import com.sollania.bev.main.person.activity.collection.QiuBuyCollectionViewModel
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityCarCollectionItemBinding

class CarCollectionAdapter(
    private var viewModel: QiuBuyCollectionViewModel,
    views: ArrayList<ListItem>
) : BaseAdapter(views, hasFooter = true) {

    /**
     * Every use goes through !!, so this must be non-null for the adapter's lifetime.
     */
    private val items = viewModel.getCarList().value

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        when(bind) {
            is ActivityCarCollectionItemBinding -> {
                bind.setViewModel(viewModel)
                // Rows of the item type must hold a QiuBuyCarCollectionViewBean, otherwise this
                // cast throws ClassCastException.
                val carBean = (items!![position] as QiuBuyCarCollectionViewBean).carBean
                bind.setCar(carBean)
                val carInclude = bind.assemblyCarItem
                val layoutParams = carInclude.carImage.layoutParams
                // 根据图片数量设置布局宽高
                val oneSize = ToastLog.getScreenWidth() / 1.75F
                // Example: on a 1080 px wide screen, oneSize is 1080 / 1.75 ≈ 617.1. If dp2px(5)
                // gives 15 px, twoSize is (617.1 − 15) / 2 ≈ 301. Two thumbnails plus the gap then
                // add up to about the main size.
                val twoSize = (oneSize - AppUtils.dp2px(5)) / 2
                val twoLayoutParams = carInclude.thumbnailLeft.layoutParams
                // Both thumbnail heights are set on every bind, even when the thumbnails end up
                // hidden.
                twoLayoutParams.height = twoSize.toInt()
                carInclude.thumbnailLeft.layoutParams = twoLayoutParams
                val threeLayoutParams = carInclude.thumbnailRight.layoutParams
                threeLayoutParams.height = twoLayoutParams.height
                carInclude.thumbnailRight.layoutParams = threeLayoutParams

                // Fewer than three images, including none, gives a full-width main image (617 px
                // tall in the example) with both thumbnails hidden. Three or more images give a
                // 617 × 617 square with both thumbnails shown.
                if (carBean.myImages.size < 3) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = oneSize.toInt()
                    carInclude.carImage.layoutParams = layoutParams
                    carInclude.thumbnailLeft.visibility = View.GONE
                    carInclude.thumbnailRight.visibility = View.GONE
                } else {
                    layoutParams.width = oneSize.toInt()
                    layoutParams.height = layoutParams.width
                    carInclude.carImage.layoutParams = layoutParams
                    carInclude.thumbnailLeft.visibility = View.VISIBLE
                    carInclude.thumbnailRight.visibility = View.VISIBLE
                }

                ActivityHelper.clipViewOutline(carInclude.carImage, 10F)
                ActivityHelper.clipViewOutline(carInclude.thumbnailLeft, 10F)
                ActivityHelper.clipViewOutline(carInclude.thumbnailRight, 10F)

                // Only "0", "1" and "2" set a background; any other value leaves the view's
                // current background as it is.
                when (carBean.carmode) {
                    "0" -> carInclude.modelDrawablePic.setBackgroundResource(R.drawable.text_background_car_mode_three)
                    "1" -> carInclude.modelDrawablePic.setBackgroundResource(R.drawable.text_background_car_mode_two)
                    "2" ->  carInclude.modelDrawablePic.setBackgroundResource(R.drawable.text_background_car_mode_one)
                }

                ToastLog.setHtmlText(carInclude.carPrice, carBean.myCarPrice)
                // The strike-through flag is added to the view's other paint flags, which are kept.
                carInclude.openOldPriceText.paintFlags = carInclude.openOldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            is ItemViewFooterBinding -> {
                bind.state = viewModel.getLoadMoreLive().value
            }
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items!!.isNotEmpty()) {
            items[position].viewType
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Under the activity's order, type 1001 binds the car card and type 1 binds the footer. Rows
     * of any other type are not bound.
     */
    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val viewType = items!![position].viewType
        if (viewType == views[0].viewType) {
            bindItemBinding(DataBindingUtil.bind<ActivityCarCollectionItemBinding>(holder.itemView), position)
        } else if(viewType == views[1].viewType) {
            bindItemBinding(DataBindingUtil.bind<ItemViewFooterBinding>(holder.itemView), position)
        }
    }
}
