/*
 * Collects screen-size lookups, span and HTML text helpers, chunked Logcat output and one reused
 * Toast. postToast moves to the main thread through mainHandler, and showToast then passes the
 * text to logDebug before showing it, so each toast also appears in Logcat under the tag MyLog.
 * The toast and the screen lookups use BaseApplication.context, which must be set before they are
 * called.
 */
package app.util

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import base.BaseApplication

object ToastLog {

    /** The object itself, for callers that reach it as ToastLog.instance. */
    val instance: ToastLog
        get() = this

    /**
     * One Toast is kept and reused, so a new message replaces the visible one instead of queueing
     * behind it; only showToast touches it, on the main thread.
     */
    private var toast: Toast? = null

    // 获取屏幕高度（像素）
    @JvmStatic
    fun getScreenHeight(): Int {
        val windowManager = BaseApplication.context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenHeight: Int = metrics.heightPixels
        // Each call also prints the value to standard output.
        println("屏幕高度：$screenHeight")
        return screenHeight
    }
    // 获取屏幕宽度（像素）
    @JvmStatic
    fun getScreenWidth(): Int {
        val windowManager = BaseApplication.context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenWidth: Int = metrics.widthPixels
        println("屏幕宽度：$screenWidth")
        return screenWidth
    }

    /**
     * 创建可点击的文本段
     *
     * @param content          第一个文本内容
     * @param startOne         第一个文本可点击的起始位置
     * @param endOne           第一个文本可点击的结束位置
     * @param contentOne       第二个文本内容
     * @param startTwo         第二个文本可点击的起始位置
     * @param endTwo           第二个文本可点击的结束位置
     * @param color            文本的颜色
     * @param clickableSpan    第一个文本可点击事件
     * @param clickableSpanOne 第二个文本可点击事件
     * @return 包含两个可点击文本段的 SpannableStringBuilder
     */
    @JvmStatic
    fun buildClickableText(
        content: String,
        startOne: Int,
        endOne: Int,
        contentOne: String,
        startTwo: Int,
        endTwo: Int,
        color: Int,
        clickableSpan: ClickableSpan,
        clickableSpanOne: ClickableSpan
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append(content)
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at a span's edges out of the span; indices
        // outside the text built so far make setSpan throw.
        spannableStringBuilder.setSpan(
            clickableSpan,
            startOne,
            endOne,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color),
            startOne,
            endOne,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The second text is appended after the first, so startTwo and endTwo index the combined
        // text: with content "Agree to " (9 chars) and contentOne "Terms", the second span runs
        // from 9 to 14.
        spannableStringBuilder.append(contentOne)
        spannableStringBuilder.setSpan(
            clickableSpanOne,
            startTwo,
            endTwo,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color),
            startTwo,
            endTwo,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }

    /***
     * 设置html 文本
     */
    @JvmStatic
    fun setHtmlText(textView: TextView, styleString: String) {
        try {
            // The overload that takes flags exists only from API 24; older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                textView.text = Html.fromHtml(styleString, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                textView.text = Html.fromHtml(styleString)
            }
        } catch (e: Exception) {
            // After a parse error the TextView keeps its previous text.
            e.printStackTrace()
        }
    }

    // -------------------- Log 封装 -------------------- //

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 显示toast
     *
     * @param s           Toast 字符串
     * @param isLongToast true:长显示 false:短显示
     */
    private fun showToast(s: String, isLongToast: Boolean) {
        // Empty text is neither logged nor shown.
        if (!TextUtils.isEmpty(s)) {
            logDebug(s)
            // The Toast is created once, with the first message; later calls only swap its text
            // and duration.
            if (toast == null) {
                toast = Toast.makeText(
                    BaseApplication.context,
                    s,
                    if (isLongToast) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                )
            }
            toast?.setText(s)
            toast?.duration = if (isLongToast) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            toast?.show()
        }
    }

    /**
     * 打印日志
     *
     * @param msg 内容
     */
    fun logDebug(msg: String) {
        logChunked("MyLog", msg)
    }

    /**
     * 分段打印调试信息
     *
     * @param TAG     TAG
     * @param message 内容
     */
    private fun logChunked(TAG: String, message: String) {
        var messageInternal = message
        // Each Logcat chunk holds at most 2001 minus the tag length characters: with the tag MyLog
        // that is 1996, so a 4000-character message prints as 1996, 1996 and 8.
        val max = 2001 - TAG.length
        while (messageInternal.length > max) {
            val str = messageInternal.substring(0, max)
            messageInternal = messageInternal.substring(max)
            Log.i(TAG, str)
        }
        Log.i(TAG, messageInternal)
    }

    /**
     * 异步显示 Toast
     */
    @JvmStatic
    fun postToast(text: String, isLongToast: Boolean = false) {
        // Toasts must be shown on the main thread, so callers on any thread post here and
        // showToast runs later on the main looper.
        mainHandler.post {
            showToast(text, isLongToast)
        }
    }
}
