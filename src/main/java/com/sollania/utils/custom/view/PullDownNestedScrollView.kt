/*
 * Enlarges a header view, and a second view that follows it, while the user drags down with the
 * scroll view at its top, then animates both back on release. setDropZoomView must be called
 * first, because it stores both views and installs this class as its own touch listener, and
 * onTouch dereferences both views. onTouch turns downward drag into extra width for setZoom and
 * calls resetZoom on release, which feeds shrinking values back into setZoom.
 */
package com.sollania.utils.custom.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * 下拉头部缩放
 * 使用说明：
 * 在代码中配置需要缩放的View与跟随缩放的View
 * pullDown.setDropZoomView(pullDown.getChildAt(0), tab)
 */
@SuppressLint("ClickableViewAccessibility")
class PullDownNestedScrollView : NestedScrollView, View.OnTouchListener {

    /**
     * 下拉缩放处理
     */
    private var startY = 0f
    private var isPulling = false
    // 需要缩放的View
    private var dropZoomView: View? = null
    // 需要缩放的View的宽度
    private var dropZoomWidth = 0
    // 需要缩放的View的高度
    private var dropZoomHeight = 0
    // 跟随的View
    private var transitionView: View? = null
    // 跟随的View的宽度
    private var transitionWidth = 0
    // 跟随的View的高度
    private var transitionHeight = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Sizes are captured lazily because the views only have measured sizes after layout; while a
     * size is still zero it is retried on every touch.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (dropZoomWidth <= 0 || dropZoomHeight <= 0) {
            dropZoomWidth = dropZoomView!!.measuredWidth
            dropZoomHeight = dropZoomView!!.measuredHeight
        }
        if (transitionWidth <= 0 || transitionHeight <= 0) {
            transitionWidth = transitionView!!.measuredWidth
            transitionHeight = transitionView!!.measuredHeight
        }
        when (event!!.action) {
            MotionEvent.ACTION_MOVE -> {
                if (!isPulling) {
                    if (scrollY != 0) {
                        return false
                    }
                    startY = event.y
                }
                // The pull is measured from the first move seen at scrollY 0, and finger travel is
                // damped to 60%: a 200 px drag gives a diff of 120. An upward drag gives a
                // negative diff and is left to normal scrolling.
                val diff = ((event.y - startY) * 0.6).toFloat()

                // diff小于0，表示上滑，所以不需要响应
                if (diff < 0) {
                    return false
                }

                isPulling = true
                setZoom(diff + 1)
                // Consuming the move stops NestedScrollView from scrolling while the header is
                // stretched.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isPulling = false
                //处理还原逻辑
                resetZoom()
            }
        }
        // UP and CANCEL also reach here, so the release still passes on to NestedScrollView's own
        // handling.
        return false
    }

    fun setDropZoomView(dropZoomView: View, transitionView: View) {
        this.dropZoomView = dropZoomView
        this.transitionView = transitionView
        setupPullDown()
    }

    fun setupPullDown() {
        overScrollMode = OVER_SCROLL_NEVER
        setOnTouchListener(this)
    }

    /**
     * scale is extra width in pixels, and height grows by the same ratio to keep the aspect; a
     * 1080×600 view with scale 101 becomes 1181 wide and 600×1181/1080 ≈ 656 high.
     */
    private fun setZoom(scale: Float) {
        if (dropZoomWidth <= 0 || dropZoomHeight <= 0 || transitionWidth <= 0 || transitionHeight <= 0) {
            return
        }
        dropZoomView!!.apply {
            layoutParams = layoutParams.apply {
                width = (dropZoomWidth + scale).toInt()
                height = (dropZoomHeight * ((dropZoomWidth + scale) / dropZoomWidth)).toInt()
            }
        }
        transitionView!!.apply {
            layoutParams = layoutParams.apply {
                width = (transitionWidth + scale).toInt()
                height = (transitionHeight * ((transitionWidth + scale) / transitionWidth)).toInt()
            }
        }
    }
    /**
     * w is how far the header is currently wider than its captured width. The animation lasts 0.7
     * ms per pixel, and each frame passes w·(1−value) to setZoom, so a w of 200 takes 140 ms and
     * is 100 halfway through.
     */
    fun resetZoom() {
        dropZoomView!!.apply {
            val w = measuredWidth - dropZoomWidth
            ObjectAnimator.ofFloat(0.0f, 1.0f).setDuration((0.7 * w).toLong()).apply {
                addUpdateListener {
                    animateZoom(this@PullDownNestedScrollView, w, it)
                }
            }.start()
        }
    }

    companion object {
        private fun animateZoom(
            view: PullDownNestedScrollView,
            w: Int,
            animation: ValueAnimator
        ) {
            val value = animation.animatedValue as Float
            view.setZoom(w - value * w)
        }
    }
}
