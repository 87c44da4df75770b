/*
 * Menu entry item pairing a name with a drawable resource id, a position and a badge count string.
 */
package com.sollania.bev.bean.person

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.application.MyApplication

data class PersonViewThreeBean(
    var name:String,
    var icon: Int,
    var position: Int,
    var count: String = "0",
    override var viewType: Int = 1003
): ListItem(viewType){

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getMyIcon(): Drawable {
        // Requires MyApplication.appContext to be set; a null context throws here.
        return MyApplication.appContext!!.resources.getDrawable(icon, null)
    }

    fun isShowCount(): Boolean {
        // count must be an integer string: "3" shows the badge, "0" hides it, "abc" throws
        // NumberFormatException.
        return count.toInt() > 0
    }
}
