package testing

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Clicks a view, then runs the main looper, where the app's view models post what a click starts. */
fun click(view: View) {
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lays out a list that has no window of its own (a popup's or a dialog's) and returns its rows. */
fun rows(list: RecyclerView): List<View> {
    list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until list.childCount).map { list.getChildAt(it) }
}
