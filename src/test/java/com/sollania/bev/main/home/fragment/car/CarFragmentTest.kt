/*
 * Exercises the list of cars for sale inside the home tab, which is looked up by the tag
 * CarFragment. publish logs in and adds cars through CarApi.addCar before MainActivity starts, so
 * the list outgrows one page. One test compares a card's price with the view model's first car and
 * checks the price's text size. The other scrolls the home scroll view to its end, expects an
 * eleventh distinct car to arrive, and clicks that car to open CarDetailActivity with isCar true
 * and the same carid. Each test measures and lays out its list by hand so the item views exist.
 */
package com.sollania.bev.main.home.fragment.car

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jalredor.technology.ev.databinding.ItemHomeCarBinding
import api.CarApi
import com.sollania.bev.bean.CarBean
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.main.MainActivity
import com.sollania.bev.main.home.HomeFragment
import com.sollania.network.bean.Result
import com.sollania.network.http.ICallBack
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

/** The home tab's cars for sale: pages of 10 (Home/SearchCar), the next one fetched at the scroll bottom; a car opens its details. */
@RunWith(RobolectricTestRunner::class)
class CarFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    /** Publishes cars for sale the way the app's release page does, so the seed's 5 become 11. */
    private fun publish(count: Int) {
        // The adds are fired one after another without waiting. done counts the successes, and any
        // error throws an AssertionError from the callback.
        val user = StubServerRule.logIn()
        var done = 0
        repeat(count) { i ->
            val params = hashMapOf("type" to "0", "carname" to "测试车 $i", "price" to "12", "city" to "440300",
                "userid" to user.userid, "token" to user.token)
            CarApi.addCar(params, object : ICallBack {
                override fun onSuccess(result: Result) { done++ }
                override fun onError(error: Any) = throw AssertionError(error.toString())
            })
        }
        // Holds the test until every add has answered, so the new cars exist before MainActivity
        // loads its first page.
        idleUntil { done == count }
    }


    @Test
    fun aCardShowsItsPriceInItsBiggestText() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        val cars = home.childFragmentManager.findFragmentByTag("CarFragment") as CarFragment
        // The test waits on the view model's list rather than the adapter, because the card's
        // price is compared with carList's first entry.
        idleUntil { cars.myFragmentBaseViewModel.carList.value!!.isNotEmpty() }
        val list = cars.myFragmentViewDataBinding.recyclerView
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val card = DataBindingUtil.bind<ItemHomeCarBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertTrue(card.textPrice.text.contains(cars.myFragmentBaseViewModel.carList.value!![0].myPrice))
        // The big red figure beside the struck-out guide price, not the year and mileage.
        assertEquals(textSizes(card.root).max(), card.textPrice.textSize)
    }

    @Test
    fun scrollingToTheBottomLoadsTheNextPageAndACarOpens() {
        publish(6)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        val cars = home.childFragmentManager.findFragmentByTag("CarFragment") as CarFragment
        val vm = cars.myFragmentBaseViewModel
        // With 11 cars available, the first page fills at 10. A pageIndex of 1 shows that exactly
        // one page has been fetched.
        idleUntil { vm.carList.value!!.size == 10 }
        assertEquals(1, vm.pageIndex)

        val scroll = home.myFragmentViewDataBinding.myNestedScrollView
        // The scroll view gets an exact 1080 by 1920 px window, so its child's measured height
        // defines a real bottom.
        scroll.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        scroll.layout(0, 0, 1080, 1920)
        // Child height minus viewport height is the furthest offset possible. For example, a 5000
        // px child in a 1920 px viewport scrolls to 3080, the bottom the test expects to trigger
        // page two.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        idleUntil { vm.carList.value!!.size == 11 }
        // The set of carids has 11 entries, which shows the second page added the one remaining
        // car instead of repeating cars from the first page.
        assertEquals(11, vm.carList.value!!.map { it.carid }.toSet().size)

        val list = cars.myFragmentViewDataBinding.recyclerView
        // A 20000 px limit leaves room for all 11 cards, so position 10 gets a view holder to
        // click.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(CarDetailActivity::class.java.name, detail.component!!.className)
        // The default of false makes this fail if the isCar extra is missing.
        assertTrue(detail.getBooleanExtra("isCar", false))
        assertEquals(vm.carList.value!![10].carid, detail.getParcelableExtra<CarBean>("carBean")!!.carid)
    }
}
