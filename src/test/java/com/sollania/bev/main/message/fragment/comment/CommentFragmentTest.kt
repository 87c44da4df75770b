/*
 * Drives the comments tab of the messages screen under Robolectric against the server run by
 * StubServerRule. Each test sets the logged-in user, opens MainActivity's messages tab and selects
 * tab index 1. It then waits with idleUntil for the server's answer to reach the list or a toast.
 * The first test follows one comment from the list through the reply dialog to the pages its row
 * opens, then logs in as the other user to see the reply. The second posts a comment through
 * CarApi and checks the tab's red point and the cached commentCount. The third seeds an unknown
 * user and expects the refusal as a toast.
 */
package com.sollania.bev.main.message.fragment.comment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.CarApi
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.FragmentMessageCommentItemBinding
import com.google.android.material.tabs.TabLayout
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.main.message.MessageScreens.listTexts
import com.sollania.bev.main.message.MessageScreens.messageFragment
import com.sollania.bev.main.message.MessageScreens.openMessagesTab
import com.sollania.bev.main.message.MessageScreens.rows
import com.sollania.bev.main.message.MessageScreens.tap
import com.sollania.bev.main.person.activity.release.ReleaseActivity
import com.sollania.network.bean.Result
import com.sollania.network.http.ICallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil
import testing.StubServerRule.Companion.logIn
import testing.StubServerRule.Companion.settle

/** Comments on my cars: the list, reply, the pages a comment opens, the red point. */
@RunWith(RobolectricTestRunner::class)
class CommentFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Selecting tab 1 of the messages fragment's TabLayout comes before the child fragments are
     * searched. first() throws if no CommentFragment is attached by then. Returns the activity,
     * for reading started intents later, and the comment fragment's recycler view.
     */
    private fun openComments(): Pair<com.sollania.bev.main.MainActivity, RecyclerView> {
        val main = openMessagesTab()
        val fragment = messageFragment(main)
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tab)
        tabs.getTabAt(1)!!.select()
        val comments = fragment.childFragmentManager.fragments.filterIsInstance<CommentFragment>().first()
        return main to comments.requireView().findViewById(R.id.my_recycler_view)
    }

    /**
     * Reads the visibility of red_oval_point inside the custom view of tab 1. The !! calls fail
     * the test at once if the tab or its custom view is missing.
     */
    private fun redPoint(main: com.sollania.bev.main.MainActivity) =
        messageFragment(main).requireView().findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.customView!!
            .findViewById<View>(R.id.red_oval_point).visibility

    @Test
    fun aCommentIsListedRepliedToAndOpensTheCarAndTheCommenter() {
        logIn("13800000001")
        val (main, list) = openComments()
        // The list fills asynchronously from the server, so the test waits for the comment text
        // before reading any row.
        idleUntil { "电池衰减多少？" in listTexts(list) }
        // Binds row 0 to its generated binding so thumbImage, itemLayout and badgeImage can be
        // tapped directly.
        val row = DataBindingUtil.bind<FragmentMessageCommentItemBinding>(rows(list)[0])!!

        // Tapping thumbImage opens the reply dialog, and the latest shown dialog is taken to be
        // that dialog.
        row.thumbImage.tap()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.reply).setText("可以来店看车")
        dialog.findViewById<View>(R.id.send_text).tap()
        // The reply goes to the server, and success is seen only through the toast, so the test
        // waits for it.
        idleUntil { ShadowToast.getTextOfLatestToast() == "回复成功！" }

        // itemLayout opens CarDetailActivity with the CarBean of car 1 as the carBean extra.
        row.itemLayout.tap()
        // nextStartedActivity returns the started intents in order, so each tap is followed by
        // exactly one read.
        val car = shadowOf(main).nextStartedActivity
        assertEquals(CarDetailActivity::class.java.name, car.component!!.className)
        assertEquals("1", car.getParcelableExtra<CarBean>("carBean")!!.carid)
        // badgeImage opens ReleaseActivity with the commenter's UserBean, id 5, as the userBean
        // extra.
        row.badgeImage.tap()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(ReleaseActivity::class.java.name, page.component!!.className)
        assertEquals("5", page.getParcelableExtra<UserBean>("userBean")!!.userid)

        // Logging in as the second user and reopening the tab checks that the reply sent above is
        // listed for that user too.
        logIn("13800000005")
        val (_, theirs) = openComments()
        idleUntil { "可以来店看车" in listTexts(theirs) }
    }

    @Test
    fun aNewCommentShowsTheRedPointUntilTheCommentsTabOpens() {
        // The commenter posts a comment on car 1 through CarApi directly. onError throws, so a
        // failed post surfaces as an assertion error rather than a silent wait.
        val commenter = logIn("13800000005")
        var done = false
        CarApi.addComment(hashMapOf("userid" to commenter.userid, "name" to commenter.name, "carid" to "1", "type" to "0", "comment" to "还能便宜吗"), object : ICallBack {
            override fun onSuccess(result: Result) { done = true }
            override fun onError(error: Any) = throw AssertionError(error.toString())
        })
        // done is set only by onSuccess, and idleUntil runs until then.
        idleUntil { done }
        // The owner logs in only after the comment exists, so the red point has to come from this
        // new comment.
        logIn("13800000001")
        val main = openMessagesTab()
        // The point must show while another tab is still selected.
        idleUntil { redPoint(main) == View.VISIBLE }
        messageFragment(main).requireView().findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        // Selecting the comments tab is expected to hide the point and reset the cached
        // commentCount to 0. settle(100) lets that run before the asserts.
        settle(100)
        assertEquals(View.GONE, redPoint(main))
        assertEquals(0, MyApplication.cacheManager!!.getInt("commentCount"))
    }

    @Test
    fun aListTheServerRefusesShowsItsMessage() {
        // An unknown user, id 99, is written straight into the cache without logging in, so the
        // list request is refused and its message is shown as a toast.
        MyApplication.cacheManager!!.put("USE_INFO", UserBean(userid = "99", token = "t"))
        openComments()
        idleUntil { ShadowToast.getTextOfLatestToast() == "用户不存在，请重新登录" }
    }
}
