/*
 * Lets fragments set a view's padding to the status bar height on top and zero on the other three
 * sides, which replaces any padding the view had.
 */
package com.sollania.mvvm.view.fragment

import android.view.View
import androidx.fragment.app.Fragment
import app.util.StatusBarUtils

//防止状态栏之下的布局继续向上移动造成视图间的重叠
abstract class BaseFragment : Fragment() {
    fun applyStatusBarPadding(view: View) {
        view.setPadding(
            0,
            StatusBarUtils.getStatusBarHeight(),
            0,
            0
        ); // top padding added
    }
}
