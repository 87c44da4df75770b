/*
 * Dialog that shows a given view. The showMode string picks the window size, gravity and
 * enter/exit animation. fullWidth forces MATCH_PARENT in both directions, but gravity and
 * animation still follow showMode. An unknown showMode leaves size, gravity and animation at the
 * theme's defaults.
 */
package app.ui.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.sollania.utils.R
import app.util.ToastLog

class ShowModeDialog(
    activity: Activity,
    private val contentView: View,
    private val cancelable: Boolean = true,
    private val canceledOnTouchOutside: Boolean = true,
    private val fullWidth: Boolean = false,
    private val showMode: String = "bottom",   // "bottom"、"top"、"center"、"start"、"end"
    themeResId: Int = R.style.transparent_dialog
) : Dialog(activity, themeResId) {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        setCancelable(cancelable)

        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 设置透明的窗口背景
        window!!.setBackgroundDrawableResource(R.color.transparent)

        setContentView(contentView)

        // Layout is applied after the content is set, once the window exists.
        applyLayout(this, fullWidth)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 应用布局设置到指定的对话框
     *
     * @param popupDialog 要应用布局的弹出对话框
     * @param fullWidth 是否铺满整个窗口
     */
    fun applyLayout(popupDialog: ShowModeDialog, fullWidth: Boolean) {
        val window = popupDialog.window!!

        val layoutParams = window.attributes

        if (fullWidth) {
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            );
        } else if (!fullWidth) {
            when (showMode) {
                "bottom", "top" -> {
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }

                "center" -> {
                    window.setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }

                "start", "end" -> {
                    // Side panels take 70% of the screen width: 1080px gives 756px.
                    window.setLayout(
                        (ToastLog.getScreenWidth() * 0.7).toInt(),
                        WindowManager.LayoutParams.MATCH_PARENT
                    )
                }
            }
        }

        // 设置对话框位置和动画
        when (showMode) {
            "bottom" -> {
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.dialogBottomAnimation)
            }

            "top" -> {
                window.setGravity(Gravity.TOP)
                window.setWindowAnimations(R.style.dialogTopAnimation)
            }

            "center" -> {
                window.setGravity(Gravity.CENTER)
                window.setWindowAnimations(R.style.dialogCenterAnimation)
            }

            "start" -> {
                window.setGravity(Gravity.START)
                window.setWindowAnimations(R.style.dialogStartAnimation)
            }

            "end" -> {
                window.setGravity(Gravity.END)
                window.setWindowAnimations(R.style.dialogEndAnimation)
            }
        }
        // The attributes object read at the start is written back after the gravity and animation
        // changes.
        window.attributes = layoutParams
    }
}
