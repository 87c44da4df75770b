/*
 * Wraps a caller-supplied View in a Dialog whose window is sized, placed and animated by one of
 * five string placement modes. The constructor only stores the options, and they take effect in
 * onCreate. There the dialog sets its cancel behaviour, removes the title, makes the background
 * transparent and sets the content view. It then calls setDialogBottomStyle to size the window and
 * choose its gravity and animation. With the defaults it is a cancelable bottom dialog using the
 * transparent_dialog style.
 */
package com.sollania.utils.custom.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.sollania.utils.R
import com.sollania.utils.UiBaseUtil

class CustomDialog : Dialog {
    private val view: View
    private val cancelable: Boolean
    private val isCanceled: Boolean
    private val isFullParent: Boolean

    private val showMode: String
    private val myStyle: Int

    /**
     * Every option has a default, so only the activity and the content view are required; myStyle
     * is passed to Dialog as its theme.
     */
    constructor(activity: Activity,
                view: View,
                cancelable: Boolean = true,
                isCanceled: Boolean = true,
                isFullParent: Boolean = false,
                showMode: String = BOTTOM,
                myStyle: Int = R.style.transparent_dialog) : super(activity, myStyle) {
        this.view = view
        this.cancelable = cancelable
        this.isCanceled = isCanceled
        this.isFullParent = isFullParent
        this.showMode = showMode
        this.myStyle = myStyle
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(isCanceled)//点击dialog以外的区域，是否关掉dialog
        setCancelable(cancelable)//返回键点击后是否销毁dialog
        // The no-title feature has to be requested before the setContentView call below, because
        // Android rejects window features once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE) //无标题
        window!!.setBackgroundDrawableResource(R.color.transparent)
        setContentView(view)
        this.setDialogBottomStyle(this, isFullParent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The size is set first, then gravity and animation; with isFullParent the window fills the
     * screen but still takes the gravity and animation of showMode.
     */
    private fun setDialogBottomStyle(dialog: CustomDialog, isFullParent: Boolean) {
        val window = dialog.window
        val params = window!!.attributes
        if (isFullParent) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        } else if (!isFullParent) {
            // Side modes take 70% of the screen width at full height, so a 1080 px wide screen
            // gives 756; top and bottom span the width at content height; center wraps both
            // dimensions.
            when (showMode) {
                START        //左侧
                -> window.setLayout((UiBaseUtil.getScreenWidth() * 0.7).toInt(), WindowManager.LayoutParams.MATCH_PARENT)
                END     //右侧
                -> window.setLayout((UiBaseUtil.getScreenWidth() * 0.7).toInt(), WindowManager.LayoutParams.MATCH_PARENT)

                TOP     //顶部
                -> window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                BOTTOM  //底部
                -> window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

                CENTER  //中心
                -> window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                else -> {
                }
            }
        }
        // An unrecognised showMode hits the empty branches, so gravity and animation, and the size
        // unless isFullParent, stay as the dialog style sets them.
        when (showMode) {
            START        //左侧
            -> {
                window.setGravity(Gravity.START)
                window.setWindowAnimations(R.style.dialogStartAnimation)
            }
            END     //右侧
            -> {
                window.setGravity(Gravity.END)
                window.setWindowAnimations(R.style.dialogEndAnimation)
            }
            TOP     //顶部
            -> {
                window.setGravity(Gravity.TOP)
                window.setWindowAnimations(R.style.dialogTopAnimation)
            }
            BOTTOM  //底部
            -> {
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.dialogBottomAnimation)
            }
            CENTER  //中心
            -> {
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.dialogCenterAnimation)
            }
            else -> {
            }
        }
        window.attributes = params
    }

    /**
     * showMode is compared with these strings by value, so callers may pass either the constants
     * or equal string literals.
     */
    companion object {

        const val START = "start"

        const val END = "end"

        const val TOP = "top"

        const val BOTTOM = "bottom"

        const val CENTER = "center"
    }


}
