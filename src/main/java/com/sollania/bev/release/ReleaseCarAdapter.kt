/*
 * Binds the release form's rows, taking the row beans from the view model's viewBeansLive once at
 * construction and the two layouts from views. For each position, the bean's viewType picks the
 * item-one or item-two binding by comparing it with views[0] and views[1]. That binding, built on
 * the existing itemView, is handed to bindItemBinding, and bindItem fills it with the view model,
 * the bean and the index. Item-two rows also recolour their value text so that one row stands out.
 */
package com.sollania.bev.release

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.bev.bean.release.ReleaseCarViewBean
import com.sollania.mvvm.R
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.ActivityReleaseCarItemOneBinding
import com.jalredor.technology.ev.databinding.ActivityReleaseCarItemTwoBinding
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import app.util.AppUtils

/**
 * Description: Recycler的适配器
 */
class ReleaseCarAdapter(private val viewModel: ReleaseCarViewModel, override val views: ArrayList<ListItem>) : BaseAdapter(views) {
    /**
     * Read only here: the row count and every view type come from this list, which must be
     * non-null whenever rows are counted or bound.
     */
    private val items: ArrayList<ReleaseCarViewBean>? = viewModel.viewBeansLive.value as ArrayList<ReleaseCarViewBean>?

    /** The value text's colours as first bound, restored before any highlight. */
    private var defaultValueColors: ColorStateList? = null

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        if (bind is ActivityReleaseCarItemOneBinding) {
            bind.setViewModel(viewModel)
            bind.setViewBean(items!![position])
            bind.setIndex(position)
        } else if (bind is ActivityReleaseCarItemTwoBinding) {
            bind.setViewModel(viewModel)
            bind.setViewBean(items!![position])
            bind.setIndex(position)
            // Only row 6 while editing, or row 4 otherwise, gets the highlight colour; every other
            // row gets its original colour back.
            val defaultColors = defaultValueColors ?: bind.valueText.textColors.also { defaultValueColors = it }
            // The first item-two binding seen supplies the default colours. Resetting to them on
            // every bind stops a recycled view from keeping the highlight, for example a view that
            // showed row 6 and is then rebound to row 3.
            bind.valueText.setTextColor(defaultColors)
            if (viewModel.editing) {
                if (position == 6) {
                    bind.valueText.setTextColor(Color.parseColor(AppUtils.getStringRes(R.color.purple_700)))
                }
            } else {
                if (position == 4) {
                    bind.valueText.setTextColor(Color.parseColor(AppUtils.getStringRes(R.color.purple_700)))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // With an empty list the base class picks the type; otherwise the row bean's viewType is
        // used.
        return if (items!!.isNotEmpty()) {
            items[position].viewType
        } else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val viewType = items!![position].viewType
        // A viewType matching neither registered type leaves the holder unbound.
        if (viewType == views[0].viewType) {
            val bind = DataBindingUtil.bind<ActivityReleaseCarItemOneBinding>(
                    holder.itemView)
            bindItemBinding(bind, position)
        } else if (viewType == views[1].viewType) {
            val bind = DataBindingUtil.bind<ActivityReleaseCarItemTwoBinding>(
                    holder.itemView)
            bindItemBinding(bind, position)
        }
    }
}
