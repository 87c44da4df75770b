/*
 * Tests the want-to-buy tab of MainActivity and the search page it leads to, against the stub
 * server. openTab builds MainActivity, selects tab 1 and picks the single QiuBuyFragment. The
 * tests then wait for the list adapter to hold the seeded posts, read posts and banners from the
 * fragment's view model LiveData, and catch the intents the activity starts. Clicks go through the
 * local tap extension, which idles the main looper so events posted by the view model have run
 * before the checks. Stopping the server exercises the cache fallback.
 */
package com.sollania.bev.main.buy

import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.sollania.bev.bean.CarBean
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.details.shop.ShopDetailActivity
import com.sollania.bev.location.city.CityActivity
import com.sollania.bev.main.MainActivity
import com.sollania.bev.search.buy.SearchQiuBuyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil

/** The want-to-buy tab of MainActivity and the search it opens. */
private fun exactly(px: Int) = android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY)

/** Clicks the view and runs the main looper, where the view model's events arrive. */
private fun android.view.View.tap(): Boolean = performClick().also { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }

@RunWith(RobolectricTestRunner::class)
class QiuBuyTest {

    @get:Rule
    val stub = StubServerRule()

    private fun openTab(): Pair<MainActivity, QiuBuyFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(1)
        // The looper is idled after selectTab so the fragment has been added before it is looked
        // up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single fails if there is no QiuBuyFragment or more than one.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<QiuBuyFragment>().single()
        return main to tab
    }

    /** The first view under root, depth first, that has a click listener. */
    private fun clickable(root: android.view.View): android.view.View? {
        // A view with its own listener is returned before any of its children, so a clickable row
        // container wins over its contents.
        if (root.hasOnClickListeners()) return root
        // Children are tried in index order, and the first non-null result ends the search.
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) clickable(root.getChildAt(i))?.let { return it }
        return null
    }

    private fun list(tab: QiuBuyFragment): RecyclerView = tab.myFragmentViewDataBinding.myQiuBuyRecyclerView

    /**
     * Titles come from the view model's car list rather than the views, so rows that are not laid
     * out still count; value!! fails if nothing has loaded.
     */
    private fun postTitles(tab: QiuBuyFragment) = tab.myFragmentBaseViewModel.getCarsLiveData().value!!.map { it.title }

    @Test
    fun postsAndShopBannerLoadAndAPostOpensItsDetail() {
        val (main, tab) = openTab()
        // The seed's three want-to-buy posts, all in the default city, plus the footer row.
        idleUntil { list(tab).adapter!!.itemCount == 4 }
        // The banner list is filled by its own request, so it gets its own wait.
        idleUntil { tab.myFragmentBaseViewModel.getBannerLiveData().value!!.isNotEmpty() }
        assertTrue(tab.myFragmentViewDataBinding.myQiuBuyBanner.isShown)

        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // at a fixed 1080 by 5000 pixels before position 0 is read.
        list(tab).measure(exactly(1080), exactly(5000)); list(tab).layout(0, 0, 1080, 5000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val first = list(tab).findViewHolderForAdapterPosition(0)!!.itemView
        // The first view with a click listener inside the row takes the click.
        clickable(first)!!.tap()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(CarDetailActivity::class.java.name, detail.component!!.className)
        // The default here is true, so a missing extra fails the check; a want-to-buy post must
        // send false.
        assertFalse(detail.getBooleanExtra("isCar", true))
        // The post travels as a parcelable CarBean, and its title must match the first title in
        // the view model list.
        assertEquals(postTitles(tab)[0], detail.getParcelableExtra<CarBean>("carBean")!!.title)

        // actionText in the search title bar opens the city picker.
        tab.myFragmentViewDataBinding.titleSearchBinding.actionText.tap()
        assertEquals(CityActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // What the banner's item click does.
        tab.myFragmentBaseViewModel.selectItem(tab.myFragmentBaseViewModel.getBannerLiveData().value!![0])
        // The view model's event is delivered on the main looper, so it is idled before the intent
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shop = shadowOf(main).nextStartedActivity
        assertEquals(ShopDetailActivity::class.java.name, shop.component!!.className)
        // The banner entry opens the shop of the user whose userid is 1.
        assertEquals("1", shop.getParcelableExtra<com.sollania.bev.bean.UserBean>("userBean")!!.userid)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun aPostOpensFromTheEdgeOfItsCardToo() {
        // The class-level qualifiers are repeated here so the card has a real size and a tap at a
        // point inside it can land.
        val (main, tab) = openTab()
        idleUntil { list(tab).adapter!!.itemCount == 4 }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // DataBindingUtil.bind reaches the row's generated binding, and myItemView's root is the
        // card itself.
        val card = androidx.databinding.DataBindingUtil.bind<com.jalredor.technology.ev.databinding.ItemQiuBuyBinding>(
            list(tab).findViewHolderForAdapterPosition(0)!!.itemView)!!.myItemView.root
        // A finger on the card's white frame, 6dp in from its top-left corner.
        val inset = 6 * card.resources.displayMetrics.density
        testing.tapAt(card, inset, inset)
        // The null-safe calls leave null instead of throwing, so a tap that starts nothing fails
        // on the assertion itself.
        assertEquals(CarDetailActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun pullToRefreshCyclesTheTypesAndTheTitleFollows() {
        val (_, tab) = openTab()
        idleUntil { list(tab).adapter!!.itemCount == 4 }
        // The first load uses type 0.
        assertEquals("0", tab.myFragmentBaseViewModel.type)
        val titles = ArrayList<String>()
        // Each refresh advances the type, from 0 to 1, then 6, then back to 0, so three passes
        // make one full cycle.
        for (expected in listOf("1", "6", "0")) {
            // The refreshing flag is set by hand before loadMore, and the wait ends only when the
            // fragment clears it after the load.
            tab.myFragmentViewDataBinding.myRefreshLayout.isRefreshing = true
            tab.myFragmentBaseViewModel.loadMore()
            idleUntil { !tab.myFragmentViewDataBinding.myRefreshLayout.isRefreshing }
            assertEquals(expected, tab.myFragmentBaseViewModel.type)
            // Every type answers with three posts.
            assertEquals(3, postTitles(tab).size)
            // titleLiveData2 is read once per pass, giving one title per type.
            titles.add(tab.myFragmentBaseViewModel.titleLiveData2.value!!)
        }
        // Three distinct titles show that the title changes with every type.
        assertEquals(3, titles.distinct().size)
    }

    @Test
    fun cachedPostsShowFirstWhenTheServerIsDown() {
        val (_, tab) = openTab()
        idleUntil { list(tab).adapter!!.itemCount == 4 }
        val titles = postTitles(tab)
        // With the server stopped, the next load can only be filled from the cache.
        stub.server.stop()

        val (_, again) = openTab()
        // A toast marks the failed request. The list must then equal the posts cached by the first
        // load.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(titles, postTitles(again))
    }

    @Test
    fun theSearchActionOpensSearchWithItsKeyAndTypeAndListsTheMatches() {
        val (main, tab) = openTab()
        idleUntil { list(tab).adapter!!.itemCount == 4 }
        val input = tab.myFragmentViewDataBinding.titleSearchBinding.searchInput
        val key = postTitles(tab)[0]
        input.setText(key)
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key, with no real
        // input method involved.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchQiuBuyActivity::class.java.name, intent.component!!.className)
        assertEquals(key, intent.getStringExtra("key"))
        // The search page gets the tab's current type, 0 after the first load.
        assertEquals("0", intent.getStringExtra("type"))

        val search = Robolectric.buildActivity(SearchQiuBuyActivity::class.java, intent).setup().get()
        // The search page loads its own list, so it is waited for separately.
        idleUntil { search.myBaseViewModel.carList.value!!.isNotEmpty() }
        // Searching by a full post title must return only posts with exactly that title.
        assertTrue(search.myBaseViewModel.carList.value!!.all { it.title == key })
    }
}
