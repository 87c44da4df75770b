/*
 * Lays out a count of data rows as a RecyclerView list, with an optional header row at position 0
 * and an optional footer row at the last position. getItemCount adds those extra rows to
 * dataCount, and getItemViewType maps each position to one of three view types. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder passes the row's binding and the shared
 * itemViewModel to bindHeader, bindItem or bindFooter. itemViewModel must be assigned before the
 * first bind, and in a grid the header and footer take the full row width.
 */
package com.sollania.mvvm.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView
import app.util.ToastLog
import com.sollania.mvvm.lifecycle.BaseViewModel

abstract class MyHeaderFooterBaseAdapter<MyItemViewDataBinding : ViewDataBinding,
        MyHeaderViewDataBinding : ViewDataBinding,
        MyFooterViewDataBinding : ViewDataBinding, MyItemViewModel> :
    RecyclerView.Adapter<MyBaseViewHolder>() where MyItemViewModel : BaseViewModel {
    //Item的通用类型的使用ViewDataBinding，在子类使用时改为对应的类型
    lateinit var itemViewModel: MyItemViewModel
    /**
     * Set in onAttachedToRecyclerView; while it is null, applySpanSizeLookup does nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Counts data rows only; getItemCount adds the header and footer rows on top of it.
     */
    abstract val dataCount: Int

    //布局
    var itemLayoutId: Int = 0
    /**
     * Left at 0, the header or footer is absent, because hasHeader and hasFooter only test for an
     * id above 0.
     */
    var headerLayoutId: Int = 0
    var footerLayoutId: Int = 0

    //itemViewType
    var itemViewType: Int = 0
    /**
     * These values should differ, because onCreateViewHolder tests footerViewType first and then
     * headerViewType, so equal values make it inflate the footer layout.
     */
    var headerViewType: Int = 0
    var footerViewType: Int = 0

    //是否有头布局和尾布局
    private fun hasFooter(): Boolean {
        return footerLayoutId > 0
    }

    private fun hasHeader(): Boolean {
        return headerLayoutId > 0
    }

    //当header或footer显示的时候，需要占据多个span的时候有用
    @SuppressLint("NewApi")
    private fun applySpanSizeLookup() {
        recyclerView?.let {
            val layoutManager = it.layoutManager
            if (layoutManager is GridLayoutManager) {
                // A header or footer takes every span of its row and a data row takes one. With
                // spanCount 3, a header and 5 items, position 0 gets 3 and positions 1 to 5 get 1
                // each.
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

    }

    //是否在布局底部
    private fun isFooterPosition(position: Int): Boolean {
        // With a header, a footer and dataCount 4, itemCount is 6 and the footer sits at position
        // 5.
        return hasFooter() && position == itemCount - 1
    }

    //是否在布局顶部
    private fun isHeaderPosition(position: Int): Boolean {
        return hasHeader() && (position == 0)
    }

    //Adapter总的item数量就是数据的数量加上头布局和尾布局
    override fun getItemCount(): Int {
        var count = dataCount
        if (hasHeader()) {
            count++
        }
        if (hasFooter()) {
            count++
        }
        return count
    }

    /**
     * With a header, a footer and dataCount 0, itemCount is 2, so position 0 is the header and
     * position 1 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isHeaderPosition(position) -> headerViewType//头布局
            isFooterPosition(position) -> footerViewType//尾部局
            else -> itemViewType
            //一般item布局,注意因为有了特殊布局（头布局和尾布局），在绑定数据处理数据的时候position要减一
        }
    }

    /**
     * Passes the raw adapter position on unchanged, so bindHeader always gets 0 and bindFooter
     * gets itemCount - 1.
     */
    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        when {
            isHeaderPosition(position) -> {
                //绑定头布局
                val bind = DataBindingUtil.bind<MyHeaderViewDataBinding>(holder.itemView)
                bind?.let {
                    bindHeader(position, bind, itemViewModel)
                    // Applies the changes at once, so a recycled row shows its new values before
                    // it is drawn.
                    it.executePendingBindings()
                } ?: ToastLog.instance.logDebug("bind is null")
            }
            isFooterPosition(position) -> {
                //绑定尾部布局
                val bind1 = DataBindingUtil.bind<MyFooterViewDataBinding>(holder.itemView)
                bind1?.let {

                    bindFooter(position, bind1, itemViewModel)
                    it.executePendingBindings()
                } ?: ToastLog.instance.logDebug("bind is null")
            }
            else -> {
                //绑定Item布局,注意因为有了特殊布局（头布局和尾布局），在绑定数据处理数据的时候position要减一
                val bind2 = DataBindingUtil.bind<MyItemViewDataBinding>(holder.itemView)
                bind2?.let {

                    bindItem(position, bind2, itemViewModel)
                    it.executePendingBindings()
                } ?: ToastLog.instance.logDebug("bind is null")
            }
        }
    }

    /**
     * 绑定头布局 如果头布局仅仅只是一个文字的描述，那么最简单的方式就是在xml中绑定数据
     */
    abstract fun bindHeader(
        position: Int,
        bind: MyHeaderViewDataBinding,
        itemViewModel: MyItemViewModel
    )

    /**
     * 绑定item布局
     */
    abstract fun bindItem(
        position: Int,
        binding: MyItemViewDataBinding,
        itemviewModel: MyItemViewModel
    )

    /**
     * 绑定尾布局，如果尾布局仅仅只是一个文字的描述，那么最简单的方式就是在xml中绑定数据
     */
    abstract fun bindFooter(
        position: Int,
        binding: MyFooterViewDataBinding,
        itemviewModel: MyItemViewModel
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        val binding: ViewDataBinding
        binding = if (viewType == footerViewType) {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                footerLayoutId, parent, false
            )

        } else if (viewType == headerViewType) {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                headerLayoutId, parent, false
            )
        } else {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                itemLayoutId, parent, false
            )
        }
        return MyBaseViewHolder(binding)
    }


    /**
     * Stores the RecyclerView before applying the lookup, because applySpanSizeLookup reads that
     * field. Any exception is printed and the attach still goes ahead.
     */
    override fun onAttachedToRecyclerView(recycler: RecyclerView) {
        try {
            //记录跟随Adapter的recyclerView
            if (recyclerView != recycler) recyclerView = recycler
            applySpanSizeLookup()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onAttachedToRecyclerView(recycler)
    }

}
