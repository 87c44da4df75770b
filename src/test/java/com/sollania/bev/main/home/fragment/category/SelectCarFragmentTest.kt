/*
 * Tests the category tab in the home screen, found by the tag SelectCarFragment. The helper row
 * lays out any RecyclerView 1080 px wide and returns the view at an adapter position, for both the
 * category list and the car cards. The tests start from the five cars shown before any choice is
 * made, then select the fifth category and expect two cars. They also check the selection flags
 * and the title, and open a car's details. The last test checks that a city written to the cache
 * while the activity is paused narrows the same category on resume.
 */
package com.sollania.bev.main.home.fragment.category

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jalredor.technology.ev.databinding.ItemHomeSelectCarBinding
import androidx.recyclerview.widget.RecyclerView
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.details.car.CarDetailActivity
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
import testing.textSizes

/** The home tab's categories (Home/HomeSelectClassCar): switching one reloads its cars; a car opens its details. */
@RunWith(RobolectricTestRunner::class)
class SelectCarFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * run makes the list the receiver, so measure, layout and findViewHolderForAdapterPosition all
     * act on it. A position with no bound holder after layout throws at the !!.
     */
    private fun row(list: RecyclerView, position: Int) = list.run {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(position)!!.itemView
    }


    @Test
    fun aCardShowsItsPriceInItsBiggestText() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        val tab = home.childFragmentManager.findFragmentByTag("SelectCarFragment") as SelectCarFragment
        // Five is the count the tab shows before any category is chosen.
        idleUntil { tab.myFragmentViewDataBinding.selectCarRecyclerView.adapter!!.itemCount == 5 }
        val card = DataBindingUtil.bind<ItemHomeSelectCarBinding>(row(tab.myFragmentViewDataBinding.selectCarRecyclerView, 0))!!
        assertTrue(card.textPrice.text.contains(tab.myFragmentBaseViewModel.cars.value!![0].myPrice))
        // The big red figure beside the struck-out guide price, not the "个人直卖" label.
        assertEquals(textSizes(card.root).max(), card.textPrice.textSize)
    }

    @Test
    fun switchingCategoryReloadsAndACarOpensItsDetails() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        val tab = home.childFragmentManager.findFragmentByTag("SelectCarFragment") as SelectCarFragment
        val b = tab.myFragmentViewDataBinding
        idleUntil { b.selectCarRecyclerView.adapter!!.itemCount == 5 }

        // Position 4 is the fifth category row, and clicking it switches the tab's query.
        row(b.categoryRecyclerView, 4).performClick()
        // "十万以下": the two cars under 10 (万).
        idleUntil { b.selectCarRecyclerView.adapter!!.itemCount == 2 }
        // Exactly one flag is set, on the clicked category, so any earlier selection was cleared.
        assertEquals(listOf(false, false, false, false, true), tab.myFragmentBaseViewModel.categories.value!!.map { it.selected })
        assertEquals("十万以下", b.textView.text.toString())

        row(b.selectCarRecyclerView, 0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(CarDetailActivity::class.java.name, detail.component!!.className)
        // The detail carries the first car of the filtered list, which ties the click to the
        // reloaded data.
        assertEquals(tab.myFragmentBaseViewModel.cars.value!![0].carid, detail.getParcelableExtra<CarBean>("carBean")!!.carid)
    }

    @Test
    fun changingTheCityKeepsTheSelectedCategorysCars() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        val tab = home.childFragmentManager.findFragmentByTag("SelectCarFragment") as SelectCarFragment
        val b = tab.myFragmentViewDataBinding
        idleUntil { b.selectCarRecyclerView.adapter!!.itemCount == 5 }
        row(b.categoryRecyclerView, 4).performClick()
        // "十万以下" anywhere: 小鹏P7 in Beijing and 比亚迪汉EV in Shenzhen.
        idleUntil { b.selectCarRecyclerView.adapter!!.itemCount == 2 }

        // The city picker stores Shenzhen as the city in use; back on home, the tab is shown again.
        controller.pause()
        // Writing the cache while paused stands for coming back from the city picker. The test
        // relies on the tab reading use_city_info again when it resumes.
        MyApplication.cacheManager!!.put("use_city_info", LocationCityThreeBean("深圳", code = "440300"))
        controller.resume()
        // Car "3" leaving the list marks that the reload for the new city has arrived.
        idleUntil { tab.myFragmentBaseViewModel.cars.value!!.none { it.carid == "3" } }
        assertEquals("十万以下", b.textView.text.toString())
        // Only car "5" is left, so the chosen category was kept and combined with the new city.
        assertEquals(listOf("5"), tab.myFragmentBaseViewModel.cars.value!!.map { it.carid })
        assertEquals(1, b.selectCarRecyclerView.adapter!!.itemCount)
    }
}
