/*
 * Data class list row for a key/value entry: an empty value is shown as a fixed prompt with the
 * ic_warning icon, any non-empty value as itself with ic_ok.
 */
package com.sollania.bev.bean.release

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import com.sollania.bev.application.MyApplication
import com.jalredor.technology.ev.R

data class ReleaseCarArchivesViewBean(var key: String, var value:String="", var showIcon: Boolean = true, override var viewType:Int=1001) : ListItem(viewType){
    /**
     * Index 0 serves an empty value, index 1 any non-empty value.
     */
    private val iconRes: IntArray = intArrayOf(R.drawable.ic_warning,R.drawable.ic_ok)

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getMyIcon(): Drawable {
        val drawable = if (value.isEmpty()) {
            // The !! on appContext throws if MyApplication has not set it yet; showIcon is not
            // consulted here.
            MyApplication.appContext!!.resources.getDrawable(iconRes[0],null)
        } else {
            MyApplication.appContext!!.resources.getDrawable(iconRes[1],null)
        }
        return drawable
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getMyValue(): String{
        // Only emptiness is tested, so a string of spaces is returned unchanged.
        val text = if (value.isEmpty()) {
            "请选择"
        } else {
            value
        }
        return text

    }

}
