/*
 * Shows one loading dialog at a time from a shared singleton. show inflates the loading layout,
 * sets the optional message, closes any dialog still held, then builds, sizes and shows a new one.
 * dismiss closes it and clears the reference. Because the reference lives in the object, every
 * caller shares the same dialog.
 */
package permissionui

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.sollania.mvvm.R

object LoadingDialog {

    /**
     * The dialog most recently shown; null before the first show and after dismiss.
     */
    var dialog: Dialog? = null

    /**
     * 关闭正在显示的dialog
     */
    fun dismiss() {
        dialog?.let { dialog ->
            if(dialog.isShowing) {
                dialog.dismiss()
            }
            // Cleared whether or not it is still showing.
            this.dialog = null
        }
    }

    //显示加载对话框
    fun show(context: Context, message: String? = "", cancelable: Boolean = false, canceledOnTouchOutside: Boolean = false) {
        /*1、生成LoadingView*/
        val mlayoutInflater = LayoutInflater.from(context)

        // Inflated with a null parent, so the root layout params come from setContentView below.
        val view = mlayoutInflater.inflate(R.layout.dialog_loading, null)

        //返回的最外层布局的类
        val linearLayout: LinearLayout = view.findViewById(R.id.loading_ll)
        val textView: TextView = view.findViewById(R.id.loading_message)

        /*2、加载信息*/
        if(!TextUtils.isEmpty(message)) {
            textView.text = message
        }

        // Closes any earlier dialog first, so only the new one stays referenced.
        dismiss()
        this.dialog = Dialog(context, R.style.loading_dialog)
        dialog?.let {dialog ->
            /*3、加载显示控制*/
            //是否能够取消加载
            dialog.setCancelable(cancelable)
            //点击空白是否能够关闭加载
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

            /*4、加载大小*/
            dialog.setContentView(linearLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))

            /*5、设置窗口大小和位置*/
            val window = dialog.window
            // A null window skips sizing. Wrap-content with centre gravity fits the window to the
            // layout in the middle of the screen.
            window?.let {window ->
                val layoutParams = window.attributes
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                window.setGravity(Gravity.CENTER)
                // Writing the attributes back applies the edited size to the window.
                window.attributes = layoutParams
            }

            /*6、展示Dialog*/
            dialog.show()
        }
    }
}
