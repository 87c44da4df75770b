/*
 * Gives every item in a vertical list the same spacing on the top, left and right. Item 0 uses
 * first as its top instead, and the item at itemCount − 1 gets last as bottom space.
 */
package com.sollania.utils.custom.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MyLinearItemDecorationV(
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
        outRect.top = spacing
        outRect.left = spacing
        outRect.right = spacing
        val itemPosition = parent.getChildAdapterPosition(view)//item下标
        val last = itemCount - 1
        // Because of the else-if, when itemCount is 1 item 0 takes first but never gets the bottom
        // space.
        if (itemPosition == 0) {//如果是第一项
            outRect.top = first
        } else if (itemPosition == last) {//如果是最后一项
            outRect.bottom = this.last
        }
    }
}
