/*
 * Binds the view model's comment list to a list adapter in which each row is either a comment item
 * or the trailing footer. The adapter holds the same list instance as CommentViewModel's comment
 * LiveData, so rows added or cleared there are what getItemCount and getItemViewType read.
 * onBindViewHolder picks the binding class by matching the row's viewType against views[0] and
 * views[1]. bindItem fills comment rows from CommentViewBean and footer rows from the view model's
 * footer state.
 */
package com.sollania.bev.main.message.fragment.comment

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.ActivityHelper
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.message.CommentViewBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.FragmentMessageCommentItemBinding

class CommentAdapter(
    private var viewModel: CommentViewModel,
    views: ArrayList<ListItem>
) : BaseAdapter(views, hasFooter = true) {

    /**
     * Read once at construction. The view model only changes this list in place and never replaces
     * it, so this reference stays current.
     */
    private val items = viewModel.getCommentList().value
    override fun bindItem(position: Int, bind: ViewDataBinding) {
        if (bind is FragmentMessageCommentItemBinding) {
            bind.setViewModel(viewModel)
            val bean = items!![position] as CommentViewBean
            bind.setCommentBean(bean)
            val carBean = bean.carBean
            // Rows with myShowImage get a rounded avatar with a 6f radius and show myCarPrice.
            // Other rows show myQiuBuyPrice instead.
            if (carBean.myShowImage) {
                //设置圆角
                ActivityHelper.clipViewOutline(bind.avatarImage, 6f)
                ToastLog.setHtmlText(bind.subtitleText, carBean.myCarPrice)
            } else {
                ToastLog.setHtmlText(bind.subtitleText, carBean.myQiuBuyPrice)
            }
            // Alpha is set back to 1 in the other branch because a bound view may be rebound to a
            // different row. Without that reset, a faded row's look would carry over.
            if (carBean.myShowStatus) {
                bind.cornerLabel.setText(carBean.myStatus)
                bind.itemLayout.alpha = 0.5f
            } else {
                bind.itemLayout.alpha = 1f
            }
        } else if (bind is ItemViewFooterBinding) {
            // The footer state is read at bind time, so the row shows the most recent value the
            // view model has set.
            bind.state = viewModel.getFooterStateLive().value
        }
    }

    /**
     * The footer is an element of this list, so the count includes it.
     */
    override fun getItemCount() = items!!.size

    override fun getItemViewType(position: Int): Int {
        // When the list is empty, the base class decides the type.
        if (items!!.size > 0) {
            return items[position].viewType
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val type = items!![position].viewType
        when (type) {
            // views[0] must carry the comment row type and views[1] the footer type. Rows of any
            // other type are left unbound.
            views[0].viewType -> {
                val bind = DataBindingUtil.bind<FragmentMessageCommentItemBinding>(holder.itemView)
                bindItemBinding(bind, position)
            }
            views[1].viewType-> {
                val bind = DataBindingUtil.bind<ItemViewFooterBinding>(holder.itemView)
                bindItemBinding(bind, position)
            }
        }
    }
}
