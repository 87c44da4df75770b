/*
 * Drives ReleaseActivity, a user's page, under Robolectric against the stub server that
 * StubServerRule provides for each test. Each test logs in through the rule and opens the page
 * with a UserBean extra, then reads rows back through header and post, which attach the generated
 * bindings to the recycler's row views. Taps go through click, tap and clickDialogRow. Results are
 * checked in the intents the shadowed activity started, in toasts, or in the server's own state,
 * which relation reads back. Most waits poll a condition with StubServerRule.idleUntil; tapEdit
 * instead runs the main looper for a fixed time.
 */
package com.sollania.bev.main.person.activity.release

import android.content.Intent
import androidx.databinding.DataBindingUtil
import api.CarApi
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityReleaseItemOneBinding
import com.jalredor.technology.ev.databinding.ActivityReleaseItemTwoBinding
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.UserRelationBean
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.main.message.fragment.chat.child.ChildChatActivity
import com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListActivity
import com.sollania.bev.main.person.clickDialogRow
import com.sollania.bev.main.person.click
import com.sollania.bev.main.person.rowsOf
import com.sollania.bev.main.person.texts
import com.sollania.bev.release.ReleaseCarActivity
import com.sollania.network.bean.Result
import com.sollania.network.http.ICallBack
import com.google.gson.reflect.TypeToken
import json.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.StubServerRule
import testing.tap

/** A user's page: the header, the posts, follow and block, and on one's own page a post's state. */
@RunWith(RobolectricTestRunner::class)
class ReleaseActivityTest {

    /**
     * JUnit applies this rule around each test, and the tests use it through the StubServerRule
     * companion calls logIn, idleUntil and settle.
     */
    @get:Rule
    val stub = StubServerRule()

    /**
     * Returns the page once the view model's item list holds more than one entry, so at least one
     * post follows the header before post(page, 0) is bound. The cast picks the Parcelable
     * overload of putExtra.
     */
    private fun open(user: UserBean): ReleaseActivity {
        val intent = Intent().putExtra("userBean", user as android.os.Parcelable)
        val page = Robolectric.buildActivity(ReleaseActivity::class.java, intent).setup().get()
        StubServerRule.idleUntil { page.myBaseViewModel.itemsLive.value!!.size > 1 }
        return page
    }

    /**
     * Row 0 of the recycler is the header. bind gives the generated binding for that row's view,
     * and the !! fails the test if the row has no binding.
     */
    private fun header(page: ReleaseActivity): ActivityReleaseItemOneBinding =
            DataBindingUtil.bind(rowsOf(page.myViewDataBinding.recyclerView)[0])!!

    /**
     * Posts follow the header, so post index i is recycler row i + 1; for example, post(page, 0)
     * binds row 1.
     */
    private fun post(page: ReleaseActivity, index: Int): ActivityReleaseItemTwoBinding =
            DataBindingUtil.bind(rowsOf(page.myViewDataBinding.recyclerView)[index + 1])!!

    /** Relation of user 1 to user 5 as the server now has it. */
    private fun relation(): UserRelationBean {
        // The callback fills this, and idleUntil below runs until it is set, so the request's
        // answer is awaited in line. onError throws an AssertionError carrying the error.
        var bean: UserRelationBean? = null
        // Asks the server for user 1's relation to user 5, with both ids passed as request
        // parameters.
        CarApi.getUserDetail(hashMapOf("userid" to "1", "touserid" to "5"), object : ICallBack {
            override fun onSuccess(result: Result) {
                bean = JsonUtils.convertBean(result.data, object : TypeToken<UserRelationBean>() {})
            }
            override fun onError(error: Any) = throw AssertionError(error)
        })
        StubServerRule.idleUntil { bean != null }
        return bean!!
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun otherUsersPageListsPostsAndFollowsAndBlocks() {
        // Logs in the user with this phone number, whose page the later intents name as userId
        // "5". The test then logs in again with the default login, and that user views her page.
        val other = StubServerRule.logIn("13800000005")
        StubServerRule.logIn()
        val page = open(other)
        // The recycler's row count is compared exactly, header included, so any change in this
        // user's posts on the stub server changes this number.
        assertEquals(3 + 2, rowsOf(page.myViewDataBinding.recyclerView).size)
        assertTrue(post(page, 0).titleText.isShown)
        // A non-empty relation name means the relation has reached the view model, and only then
        // are the follow control and the counts read and tapped.
        StubServerRule.idleUntil { page.myBaseViewModel.releaseViewLive.value!!.userRelationBean.name.isNotEmpty() }
        // Her fans count, as the fans box under the header shows it, goes up once Follow is tapped.
        val fans = relation().fensicount
        tap(header(page).followStateText)
        // The count is read from the server before the tap. If fensicount was 7, the first text in
        // chatLayout must become "8".
        StubServerRule.idleUntil { texts(header(page).chatLayout).first() == "${fans + 1}" }
        // nextStartedActivity removes the intent from the shadow's queue, so each check sees only
        // the intent started by the click just before it.
        click(header(page).privateMsgLayout)
        assertEquals(ChildChatActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // followLayout must open the list with type "1" and chatLayout with type "0", both for
        // userId "5". Comparing pairs checks both extras in one assert.
        for ((column, type) in listOf(header(page).followLayout to "1", header(page).chatLayout to "0")) {
            click(column)
            val list = shadowOf(page).nextStartedActivity
            assertEquals(FansFollowBlackListActivity::class.java.name, list.component!!.className)
            assertEquals(type to "5", list.getStringExtra("type") to list.getStringExtra("userId"))
        }
        // The first post's actionText opens the car's detail page.
        click(post(page, 0).actionText)
        assertEquals(CarDetailActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // The title's clickLayout opens a menu, and its block row makes the server record the
        // block. Each poll of relation sends a fresh request until toblock is true.
        click(page.myViewDataBinding.titleBinding.clickLayout)
        clickDialogRow(page.getString(R.string.user_status_block))
        StubServerRule.idleUntil { relation().toblock }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theTitlesBackArrowGoesBack() {
        val page = open(StubServerRule.logIn())
        // On the title, leftIcon finishes the page.
        tap(page.myViewDataBinding.titleBinding.leftIcon)
        assertTrue(page.isFinishing)
    }

    /** Taps the first post's edit control where the screen shows it, once rowsOf's wider layout is redone. */
    private fun tapEdit(page: ReleaseActivity) {
        val edit = post(page, 0).myEdit
        // The view is taken from the binding first, then a layout pass is requested, and the main
        // looper runs for 100 ms so the pass finishes before tap hits the control.
        page.myViewDataBinding.recyclerView.requestLayout()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        tap(edit)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun ownPostIsStoppedAndEdited() {
        val me = StubServerRule.logIn()
        val page = open(me)
        // On one's own page the follow control is not shown.
        assertFalse(header(page).followStateText.isShown)
        tapEdit(page)
        clickDialogRow(page.getString(R.string.car_status_stop))
        // The server's success toast confirms the stop. settle then lets the list redraw before
        // tapEdit binds row 1 again and reopens the menu.
        StubServerRule.idleUntil { ShadowToast.getTextOfLatestToast() == "操作成功" }
        StubServerRule.settle()
        tapEdit(page)
        clickDialogRow(page.getString(R.string.car_status_edit))
        // Choosing edit starts ReleaseCarActivity for a result, and the test requires its isCar
        // extra to be true.
        val edit = shadowOf(page).nextStartedActivityForResult
        assertEquals(ReleaseCarActivity::class.java.name, edit.intent.component!!.className)
        assertTrue(edit.intent.getBooleanExtra("isCar", false))
    }
}
