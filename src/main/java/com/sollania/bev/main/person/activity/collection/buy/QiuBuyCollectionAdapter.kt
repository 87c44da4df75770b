/*
 * Binds each row of the view model's car list either as a purchase-request car card or as the
 * load-more footer. The list is taken once from getCarList() when the adapter is built. Its size
 * gives the row count, and each entry's viewType picks the layout, so the footer is an entry of
 * that list rather than an added row. onBindViewHolder chooses the binding class from the type and
 * passes it to bindItemBinding.
 */
package com.sollania.bev.main.person.activity.collection.buy

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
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
import com.jalredor.technology.ev.databinding.ActivityQiuBuyCollectionItemBinding

class QiuBuyCollectionAdapter(
    private var viewModel: QiuBuyCollectionViewModel,
    views: ArrayList<ListItem>
) : BaseAdapter(views, hasFooter = true) {

    /**
     * Every access below goes through !!, so this value must be non-null whenever the adapter is
     * used.
     */
    private val items = viewModel.getCarList().value

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        when(bind) {
            is ActivityQiuBuyCollectionItemBinding -> {
                bind.setViewModel(viewModel)
                // Rows of the item type must hold a QiuBuyCarCollectionViewBean, or this cast
                // throws ClassCastException.
                val carBean = (items!![position] as QiuBuyCarCollectionViewBean).carBean
                bind.setCarBean(carBean)

                val layoutParams = bind.itemBinding.carImage.layoutParams as ViewGroup.MarginLayoutParams

                val t = AppUtils.dp2px(5)
                // Both branches set visibility and margins because a recycled binding may still
                // carry another row's state. With images, the picture is shown with a 5 dp top
                // margin. Without images, it is hidden with all margins at zero.
                if (carBean.images.isNotEmpty()) {
                    bind.itemBinding.carImage.visibility = View.VISIBLE
                    layoutParams.setMargins(0, t, 0, 0)
                } else {
                    bind.itemBinding.carImage.visibility = View.GONE
                    layoutParams.setMargins(0, 0, 0, 0)
                }
                bind.itemBinding.carImage.layoutParams = layoutParams

                ActivityHelper.clipViewOutline(bind.itemBinding.carImage, 15F, "top")

                ToastLog.setHtmlText(bind.itemBinding.textPrice, carBean.myQiuBuyPrice)
            }

            is ItemViewFooterBinding -> {
                // The footer shows the view model's load-more state as it is at bind time.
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

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val viewType = items!![position].viewType
        // With the activity's list order, type 1001 binds the item layout and type 1 binds the
        // footer. Any other type leaves the holder unbound.
        if (viewType == views[0].viewType) {
            bindItemBinding(DataBindingUtil.bind<ActivityQiuBuyCollectionItemBinding>(holder.itemView), position)
        } else if(viewType == views[1].viewType) {
            bindItemBinding(DataBindingUtil.bind<ItemViewFooterBinding>(holder.itemView), position)
        }
    }
}
