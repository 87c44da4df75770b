/*
 * Builds row layouts from a list of BaseViewBean entries, each pairing a view type with a layout
 * id, and onCreateViewHolder inflates the layout of the first entry whose type matches.
 * Constructor flags fix whether a header and a footer exist, and those rows stretch across the
 * full width. In a GridLayoutManager this is done by a span lookup installed on attach, and in a
 * StaggeredGridLayoutManager by marking each header or footer view full-span when it is attached
 * to the window. Subclasses supply the row count, the view types and bindItem, and can call
 * bindItemBinding from their bind step.
 */
package com.sollania.mvvm.view.adapter.items

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.mvvm.view.adapter.MyBaseViewHolder

abstract class BaseAdapter(
    open val views: ArrayList<ListItem>, private val hasHeader: Boolean = false,//是否有头布局
    private val hasFooter: Boolean = false
) :
    RecyclerView.Adapter<MyBaseViewHolder>() {
    /**
     * Runs bindItem and then applies pending bindings at once; a null binding is only logged.
     */
    fun bindItemBinding(binding: ViewDataBinding?, position: Int) {
        binding?.let {
            bindItem(position, it)
            it.executePendingBindings()
        } ?: ToastLog.instance.logDebug("bind is null")
    }

    abstract fun bindItem(position: Int, binding: ViewDataBinding)

    //当headerView或footerView显示的时候，需要占据多个span的时候有用
    @SuppressLint("NewApi")
    fun applySpanSizeLookup(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (isHeaderPosition(position) || isFooterPosition(
                            position
                        )
                    ) {
                        val spanCount: Int? = layoutManager.spanCount
                        spanCount ?: 1
                    } else {
                        1
                    }
                }
            }
        }
    }


    //是否在布局底部
    fun isFooterPosition(position: Int): Boolean {
        // Uses the subclass's itemCount, so the footer is whichever row is last.
        return hasFooter && position == itemCount - 1
    }

    //是否在布局顶部
    fun isHeaderPosition(position: Int): Boolean {
        return hasHeader && (position == 0)
    }

    // StaggeredGridLayoutManager中让头布局和尾布局占满一行
    fun applyFullSpan(holder: MyBaseViewHolder) {
        val layoutParams: ViewGroup.LayoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val p: StaggeredGridLayoutManager.LayoutParams = layoutParams
            // The position is read when the view attaches, so the full-span flag follows the row
            // shown at that moment.
            val position: Int = holder.layoutPosition
            if (isHeaderPosition(position) || isFooterPosition(position)) {
                p.isFullSpan = true
            }
        }
    }


    /**
     * If no entry in views has this viewType, binding stays null and the !! throws a
     * NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        var binding: ViewDataBinding? = null
        for (i in views.indices) {
            if (viewType == views[i].viewType) {
                binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    views[i].layoutId, parent, false
                )
                break
            }
        }
        return MyBaseViewHolder(binding!!)
    }


    /**
     * Exceptions from applyFullSpan are printed rather than thrown, so attaching the view still
     * completes.
     */
    override fun onViewAttachedToWindow(holder: MyBaseViewHolder) {
        try {
            applyFullSpan(holder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onViewAttachedToWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        try {
            applySpanSizeLookup(recyclerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onAttachedToRecyclerView(recyclerView)
    }

}
