/*
 * Checks the want-to-buy strip inside the home tab, which is found in HomeFragment's child
 * fragment manager by the tag QiuBuyFragment. One test scrolls the home scroll view until the
 * first card is on screen, then taps near the card's corner at real window coordinates. The other
 * lays the strip's list out and clicks the first view that has a listener. A post opens
 * CarDetailActivity with isCar false and a carBean of type "1", and the title view's click shows
 * the main activity's want-to-buy tab while hiding home.
 */
package com.sollania.bev.main.home.fragment.buy

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import com.sollania.bev.bean.CarBean
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.main.MainActivity
import com.sollania.bev.main.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil

/** The home tab's want-to-buy strip: a post opens its details; "更多" goes to the want-to-buy tab. */
@RunWith(RobolectricTestRunner::class)
class QiuBuyFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Searches depth first and returns the first view, in child order, that has a click listener.
     * A parent with its own listener wins over its children, and null means the subtree has none.
     */
    private fun firstClickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstClickable(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Sets a 411 by 891 dp screen, so the card's window position and the coordinate tap below work
     * on a real layout.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun aPostOpensFromTheEdgeOfItsCardToo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        val strip = home.childFragmentManager.findFragmentByTag("QiuBuyFragment") as QiuBuyFragment
        idleUntil { strip.myFragmentViewDataBinding.recyclerView.adapter!!.itemCount == 3 }
        // Runs whatever is still posted after the items arrive, before the view holder and its
        // window position are read.
        shadowOf(Looper.getMainLooper()).idle()
        val card = strip.myFragmentViewDataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        val at = IntArray(2).also { card.getLocationInWindow(it) }
        // at[1] is the card's top in window pixels. Scrolling to 300 px less brings the card on
        // screen with some room above it.
        home.myFragmentViewDataBinding.myNestedScrollView.scrollTo(0, at[1] - 300)
        shadowOf(Looper.getMainLooper()).idle()
        // A finger on the card's white frame, 6dp in from its top-left corner.
        val inset = 6 * card.resources.displayMetrics.density
        // The dp inset is turned into pixels through density. At density 2.0, for example, 6 dp is
        // 12 px on each axis.
        testing.tapAt(card, inset, inset)
        // The safe calls turn "nothing started" into a null that fails the equality check instead
        // of throwing.
        assertEquals(CarDetailActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun postOpensDetailsAndMoreGoesToTab1() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        val strip = home.childFragmentManager.findFragmentByTag("QiuBuyFragment") as QiuBuyFragment
        val list = strip.myFragmentViewDataBinding.recyclerView
        idleUntil { list.adapter!!.itemCount == 3 }
        // The list is measured and laid out by hand so that a view holder exists at position 0.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        firstClickable(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(CarDetailActivity::class.java.name, detail.component!!.className)
        // The default here is true, and the default in CarFragmentTest is false. Each assertion
        // therefore fails if the isCar extra is missing, not only if it is wrong.
        assertFalse(detail.getBooleanExtra("isCar", true))
        assertEquals("1", detail.getParcelableExtra<CarBean>("carBean")!!.type)

        assertEquals("更多", strip.myFragmentViewDataBinding.titleView.text.toString())
        strip.myFragmentViewDataBinding.titleView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // This tab is a different class with the same simple name, from com.sollania.bev.main.buy.
        // single() also requires exactly one of them to be attached.
        val tab1 = main.supportFragmentManager.fragments.filterIsInstance<com.sollania.bev.main.buy.QiuBuyFragment>().single()
        assertFalse(tab1.isHidden)
        assertTrue(home.isHidden)
    }
}
