/*
 * Draws a progress ring configured from XML attributes. readAttributes fills in the radius, stroke
 * width and colours, and initPaints builds four paints from those values, so it must run second.
 * onDraw paints a filled centre circle, a full background ring, a progress arc and a percentage
 * label around the view's centre. The only constructor takes an AttributeSet, so the view comes
 * from layout inflation. setProgress stores the value and schedules a redraw.
 */
package com.sollania.utils.custom.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.sollania.utils.R
import kotlin.math.ceil

/*
* 圆形进度条
* */
class CircularProgressBar : View {
    //圆的半径
    private var radius = 0f

    //圆环半径
    private var ringRadius = 0f

    //圆环，进度条的宽度
    private var strokeWidth = 0f

    //进度值
    private var progress = 0

    //最大进度比例值
    private val maxProgress = 100

    //圆的颜色,进度条(及文字)的颜色,圆环背景颜色
    private var circleColor = 0
    private var progressColor = 0
    private var backgroundColor = 0

    //这些是画笔
    private lateinit var circlePaint: Paint
    private lateinit var progressPaint: Paint
    private lateinit var backgroundPaint: Paint
    private lateinit var textPaint: Paint

    //圆的中心点的位置
    private var centerX = 0
    private var centerY = 0

    //下面是进度值的文字信息
    private var textWidth = 0f
    private var textHeight = 0f

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
        initPaints()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0).apply {
            // The getDimension defaults (80 and 10) are raw pixels, not scaled for density.
            radius = getDimension(R.styleable.CircularProgressBar_circularRadius, 80f)
            strokeWidth = getDimension(R.styleable.CircularProgressBar_circularStrokeWidth, 10f)
            circleColor = getColor(
                R.styleable.CircularProgressBar_circularColor, Color.WHITE
            )
            progressColor = getColor(
                R.styleable.CircularProgressBar_circularRingColor, Color.WHITE
            )
            backgroundColor = getColor(
                R.styleable.CircularProgressBar_circularRingBgColor, Color.WHITE
            )
            // The stroke is centred on ringRadius, so with radius 80 and stroke 10 the ring covers
            // 80–90 and starts right at the circle's edge.
            ringRadius = radius + strokeWidth / 2
        }
    }

    private fun initPaints() {
        circlePaint = Paint().apply {
            isAntiAlias = true
            color = circleColor
            style = Paint.Style.FILL
        }
        backgroundPaint = Paint().apply {
            isAntiAlias = true
            color = backgroundColor
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressBar.strokeWidth
        }
        progressPaint = Paint().apply {
            isAntiAlias = true
            color = progressColor
            style = Paint.Style.STROKE
            strokeWidth = this@CircularProgressBar.strokeWidth
        }
        textPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = progressColor
            // The text size is half the circle radius (40 for radius 80). textHeight is the full
            // ascent-to-descent span rounded up, and onDraw uses it for vertical placement.
            textSize = radius / 2
            fontMetrics.let {
                // PS：这个是获取文字的高度
                textHeight = ceil(it.descent - it.ascent)
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // 获取自定义控件的宽和高
        centerX = width / 2
        centerY = height / 2
        //绘制圆，centerX,centerY为圆心，radius为半径，circlePaint为类型和颜色
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius, circlePaint)
        //这个就比较难理解了，centerX-ringRadius，centerY-ringRadius，centerX+ringRadius,centerY+ringRadius这是左上，右下的坐标
        var rectF = RectF()
        rectF.left = centerX - ringRadius
        rectF.top = centerY - ringRadius
        // This equals centerX + ringRadius, giving a square of side 2 × ringRadius around the
        // centre.
        rectF.right = centerX - ringRadius + ringRadius * 2
        rectF.bottom = centerY - ringRadius + ringRadius * 2
        //绘制整个背景圆环
        //解释下，这个是初始起点的角度，为0是圆最右边的那一个点的位置，可以理解为时钟的3点位置。
        canvas.drawArc(rectF, 0f, 360f, false, backgroundPaint)
        // A negative progress draws only the circle and background ring, with no arc or text.
        if (progress >= 0) {
            // 开始画进度条图形
            rectF = RectF()
            rectF.left = centerX - ringRadius
            rectF.top = centerY - ringRadius
            rectF.right = centerX - ringRadius + ringRadius * 2
            rectF.bottom = centerY - ringRadius + ringRadius * 2
            //根据进度画圆弧。 progress/maxProgress表示进度的百分比
            canvas.drawArc(rectF, -90f, progress.toFloat() / maxProgress * 360, false, progressPaint)
            // 开始画进度值文本
            val text = "$progress%"
            textWidth = textPaint.measureText(text, 0, text.length)
            // 居中绘制
            val xPos = centerX - textWidth / 2
            // Placing the baseline a quarter of textHeight below the centre roughly centres the
            // digits vertically.
            val yPos = centerY + textHeight / 4
            //绘制文本
            canvas.drawText(text, xPos, yPos, textPaint)
        }
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        // postInvalidate queues the redraw through the view's message queue, so setProgress can be
        // called from a non-UI thread.
        postInvalidate()
    }
}
