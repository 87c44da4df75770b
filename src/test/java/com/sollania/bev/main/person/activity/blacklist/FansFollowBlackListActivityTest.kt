/*
 * Checks FansFollowBlackListActivity under Robolectric. open starts the page with a type, a title
 * and a user id, then waits until the view model's list holds an entry, so each test reads loaded
 * rows. Type 0 with an empty id lists the logged-in user's fans, and type 1 with id 5 lists that
 * user's follows. Rows are counted, clicked and searched with the PersonScreens helpers.
 */
package com.sollania.bev.main.person.activity.blacklist

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sollania.bev.bean.UserBean
import com.sollania.bev.main.person.activity.release.ReleaseActivity
import com.sollania.bev.main.person.click
import com.sollania.bev.main.person.rowWithText
import com.sollania.bev.main.person.rowsOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StubServerRule

/** Fans, follows and the blacklist of a user; a row opens that user's page. */
@RunWith(RobolectricTestRunner::class)
class FansFollowBlackListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * The tests leave userId empty for the logged-in user's own list.
     */
    private fun open(type: String, userId: String = ""): FansFollowBlackListActivity {
        val intent = Intent().putExtra("type", type).putExtra("title", "list").putExtra("userId", userId)
        val page = Robolectric.buildActivity(FansFollowBlackListActivity::class.java, intent).setup().get()
        // The list loads from the server, so rows are read only once it is non-empty.
        StubServerRule.idleUntil { page.myBaseViewModel.getList().value!!.isNotEmpty() }
        return page
    }

    @Test
    fun myFansListOpensAFansPage() {
        StubServerRule.logIn()
        val page = open("0")
        val list = page.myViewDataBinding.recyclerView
        // Two fans are expected, and the first row opens ReleaseActivity for user 5.
        assertEquals(2, rowsOf(list).size)
        click(rowsOf(list)[0])
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(ReleaseActivity::class.java.name, intent.component!!.className)
        assertEquals("5", intent.getParcelableExtra<UserBean>("userBean")!!.userid)
    }

    /**
     * Collects every ImageView under v, depth first. Views that are neither images nor groups add
     * nothing.
     */
    private fun images(v: View): List<ImageView> = if (v is ImageView) listOf(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { images(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun aRowsAvatarShowsTheUsersPicture() {
        StubServerRule.logIn()
        val row = rowsOf(open("0").myViewDataBinding.recyclerView)[0]
        // The avatar is the row's biggest picture; the user's logo is loaded into it.
        val avatar = images(row).maxBy { it.width * it.height }
        // Glide keeps its request in the view tag glide_custom_view_target_tag. The test waits
        // until that request reports complete.
        StubServerRule.idleUntil { (avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request)?.isComplete == true }
    }

    @Test
    fun anotherUsersFollowsAreListed() {
        StubServerRule.logIn()
        val page = open("1", "5")
        // These are user 5's follows, not the logged-in user's. rowWithText throws if no row shows
        // the shop name.
        assertEquals(2, rowsOf(page.myViewDataBinding.recyclerView).size)
        rowWithText(page.myViewDataBinding.recyclerView, "深圳电车行")
    }
}
