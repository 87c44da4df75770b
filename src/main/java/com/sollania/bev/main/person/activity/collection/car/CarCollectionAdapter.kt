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
    private var views: ArrayList<ListItem>
) : BaseAdapter(views, hasFooter = true) {

    /**
     * Read once at construction. The view model must mutate this same list in place. If the value
     * is null, every !! below throws.
     */
    private val items = viewModel.carList.value

    override fun getViews(): ArrayList<ListItem> {
        return views
    }

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        when(bind) {
            is ActivityCarCollectionItemBinding -> {
                bind.viewModel = viewModel
                // Every entry with the item view type must be a QiuBuyCarCollectionViewBean, or
                // this cast fails.
                val carBean = (items!![position] as QiuBuyCarCollectionViewBean).carBean
                bind.car = carBean
                val carInclude = bind.searchCarItemRl
                val layoutParams = carInclude.imageCarOne.layoutParams
                // 根据图片数量设置布局宽高
                val oneSize = ToastLog.getScreenWidth() / 1.75F
                val twoSize = (oneSize - AppUtils.dp2px(5)) / 2
                val twoLayoutParams = carInclude.imageCarTwo.layoutParams
                // Heights are set even when these views end up hidden, so they are correct
                // whenever a recycled holder shows them.
                twoLayoutParams.height = twoSize.toInt()
                carInclude.imageCarTwo.layoutParams = twoLayoutParams
                val threeLayoutParams = carInclude.imageCarThree.layoutParams
                threeLayoutParams.height = twoLayoutParams.height
                carInclude.imageCarThree.layoutParams = threeLayoutParams

                // Under 3 images, the first image is full width and oneSize high. With 3 or more,
                // it is a oneSize square beside the two small ones. Both branches reset width and
                // visibility for recycled holders.
                if (carBean.myImages.size < 3) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = oneSize.toInt()
                    carInclude.imageCarOne.layoutParams = layoutParams
                    carInclude.imageCarTwo.visibility = View.GONE
                    carInclude.imageCarThree.visibility = View.GONE
                } else {
                    layoutParams.width = oneSize.toInt()
                    layoutParams.height = layoutParams.width
                    carInclude.imageCarOne.layoutParams = layoutParams
                    carInclude.imageCarTwo.visibility = View.VISIBLE
                    carInclude.imageCarThree.visibility = View.VISIBLE
                }

                ActivityHelper.clipViewOutline(carInclude.imageCarOne, 10F)
                ActivityHelper.clipViewOutline(carInclude.imageCarTwo, 10F)
                ActivityHelper.clipViewOutline(carInclude.imageCarThree, 10F)

                // The mapping is reversed: "0" uses the "three" drawable and "2" uses "one". Other
                // values set no background, so the view keeps its current one.
                when (carBean.carmode) {
                    "0" -> carInclude.carModeBackground.setBackgroundResource(R.drawable.text_background_car_mode_three)
                    "1" -> carInclude.carModeBackground.setBackgroundResource(R.drawable.text_background_car_mode_two)
                    "2" ->  carInclude.carModeBackground.setBackgroundResource(R.drawable.text_background_car_mode_one)
                }

                ToastLog.setHtmlText(carInclude.carPrice, carBean.myCarPrice)
                // Assignment replaces all of the view's other paint flags with just the
                // strike-through flag.
                carInclude.oldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }

            is ItemViewFooterBinding -> {
                bind.state = viewModel.loadMoreLive.value
            }
        }
    }

    override fun getItemCount(): Int {
        // The count equals the list size, footer entry included.
        return items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items!!.isNotEmpty()) {
            items[position].viewType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val viewType = items!![position].viewType
        // Types matching neither entry are left unbound.
        if (viewType == getViews()[0].viewType) {
            bindItemBinding(DataBindingUtil.bind<ActivityCarCollectionItemBinding>(holder.itemView), position)
        } else if(viewType == getViews()[1].viewType) {
            bindItemBinding(DataBindingUtil.bind<ItemViewFooterBinding>(holder.itemView), position)
        }
    }
}
