/*
 * Drives SearchCarActivity under Robolectric against the StubServer that the rule starts for each
 * test, opening it with a key extra and then acting on its list, its title bar, the brand picker,
 * the type dialog and the price seekbar. Each test waits in cars, which runs the main looper until
 * the adapter holds the expected rows, and then reads car names from the view model's items. The
 * city entry written in the @Before method must be in the cache before any activity is built.
 * Lists are measured and laid out by hand so that rows exist before one is clicked.
 */
package com.sollania.bev.search.car

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalredor.technology.ev.databinding.ActivitySearchCarBindingImpl
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.bean.SearchBrandBean
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.location.brand.BrandActivity
import com.sollania.bev.location.city.CityActivity
import com.sollania.bev.view.seekbar.CustomSeekbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StubServerRule
import testing.click
import testing.StubServerRule.Companion.idleUntil
import testing.textSizes

/** Car search: the key, brand, city and type filters reload the list; a car opens its details. */
@RunWith(RobolectricTestRunner::class)
class SearchCarActivityTest {

    /**
     * Before each test the rule points CacheApplication.serverUrl at a fresh server, and
     * afterwards it destroys the activities left open, so no test sees another's server or its
     * timers.
     */
    @get:Rule
    val stub = StubServerRule()

    /** The home tab stores the city in use before a search can be opened. */
    @Before
    fun cityInUse() {
        // An empty LocationCityThreeBean, so the first load runs with the bean's defaults;
        // cityChosenInThePickerReloadsOnReturn later replaces it with a coded city.
        MyApplication.cacheManager!!.put("use_city_info", LocationCityThreeBean())
    }

    /**
     * The key extra is the search term; with an empty key these tests expect five cars for the
     * default filters.
     */
    private fun open(key: String): SearchCarActivity =
        Robolectric.buildActivity(SearchCarActivity::class.java, Intent().putExtra("key", key)).setup().get()

    /**
     * The cast to the generated Impl exposes its mboundView fields: as the tests below use them,
     * mboundView1 opens the type dialog, mboundView2 the brand picker and mboundView3 the price
     * dialog.
     */
    private fun binding(a: SearchCarActivity) = a.myViewDataBinding as ActivitySearchCarBindingImpl

    /** The names of the cars listed, once the list holds count of them. */
    private fun cars(a: SearchCarActivity, count: Int): List<String> {
        // The adapter holds one row more than there are cars, so the wait is for count + 1, and
        // the last item is dropped again before mapping; for example, count 2 waits for 3 rows and
        // returns 2 names.
        idleUntil { a.myViewDataBinding.recyclerView.adapter!!.itemCount == count + 1 }
        return a.myBaseViewModel.items.value!!.dropLast(1).map { (it as com.sollania.bev.bean.search.SearchViewBean).carBean.carname }
    }

