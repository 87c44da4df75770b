/*
 * Draws the theme's listDivider drawable between the items of a linear RecyclerView, either
 * vertical or horizontal. getItemOffsets reserves the divider's thickness after every item, and
 * onDraw paints the divider into that space. The padding fields inset the divider only along its
 * length.
 */
package com.sollania.utils.custom.recycler.decoration

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseApplication

@SuppressLint("Recycle")
class MyLinearItemDecorationLine(
    var orientation: Int,
    var paddingLeft: Int = 0,
    var paddingTop: Int = 0,
    var paddingRight: Int = 0,
    var paddingBottom: Int = 0,
) : RecyclerView.ItemDecoration() {
    var horizontal = LinearLayoutManager.HORIZONTAL
    private val array = intArrayOf(android.R.attr.listDivider)
    val vertical: Int = LinearLayoutManager.VERTICAL
    var divider: Drawable

    init {
        // The `!!` calls throw if BaseApplication.instance is null or if the theme defines no
        // listDivider.
        val typedArray = BaseApplication.instance!!.obtainStyledAttributes(array)
        divider = typedArray.getDrawable(0)!!
        typedArray.recycle()
        // Only the two LinearLayoutManager orientation constants are accepted. Any other value
        // fails construction.
        if (orientation != horizontal && orientation != vertical) {
            throw IllegalArgumentException("invalid orientation")
        }
    }

    /**
     * Each divider is a vertical strip that starts at the child's right edge plus its right margin
     * and is intrinsicWidth wide. It runs from paddingTop down to the height minus paddingBottom.
     */
    fun drawHorizontal(canvas: Canvas, recyclerView: RecyclerView) {
        val top = paddingTop
        val bottom = recyclerView.height - paddingBottom
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            (0..childCount).forEach { index ->
                if (index == childCount - 1) {
                    // This return exits the whole function. With 3 children, dividers are drawn
                    // only after indices 0 and 1, and the loop never reaches index childCount.
                    return
                }
                val child = recyclerView.getChildAt(index)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val left = child.right + params.rightMargin
                val right = left + divider.intrinsicWidth
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }

    /**
     * This mirrors drawHorizontal. Each strip starts below the child's bottom margin, is
     * intrinsicHeight tall, and is inset by paddingLeft and paddingRight.
     */
    fun drawVertical(canvas: Canvas, recyclerView: RecyclerView) {
        val left = paddingLeft
        val right = recyclerView.width - paddingRight
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            (0..childCount).forEach { index ->
                if (index == childCount - 1) {
                    return
                }
                val child = recyclerView.getChildAt(index)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }

    /**
     * Every item, including the last one, is given trailing space equal to the divider's
     * thickness.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (orientation == vertical) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    /**
     * Dividers are drawn beneath the item views, into the gaps that getItemOffsets reserved.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == horizontal) {
            drawHorizontal(canvas, parent)
        } else if (orientation == vertical) {
            drawVertical(canvas, parent)
        }
    }
}
