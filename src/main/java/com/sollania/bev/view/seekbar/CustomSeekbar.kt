/*
 * Draws a two-thumb range slider and reports the chosen span as start and end percents. Thumb
 * centres are pixel offsets limited to thumbRadius..mDistance + thumbRadius. After each touch
 * event they are turned into startPercent and endPercent, and onMeasure rebuilds the offsets from
 * those percents. onTouchEvent picks a zone through hitTest on press, moves the offsets on drag
 * and invalidates. onDraw paints the track, thumbs and values, and calls the listener unless
 * setDragStart or setDragEnd caused the change.
 */
package com.sollania.bev.view.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.util.AppUtils
import com.jalredor.technology.ev.R

/**
Description：自定义seekbar
 */

class CustomSeekbar : View {

    private var startPercent = 0.00  //进度条开始位置百分比
    private var endPercent = 100.00 //进度条结束位置百分比
    private var textSize = 40f  //文字大小
    var textY = 30f //文字位置Y

    /**
     * Top y of the thumbs; the track is centred on them and the measured height is built from it.
     */
    private var trackY = 50   //线轨位置Y

    //区域常量
    private val zoneLeftThumb = 1
    private val zoneRightThumb = 2
    private val zoneLeftRange = 3
    private val zoneRightRange = 4
    private val zoneNone = 5
    /**
     * Zero matches no zone constant, so until the first hit test a drag moves nothing.
     */
    private var initialZone = 0

    private var touchZone = initialZone //触摸区域

    // 宽度，高度等初始化
    private var trackWidth = -1
    private var trackHeight = -1
    private var thumbWidth = -1
    private var thumbHeight = -1

    private var thumbRadius = 0  //小球的半径
    private var offsetLeft = 0.0  //左小球的位置
    var mOffsetRight = 0.0  //右小球的位置
    /**
     * Usable travel, trackWidth minus thumbWidth, set in onMeasure and 0 before it; percents are
     * taken over this span.
     */
    var mDistance = 0   //距离


    //定义小球
    private lateinit var activeTrack: Drawable
    private lateinit var inactiveTrack: Drawable
    private lateinit var leftThumb: Drawable
    private lateinit var rightThumb: Drawable

    private var listener: OnSeekBarChangeListener? = null

    //代码设置进度时不触发进度回调
    private var programmatic = false

    //定义小球2种状态
    private val emptyState = intArrayOf()
    private val pressedState = intArrayOf(
        android.R.attr.state_pressed,
        android.R.attr.state_window_focused
    )

    /**
     * Inside the thumb band (trackY to trackY + thumbHeight) it tests each thumb's width and the
     * gaps split at the midpoint between centres. Later tests overwrite earlier ones, so on two
     * coinciding thumbs the right one wins. Above or below the band, x beyond 0..trackWidth gives
     * zoneNone and any other x keeps the last zone. E.g. thumbRadius 20 with centres at 100 and
     * 300: left thumb 80..120, left range below 80 or 120..200, right range 200 up to 280 or
     * 320..trackWidth.
     */
    private fun hitTest(event: MotionEvent): Int {
        // 要点击小球，手指触摸的y轴应在小球上下范围内
        val zoneY1 = trackY.toDouble()
        val zoneY2 = (trackY + thumbHeight).toDouble()
        val zoneXLeft1 = offsetLeft - thumbRadius
        val zoneXLeft2 = offsetLeft + thumbRadius
        val zoneXRight1 = mOffsetRight - thumbRadius
        val zoneXRight2 = mOffsetRight + thumbRadius
        val zoneXRangeMid = (offsetLeft + mOffsetRight) / 2
        val x = event.x
        val y = event.y
        if (zoneY1 <= y && y <= zoneY2) {
            if (zoneXLeft1 <= x && x <= zoneXLeft2) {
                touchZone = zoneLeftThumb
            }
            if (zoneXRight1 <= x && x <= zoneXRight2) {
                touchZone = zoneRightThumb
            }
            if (x >= 0f && x < zoneXLeft1 || x > zoneXLeft2 && x < zoneXRangeMid) {
                touchZone = zoneLeftRange
            }
            if (x >= zoneXRangeMid && x < zoneXRight1 || x > zoneXRight2 && x <= trackWidth) {
                touchZone = zoneRightRange
            }
        } else if (x !in 0f..trackWidth.toFloat()) {
            touchZone = zoneNone
        }
        return touchZone
    }

