/*
 * Covers MainActivity's tabs, its startup work and its badges against the stub server. Most tests
 * build the activity with main(), let the looper or idleUntil run the startup calls, and then read
 * the results through shadows. Fragments come from the support fragment manager, dialogs from
 * ShadowDialog, and started services and activities from the activity's shadow. Badge text is read
 * from the bottom navigation. The cached USE_INFO user, set by logIn or left logged out, decides
 * whether ChatService starts and what the JPush log records.
 */
package com.sollania.bev.main

import android.Manifest
import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import api.CarApi
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalredor.technology.ev.R
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.bev.main.buy.QiuBuyFragment
import com.sollania.bev.main.home.HomeFragment
import com.sollania.bev.main.message.MessageFragment
import com.sollania.bev.main.person.PersonFragment
import com.sollania.bev.main.server.ServerFragment
import com.sollania.bev.service.ChatService
import com.sollania.network.bean.Result
import com.sollania.network.http.ICallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil
import testing.StubServerRule.Companion.logIn
import testing.StubServerRule.Companion.settle

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * setup takes the activity through create, start and resume to visible, so the first tab
     * exists before a test acts.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The number on the badge of bottom tab index, or null when it has none. */
    private fun badge(main: MainActivity, index: Int): String? {
        // The first child of the BottomNavigationView is its menu view, whose children are the tab
        // items in order.
        val menu = main.findViewById<BottomNavigationView>(R.id.nav_view).getChildAt(0) as BottomNavigationMenuView
        // A badge view, when one was added, is kept in the tab item's tag. No tag means no badge,
        // and the cast throws if the tag holds something other than a View.
        val badge = menu.getChildAt(index).tag as android.view.View? ?: return null
        // The number is the text of my_badge_number_tv inside that badge view.
        return badge.findViewById<TextView>(R.id.my_badge_number_tv).text.toString()
    }

    /**
     * Read from the cache on each access; a cast error means no UserBean is stored.
     */
    private val cachedUser get() = MyApplication.cacheManager!!.get("USE_INFO") as UserBean

    @Test
    fun eachTabIsAddedOnceThenShownAndHidden() {
        val main = main()
        // Tab 3 is chosen twice and tab 0 is revisited, so a tab that added a new fragment on
        // every selection would give more than five fragments.
        for (tab in listOf(1, 2, 3, 4, 0, 3)) main.selectTab(tab)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val fragments = main.supportFragmentManager.fragments
        assertEquals(
            listOf(HomeFragment::class, QiuBuyFragment::class, ServerFragment::class, MessageFragment::class, PersonFragment::class),
            fragments.map { it::class }
        )
        // The list follows the order the fragments were added. Only index 3, the last tab
        // selected, is visible, and the other four are added but hidden.
        assertEquals(listOf(true, true, true, false, true), fragments.map { it.isHidden })
    }

    @Test
    fun closedBeforeItsFirstFrameItThrowsNothing() {
        // The home tab's binding is still pending when the activity is destroyed.
        Robolectric.buildActivity(MainActivity::class.java).create().start().resume().pause().stop().destroy()
        // settle runs whatever the destroyed activity left queued; the test passes as long as none
        // of it throws.
        settle()
    }

    @Test
    fun updateDialogOnlyWhenTheServersVersionIsNewerThenItDownloadsAndInstalls() {
        main()
        settle()
        // With the installed version not behind the server's, the first start brings up no update
        // dialog.
        assertNull(ShadowDialog.getLatestDialog())

        // The installed build becomes older than the server's version code 1.
        val context = RuntimeEnvironment.getApplication()
        // The change goes into the shadow package manager's stored package info, so the
        // MainActivity built next reads the lowered version.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).setLongVersionCode(0)
        val main = main()
        // The version check goes over the network, so the dialog is waited for rather than
        // expected at once.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The server's title goes into the content line.
        assertEquals("1.0.0", dialog.findViewById<TextView>(R.id.dialog_update_content).text.toString())

        // The user has allowed storage and installs from this app, then taps "Update now".
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Allowing this app to request package installs lets the update path go on to the install
        // intent.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        // Drops the permission request made at start, already answered by the grant above.
        shadowOf(main).clearNextStartedActivities()
        dialog.findViewById<TextView>(R.id.dialog_update_now).performClick()
        // peek does not consume the intent, so nextStartedActivity on the next line still returns
        // it.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // ACTION_VIEW with the APK MIME type is the standard way to hand a package file to the
        // system installer.
        assertEquals("application/vnd.android.package-archive", install.type)
        // Constants keeps the storage root of the test that first touched it, so only the end of the path is fixed.
        assertEquals("com.jalredor.technology.ev.apkprovider", install.data!!.authority)
        // The content URI must come from the apkprovider authority and end with the download file
        // name.
        assertTrue(install.data!!.path!!.endsWith("/ev/download/ev.apk"))
        // The progress line must read full completion, so the download ran to its end before the
        // install was started.
        assertEquals("下载100%", dialog.findViewById<TextView>(R.id.down_tv).text.toString())
        // By the time the install intent is sent, the dialog is no longer showing.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun loggedInItRefreshesTheUserAndItsChatServiceFillsTheUnreadBadge() {
        val user = logIn()
        // The returned user is renamed and stored again, so only a refresh from the server can set
        // the name waited on below.
        MyApplication.cacheManager!!.put("USE_INFO", user.apply { name = "stale" })
        // User 2 writes to user 1 the way the chat page sends.
        var sent = false
        // onError throws so that a failed send fails the test, rather than leaving sent false
        // until the wait gives up.
        CarApi.addNews(hashMapOf("userid" to "2", "token" to "seedtoken2", "to_userid" to "1", "chat_info" to "hi", "chat_type" to "0"),
            object : ICallBack {
                override fun onSuccess(result: Result) { sent = true }
                override fun onError(error: Any) = throw AssertionError(error.toString())
            })
        idleUntil { sent }

        val main = main()
        // The cached name changing from stale shows that MainActivity fetched the user again on
        // start.
        idleUntil { cachedUser.name == "深圳电车行" }
        val service = shadowOf(main).nextStartedService
        assertEquals(ChatService::class.java.name, service.component!!.className)
        // Robolectric does not run started services by itself, so the recorded intent is used to
        // create ChatService and deliver one start command by hand.
        Robolectric.buildService(ChatService::class.java, service).create().startCommand(0, 1)
        // Index 3 is the message tab, and its badge must count the one unread message sent above.
        idleUntil { badge(main, 3) == "1" }
    }

    @Test
    fun loggedOutItStartsNoChatServiceAndDropsThePushAlias() {
        val main = main()
        settle()
        // Logged out, no service intent is recorded at all.
        assertNull(shadowOf(main).nextStartedService)
        // The last JPush log line ends in deleted (0), the outcome of dropping the push alias.
        assertTrue(ShadowLog.getLogsForTag("JPush").last().msg.endsWith("deleted (0)"))
        assertFalse(cachedUser.loginState)
        // The message tab has no badge view at all, rather than one showing zero.
        assertNull(badge(main, 3))
    }

    @Test
    fun commentAndFansBroadcastCachesCountsAndBadgesThePersonTab() {
        val main = main()
        // The broadcast carries comment and fan counts, and the person tab at index 4 shows the
        // fans count, 3 here.
        main.sendBroadcast(Intent("com.sollania.bev.readCommentFansList").putExtra("commentCount", 2).putExtra("fansCount", 3))
        idleUntil { badge(main, 4) == "3" }
        assertEquals(2, MyApplication.cacheManager!!.getInt("commentCount"))
        assertEquals(3, MyApplication.cacheManager!!.getInt("fansCount"))

        main.sendBroadcast(Intent("com.sollania.bev.readCommentFansList").putExtra("commentCount", 0).putExtra("fansCount", 0))
        idleUntil { badge(main, 4) == null }
        // After zero counts, the cached commentCount stays 2 while fansCount becomes 0. The person
        // badge view is removed rather than showing 0.
        assertEquals(2, MyApplication.cacheManager!!.getInt("commentCount"))
        assertEquals(0, MyApplication.cacheManager!!.getInt("fansCount"))
    }
}
