/*
 * Makes an activity's status bar blend with its content. On API 21 and above it lets the layout
 * extend under transparent status and navigation bars, with dark status icons on API 23+ when
 * requested. Below API 21 it instead appends a colored view whose height comes from the system
 * status_bar_height dimension.
 */
package com.sollania.utils

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.sollania.utils.application.UtilsApplication

/**
 * description：状态栏沉浸的工具类
 */
object ImmersiveStatusBarUtil {

    @JvmStatic
    fun settingStatusBar(appCompatActivity: FragmentActivity, isBlackFont: Boolean, color: Int) {
        val window = appCompatActivity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            // isBlackFont is ignored below API 23, so those devices keep the default status bar
            // icon color.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isBlackFont) {//判断状态栏是否需要黑色文字
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            window.decorView.systemUiVisibility = flag
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor and
            // navigationBarColor to take effect; the color argument is used only on the pre-21
            // path.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)//解决绘制,设置状态栏透明
            window.statusBarColor = Color.TRANSPARENT//设置状态栏颜色为透明
            window.navigationBarColor = Color.TRANSPARENT//设置底部导航栏颜色为透明
        } else {
            addStatusViewWithColor(appCompatActivity, color)//添加状态栏背景View
        }
    }

    @JvmStatic
    fun addStatusViewWithColor(appCompatActivity: FragmentActivity, @ColorInt color: Int) {
        val parent = (appCompatActivity.findViewById<View>(android.R.id.content) as ViewGroup)
        val statusView = View(appCompatActivity)
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusHeight())
        statusView.setBackgroundColor(color)
        // The view spans the full width and the status bar height, and it is appended after the
        // content container's existing children.
        parent.addView(statusView, lp)
    }

    @JvmStatic
    fun getStatusHeight(): Int {
        var statusHeight = 0
        // Returns 0 when the system dimension is not found; UtilsApplication.instance must be set
        // before this is called.
        val resourceId = UtilsApplication.instance!!.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusHeight = UtilsApplication.instance!!.resources.getDimensionPixelSize(resourceId)
        }
        return statusHeight
    }
}
