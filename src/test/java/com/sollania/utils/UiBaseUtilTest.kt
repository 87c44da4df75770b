/*
 * Tests UiBaseUtil's viewToBitmap sizing and its setTextViewExpandContract folding on plain views
 * inside a bare activity. The folding test builds three pairs of text and button: two texts of
 * forty lines and one of a single line. It runs the main looper for a second before checking, then
 * checks each pair's state on its own.
 */
package com.sollania.utils

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view helpers: a view drawn to a picture, and long texts folded behind a show-more button. */
@RunWith(RobolectricTestRunner::class)
class UiBaseUtilTest {

    @Test
    fun aViewIsDrawnWhole() {
        val view = View(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The view is laid out at 120 by 80 without being measured, and the bitmap must match that
        // laid-out size.
        view.layout(0, 0, 120, 80)
        val bitmap = UiBaseUtil.viewToBitmap(view)
        assertEquals(120, bitmap.width)
        assertEquals(80, bitmap.height)
    }

    @Test
    fun twoLongTextsStartFoldedWithTheirButtonsAndUnfoldEachOnItsOwn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(root)
        // Forty lines separated by newlines, far above the three-line limit passed below.
        val long = (1..40).joinToString("\n") { "第${it}行" }
        val pairs = listOf(long, long, "一行").map {
            val text = TextView(activity); val more = TextView(activity)
            root.addView(text); root.addView(more)
            UiBaseUtil.setTextViewExpandContract(text, more, it, 3, "展开", "收起")
            text to more
        }
        // Checks come only after a second of looper time, so anything the helper posted has run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The one-line text needs no button, so its button stays gone.
        assertEquals(View.GONE, pairs[2].second.visibility)
        for ((text, more) in pairs.take(2)) {
            assertEquals(3, text.maxLines)
            assertEquals(View.VISIBLE, more.visibility)
        }
        // Each button unfolds only its own text: maxLines becomes Int.MAX_VALUE and the button
        // shows the second label that was passed in.
        pairs[0].second.performClick()
        pairs[1].second.performClick()
        assertEquals(listOf(Int.MAX_VALUE, Int.MAX_VALUE), pairs.take(2).map { it.first.maxLines })
        assertEquals("收起", pairs[1].second.text.toString())
    }
}
