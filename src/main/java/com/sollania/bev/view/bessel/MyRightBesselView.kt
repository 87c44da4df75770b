/*
 * Draws a white filled shape in the bottom-right corner of the view, mirroring the left-hand view.
 * The path built in onDraw runs from the top-right corner along a quadratic curve to the
 * bottom-left corner, back along the bottom edge, and closes to the start.
 */
package com.sollania.bev.view.bessel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class MyRightBesselView : View {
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
        myBesselPath.moveTo(width.toFloat( ), 0f)
        // The control point sits 5 px in from the right edge at the bottom, so the curve hugs the
        // right edge before sweeping across to the bottom-left corner.
        myBesselPath.quadTo(width.toFloat( ) - 5f, height.toFloat( ), 0f, height.toFloat( ))
        myBesselPath.lineTo(0f, height.toFloat( ))
        myBesselPath.lineTo(width.toFloat( ), height.toFloat( ))
        myBesselPath.close( )

        myPaint.setColor(Color.WHITE)
        canvas.drawPath(myBesselPath, myPaint)
    }


}
