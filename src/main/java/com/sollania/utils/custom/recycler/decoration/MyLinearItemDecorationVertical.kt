/*
 * Works like the single-spacing vertical decoration, but reads left, top and right from indices 0,
 * 1 and 2 of mySpacing. The array therefore needs at least three entries.
 */
package com.sollania.utils.custom.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ToastLog

class MyLinearItemDecorationVertical(
    var first: Int,
    var mySpacing: IntArray,
    var last: Int,
    var itemCount: Int
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = mySpacing[0]
        outRect.top = mySpacing[1]
        outRect.right = mySpacing[2]
        val itemPosition = parent.getChildAdapterPosition(view)//item下标
        val last = itemCount - 1
        ToastLog.logDebug("下标：$itemPosition,最后一个下标：$last")
        // With mySpacing [8, 4, 8], first 16, last 24 and itemCount 5, item 0 gets top 16 and
        // items 1 to 4 get top 4. Item 4 also gets bottom 24, and every item gets 8 on the left
        // and right.
        if (itemPosition == 0) {//如果是第一项
            outRect.top = first
        } else if (itemPosition == last) {//如果是最后一项
            outRect.bottom = this.last
        }
    }
}
