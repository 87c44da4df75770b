/*
 * Draws a white filled shape in the bottom-left corner of the view, bounded above by a quadratic
 * curve. The path built in onDraw runs from the top-left corner along the curve to the
 * bottom-right corner, back along the bottom edge, and closes to the start.
 */
package com.sollania.bev.view.bessel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class MyLeftBesselView : View {
    private lateinit var myPaint: Paint
    private lateinit var myBesselPath: Path
    private lateinit var linePath: Path

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        myPaint = Paint( )
        myPaint.setColor(Color.BLUE)
        myPaint.style = Paint.Style.FILL
        myPaint.isAntiAlias = true
        myPaint.strokeWidth = 5f
        myBesselPath = Path( )
        linePath = Path( )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        myBesselPath.moveTo(0f, 0f)
        // The control point sits 5 px from the left edge at the bottom, so the curve hugs the left
        // edge before sweeping across to the bottom-right corner.
        myBesselPath.quadTo(5f, height.toFloat( ), width.toFloat( ), height.toFloat( ))
        myBesselPath.lineTo(width.toFloat( ), height.toFloat( ))
        myBesselPath.lineTo(0f, height.toFloat( ))
        myBesselPath.close( )

        myPaint.setColor(Color.WHITE)
        canvas.drawPath(myBesselPath, myPaint)
    }

}
