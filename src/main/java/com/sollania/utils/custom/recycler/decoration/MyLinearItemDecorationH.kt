package com.sollania.utils.custom.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ToastLog

class MyLinearItemDecorationH(
    var first: Int,
    var spacing: Int,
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
        outRect.left = spacing
        val itemPosition = parent.getChildAdapterPosition(view)//item下标
        // This local shadows the property, so this.last below is the end padding and not an index.
        val last = itemCount - 1
        ToastLog.logDebug("下标：$itemPosition,最后一个下标：$last")
        // With itemCount 1, position 0 gets both first and the right padding. itemCount must
        // match the adapter's count.
        if (itemPosition == 0) {//如果是第一项
            outRect.left = first
        }
        if (itemPosition == last) {//如果是最后一项
            outRect.right = this.last
        }
    }
}
