/*
 * Binds the release page rows from the view model's item list: user header rows, car rows and a
 * loading footer. The list is taken once from itemsLive at construction and then used for the
 * count, the view types and binding, so itemsLive must already hold a value. onBindViewHolder
 * picks a binding class by matching the item's view type against the first three entries of views.
 * bindItem then fills that binding from the ReleaseViewBean at the same position.
 */
package com.sollania.bev.main.person.activity.release

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.ToastLog
import app.ui.ActivityHelper
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.person.ReleaseViewBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.ActivityReleaseItemOneBinding
import com.jalredor.technology.ev.databinding.ActivityReleaseItemTwoBinding

class ReleaseAdapter(var viewModel: ReleaseViewModel, var viewTypes: ArrayList<ListItem>) : BaseAdapter(viewTypes, false, true) {

    private val items: ArrayList<ListItem>?

    init {
        // The cast is not checked; this same list instance is read until a new adapter is built.
        items = viewModel.itemsLive.value as ArrayList<ListItem>?
    }

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        if (bind is ActivityReleaseItemOneBinding) {
            bind.viewModel = viewModel
            val item = items!![position] as ReleaseViewBean
            val user = item.userBean
            val userRelation = item.userRelationBean
            bind.viewModel = viewModel
            bind.user = user
            bind.userRelation = userRelation
        } else if (bind is ActivityReleaseItemTwoBinding) {
            bind.viewModel = viewModel
            val item = items!![position] as ReleaseViewBean
            val car = item.carBean
            val userRelation = item.userRelationBean
            bind.viewModel = viewModel
            bind.car = car
            bind.userRelation = userRelation
            // Corners are clipped only when the car shows an image.
            if (car.myShowImage) {
                ActivityHelper.clipViewOutline(bind.imageView, 6f)
            }
            // Type "0" shows the car price, and any other type shows myQiuBuyPrice.
            if (car.type == "0") {
                ToastLog.setHtmlText(bind.actionText, car.myCarPrice)
            } else {
                ToastLog.setHtmlText(bind.actionText, car.myQiuBuyPrice)
            }
            // Rows with a status show the label at half opacity, and other rows are reset to full
            // opacity because a recycled view keeps its previous alpha.
            if (car.myShowStatus) {
                bind.statusLabel.setText(car.myStatus)
                bind.root.alpha = 0.5f
            } else {
                bind.root.alpha = 1f
            }
        } else if (bind is ItemViewFooterBinding) {
            // The footer shows the current loading state from the view model.
            bind.state = viewModel.loadingLive.value
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        val empty = items!!.isEmpty()
        return if (empty) {
            super.getItemViewType(position)
        } else {
            items[position].viewType
        }
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        // An item type not found in entries 0 to 2 of views binds nothing.
        val itemViewType = items!![position].viewType
        when (itemViewType) {
            // Each branch compares the item's type with a views entry; for example, an item of
            // type 1002 binds as ActivityReleaseItemTwoBinding when views[1] carries 1002.
            views[0].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ActivityReleaseItemOneBinding>(holder.itemView), position)
            }
            views[1].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ActivityReleaseItemTwoBinding>(holder.itemView), position)
            }
            views[2].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ItemViewFooterBinding>(holder.itemView), position)
            }
        }
    }
}
