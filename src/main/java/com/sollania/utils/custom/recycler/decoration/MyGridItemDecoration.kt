/*
 * Spaces grid cells so that each gap between the columns of a row totals spacing, with no extra
 * space at the outer edges. Every row after the first gets topSpacing above it.
 */
package com.sollania.utils.custom.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MyGridItemDecoration(var spanCount: Int, var spacing: Int, var topSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val column = itemPosition % spanCount
        // With spanCount 3 and spacing 30, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Each inner gap therefore sums to 30.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (itemPosition >= spanCount) {//默认只有第一行不需要设置top
            outRect.top = topSpacing
        }
    }
}
