/*
 * Tests StartActivity's first-run terms dialog and the splash delay that follows it, with the app
 * cache's isAgree flag as the state that decides whether the dialog appears. afterSplash advances
 * the main looper by one second and returns the class of the activity the start screen launched,
 * or null if it launched none. Tests that store isAgree before building the activity skip the
 * dialog entirely.
 */
package com.sollania.bev.start

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.jalredor.technology.ev.R
import com.sollania.bev.application.MyApplication
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    private fun start() = Robolectric.buildActivity(StartActivity::class.java).setup().get()

    private fun afterSplash(start: StartActivity): String? {
        // idleFor advances Robolectric's looper clock by a second rather than waiting in real
        // time, so posts delayed by up to a second run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return shadowOf(start).nextStartedActivity?.component?.className
    }

    @Test
    fun firstStartShowsTheTermsWhoseLinksOpenTheBrowserAndAgreeOpensMain() {
        val start = start()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val content = dialog.findViewById<TextView>(R.id.content)
        val text = content.text as Spanned
        // Clicks each clickable span in the terms text and maps the words the span covers to the
        // url extra of the browser intent it started.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).associate {
            it.onClick(content)
            val intent = shadowOf(start).nextStartedActivity
            assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
            text.substring(text.getSpanStart(it), text.getSpanEnd(it)) to intent.getStringExtra("url")
        }
        // Each link's words name the page it opens.
        assertEquals(mapOf("《隐私政策》" to "http://app.example/yinsi.html", "《用户协议》" to "http://app.example/agressment.html"), links)

        // Agreeing should close the dialog, store isAgree, and let the splash open MainActivity
        // and finish.
        dialog.findViewById<View>(R.id.agree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(MyApplication.cacheManager!!.getBoolean("isAgree"))
        assertEquals(MainActivity::class.java.name, afterSplash(start))
        assertTrue(start.isFinishing)
    }

    @Test
    fun disagreeClosesTheApp() {
        val start = start()
        // Cancel should finish the screen without storing agreement, after which the splash starts
        // nothing.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        assertTrue(start.isFinishing)
        assertFalse(MyApplication.cacheManager!!.getBoolean("isAgree"))
        assertNull(afterSplash(start))
    }

    @Test
    fun aLaterStartSkipsTheTerms() {
        MyApplication.cacheManager!!.putBoolean("isAgree", true)
        val start = start()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, afterSplash(start))
    }

    @Test
    fun leavingTheSplashBeforeItsDelayOpensNoMain() {
        MyApplication.cacheManager!!.putBoolean("isAgree", true)
        val controller = Robolectric.buildActivity(StartActivity::class.java).setup()
        val start = controller.get()
        // Going back and fully destroying the screen before the one-second delay ends must leave
        // the pending launch with nothing to start.
        start.onBackPressedDispatcher.onBackPressed()
        controller.pause().stop().destroy()
        assertNull(afterSplash(start))
    }
}
