/*
 * Places views produced by an ItemView callback into wrapping horizontal rows inside a root
 * LinearLayout, all at construction time. Each item is measured unconstrained and appended to the
 * current row. When an item would push the row past screen width minus convertToDp(10), the row is
 * inserted into the root and a new row is started. deleteView later removes a given item view from
 * whichever row holds it.
 */
package com.sollania.utils.custom.view

import android.view.View
import android.widget.LinearLayout
import com.sollania.utils.BaseUtil
import com.sollania.utils.UiBaseUtil

class CustomFlowView<T>(private var rootView: LinearLayout, var list: ArrayList<T>, private var itemView: ItemView) {
    var linearLayout: LinearLayout? = null

    init {
        initView()
    }

    private fun initView() {
        var j = 0
        var i = 0
        while (i < list.size) {
            val view = itemView.initView(i)
            view.measure(0, 0)
            val viewWidth = view.measuredWidth

            if (linearLayout == null) {
                linearLayout = LinearLayout(view.context)
                linearLayout!!.orientation = LinearLayout.HORIZONTAL
            }
            linearLayout!!.measure(0, 0)
            //当前行宽度加上view宽度大于屏幕宽度-10dp时进行换行
            if (linearLayout!!.childCount > 0
                    && viewWidth + linearLayout!!.measuredWidth > UiBaseUtil.getScreenWidth() - BaseUtil.convertToDp(10)) {
                rootView.addView(linearLayout, j)
                j++
                linearLayout = null
            } else {
                linearLayout!!.addView(view)
                i++
                if (i == list.size) {
                    // Only the last row gets bottom padding, and an empty list adds no rows at
                    // all.
                    linearLayout!!.setPadding(0, 0, 0, BaseUtil.convertToDp(10))
                    rootView.addView(linearLayout, j)

                }
            }
        }

    }

    fun deleteView(view: View) {
        val rootViewChildCount = rootView.childCount
        var i = 0
        // Both loops check indices up to and including the child count, where getChildAt returns
        // null, so that extra step matches nothing.
        while (i >= 0) {
            val wrapLinear = rootView.getChildAt(i)
            if (wrapLinear is LinearLayout) {
                val rootView = wrapLinear.childCount
                var j = 0
                while (j >= 0) {
                    val vi = wrapLinear.getChildAt(j)
                    if (view == vi) {
                        wrapLinear.removeView(view)
                    }
                    if (j == rootView) {
                        break
                    }
                    j++
                }
            }
            if (i == rootViewChildCount) {
                break
            }
            i++
        }

    }

    interface ItemView {

        fun initView(position: Int): View
    }


}
