/*
 * Opens SettingActivity with a logged-in user and checks where its rows and its title action lead.
 * stored reads the UserBean cached under "USE_INFO" in MyApplication.cacheManager, and this is how
 * the tests see that logging out or cancelling cleared the login state. The cancel tests tap the
 * title's clickLayout, confirm with the ok button of the latest dialog, and wait for the server's
 * answer as a toast.
 */
package com.sollania.bev.main.person.activity.setting

import com.jalredor.technology.ev.R
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListActivity
import com.sollania.bev.main.person.click
import com.sollania.bev.main.person.rowWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.StubServerRule

/** Settings: blacklist and policy pages, logging out, and cancelling the account. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private fun stored() = MyApplication.cacheManager!!.get("USE_INFO") as UserBean

    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun rowsOpenPagesAndLogOutClearsTheUser() {
        StubServerRule.logIn()
        // A fans count is cached first, so the logout check can see it reset to 0.
        MyApplication.cacheManager!!.put("fansCount", 3)
        val page = open()
        val list = page.myViewDataBinding.myRecyclerView
        // Rows are found by their label text. This row must open the fans/follow/black list with
        // type "2".
        click(rowWithText(list, "黑名单"))
        val black = shadowOf(page).nextStartedActivity
        assertEquals(FansFollowBlackListActivity::class.java.name, black.component!!.className)
        assertEquals("2", black.getStringExtra("type"))
        click(rowWithText(list, "隐私政策"))
        // The class of the started intent is checked inside the same expression that reads its url
        // extra.
        assertEquals("http://app.example/yinsi.html", shadowOf(page).nextStartedActivity
                .also { assertEquals(BrowserActivity::class.java.name, it.component!!.className) }.getStringExtra("url"))
        // Logging out takes effect without waiting on the server. loginState turns false, the
        // cached fans count reads 0, and both broadcast actions appear among those the
        // application's shadow recorded.
        click(rowWithText(list, "退出登录"))
        assertFalse(stored().loginState)
        assertEquals(0, MyApplication.cacheManager!!.getInt("fansCount"))
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map { it.action }
        assertTrue(sent.containsAll(listOf("com.sollania.bev.UpdateBadgeNumber", "com.sollania.bev.readCommentFansList")))
    }

    @Test
    fun cancellingTheAccountAsksThenRemovesIt() {
        StubServerRule.logIn()
        val page = open()
        click(page.myViewDataBinding.titleBinding.clickLayout)
        click(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ok))
        StubServerRule.idleUntil { ShadowToast.getTextOfLatestToast() == "账号已注销" }
        // Once the cancellation toast has shown, the cached user is logged out.
        assertFalse(stored().loginState)
    }

    @Test
    fun failedCancelShowsTheServersMessage() {
        StubServerRule.logIn()
        // The cached user is replaced with one whose userid is "99", so the cancel request names
        // an id the stub server refuses, and its message is shown as the toast.
        MyApplication.cacheManager!!.put("USE_INFO", UserBean(userid = "99"))
        val page = open()
        click(page.myViewDataBinding.titleBinding.clickLayout)
        click(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ok))
        StubServerRule.idleUntil { ShadowToast.getTextOfLatestToast() == "用户不存在" }
    }
}
