package testing

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Clicks a view, then runs the main looper, where the app's view models post what a click starts. */
fun click(view: View) {
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Taps the screen at the centre of where a view shows in its window, as a finger would: the touch goes
 * to the window's root and reaches whatever view is drawn there. Fails if the view shows no area.
 */
fun tap(view: View) = tapAt(view, view.width / 2f, view.height / 2f)

/** Taps the screen at x, y from the top-left corner of where a view shows in its window, as tap does. */
fun tapAt(view: View, x: Float, y: Float) {
    val at = IntArray(2)
    view.getLocationInWindow(at)
    check(view.isShown && view.width > 0 && view.height > 0) { "nothing to tap: $view" }
    val now = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text sizes a user sees under a view. */
fun textSizes(v: View): List<Float> = if (!v.isShown) emptyList() else if (v is TextView) listOf(v.textSize)
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textSizes(g.getChildAt(it)) } } ?: emptyList()

/** Lays out a list that has no window of its own (a popup's or a dialog's) and returns its rows. */
fun rows(list: RecyclerView): List<View> {
    list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}
