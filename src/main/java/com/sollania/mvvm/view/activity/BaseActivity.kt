/*
 * Base activity whose onCreate hands the status-bar utility the subclass's immersive flag and
 * layout id. It passes permission results on to PermissionHelper after the framework has handled
 * them. Because onCreate calls getLayoutId and isImmersive, subclasses must be able to answer them
 * before their own onCreate body runs.
 */
package com.sollania.mvvm.view.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.StatusBarUtils
import permissionui.PermissionHelper

abstract class BaseActivity : FragmentActivity() {

    /**
     * 结束Activity
     */
    fun finishActivity() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucentStatusBar(this, isImmersive(), getLayoutId())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    /**
     * 为view设置沉浸状态栏高度的paddingTop
     */
    fun setPaddingTop(view: View) {
        // Left, right and bottom padding are replaced with 0, not kept.
        view.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
    }

    /**
     * 布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 是否使用全屏布局
     */
    abstract override fun isImmersive(): Boolean
}
