/*
 * Extends ViewPager so that a swipe inside it is not taken over by scrolling ancestors. Once
 * setParent has been called, every dispatched event asks the parent chain not to intercept. During
 * interception the pager sums horizontal and vertical movement since the last down event and hands
 * control back to ancestors when the gesture is mostly vertical.
 */
package com.sollania.bev.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    private var parent: ViewGroup?=null
    public fun setParent(parent: ViewGroup) {
        this.parent = parent
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent?.requestDisallowInterceptTouchEvent(true)
        // Exceptions thrown by ViewPager's dispatch are caught and printed, and the event is then
        // reported as unhandled.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private var totalDx = 0f
    private var totalDy = 0f
    private var lastX = 0f
    private var lastY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (parent != null) {
            when (ev!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    totalDx = 0f
                    totalDy = 0f
                    lastX = ev.x
                    lastY = ev.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val currentX = ev.x
                    val currentY = ev.y
                    // Sums the absolute step distances rather than the net displacement; for
                    // example, steps of (3,1) then (2,6) give 5 against 7, so parents are allowed
                    // to intercept.
                    totalDx += Math.abs(currentX - lastX)
                    totalDy += Math.abs(currentY - lastY)
                    val totalX = totalDx
                    val totalY = totalDy
                    lastX = currentX
                    lastY = currentY
                    if (totalX > totalY) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }

                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(ev)
    }
}
