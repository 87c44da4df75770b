package com.sollania.mvvm.utils

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.sollania.mvvm.R
import kotlin.jvm.JvmStatic

/**
 * 自定义全局加载管理器
 */
object CustomLoadingDialogUtil {

    /**
     * Holds only the latest dialog; a second showDialog dismisses the earlier one before replacing
     * this reference.
     */
    var dialog:Dialog?=null

    @JvmStatic
    fun showDialog(
        context: Context, msg: String = "", isCancelOfBack: Boolean = false,
        isCancelOfOutside: Boolean = false
    ) {
        //得到加载view
        val v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        val layout = v.findViewById<LinearLayout>(R.id.loading_ll)
        //提示文字
        val tipTextView = v.findViewById<TextView>(R.id.loading_message)
        //加载提示文字
        if (!TextUtils.isEmpty(msg)) {
            // An empty msg leaves the text set in the layout.
            tipTextView.text = msg
        }
        //创建自定义样式的Dialog
        dialog?.dismiss()
        dialog = Dialog(context, R.style.loading_dialog)
        dialog!!.setOnDismissListener { if (dialog === it) dialog = null }
        //是否可以按“返回键”消失
        dialog!!.setCancelable(isCancelOfBack)
        //点击加载框以外的区域
        dialog!!.setCanceledOnTouchOutside(isCancelOfOutside)

        //使用ViewGroup.LayoutParams，以便Dialog 知道如何来设置它的布局参数
        dialog!!.setContentView(
            layout, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val window = dialog!!.window
        if (window != null) {
            //得到加载框的布局参数
            val lp: WindowManager.LayoutParams = window.attributes
            // WRAP_CONTENT sizes the window to the loading view rather than the whole screen, and
            // CENTER places it in the middle.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.setGravity(Gravity.CENTER)

            //使用lp作为加载框的布局参数
            window.attributes = lp
        }
        //显示加载框
        dialog!!.show()
    }

    /**
     * 关闭加载框
     */
    @JvmStatic
    fun closeDialog() {
        // The reference is cleared whenever the dialog is dismissed, including a dialog closed
        // by the back key or an outside tap.
        if (null != dialog) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
                dialog=null
            }
        }

    }
}
