/*
 * Walks the app from its start screen to MainActivity against a StubServer, printing and saving
 * each screen rather than asserting anything. Unlike the tests that use StubServerRule, it starts
 * the server and sets CacheApplication.serverUrl itself, and it resets both in the finally block
 * so later tests see neither. Between screens, settle alternates looper time with real sleeps so
 * that network replies can arrive.
 */
package com.sollania.bev.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.CacheApplication
import com.jalredor.technology.ev.R
import com.sollania.bev.main.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the stand-in server, launches
 * StartActivity under Robolectric, agrees to the terms and follows the app to the home tab,
 * printing what each screen shows and writing a PNG of it to target/screens, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    @Test
    fun start() {
        // Port 0 lets the server pick a free port, which is then read back through port().
        val server = StubServer.start(0)
        CacheApplication.serverUrl = "http://127.0.0.1:" + server.port()
        try {
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            settle(500)
            show("StartActivity", start.window.decorView)
            val terms = ShadowDialog.getLatestDialog()
            // The dialog only shows when agreement is not yet cached; otherwise the flow goes
            // straight to the splash.
            if (terms != null && terms.isShowing) {
                show("terms dialog", terms.window!!.decorView)
                terms.findViewById<View>(R.id.agree).performClick()
            }
            settle(1500)
            val intent = shadowOf(start).nextStartedActivity
            println("StartActivity opened " + intent?.component?.className)
            // Robolectric records the started intent without starting it, so MainActivity is built
            // by hand from that intent.
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            settle(3000)
            show("MainActivity", main.window.decorView)
        } finally {
            server.stop()
            CacheApplication.serverUrl = null
        }
    }

    /** Runs the main looper for ms milliseconds of real time, so network answers arrive. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Each pass advances the looper clock by 50 ms and then sleeps 50 ms of wall time, so
            // both delayed posts and replies from other threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun show(name: String, root: View) {
        println("== $name ==")
        printTexts(root)
        // A root that was never laid out has zero size, which createBitmap cannot take, so 1080 by
        // 1920 is used instead.
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Spaces become underscores, so that "terms dialog" is written as terms_dialog.png.
        val file = File("target/screens/" + name.replace(' ', '_') + ".png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(screenshot: $file)")
    }

    private fun printTexts(view: View) {
        // Invisible and gone subtrees are skipped whole, so only text a user could see gets
        // printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
