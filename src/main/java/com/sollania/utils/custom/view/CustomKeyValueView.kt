/*
 * Builds a two-column grid of key/value items inside a root LinearLayout when constructed. For
 * each position it makes a RelativeLayout with a key TextView and a value TextView placed after
 * it, and lets the ItemView callback fill both. The items are packed two to a horizontal row, with
 * widths taken from the screen width. setStyle finishes each row after it is added to the root.
 */
package com.sollania.utils.custom.view

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollania.utils.BaseUtil
import com.sollania.utils.R
import com.sollania.utils.UiBaseUtil

class CustomKeyValueView<T>(private var rootView: LinearLayout, var list: ArrayList<T>, var itemView: ItemView) {

    init {
        initView()
    }

    private fun initView() {
        val context = rootView.context
        var linearLayout: LinearLayout? = null
        var i = 0
        var j = 0
        while (i < list.size) {
            //item根布局
            val wrapParent = RelativeLayout(context)

            //左侧的key
            val keyTextView = TextView(context)
            keyTextView.id = R.id.custom_key_value_view_key_id

            //右侧的value
            val valueTextView = TextView(context)
            valueTextView.id = R.id.custom_key_value_view_value_id
            itemView.initData(keyTextView, valueTextView, i)

            //向item根布局添加
            wrapParent.addView(keyTextView)
            wrapParent.addView(valueTextView)
            //左侧key的宽度为屏幕宽度的1/5
            val contentLLL = keyTextView.layoutParams as RelativeLayout.LayoutParams
            contentLLL.width = UiBaseUtil.getScreenWidth() / 5
            keyTextView.layoutParams = contentLLL

            //右侧value显示在左侧key之后
            val rightTextLTL = valueTextView.layoutParams as RelativeLayout.LayoutParams
            rightTextLTL.addRule(RelativeLayout.END_OF, keyTextView.id)
            valueTextView.layoutParams = rightTextLTL


            //向大根布局添加每一个item
            if (linearLayout == null) {
                linearLayout = LinearLayout(context)
            }

            // A full row is committed and the item built on this pass is dropped without advancing
            // i, so the next pass rebuilds it and initData runs again for that position.
            if (linearLayout.childCount == 2) {
                rootView.addView(linearLayout, j)
                setStyle(linearLayout)
                j++
                linearLayout = null
            } else {
                linearLayout.addView(wrapParent)
                val wrapParentLTL = wrapParent.layoutParams as LinearLayout.LayoutParams
                // Each item takes half the screen width minus convertToDp(10), for example 540 px
                // minus that amount on a 1080 px screen.
                wrapParentLTL.width = UiBaseUtil.getScreenWidth() / 2 - BaseUtil.convertToDp(10)
                wrapParent.layoutParams = wrapParentLTL
                i++
                if (i == list.size) {
                    rootView.addView(linearLayout, j)
                    setStyle(linearLayout)
                }
            }

        }
    }

    /**
     * Called only after the row is added to the root, so the cast to LinearLayout.LayoutParams
     * holds; rows span the screen width minus two convertToDp(10) margins and get bottom padding.
     */
    private fun setStyle(linearLayout: LinearLayout) {
        linearLayout.orientation = LinearLayout.HORIZONTAL
        val lol = linearLayout.layoutParams as LinearLayout.LayoutParams
        lol.width = UiBaseUtil.getScreenWidth() - BaseUtil.convertToDp(10) - BaseUtil.convertToDp(10)
        linearLayout.layoutParams = lol
        linearLayout.setPadding(0, 0, 0, BaseUtil.convertToDp(10))
    }

    interface ItemView {

        fun initData(keyView: TextView, valueView: TextView, position: Int)
    }
}