    /**
     * Called by every constructor, so the lateinit drawables and the sizes read from their
     * intrinsic dimensions exist before measure or draw.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initDrawables() {
        activeTrack = resources.getDrawable(R.drawable.shape_line_green_1_5, null)
        inactiveTrack = resources.getDrawable(R.drawable.shape_line_gray_line_1_5, null)
        leftThumb = resources.getDrawable(R.drawable.point_oval_green_big, null)
        rightThumb = resources.getDrawable(R.drawable.point_oval_green_big, null)
        //小球默认状态 emptyState
        leftThumb.state = emptyState
        rightThumb.state = emptyState
        trackWidth = inactiveTrack.intrinsicWidth //背景宽度
        trackHeight = inactiveTrack.intrinsicHeight   //背景高度
        thumbWidth = leftThumb.intrinsicWidth //小球宽度
        thumbHeight = leftThumb.intrinsicHeight   //小球高度
    }


    constructor(context: Context) : super(context) {
        initDrawables()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initDrawables()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initDrawables()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paintText = Paint()
        paintText.textAlign = Paint.Align.CENTER
        paintText.color = Color.parseColor(AppUtils.getStringRes(R.color.gray_57))
        paintText.textSize = textSize
        paintText.isAntiAlias = true
        paintText.isDither = true


        //在中间绘制一条细线，两边为小球
        val trackTop = trackY + thumbHeight / 2 - trackHeight / 2
        val trackBottom = trackTop + trackHeight

        // 背景线轨长度 = 总长度-thumbRadius*2
        inactiveTrack.setBounds(thumbRadius, trackTop, (trackWidth - thumbRadius), trackBottom)
        inactiveTrack.draw(canvas)
        // 活动线轨长度 = mOffsetRight - offsetLeft
        activeTrack.setBounds(offsetLeft.toInt(), trackTop, mOffsetRight.toInt(), trackBottom)
        activeTrack.draw(canvas)


        //画滑块（两个滑块都用leftThumb绘制）
        leftThumb.setBounds(
            (offsetLeft - thumbRadius).toInt(),
            trackY,
            (offsetLeft + thumbRadius).toInt(),
            trackY + thumbHeight
        )
        leftThumb.draw(canvas)
        leftThumb.setBounds(
            (mOffsetRight - thumbRadius).toInt(),
            trackY,
            (mOffsetRight + thumbRadius).toInt(),
            trackY + thumbHeight
        )
        leftThumb.draw(canvas)

        //百分比（在原来基础上减thumbRadius）
        var lowerValue = (offsetLeft - thumbRadius) * 100 / mDistance
        lowerValue = AppUtils.formatDecimal(lowerValue).toDouble()
        var upperValue = (mOffsetRight - thumbRadius) * 100 / mDistance
        upperValue = AppUtils.formatDecimal(upperValue).toDouble()

        //绘制小球上的值并移动跟着移动
        canvas.drawText(lowerValue.toInt().toString(), (offsetLeft - 2 - 2).toFloat(), textY, paintText)
        canvas.drawText(upperValue.toInt().toString(), (mOffsetRight - 2).toFloat(), textY, paintText)

        //进度回调
        if (!programmatic) {
            listener?.onProgressChanged(this, lowerValue, upperValue)
        }

    }


    /**
     * Uses the width spec's size whatever its mode, and a fixed height of thumbHeight + trackY +
     * 2. Rebuilding the offsets from the percents keeps the thumbs at the same percent across
     * layouts; with width 540 and thumbWidth 40, percents 0 and 100 give centres 20 and 520.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        trackWidth = w
        thumbRadius = thumbWidth / 2
        //修正圆心的偏移量
        mDistance = trackWidth - thumbWidth
        offsetLeft = startPercent / 100 * mDistance
        offsetLeft = AppUtils.formatDecimal(offsetLeft).toDouble() + thumbRadius
        mOffsetRight = endPercent / 100 * mDistance
        mOffsetRight = AppUtils.formatDecimal(mOffsetRight).toDouble() + thumbRadius
        setMeasuredDimension(w, thumbHeight + trackY + 2)
    }

    /**
     * Returns true for every event so the rest of the gesture arrives here. On press, a thumb zone
     * only marks that thumb pressed, while a range zone jumps the thumb on that side to the finger
     * within the allowed span. touchZone then stays a range zone, so moves in that gesture shift
     * neither thumb.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            //手指按下
            MotionEvent.ACTION_DOWN -> {
                if (listener != null) {
                    listener?.onStartTrackingTouch()
                    programmatic = false
                }
                val zone = hitTest(event) //区域获取
                touchZone = zone
                //移动方法
                if (zone == zoneLeftThumb) {
                    leftThumb.state = pressedState
                } else if (zone == zoneRightThumb) {
                    rightThumb.state = pressedState
                } else if (zone == zoneLeftRange) {
                    leftThumb.state = pressedState
                    if (event.x < 0 || event.x <= thumbRadius) {
                        offsetLeft = thumbRadius.toDouble()
                    } else {
                        if (!(event.x > trackWidth - thumbRadius)) {
                            offsetLeft = AppUtils.formatDecimal(event.x.toDouble()).toDouble()
                        } else {
                            offsetLeft = (mDistance + thumbRadius).toDouble()
                        }
                    }
                } else if (zone == zoneRightRange) {
                    rightThumb.state = pressedState
                    // Only the right limit is needed here: this zone starts at the midpoint
                    // between the centres, never left of the left thumb.
                    if (!(event.x >= trackWidth - thumbRadius)) {
                        mOffsetRight = AppUtils.formatDecimal(event.x.toDouble()).toDouble()
                    } else {
                        mOffsetRight = (mDistance + thumbRadius).toDouble()
                    }
                }
                invalidate()
            }

            //手指移动
            MotionEvent.ACTION_MOVE -> {

                //touchZone代表要移动的左/右小球
                if (touchZone == zoneLeftThumb) {
                    //移到最左边
                    if (event.x < 0 || event.x <= thumbRadius) {
                        offsetLeft = thumbRadius.toDouble()
                    } else if (event.x >= trackWidth - thumbRadius) { //移到最右边
                        // Past the right end both thumbs go to the highest centre position.
                        mOffsetRight = (mDistance + thumbRadius).toDouble()
                        offsetLeft = mOffsetRight
                    } else {
                        offsetLeft = AppUtils.formatDecimal(event.x.toDouble()).toDouble()
                        //左边小球和右边相邻，其他正常
                        if (mOffsetRight - offsetLeft <= 0) {
                            // The left thumb reached the right one, so the right thumb is pushed
                            // to the same x, never beyond the highest position; the thumbs can
                            // meet but not cross.
                            mOffsetRight = if (offsetLeft <= mDistance + thumbRadius) {
                                offsetLeft
                            } else {
                                (mDistance + thumbRadius).toDouble()
                            }
                        }
                    }
                } else if (touchZone == zoneRightThumb) {
                    // Mirror of the left-thumb drag: below thumbRadius both thumbs go to the
                    // lowest position, and crossing the left thumb pushes it along.
                    if (event.x < thumbRadius) {
                        mOffsetRight = thumbRadius.toDouble()
                        offsetLeft = mOffsetRight
                    } else if (event.x > trackWidth - thumbRadius) {
                        mOffsetRight = (mDistance + thumbRadius).toDouble()
                    } else {
                        mOffsetRight = AppUtils.formatDecimal(event.x.toDouble()).toDouble()
                        if (mOffsetRight - offsetLeft <= 0) {
                            offsetLeft = if (mOffsetRight >= thumbRadius) {
                                mOffsetRight
                            } else {
                                thumbRadius.toDouble()
                            }
                        }
                    }
                }
                invalidate()
            }
            //手指抬起
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                //注销状态
                leftThumb.state = emptyState
                rightThumb.state = emptyState
                listener?.onStopTrackingTouch()
            }
        }
        // What a touch sets is kept as percents, which onMeasure rebuilds the offsets from.
        startPercent = (offsetLeft - thumbRadius) * 100 / mDistance
        // The numerators are Double, so with mDistance 0 these divisions give NaN or infinity
        // instead of throwing.
        endPercent = (mOffsetRight - thumbRadius) * 100 / mDistance
        return true
    }

    /**
     * The right thumb is placed from the current mDistance. Before the first measure that puts it
     * at 0, but onMeasure rebuilds it from the stored percent. The flag keeps the next redraw from
     * calling onProgressChanged.
     */
    fun setDragEnd(endPercent: Double) {
        this.endPercent = endPercent
        mOffsetRight = endPercent / 100 * mDistance
        mOffsetRight = AppUtils.formatDecimal(mOffsetRight).toDouble() + thumbRadius
        programmatic = true
        invalidate()

    }

    fun setDragStart(startPercent: Double) {
        this.startPercent = startPercent
        offsetLeft = startPercent / 100 * mDistance
        offsetLeft = AppUtils.formatDecimal(offsetLeft).toDouble() + thumbRadius
        programmatic = true
        invalidate()
    }

    /**
     * onProgressChanged receives the percents computed in onDraw. The start and stop calls bracket
     * each touch, and the stop call comes on both up and cancel.
     */
    interface OnSeekBarChangeListener {
        //进度更改时调用的回调
        fun onProgressChanged(seekbar: CustomSeekbar, start: Double, end: Double)

        //开始跟踪触摸时调用的回调
        fun onStartTrackingTouch()

        //停止跟踪触摸时调用的回调
        fun onStopTrackingTouch()
    }

    /**
     * Only one listener is held; a new call replaces the previous one.
     */
    fun setOnSeekBarChangeListener(mListener: OnSeekBarChangeListener) {
        this.listener = mListener
    }


}
