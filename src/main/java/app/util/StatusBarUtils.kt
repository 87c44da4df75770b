/*
 * Status-bar helpers. On API 21+, setTranslucentStatusBar lets content draw under a transparent
 * status bar. Below API 21 it falls back to addStatusBarView, which adds a strip in the given
 * color sized by getStatusBarHeight. The color argument is used only on that fallback path.
 */
package app.util

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import base.BaseApplication

/**
 *状态栏工具
 */
object StatusBarUtils {

    /**
     * 添加状态栏  增加View的方式实现
     */
    @JvmStatic
    fun addStatusBarView(appCompatActivity: FragmentActivity, color: Int) {
        val decorView = appCompatActivity.findViewById<ViewGroup>(android.R.id.content)
        val statusBarView = View(appCompatActivity)
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            getStatusBarHeight()
        )
        statusBarView.setBackgroundColor(color)
        // The strip is added after the content view's existing children, so it is drawn over them
        // at the top edge.
        decorView.addView(statusBarView, lp)
    }

    /**
     * 获取状态栏高度
     */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        var result = 0
        // This looks up the framework's status_bar_height dimen by name. If it is not found, the
        // id is 0 and the height stays 0.
        val resourceId = BaseApplication.context!!.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result =
                BaseApplication.context!!.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    @JvmStatic
    fun setTranslucentStatusBar(
        appCompatActivity: FragmentActivity, lightStatusBar: Boolean, color: Int
    ) {
        val window = appCompatActivity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN places the top of the content behind
            // the status bar.
            var systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Dark status-bar icons exist only from API 23, so lightStatusBar has no effect
                // below that.
                if (lightStatusBar) {
                    systemUiVisibility =
                        systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            window.decorView.systemUiVisibility = systemUiVisibility
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets statusBarColor and navigationBarColor
            // take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT

        } else {
            addStatusBarView(appCompatActivity, color)
        }
    }

}
