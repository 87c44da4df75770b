/*
 * Draws a coloured diagonal label with text into one corner of a square view. readAttributes sets
 * defaults and overrides them from XML, and initPaints builds the fill and text paints. onMeasure
 * makes the view square, onSizeChanged stores half its smaller side in halfSize, and onDraw builds
 * the label shape around the view centre and rotates it into the corner chosen by position. onDraw
 * also writes clamped values back into sideLength and marginLeanSide, so later measures and draws
 * see the reduced values.
 */
package com.sollania.utils.custom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.sollania.utils.R
import kotlin.math.sqrt

class CornerLabelViewOne @JvmOverloads constructor(context: Context, set: AttributeSet? = null) : View(context, set) {

    private lateinit var textPaint: TextPaint
    private lateinit var fillPaint: Paint
    private lateinit var labelPath: Path
    private var halfSize = 0
    private var sideLength = 0

    private var textSize = 0

    private var position = 0

    private var text: String? = null

    private var textColor = 0

    private var bgColor = 0

    private var marginLeanSide = 0

    /**
     * This block runs after the property initializers above it; a field with an initializer
     * declared below it would overwrite what readAttributes sets.
     */
    init {
        readAttributes(context, set)
        initPaints()
    }

    private fun initPaints() {
        labelPath = Path()
        fillPaint = Paint().apply {
            isAntiAlias = true
            color = bgColor
        }
        textPaint = TextPaint().apply {
            isAntiAlias = true
            color = textColor
            textSize = this@CornerLabelViewOne.textSize.toFloat()
        }
    }

    private fun readAttributes(context: Context, set: AttributeSet?) {

        //设置默认值
        sideLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics).toInt()
        textColor = Color.WHITE
        bgColor = Color.RED
        marginLeanSide = -1

        //获取自定义View的属性
        val a = context.obtainStyledAttributes(set, R.styleable.CornerLabelViewOne, 0, 0)
        val n = a.indexCount
        var attr: Int
        // Only attributes actually present in the XML are visited, so absent ones keep the
        // defaults set above.
        for (i in 0 until n) {
            attr = a.getIndex(i)
            if (attr == R.styleable.CornerLabelViewOne_position) {

                //position决定旋转的角度(90度的倍数)
                position = a.getInt(attr, 0)
            } else if (attr == R.styleable.CornerLabelViewOne_side_length) {
                sideLength =
                    a.getDimensionPixelSize(attr, sideLength)
            } else if (attr == R.styleable.CornerLabelViewOne_text_size) {
                textSize = a.getDimensionPixelSize(attr, textSize)
            } else if (attr == R.styleable.CornerLabelViewOne_text_color) {
                textColor = a.getColor(attr, textColor)
            } else if (attr == R.styleable.CornerLabelViewOne_text) {
                text = a.getString(attr)
            } else if (attr == R.styleable.CornerLabelViewOne_bg_color) {
                bgColor = a.getColor(attr, bgColor)
            } else if (attr == R.styleable.CornerLabelViewOne_margin_lean_side) {
                marginLeanSide =
                    a.getDimensionPixelSize(attr, marginLeanSide)
            }
        }
        a.recycle()
    }

    fun setText(text: String?): CornerLabelViewOne {
        this.text = text
        // This only redraws: the measured size depends on sideLength, not on text, so no new
        // layout is requested.
        invalidate()
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //将坐标原点移动到画布中心
        canvas.translate(halfSize.toFloat(), halfSize.toFloat())
        //顺时针旋转角度
        canvas.rotate(90f * position)

        //确保边长在合适范围
        if (sideLength > halfSize * 2) sideLength = halfSize * 2

        //在画布中画出一个多边形，根据边长
        labelPath.reset()
        // With halfSize 50 and sideLength 40 the vertices are (-50,-50), (-10,-50), (50,10) and
        // (50,50). Closing back along the view's diagonal gives a band whose outer edge cuts off a
        // corner triangle with legs 2·halfSize − sideLength = 60.
        labelPath.moveTo(
            -halfSize.toFloat(),
            -halfSize.toFloat()
        )
        labelPath.lineTo(
            sideLength - halfSize.toFloat(),
            -halfSize.toFloat()
        )
        labelPath.lineTo(
            halfSize.toFloat(),
            (halfSize - sideLength).toFloat()
        )
        labelPath.lineTo(halfSize.toFloat(), halfSize.toFloat())
        //闭合这个路径
        labelPath.close()
        //画这个图形，没用颜色贴图之类的，就是普通的纯颜色，由fillPaint控制填充颜色和样式
        canvas.drawPath(labelPath, fillPaint)

        //顺时针旋转45度，为了写文字
        canvas.rotate(45f)

        //计算斜边的位置
        val length = (sqrt(2.0) / 2.0 * sideLength).toInt()
        //文字高度
        val textHeight = (-(textPaint.ascent() + textPaint.descent())).toInt()

        // Shifting left by half the text width centres the text on the rotated axis; null text
        // measures as empty.
        val startX = (-textPaint.measureText(text ?: "")).toInt() / 2
        var startY: Int

        if (marginLeanSide >= 0) {
            if (position != 1 && position != 2) {
                //否则文字居中
                //确保不能超出边长
                if (marginLeanSide < textPaint.descent()) marginLeanSide = textPaint.descent().toInt()

                //确保不能部分超出边长
                if (marginLeanSide > (length - textHeight) / 2) marginLeanSide = (length - textHeight) / 2

                startY = -marginLeanSide
            } else {
                // For positions 1 and 2 the text is flipped later, so y counts back from the
                // band's far edge by marginLeanSide plus the ascent. When that leaves less than
                // (length − textHeight)/2, the centred value -(length − textHeight)/2 is used
                // instead.
                if (length - (marginLeanSide - textPaint.ascent()) < (length - textHeight) / 2) {
                    startY = -(length - textHeight) / 2
                } else {
                    startY = (-(length - (marginLeanSide - textPaint.ascent()))).toInt()
                }
            }
        } else {
            //触发特殊布局，边长紧紧包裹文字
            //确保边长不能超出画布
            if (sideLength > halfSize) sideLength = halfSize

            //计算斜边距离斜边中点的位置，用于文字对齐
            startY = (-sqrt(2.0) / 2.0 * sideLength + textHeight).toInt() / 2
        }
        // After the canvas rotation, positions 1 and 2 would show the text upside down, so it is
        // shifted by the band width and turned 180° with scale(−1,−1).
        if (position == 1 || position == 2) {
            canvas.translate(
                0f,
                (-sqrt(2.0) / 2.0 * sideLength).toFloat()
            )
            canvas.scale(-1f, -1f)
        }
        //居中画文字
        canvas.drawText(text ?: "", startX.toFloat(), startY.toFloat(), textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        //处理wrap_content问题
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(sideLength * 2, sideLength * 2)
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(height, height)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(width, width)
        } else {
            // Equal exact sizes keep what super.onMeasure set; unequal ones shrink to the smaller
            // one, keeping the view square.
            if (width != height) {
                width = minOf(width, height)
                height = width
                setMeasuredDimension(width, height)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //设置默认位置在汇中心
        halfSize = minOf(w, h) / 2
    }
}
