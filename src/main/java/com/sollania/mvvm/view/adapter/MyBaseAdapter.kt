/*
 * RecyclerView adapter that lays out an optional header, a run of data rows and an optional
 * footer, each inflated and bound through data binding. A layout id above zero turns the header,
 * footer or extend layout on. Rows between header and footer are indexed from 0. isExtendPosition
 * decides for each index whether the row uses the extend layout or the item layout. Every bind
 * call also receives the one shared view model. In grid and staggered layouts, header and footer
 * span the full width.
 */
package com.sollania.mvvm.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.ToastLog
import com.sollania.mvvm.lifecycle.BaseViewModel

abstract class MyBaseAdapter<MyItemViewDataBinding : ViewDataBinding, MyHeaderViewDataBinding : ViewDataBinding, MyFooterViewDataBinding : ViewDataBinding, MyExtendViewDataBinding : ViewDataBinding, MyItemViewModel : BaseViewModel>(
    var myItemViewModel: MyItemViewModel,
    var itemLayoutId: Int,
    var extendLayoutId: Int = -1,
    var headerLayoutId: Int = -1,
    var footerLayoutId: Int = -1) : RecyclerView.Adapter<MyBaseViewHolder>() {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder maps 1001–1003 to the
     * extend, header and footer layouts and any other value to the item layout.
     */
    val itemViewType = 1000//常规布局
    val extendViewType = 1001 //拓展布局 如空布局 网络错误布局等
    val headerViewType = 1002 //头部
    val footerViewType = 1003 //底部

    /**
     * Number of rows between header and footer, extend rows included; getItemCount adds one each
     * for header and footer.
     */
    abstract fun getDataCount(): Int
    //--------------------------头部布局的绑定--------------------------
    /**
     * 是否有头部
     */
    fun hasHeader(): Boolean {
        return headerLayoutId > 0
    }

    /**
     * 下方是网格列表时
     * 头部/尾部占满一行
     */
    private fun setupGridSpan(view: RecyclerView): Unit {
        // Replaces any existing span lookup: header and footer take all spanCount columns, every
        // other row one. For example, spanCount 3 with a header gives position 0 a size of 3. This
        // runs only when the adapter is attached, so a GridLayoutManager set on the RecyclerView
        // after the adapter gets no lookup.
        var layoutManager: RecyclerView.LayoutManager? = view.getLayoutManager()
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val isHeader = isHeaderPosition(position)
                    return if (isHeader or isFooterPosition(position)) (layoutManager as GridLayoutManager).spanCount else 1
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        try {
            setupGridSpan(recyclerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * 下方是瀑布流滑动时
     */
    private fun setupStaggeredSpan(holder: MyBaseViewHolder): Unit {
        val layoutParams: ViewGroup.LayoutParams = holder.itemView.getLayoutParams()
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // Header and footer have their own view types, so their views are never recycled into
            // data rows and the full-span flag stays on them.
            val p = holder.getLayoutPosition()
            if (isHeaderPosition(p) || isFooterPosition(p)) {
                layoutParams.setFullSpan(true)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: MyBaseViewHolder) {
        try {
            setupStaggeredSpan(holder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onViewAttachedToWindow(holder)
    }


    /**
     * 绑定Header对应数据
     */
    abstract fun bindHeader(position: Int, binding: MyHeaderViewDataBinding, itemViewModel: MyItemViewModel)

    /**
     * 判断position是否在header定位中
     */
    private fun isHeaderPosition(position: Int): Boolean {
        return hasHeader() && position == 0
    }
    //--------------------------底部布局的绑定--------------------------
    /**
     * 是否有尾部
     */
    fun hasFooter(): Boolean {
        return footerLayoutId > 0
    }

    /**
     * 绑定Footer对应数据
     */
    abstract fun bindFooter(position: Int, binding: MyFooterViewDataBinding, itemViewModel: MyItemViewModel)

    /**
     * 判断position是否在footer定位中
     */
    protected fun isFooterPosition(position: Int): Boolean {
        // The footer is the last adapter position. Header, footer and 5 data rows give itemCount
        // 7: header 0, data 1–5, footer 6. With no header and no data, the footer is position 0.
        return hasFooter() && position == itemCount - 1
    }
    /**
     * 是否是空布局或错误页面。
     * 空布局或错误页面，不加载item布局数据
     */
    abstract fun isExtendPosition(position: Int): Boolean
    //--------------------------拓展布局的绑定--------------------------
    /**
     * 是否有拓展布局 如空布局 网络错误布局等
     */
    fun hasExtend(): Boolean {
        return extendLayoutId > 0
    }

    /**
     * 绑定Extend对应数据
     */
    abstract fun bindExtend(position: Int, binding: MyExtendViewDataBinding, itemViewModel: MyItemViewModel)
    //--------------------------item--------------------------
    /**
     * 绑定Item对应数据
     */
    abstract fun bindItem(position: Int, binding: MyItemViewDataBinding, itemViewModel: MyItemViewModel)

    override fun getItemCount(): Int {
        var count = getDataCount()
        if (hasHeader()) {
            count++
        }
        if (hasFooter()) {
            count++
        }
        return count
    }


    //--------------------------viewHolder--------------------------
    override fun getItemViewType(position: Int): Int {
        // Header and footer are checked first, so isExtendPosition is only asked about the
        // positions between them, and here it receives the data index, as in onBindViewHolder.
        if (isHeaderPosition(position)) { //头部
            return headerViewType
        } else if (isFooterPosition(position)) {
            return footerViewType //底部
        } else if (isExtendPosition(if (hasHeader()) position - 1 else position)) {
            return extendViewType //拓展布局
        } else {
            return itemViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        // The binding is not kept in the holder; onBindViewHolder recovers it from the item view.
        val binding: ViewDataBinding
        return if (viewType == footerViewType) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), footerLayoutId, parent, false)
            MyBaseViewHolder(binding)
        } else if (viewType == headerViewType) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), headerLayoutId, parent, false)
            MyBaseViewHolder(binding)
        } else if (viewType == extendViewType) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), extendLayoutId, parent, false)
            MyBaseViewHolder(binding)
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), itemLayoutId, parent, false)
            MyBaseViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        var pos = position
        if (isHeaderPosition(pos)) { //头部
            // DataBindingUtil.bind returns the binding already attached to this inflated root. A
            // null result means the layout is not a data-binding layout, and the row is then only
            // logged and left unbound.
            val binding = DataBindingUtil.bind<MyHeaderViewDataBinding>(holder.itemView)
            if (binding != null) {
                bindHeader(pos, binding, myItemViewModel)
                // Applies the new values at once, so the row is drawn with this item's data rather
                // than with values left over from a recycled view.
                binding.executePendingBindings()
            } else {
                ToastLog.logDebug("bind is null")
            }
        } else if (isFooterPosition(pos)) { //底部
            val binding = DataBindingUtil.bind<MyFooterViewDataBinding>(holder.itemView)
            if (binding != null) {
                bindFooter(pos, binding, myItemViewModel)
                binding.executePendingBindings()
            } else {
                ToastLog.logDebug("bind is null")
            }
        } else {
            //求出数据源中的postion
            if (hasHeader()) {
                // Turns the adapter position into the data index: with a header, adapter position
                // 4 becomes index 3. This is the same index getItemViewType passed to
                // isExtendPosition, so the view type and the bind agree. Header and footer binds
                // above instead get the raw adapter position.
                pos--
            }
            if (isExtendPosition(pos)) {//其他特殊布局 如空布局/网络异常布局..
                val binding = DataBindingUtil.bind<MyExtendViewDataBinding>(holder.itemView)
                if (binding != null) {
                    bindExtend(pos, binding, myItemViewModel)
                    binding.executePendingBindings()
                } else {
                    ToastLog.logDebug("bind is null")
                }
            } else {//常规布局
                val binding = DataBindingUtil.bind<MyItemViewDataBinding>(holder.itemView)
                if (binding != null) {
                    bindItem(pos, binding, myItemViewModel)
                    binding.executePendingBindings()
                } else {
                    ToastLog.logDebug("bind is null")
                }
            }
        }
    }

}
