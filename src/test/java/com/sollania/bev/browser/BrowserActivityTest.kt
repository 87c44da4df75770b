/*
 * Checks BrowserActivity with and without a "url" extra. With the extra, the WebView loads it and
 * the title menu starts a share chooser whose text ends with the url. Without it, the activity
 * shows a toast.
 */
package com.sollania.bev.browser

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.jalredor.technology.ev.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {

    @Test
    fun loadsTheUrlAndTheTitleMenuSharesIt() {
        val url = "http://app.example/yinsi.html"
        val intent = Intent().putExtra("url", url)
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        // The shadow's lastLoadedUrl records the url that loadUrl was given.
        assertEquals(url, shadowOf(browser.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        browser.findViewById<View>(R.id.title_menu).performClick()
        val chooser = shadowOf(browser).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(url))
    }

    @Test
    fun withoutAUrlItSaysTheAddressIsMissing() {
        Robolectric.buildActivity(BrowserActivity::class.java).setup()
        // Idling first lets a toast that setup queued on the main looper appear before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals("访问地址不存在", ShadowToast.getTextOfLatestToast())
    }
}
