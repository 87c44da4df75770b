/*
 * Drives the new-car purchase page in Robolectric against the server that StubServerRule provides.
 * One test reaches the page from the home tab and clicks its rows. The other builds the page
 * directly and recreates it. Both tests wait until the page's list reports eight items before
 * doing anything. The helper rows lays a list out so its children exist, and clickOpens clicks a
 * view and returns the url extra of the BrowserActivity it started, which is compared literally
 * with the expected buycar address.
 */
package com.sollania.bev.main.home.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalredor.technology.ev.databinding.ActivityNewCarBuyItemTwoOneBinding
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.main.MainActivity
import com.sollania.bev.main.home.HomeFragment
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

/** New-car purchase: the home tab opens the buycar page's brands and models; each opens its page in the browser. */
@RunWith(RobolectricTestRunner::class)
class NewCarBuyActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private fun rows(list: RecyclerView): List<View> {
        // A RecyclerView only creates child views during layout, so the list is measured at
        // exactly 1080 px wide and up to 4000 px tall, then laid out at its measured height. Rows
        // beyond that height would not appear in the result.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun clickOpens(activity: NewCarBuyActivity, view: View): String {
        view.performClick()
        // The click's effect can be posted to the main looper, so idling it first lets the start
        // request be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity hands over the recorded intent. If nothing was started it is null,
        // and the test throws on the next line instead of asserting.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, next.component!!.className)
        return next.getStringExtra("url")!!
    }

    @Test
    fun brandsAndModelsOpenTheirBuyPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        home.myFragmentViewDataBinding.newCarBuyLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(main).nextStartedActivity
        // The intent that the home tab fired is reused, so the page gets the same extras it would
        // receive in the app.
        val page = Robolectric.buildActivity(NewCarBuyActivity::class.java, intent).setup().get()
        val list = page.myViewDataBinding.recyclerView
        // Four brands, each a header row and a row of its models.
        idleUntil { list.adapter!!.itemCount == 8 }
        val rows = rows(list)
        assertEquals("https://api.example/buycar.html?brand=101000000", clickOpens(page, rows[0]))
        // rows[1] is the first brand's models row. Its nested list is laid out the same way so its
        // two model views can be reached.
        val models = rows(rows[1].findViewById(com.jalredor.technology.ev.R.id.my_recycler_view))
        assertEquals(2, models.size)
        // A model's logo fills the row's picture, not the small badge hidden in its corner.
        assertTrue(DataBindingUtil.bind<ActivityNewCarBuyItemTwoOneBinding>(models[1])!!.logoImage.isShown)
        assertEquals("https://api.example/buycar.html?car=101001002", clickOpens(page, models[1]))
    }

    @Test
    fun turningThePageKeepsOneRowPerBrand() {
        val intent = Intent().putExtra("title", "新车购买")
        val controller = Robolectric.buildActivity(NewCarBuyActivity::class.java, intent).setup()
        idleUntil { controller.get().myViewDataBinding.recyclerView.adapter!!.itemCount == 8 }
        // The page's view model outlives the rotation; count its answers to know the reload arrived.
        var answers = 0
        // observeForever also delivers the value already held, if there is one, so answers counts
        // that delivery plus every later answer.
        controller.get().myBaseViewModel.skipLiveData.observeForever { answers++ }
        controller.recreate()
        // A second answer means the load started after recreate has come back, so the counts below
        // read the rebuilt list.
        idleUntil { answers == 2 }
        val list = controller.get().myViewDataBinding.recyclerView
        assertEquals(8, list.adapter!!.itemCount)
        // Comparing the laid-out children as well as the adapter count shows the rebuilt list
        // holds neither duplicated nor missing brand rows.
        assertEquals(8, rows(list).size)
    }
}