    /**
     * A depth-first search that checks the view itself before its children, in child order; it
     * returns null when no view in the tree has a click listener.
     */
    private fun firstClickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstClickable(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun keySearchListsMatchesAndOpensACar() {
        val search = open("比亚迪")
        assertEquals(2, cars(search, 2).count { it.startsWith("比亚迪") })
        val list: RecyclerView = search.myViewDataBinding.recyclerView
        // Measuring and laying out at a phone size binds the visible rows, so that position 0 has
        // a holder whose view can be clicked.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        click(firstClickable(list.findViewHolderForAdapterPosition(0)!!.itemView)!!)
        // Robolectric records the detail intent instead of starting the activity, so the test can
        // check its target and the CarBean it carries.
        val detail = shadowOf(search).nextStartedActivity
        assertEquals(CarDetailActivity::class.java.name, detail.component!!.className)
        assertTrue(detail.getParcelableExtra<CarBean>("carBean")!!.carname.startsWith("比亚迪"))
    }


    @Test
    fun aCarShowsItsPriceInItsCardsBiggestText() {
        val search = open("比亚迪")
        cars(search, 2)
        val list: RecyclerView = search.myViewDataBinding.recyclerView
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val card = androidx.databinding.DataBindingUtil.bind<com.jalredor.technology.ev.databinding.ActivitySearchCarItemBinding>(
            list.findViewHolderForAdapterPosition(0)!!.itemView)!!.itemBinding
        // The card's price text must contain the car's myPrice, and its size must be the largest
        // of all text the card shows.
        assertTrue(card.carPrice.text.contains(card.car!!.myPrice))
        // The big red figure beside the struck-out guide price, not the small label before it.
        assertEquals(textSizes(card.root).max(), card.carPrice.textSize)
    }

    @Test
    fun pickedBrandNarrowsTheList() {
        val search = open("")
        cars(search, 5)
        click(binding(search).mboundView2)
        val picker = shadowOf(search).nextStartedActivityForResult
        assertEquals(BrandActivity::class.java.name, picker.intent.component!!.className)
        // The picker must be asked to offer a select-all choice.
        assertTrue(picker.intent.getParcelableExtra<SearchBrandBean>("bean")!!.showSelectAll)
        val data = Intent().putExtra("SearchBrandBean", SearchBrandBean("蔚来", "105000000"))
        // Hands the result back as if that brand had been chosen; the reload should leave one car,
        // and the tab should then show the brand's name.
        shadowOf(search).receiveResult(picker.intent, Activity.RESULT_OK, data)
        assertEquals(listOf("蔚来 ES6 2023款"), cars(search, 1))
        assertEquals("蔚来", binding(search).mboundView2.text.toString())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun theTitlesBackArrowGoesBack() {
        val search = open("")
        // tap dispatches through the window's root like a finger does, so the phone-sized
        // qualifier is needed to give the title view a real on-screen area.
        testing.tap((search.myViewDataBinding.titleBinding as com.jalredor.technology.ev.databinding.AssemblyTitleSearchBindingImpl).mboundView1)
        assertTrue(search.isFinishing)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun cityChosenInThePickerReloadsOnReturn() {
        val controller = Robolectric.buildActivity(SearchCarActivity::class.java, Intent().putExtra("key", "")).setup()
        val search = controller.get()
        cars(search, 5)
        testing.tap(search.myViewDataBinding.titleBinding.actionText)
        assertEquals(CityActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)
        // Stores the chosen city where the activity reads it, then pauses and resumes as returning
        // from the picker would; the reload should leave only that city's car.
        MyApplication.cacheManager!!.put("use_city_info", LocationCityThreeBean(code = "110100", name = "北京"))
        controller.pause().resume()
        assertEquals(listOf("小鹏 P7 2020款"), cars(search, 1))
    }

    @Test
    fun typeDialogSortsByTheChosenType() {
        val search = open("")
        cars(search, 5)
        // Re-reads items on every call, so the later waits see the reloaded list and not a
        // snapshot.
        val prices = { search.myBaseViewModel.items.value!!.dropLast(1).map { (it as com.sollania.bev.bean.search.SearchViewBean).carBean.price.toDouble() } }
        // Precondition: the first order is unsorted, so a sorted list later can only come from the
        // chosen type.
        assertNotEquals(prices().sorted(), prices())
        click(binding(search).mboundView1)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val types: RecyclerView = dialog.findViewById(com.jalredor.technology.ev.R.id.my_recycler_view_car_brand)
        // An AT_MOST height lets the dialog's list take only the height its rows need.
        types.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        types.layout(0, 0, 1080, types.measuredHeight)
        // Clicks the third row, at position 2; the view model should store that position, close
        // the dialog, and reload the list in ascending price order.
        click(types.getChildAt(2))
        assertEquals(2, search.myBaseViewModel.selectedType.value!!.position)
        idleUntil { !dialog.isShowing }
        // Also waits for all five cars, because a partly loaded list could be sorted by chance.
        idleUntil { prices().size == 5 && prices() == prices().sorted() }
    }

    @Test
    fun theDraggedPriceRangeIsTheOneSearchedAndShownAgain() {
        val search = open("")
        cars(search, 5)
        click(binding(search).mboundView3)
        val bar: CustomSeekbar = ShadowDialog.getLatestDialog().findViewById(com.jalredor.technology.ev.R.id.seekbar)
        // A frame as a phone shows it: the bar reports its range when drawn, and is laid out again.
        val frame = {
            bar.draw(Canvas(Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888)))
            bar.requestLayout()
            shadowOf(Looper.getMainLooper()).idle()
        }
        frame()
        // The left thumb, from the track's start to a quarter of it.
        val radius = (bar.width - bar.mDistance) / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to radius, MotionEvent.ACTION_MOVE to radius + bar.mDistance / 4f, MotionEvent.ACTION_UP to radius + bar.mDistance / 4f)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height - 3f, 0))
            // Two frames after each event let the bar draw, report its range and then lay out
            // again before the next event.
            frame()
            frame()
        }
        val range = search.myBaseViewModel.price.value!!
        // A quarter of the track should give a minimum between 20 and 30 while the maximum stays
        // at 100; if the check fails, the range's text is shown as the message.
        assertTrue(range.myPrice, range.minPrice in 20..30 && range.maxPrice == 100)
        // The fourth child of the bar's parent holds the buttons, and its second button confirms
        // the range and searches with it.
        val buttons = (bar.parent as ViewGroup).getChildAt(3) as ViewGroup
        click(buttons.getChildAt(1))
        assertEquals(listOf("蔚来 ES6 2023款"), cars(search, 1))
        click(binding(search).mboundView3)
        val again: CustomSeekbar = ShadowDialog.getLatestDialog().findViewById(com.jalredor.technology.ev.R.id.seekbar)
        // Reopening the dialog should show the range that was searched, in the second child of the
        // bar's parent.
        assertEquals(range.myPrice, ((again.parent as ViewGroup).getChildAt(1) as android.widget.TextView).text.toString())
    }
}
