/*
 * Checks the person tab of MainActivity under Robolectric. personList builds MainActivity,
 * switches to tab index 4 and returns the recycler view of the single PersonFragment. Rows are
 * then found by their shown text through the PersonScreens helpers. A click is followed by reading
 * the next started intent from the activity kept in main, so personList must run before opened or
 * opens. Tests cover the logged-in and logged-out targets of the rows, the cache row, and the fans
 * badge that follows the cached fansCount.
 */
package com.sollania.bev.main.person

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalredor.technology.ev.databinding.FragmentPersonItemOneBinding
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.details.shop.ShopDetailActivity
import com.sollania.bev.login.LoginActivity
import com.sollania.bev.main.MainActivity
import com.sollania.bev.main.person.activity.about.AboutActivity
import com.sollania.bev.main.person.activity.about.contact.ContactUsActivity
import com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListActivity
import com.sollania.bev.main.person.activity.center.PersonalCenterActivity
import com.sollania.bev.main.person.activity.collection.buy.QiuBuyCollectionActivity
import com.sollania.bev.main.person.activity.collection.car.CarCollectionActivity
import com.sollania.bev.main.person.activity.release.ReleaseActivity
import com.sollania.bev.main.person.activity.setting.SettingActivity
import com.sollania.bev.main.person.activity.store.PersonalStoreActivity
import java.io.File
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
import org.robolectric.shadows.ShadowToast
import testing.StubServerRule

/** The person tab of MainActivity: its header and rows, the fans badge and the cache row. */
@RunWith(RobolectricTestRunner::class)
class PersonFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Set by personList and read by opened. It is lateinit, so calling opened first fails with an
     * uninitialized-property error.
     */
    private lateinit var main: MainActivity

    private fun personList(): RecyclerView {
        // Each call builds a new MainActivity, and setup takes it through create, start and
        // resume.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(4)
        // settle lets the tab switch and the fragment's loading finish before the list is read.
        StubServerRule.settle()
        // single fails if the tab holds no PersonFragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<PersonFragment>().single()
                .myFragmentViewDataBinding.recyclerView
    }

    /**
     * Row 0 is the header. Binding it gives access to itemLayout and actionImage.
     */
    private fun header(list: RecyclerView): FragmentPersonItemOneBinding = DataBindingUtil.bind(rowsOf(list)[0])!!

    private fun opened(): Intent = shadowOf(main).nextStartedActivity

    /**
     * Clicks the first view with a click listener in the row showing this text, then returns the
     * intent that click started.
     */
    private fun opens(list: RecyclerView, row: String): Intent {
        click(rowWithText(list, row))
        return opened()
    }

    @Test
    fun headerAndRowsOpenTheirPages() {
        // Logs in with the rule's default user, whose id the asserts below expect to be 1.
        StubServerRule.logIn()
        val list = personList()
        click(header(list).itemLayout)
        assertEquals(PersonalCenterActivity::class.java.name, opened().component!!.className)
        // actionImage opens BrowserActivity with the user's id as the userId extra.
        click(header(list).actionImage)
        assertEquals("1", opened().also { assertEquals(BrowserActivity::class.java.name, it.component!!.className) }
                .getStringExtra("userId"))
        // linkedMapOf keeps insertion order, so the rows are clicked in this order, with one
        // intent read per click.
        val pages = linkedMapOf(
                "关注的" to FansFollowBlackListActivity::class.java, "我的粉丝" to FansFollowBlackListActivity::class.java,
                "发布的" to ReleaseActivity::class.java, "车源收藏" to CarCollectionActivity::class.java,
                "求购收藏" to QiuBuyCollectionActivity::class.java, "店铺资料" to PersonalStoreActivity::class.java,
                "查看店铺" to ShopDetailActivity::class.java, "关于我们" to AboutActivity::class.java,
                "建议反馈" to ContactUsActivity::class.java, "设置" to SettingActivity::class.java)
        // mapValues keeps each row's intent under its text. The row text is passed as the
        // assertion message, so a failure names the row.
        val intents = pages.mapValues { (row, page) ->
            opens(list, row).also { assertEquals(row, page.name, it.component!!.className) }
        }
        // The follows and fans rows open the same page and differ only in the type extra: 1 for
        // follows, 0 for fans.
        assertEquals("1", intents["关注的"]!!.getStringExtra("type"))
        assertEquals("0", intents["我的粉丝"]!!.getStringExtra("type"))
        // The published row passes the logged-in user, id 1, as the userBean extra.
        assertEquals("1", intents["发布的"]!!.getParcelableExtra<UserBean>("userBean")!!.userid)
        // The shop row opens ShopDetailActivity with isServer set to true.
        assertTrue(intents["查看店铺"]!!.getBooleanExtra("isServer", false))
    }

    @Test
    fun loggedOutGatedRowsOpenLoginAndOthersTheirPage() {
        // There is no logIn here, so the header, 关注的 and 设置 open LoginActivity, while 关于我们 still
        // opens its own page and the 店铺资料 row is not listed at all.
        val list = personList()
        click(header(list).itemLayout)
        assertEquals(LoginActivity::class.java.name, opened().component!!.className)
        assertEquals(LoginActivity::class.java.name, opens(list, "关注的").component!!.className)
        assertEquals(LoginActivity::class.java.name, opens(list, "设置").component!!.className)
        assertEquals(AboutActivity::class.java.name, opens(list, "关于我们").component!!.className)
        assertFalse(rowsOf(list).any { "店铺资料" in texts(it) })
    }

    @Test
    fun clearCacheRowEmptiesTheCache() {
        // A file is written into the app cache dir before the activity starts. The clear-cache row
        // must delete it and show the success toast.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "old.tmp").apply { writeText("x") }
        val list = personList()
        click(rowWithText(list, "清除缓存"))
        assertFalse(file.exists())
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun fansBadgeShowsTheCountUntilTheFansAreViewed() {
        StubServerRule.logIn()
        // A fans count of 2 is seeded in the cache before the tab is built, so the fans row shows
        // 2.
        MyApplication.cacheManager!!.put("fansCount", 2)
        val list = personList()
        assertTrue("2" in texts(rowWithText(list, "我的粉丝")))
        // Opening the fans page from the row's own intent is what resets the cached count to 0.
        // The same list is then laid out again and the 2 is gone.
        Robolectric.buildActivity(FansFollowBlackListActivity::class.java, opens(list, "我的粉丝")).setup()
        StubServerRule.settle()
        assertEquals(0, MyApplication.cacheManager!!.getInt("fansCount"))
        assertFalse("2" in texts(rowWithText(list, "我的粉丝")))
    }
}
