/*
 * Android UI helpers, most of which act on a passed-in view or on the application context from
 * UtilsApplication.instance. They cover chunked logging, one reused Toast shown on the main
 * thread, HTML and span text styling, view snapshots, an expand/collapse toggle for a TextView,
 * rounded backgrounds, screen-size queries, layout params and an app-settings intent. The toast
 * and the main-looper Handler are the only shared mutable state. showToast posts to that handler,
 * so any thread may call it. Several helpers force-unwrap UtilsApplication.instance, so it must be
 * set before they run.
 */
package com.sollania.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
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
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.sollania.utils.application.UtilsApplication

object UiBaseUtil {
    private const val isDebug = true
    private const val TAG = "MyLog"
    private var toast: Toast? = null
    /**
     * Bound to the main looper, so posted toast work runs on the UI thread whichever thread posts
     * it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * 展开状态
     */
    private const val SPREAD_STATE = 2
    /**
     * 缩起状态
     */
    private const val SHRINK_UP_STATE = 1

    fun log(msg: String) {
        if (isDebug) {
            longLog(TAG, msg)
        }
    }


    /**
     * Splits long messages because a single log entry has a length limit. With the tag "MyLog",
     * each chunk is 2001 - 5 = 1996 characters, so a 5000-character message logs as 1996, 1996 and
     * then 1008.
     */
    private fun longLog(tag: String, message: String) {
        var message = message
        val maxLogSize = 2001 - tag.length
        while (message.length > maxLogSize) {
            val logContent = message.substring(0, maxLogSize)
            message = message.substring(maxLogSize)
            Log.i(tag, logContent)
        }
        // The remainder, or the whole message when it is short, is always written last.
        Log.i(tag, message)
    }

    private fun show(text: String, longTime: Boolean) {
        // Empty text is ignored and neither logged nor shown.
        if (!TextUtils.isEmpty(text)) {
            log(text)
            // The Toast is created once and then reused through setText, so quick successive calls
            // replace the message on screen instead of queueing more toasts.
            if (toast == null) {
                toast = Toast.makeText(
                    UtilsApplication.instance,
                    text,
                    if (longTime) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                )
            }
            toast!!.setText(text)
            // Set on every call because the reused toast keeps the duration from its previous use.
            toast!!.duration = if (longTime) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            toast!!.show()
        }
    }

    @JvmStatic
    fun showToast(text: String, longTime: Boolean = false) {
        // show runs later on the main thread, even when the caller is already on it.
        handler.post { show(text, longTime) }
    }

