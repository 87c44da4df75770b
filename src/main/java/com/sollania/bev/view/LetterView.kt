/*
 * Draws a vertical index bar with 28 labels ("热门", A–Z, "*") stacked in equal rows from top to
 * bottom. Each touch maps its y position to a row index. When that index changes and a listener is
 * set, the listener gets the label and the view redraws with that row highlighted. While the
 * finger is down the rounded background turns grey, and after release it becomes transparent
 * again.
 */
package com.sollania.bev.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class LetterView : View {

    private var listener: OnLetterChangedListener? = null
    /**
     * Set true on ACTION_DOWN and false on ACTION_UP. onDraw reads it to choose the background
     * color.
     */
    var showBg = false
    /**
     * -1 means that no label is selected. It changes only through updateSelection and is kept
     * after release, so the last label stays highlighted.
     */
    private var selectedIndex = -1
    private val letters: ArrayList<String> = arrayListOf(
        "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
        "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "*"
    )
    private val paint = Paint()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (letters.isEmpty()) return false
        val previousIndex = selectedIndex
        // The touch height is scaled to the list. For example, with height 560 and 28 labels, y =
        // 100 gives 100 / 560 * 28 = 5, which is "E". Touches past the edges can give indices
        // outside 0..27.
        val newIndex = (event!!.y / height * letters.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                showBg = true
                updateSelection(previousIndex, newIndex)
            }

            MotionEvent.ACTION_MOVE -> {
                updateSelection(previousIndex, newIndex)
            }

            MotionEvent.ACTION_UP -> {
                showBg = false
                updateSelection(previousIndex, newIndex)
                // updateSelection invalidates only when the index changes, so this extra call is
                // needed to redraw with the background cleared.
                invalidate()
            }
        }
        // Returns true for every event, so the view keeps receiving the gesture even when no
        // listener is set.
        return true
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 获取焦点改变背景颜色
        canvas!!.drawRoundRect(
            RectF(0F, 0F, width.toFloat(), height.toFloat()),
            30F,
            30F,
            paint.apply {
                // 0 is a fully transparent color, so no background shows while showBg is false.
                var bgColor = 0
                if (showBg) {
                    bgColor = 0xFFCCCCCC.toInt()
                }
                color = bgColor
            })
        if (letters.isEmpty()) return
        // Uses integer division. For example, a height of 570 gives 570 / 28 = 20 px rows, which
        // leaves 10 px unused at the bottom.
        val singleHeight = height / letters.size
        for (i in letters.indices) {
            paint.apply {
                color = Color.GRAY
                textSize = 26F
                isAntiAlias = true
            }
            if (i == selectedIndex) {
                paint.apply {
                    color = Color.parseColor("#168589")
                    isFakeBoldText = true
                    textScaleX = 1.2f
                }
            }
            val xPos = width / 2 - paint.measureText(letters[i]) / 2
            // The text baseline sits at the bottom of row i. With 20 px rows, row 0 is drawn at 20
            // and row 1 at 40.
            val yPos = singleHeight * i + singleHeight
            canvas.drawText(letters[i], xPos, yPos.toFloat(), paint)
            // Reset clears the highlight's bold and scale settings, so the next label starts from
            // default paint values.
            paint.reset()
        }
    }

    private fun updateSelection(previousIndex: Int, newIndex: Int) {
        // Ignores an unchanged index, a missing listener and out-of-range indices. Without a
        // listener, selectedIndex never changes and nothing is highlighted.
        if (previousIndex != newIndex && listener != null && newIndex in letters.indices) {
            listener!!.onLetterChanged(letters[newIndex])
            selectedIndex = newIndex
            invalidate()
        }
    }

    fun setOnTouchingLetterChangedListener(listener: OnLetterChangedListener) {
        this.listener = listener
    }

    interface OnLetterChangedListener {
        fun onLetterChanged(s: String)
    }
}
