/*
 * Checks AboutActivity and ContactUsActivity under Robolectric. Views are found and clicked by
 * their shown text with clickText, and dialog choices with clickDialogRow. Started pages are read
 * from the activity's next started intent. The contact tests log in, open ContactUsActivity with
 * type 1, fill the form through its binding and read the outcome from the latest toast.
 */
package com.sollania.bev.main.person.activity.about

import android.content.Intent
import app.util.AppUtils
import com.jalredor.technology.ev.R
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.main.person.activity.about.contact.ContactUsActivity
import com.sollania.bev.main.person.clickDialogRow
import com.sollania.bev.main.person.clickText
import com.sollania.bev.main.person.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.StubServerRule

/** About (version and links) and Contact us (the contact dialog and System/ContactMe). */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aboutShowsTheVersionAndOpensItsLinks() {
        // setup runs create, start and resume, so the page's texts are in place when the decor
        // view is searched.
        val page = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val root = page.window.decorView
        // The version name only has to be contained in one of the page's texts, not to be a whole
        // text.
        assertTrue(texts(root).any { it.contains(AppUtils.getVersionName()) })
        clickText(root, "隐私政策")
        // Both links open BrowserActivity with the page address as the url extra.
        assertEquals("http://app.example/yinsi.html", shadowOf(page).nextStartedActivity
                .also { assertEquals(BrowserActivity::class.java.name, it.component!!.className) }.getStringExtra("url"))
        clickText(root, "用户协议")
        assertEquals("http://app.example/agressment.html", shadowOf(page).nextStartedActivity.getStringExtra("url"))
        clickText(root, "联系我们")
        val contact = shadowOf(page).nextStartedActivity
        assertEquals(ContactUsActivity::class.java.name, contact.component!!.className)
        // Contact us is opened with type 1, the same extra that contactUs passes below.
        assertEquals("1", contact.getStringExtra("type"))
    }

    private fun contactUs(): ContactUsActivity {
        StubServerRule.logIn()
        return Robolectric.buildActivity(ContactUsActivity::class.java, Intent().putExtra("type", "1")).setup().get()
    }

    @Test
    fun contactModeNumberAndContentAreSent() {
        val page = contactUs()
        // The contact mode is chosen from a list in a dialog, and 电话 is one of its rows.
        clickText(page.window.decorView, "联系方式")
        clickDialogRow("电话")
        page.myViewDataBinding.numberEdit.setText("13900000000")
        page.myViewDataBinding.contentEdit.setText("想看车")
        // The counter shows typed length over a 200 limit. 想看车 is 3 characters, so it reads 3/200.
        assertEquals("3/200", page.myViewDataBinding.contentLengthView.text.toString())
        clickText(page.window.decorView, "提交")
        // Submitting goes to the server, and success appears only as a toast, so the test waits
        // for it.
        StubServerRule.idleUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
    }

    @Test
    fun missingModeOrContentIsRefused() {
        val page = contactUs()
        // First submit has content but no mode chosen, so the mode message is expected.
        page.myViewDataBinding.contentEdit.setText("想看车")
        clickText(page.window.decorView, "提交")
        StubServerRule.settle(100)
        assertEquals(page.getString(R.string.about_contact_mode), ShadowToast.getTextOfLatestToast())
        clickText(page.window.decorView, "联系方式")
        clickDialogRow("电话")
        page.myViewDataBinding.numberEdit.setText("13900000000")
        // Second submit has a mode and number but the content emptied, so the content message is
        // expected. settle(100) gives each refusal time to show its toast.
        page.myViewDataBinding.contentEdit.setText("")
        clickText(page.window.decorView, "提交")
        StubServerRule.settle(100)
        assertEquals(page.getString(R.string.about_contact_content), ShadowToast.getTextOfLatestToast())
    }
}
