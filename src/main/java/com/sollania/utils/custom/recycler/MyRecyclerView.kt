/*
 * Sets a RecyclerView's layout manager from a numeric type code and an orientation flag, and
 * scrolls a linear manager to a position. Both functions are @JvmStatic, so Java callers can use
 * them as static methods.
 */
package com.sollania.utils.custom.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollania.utils.custom.recycler.manager.MyGridLayoutManager
import com.sollania.utils.custom.recycler.manager.MyLinearLayoutManager
import com.sollania.utils.custom.recycler.manager.MyStaggeredGridLayoutManager

object MyRecyclerView {

    /**
     * 描述: 设置RecyclerView的样式
     */
    @JvmStatic
    fun setRecyclerStyle(context: Context?, recyclerView: RecyclerView, isHorizontal: Boolean, spanCount: Int, type: Int) {
        val orientation = if (!isHorizontal) {
            RecyclerView.VERTICAL
        } else {
            RecyclerView.HORIZONTAL
        }
        // Type 0 picks a linear manager, 1 a grid and 2 a staggered grid; spanCount is ignored for
        // 0, and any other type leaves the current manager unchanged.
        when (type) {
            0 -> //线性布局 默认
                recyclerView.layoutManager = MyLinearLayoutManager(context, orientation, false)
            1 -> //网格布局
                recyclerView.layoutManager = MyGridLayoutManager(context, spanCount, orientation, false)
            2 -> //流式布局
                recyclerView.layoutManager = MyStaggeredGridLayoutManager(spanCount, orientation)
        }

    }

    /**
     * 描述: 将列表滚动至指定位置
     */
    @JvmStatic
    fun moveToPosition(manager: LinearLayoutManager, position: Int) {
        // Offset 0 lines the item's start edge up with the list start; stackFromEnd is then
        // switched on and stays on for this manager's later layouts.
        manager.scrollToPositionWithOffset(position, 0)
        manager.stackFromEnd = true
    }
}