    /**
     * 设置textView存在html标签的情况
     */
    @JvmStatic
    fun setTextStyle(textView: TextView, styleString: String) {
        try {
            // API 24+ needs the flag form of fromHtml; older versions use the one-argument form. A
            // parse failure is only printed, and the TextView keeps its old text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text = Html.fromHtml(styleString, Html.FROM_HTML_MODE_LEGACY)
            } else {
                textView.text = Html.fromHtml(styleString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds content followed by contentOne. start/end are applied before contentOne is appended,
     * so they must lie within content. startOne/endOne index the combined text: "Agree to " plus
     * "Terms" needs startOne 9 and endOne 14. Both ranges get the same color.
     */
    @JvmStatic
    fun setTextStyle(
        content: String,
        start: Int,
        end: Int,
        contentOne: String,
        startOne: Int,
        endOne: Int,
        textColor: Int,
        clickableSpan: ClickableSpan,
        clickableSpanOne: ClickableSpan
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(content)
        builder.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(textColor),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(contentOne)
        builder.setSpan(clickableSpanOne, startOne, endOne, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(textColor),
            startOne,
            endOne,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    @JvmStatic
    fun viewToBitmap(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)   //创建与控件同样大小的图片
        val canvas = Canvas(bitmap)  //新建画布
        view.draw(canvas)         //将View 画在画布上
        return bitmap
    }

    /**
     *
     *@param mContentText
     *@param mShowMore
     *@param content 文本内容
     *@param lines 缩起的行数
     *@param expand 缩起时控件显示的文本
     *@param contract 展开时控件显示的文本，建议长度与缩起的文本长度一致
     *展开收起功能实现
     */
    fun setTextViewExpandContract(
        mContentText: TextView, mShowMore: TextView, content: String?,
        lines: Int, expand: String?, contract: String?
    ) {
        //当前状态，默认是缩起状态，每次设置各自记录
        var mState = SHRINK_UP_STATE
        // With empty content both views are hidden, but the listener and the post below are still
        // set up.
        if (!TextUtils.isEmpty(content)) {
            mContentText.text = content
            mContentText.maxLines = lines
        } else {
            mContentText.visibility = View.GONE
            mShowMore.visibility = View.GONE
        }
        // mState is captured by this listener, so each call keeps its own state for its pair of
        // views. It starts collapsed, so the first click sets unlimited lines and shows contract.
        mShowMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //如果是展开状态，就变成缩起状态
                if (mState == SPREAD_STATE) {
                    mContentText.maxLines = lines
                    mContentText.requestLayout()
                    mShowMore.text = expand
                    //记录当前的状态
                    mState = SHRINK_UP_STATE
                } else if (mState == SHRINK_UP_STATE) {//如果是缩起状态，就变成展开状态
                    mContentText.maxLines = Integer.MAX_VALUE
                    mContentText.requestLayout()
                    mShowMore.text = contract
                    mState = SPREAD_STATE
                }

            }
        })
        // 行数在排版之后才有，所以等控件排版后再判断
        mContentText.post {
            if (mContentText.lineCount < lines) /*当显示的文本行数小于要折叠的行数 不显示折叠按钮  就不会在空白显示展示的字样*/ {
                mShowMore.visibility = View.GONE
            } else {
                mShowMore.visibility = View.VISIBLE
            }
        }
    }


    /**
     * 圆角矩形背景
     * @param view 目标控件
     * @param radiusType 10,40,60分别加载custom_radius_border_small,custom_radius_border_centre,custom_radius_border_big
     * @param radius 圆角大小
     * @param colorId 背景颜色，"#"开头的颜色值或颜色资源id，为空则不设置
     * @param strokeId 边框颜色，"#"开头的颜色值或颜色资源id
     * @param strokedValue 边框宽度
     */
    @JvmStatic
    fun setRadiusBackground(
        view: View,
        radiusType: Int,
        radius: Int,
        colorId: String?,
        strokeId: String,
        strokedValue: Int
    ) {
        // Only 10, 40 and 60 replace the background; any other value keeps the view's current
        // background.
        when (radiusType) {
        /**
         * 四个角的弧度大小相等 小
         */
            10 -> {
                view.setBackgroundResource(R.drawable.custom_radius_border_small)
            }
            /**
             * 四个角的弧度大小相等 中间
             */
            40 -> {
                view.setBackgroundResource(R.drawable.custom_radius_border_centre)
            }
            /**
             * 四个角的弧度大小相等 大
             */
            60 -> {
                view.setBackgroundResource(R.drawable.custom_radius_border_big)
            }
            else -> {

            }

        }

        // The background must be a GradientDrawable, or this cast throws ClassCastException.
        val myGrad = view.background as GradientDrawable
        colorId?.let {
            // A value containing "#" is parsed as a color string such as "#FF0000". Any other
            // value is read as a numeric color resource id, and a non-numeric one throws
            // NumberFormatException.
            val color = if (it.contains("#")) {
                Color.parseColor(it)
            } else {
                ContextCompat.getColor(UtilsApplication.instance!!, it.toInt())
            }
            myGrad.setColor(color)
        }
        // Stroke color follows the same "#"-or-resource-id rule as the fill color.
        val startColorInt = if (!TextUtils.isEmpty(strokeId)) {
            if (strokeId.contains("#")) {
                Color.parseColor(strokeId)
            } else {
                ContextCompat.getColor(UtilsApplication.instance!!, strokeId.toInt())
            }
        } else {
            Color.parseColor("")
        }
        // Width and radius are in pixels and override whatever the drawable resource defined.
        myGrad.setStroke(strokedValue, startColorInt)
        myGrad.cornerRadius = radius.toFloat()
    }

    /**
     * 获取屏幕宽度
     * @return
     */
    @JvmStatic
    fun getScreenWidth(): Int {
        val manager = UtilsApplication
            .instance!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metric = DisplayMetrics()
        // Fills a fresh DisplayMetrics for the default display. widthPixels follows the current
        // orientation.
        manager.defaultDisplay.getMetrics(metric)

        val width = metric.widthPixels// 宽度像素
        println("$width")
        return width
    }

    /**
     * 获取屏幕长度
     * @return
     */
    @JvmStatic
    fun getScreenHeight(): Int {
        val manager = UtilsApplication
            .instance!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metric = DisplayMetrics()
        manager.defaultDisplay.getMetrics(metric)
        // Read the same way as the width, from a fresh DisplayMetrics.
        val height = metric.heightPixels  // 高度像素
        println("$height")
        return height
    }


    /**
     * 设置布局宽高
     * @param type
     * @return
     */
    @JvmStatic
    fun setLayoutWidthHeight(type: Int = 0): ViewGroup.LayoutParams {
        // The height is 40% of the screen width, truncated: a 1080-pixel width gives 432.
        val i = (getScreenWidth() * 0.4f).toInt()

        println("$i")
        var layoutParams: ViewGroup.LayoutParams?
        layoutParams = when (type) {
            0 -> {
                //默认为获取线性布局
                LinearLayout.LayoutParams(getScreenWidth(), i)
            }
            else -> {//获取相对布局
                RelativeLayout.LayoutParams(getScreenWidth(), i)
            }
        }

        return layoutParams
    }

    fun setTextDrawable(textView: TextView, i: Int) {
        val drawable = ContextCompat.getDrawable(UtilsApplication.instance!!, i)!!
        // setCompoundDrawables draws nothing without bounds, so a fixed 40x40-pixel box is set.
        // The drawable goes in the left slot.
        drawable.setBounds(0, 0, 40, 40)
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    @JvmStatic
    fun getAppDetailSettingIntent(): Intent {
        val localIntent = Intent()
        // NEW_TASK is needed when the intent is started from a non-Activity context such as the
        // application.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        // Opens the system details page for the package named by BaseUtil.packageName.
        localIntent.data = Uri.fromParts("package", BaseUtil.packageName, null)
        return localIntent
    }
}
