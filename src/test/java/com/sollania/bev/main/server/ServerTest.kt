/*
 * Opens MainActivity on tab index 2, where ServerFragment lists agents, and checks where each part
 * of an agent row and of the list header leads. openTab waits until the adapter has items, then
 * measures and lays out the recycler so rows get view holders that
 * findViewHolderForAdapterPosition can return. Row 0 binds as FragmentServerItemTwoBinding and row
 * 1 as FragmentServerItemOneBinding. Each tap runs the main looper, so the started intent can be
 * read from the activity's shadow. The logged-out test checks that the call control leads to
 * LoginActivity instead of dialing.
 */
package com.sollania.bev.main.server

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalredor.technology.ev.databinding.FragmentServerItemOneBinding
import com.jalredor.technology.ev.databinding.FragmentServerItemTwoBinding
import com.sollania.bev.agent.AgentActivity
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.details.shop.ShopDetailActivity
import com.sollania.bev.location.city.CityActivity
import com.sollania.bev.login.LoginActivity
import com.sollania.bev.main.MainActivity
import com.sollania.bev.main.message.fragment.chat.child.ChildChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil
import testing.StubServerRule.Companion.logIn

/** The services tab: agents of the city by kind, their shop, a call, a chat, the full list. */
private fun exactly(px: Int) = android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY)

/** Clicks the view and runs the main looper, where the view model's events arrive. */
private fun android.view.View.tap(): Boolean = performClick().also { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }

@RunWith(RobolectricTestRunner::class)
class ServerTest {

    @get:Rule
    val stub = StubServerRule()

    private fun openTab(): Pair<MainActivity, ServerFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // selectTab(2) switches the tab. The idle after it lets the fragment transaction run, so
        // that single() finds exactly one ServerFragment.
        main.selectTab(2)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ServerFragment>().single()
        val list = tab.myFragmentViewDataBinding.recyclerView
        // The item count counts as 0 while the adapter is unset, so the wait covers both a missing
        // adapter and an empty list.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates view holders only for rows inside its laid-out size. A fixed
        // 1080×5000 px layout gives the rows read here (positions 0 and 1) their views, and the
        // idle lets any pending binding finish.
        list.measure(exactly(1080), exactly(5000)); list.layout(0, 0, 1080, 5000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return main to tab
    }

    private fun list(tab: ServerFragment): RecyclerView = tab.myFragmentViewDataBinding.recyclerView

    /** The agent row at position: its binding, found on the row's view. */
    private fun agentRow(tab: ServerFragment, position: Int): FragmentServerItemOneBinding =
        DataBindingUtil.bind(list(tab).findViewHolderForAdapterPosition(position)!!.itemView)!!

    /**
     * Each call removes the intent it returns from the shadow's queue, so taps and reads must
     * alternate in this order.
     */
    private fun next(main: MainActivity): Intent = shadowOf(main).nextStartedActivity

    @Test
    fun agentsByKindAndTheirShopCallChatAndFullList() {
        logIn()
        val (main, tab) = openTab()
        // A header row, then the agents of that kind: inspection comes first.
        assertTrue(list(tab).adapter!!.itemCount >= 4)
        // The header row's binding holds valueText, which opens the full list of this kind.
        val header: FragmentServerItemTwoBinding = DataBindingUtil.bind(list(tab).findViewHolderForAdapterPosition(0)!!.itemView)!!
        val row = agentRow(tab, 1)
        // The agent bound to row 1; its userid and phone are what each intent below must carry.
        val agent = row.agentServer!!

        // The row itself opens ShopDetailActivity with isServer true and the agent as its
        // userBean.
        row.itemServer.root.tap()
        val shop = next(main)
        assertEquals(ShopDetailActivity::class.java.name, shop.component!!.className)
        assertTrue(shop.getBooleanExtra("isServer", false))
        assertEquals(agent.userid, shop.getParcelableExtra<UserBean>("userBean")!!.userid)

        // The badge dials the agent with ACTION_DIAL and data "tel:" plus the phone, so a phone of
        // 13800000001 gives tel:13800000001.
        row.itemServer.badge.tap()
        val dial = next(main)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + agent.phone, dial.dataString)

        // The avatar opens a chat whose ChatBean carries the agent's userid.
        row.itemServer.avatar.tap()
        val chat = next(main)
        assertEquals(ChildChatActivity::class.java.name, chat.component!!.className)
        assertEquals(agent.userid, chat.getParcelableExtra<ChatBean>("chatBean")!!.userid)

        // The header's valueText opens AgentActivity with type "10".
        header.valueText.tap()
        val all = next(main)
        assertEquals(AgentActivity::class.java.name, all.component!!.className)
        assertEquals("10", all.getStringExtra("type"))
        // The started intent is reused to build AgentActivity, so its list is the one the header
        // asked for. It must hold exactly one entry once loaded.
        val agents = Robolectric.buildActivity(AgentActivity::class.java, all).setup().get()
        idleUntil { agents.myBaseViewModel.getListLiveData().value!!.isNotEmpty() }
        assertEquals(1, agents.myViewDataBinding.assemblyServer.recyclerView.adapter!!.itemCount)

        // textMessage on the tab opens the city chooser.
        tab.myFragmentViewDataBinding.textMessage.tap()
        assertEquals(CityActivity::class.java.name, next(main).component!!.className)
    }

    @Test
    fun loggedOutTheCallAsksForLogin() {
        // Without logIn, the same badge must start LoginActivity.
        val (main, tab) = openTab()
        agentRow(tab, 1).itemServer.badge.tap()
        assertEquals(LoginActivity::class.java.name, next(main).component!!.className)
    }
}
