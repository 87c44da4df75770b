/*
 * Drives the flow from the home tab into AgentActivity and on to a shop page. A click on
 * HomeFragment's safe-choice layout produces an intent, which is replayed into a new
 * AgentActivity. The test then waits until the server list's adapter holds three items. The list
 * is laid out by hand so that a row exists, its item is clicked, and the ShopDetailActivity intent
 * that follows is checked for its bean and its isServer flag.
 */
package com.sollania.bev.agent

import android.os.Looper
import android.view.View.MeasureSpec
import androidx.databinding.DataBindingUtil
import com.jalredor.technology.ev.databinding.ActivityAgentItemBinding
import com.sollania.bev.bean.UserBean
import com.sollania.bev.details.shop.ShopDetailActivity
import com.sollania.bev.main.MainActivity
import com.sollania.bev.main.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil

/** Safe choice: the home tab lists the service shops (Store/GetOKStoreList); a shop opens its shop. */
@RunWith(RobolectricTestRunner::class)
class AgentActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun safeChoiceListsServiceShopsAndOpensOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        home.myFragmentViewDataBinding.safeChoiceLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not launch the next activity on its own; nextStartedActivity returns
        // the intent the click produced, and a new controller is built from it.
        val agents = Robolectric.buildActivity(AgentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = agents.myViewDataBinding.assemblyServer.recyclerView
        // Type "0" asks for every service shop (inspection, insurance, loan), not the car dealer.
        idleUntil { list.adapter!!.itemCount == 3 }
        // Without a measure and layout pass the RecyclerView creates no children, and
        // getChildAt(0) would return null.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row: ActivityAgentItemBinding = DataBindingUtil.bind(list.getChildAt(0))!!
        row.assemblyItemServer.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shop = shadowOf(agents).nextStartedActivity
        assertEquals(ShopDetailActivity::class.java.name, shop.component!!.className)
        // Only the first row's store id is checked, so this depends on the order in which the
        // server returns the shops.
        assertEquals("102", shop.getParcelableExtra<UserBean>("userBean")!!.storeid)
        assertFalse(shop.getBooleanExtra("isServer", true))
    }
}
