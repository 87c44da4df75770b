/*
 * Fills one key/value row of a KeyValueTableBuilder table from the list entry at the given
 * position.
 */
package com.sollania.bev.details.car

import android.graphics.Color
import android.widget.TextView

import app.ui.widget.KeyValueTableBuilder
import app.util.AppUtils

import com.sollania.bev.bean.KeyValueBean
import com.sollania.mvvm.R

/**
 * 控件绑定
 */
class KeyValueTextBinder(private val keyValues: ArrayList<KeyValueBean>) :
    KeyValueTableBuilder.KeyValueBinder {
    /**
     * position must be a valid index into keyValues. Keys are gray, values are black and
     * fake-bold, and the colors are parsed from string resources.
     */
    override fun bind(keyText: TextView, valueText: TextView, position: Int) {

        //设置字体颜色
        keyText.setTextColor(Color.parseColor(AppUtils.getStringRes(R.color.gray)))
        keyText.text = keyValues[position].key

        //设置字体颜色
        valueText.setTextColor(Color.parseColor(AppUtils.getStringRes(R.color.black)))
        //设置字体加粗
        valueText.paint.isFakeBoldText = true
        valueText.text = keyValues[position].value
    }
}
