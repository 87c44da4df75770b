/*
 * Lets a ViewPager survive two exception types that its touch interception may throw, logging the
 * type and returning false instead.
 */
package com.sollania.utils.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import app.util.ToastLog

class CustomPictureViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Returning false on either exception leaves the event to child views; any other exception
        // still propagates.
        return try {
            super.onInterceptTouchEvent(event)
        } catch (exception: IllegalArgumentException) {
            ToastLog.instance.logDebug("CustomPictureViewPager error----IllegalArgumentException")
            false
        } catch (exception: ArrayIndexOutOfBoundsException) {
            ToastLog.instance.logDebug("CustomPictureViewPager error----ArrayIndexOutOfBoundsException")
            false
        }
    }
}
