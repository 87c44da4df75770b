/*
 * List row for one release form field with a key, its value and optional brand and location car
 * beans. getMyIcon both picks the icon and records in isRelease whether the value counts as
 * filled, so isRelease is current only after getMyIcon has run.
 */
package com.sollania.bev.bean.release

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import app.util.AppUtils
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean
import com.jalredor.technology.ev.R

data class ReleaseCarViewBean(var key: String, var value:String="", var locationCarBrandBean: LocationCarBrandBean= LocationCarBrandBean(), var locationCarBean: LocationCarBean= LocationCarBean(),var showIcon: Boolean = true, override var viewType: Int=1001) : ListItem(viewType) {

    private val iconRes: IntArray = intArrayOf(R.drawable.ic_warning,R.drawable.ic_ok)

    /**
     * Not a constructor property, so equals, hashCode, copy and toString ignore it.
     */
    var isRelease = false

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getMyIcon():Drawable{
        val drawable = if (value.isEmpty()) {
            isRelease = false
            MyApplication.appContext!!.resources.getDrawable(iconRes[0],null)
        } else {
            // A value equal to any of the three placeholder resources or the fixed text counts as
            // unfilled, e.g. the wait_select text gives ic_warning and isRelease false.
            if (value == AppUtils.getStringRes(R.string.wait_select) ||
                value == AppUtils.getStringRes(R.string.wait_input) ||
                value == AppUtils.getStringRes(R.string.select_input) ||
                value == "全国"){
                isRelease = false
                MyApplication.appContext!!.resources.getDrawable(iconRes[0],null)
            }else{
                isRelease = true
                MyApplication.appContext!!.resources.getDrawable(iconRes[1],null)
            }
        }
        return drawable
    }
}
