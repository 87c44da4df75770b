package com.sollania.utils.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be turned off with setSlide(false); pages can still be changed
 * through currentItem (MessageFragment switches them from its tabs).
 */
class CustomIsSlideViewPager : ViewPager {
    private var isSlide = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setSlide(slide: Boolean) {
        isSlide = slide
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return isSlide && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return isSlide && super.onTouchEvent(event)
    }
}
