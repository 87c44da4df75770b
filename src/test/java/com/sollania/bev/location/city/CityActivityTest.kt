/*
 * Drives the city picker against the stub server. It builds the activity with an intent and idles
 * the main looper so the city list can fill. It then clicks the TextView showing a given city
 * label and checks both the cached city and the activity's result. The looper is idled before the
 * search and again after the click, because loading and click handling run as posted main-thread
 * work.
 */
package com.sollania.bev.location.city

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.LocationCityThreeBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StubServerRule

/** The city picker: a city label is stored as the city in use and, opened for a result, closes with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
class CityActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Searches depth first and returns the first TextView whose text equals text exactly. A
     * ViewGroup yields the first hit among its children in index order, and any other view gives
     * null.
     */
    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun pickedCityIsStoredAndReturned() {
        val intent = Intent().putExtra("isShowMenu", false)
        val city = Robolectric.buildActivity(CityActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test with a NullPointerException when no view shows this label, for
        // example when the list has not loaded yet.
        find(city.myViewDataBinding.contentLayout, "深圳")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The value is read back from the application cache under use_city_info and must be a
        // LocationCityThreeBean, or the cast fails.
        assertEquals("440300", (MyApplication.cacheManager!!.get("use_city_info") as LocationCityThreeBean).code)
        // The result code and isFinishing are read from the same activity, so the click must both
        // set RESULT_OK and finish it.
        assertEquals(Activity.RESULT_OK, shadowOf(city).resultCode)
        assertTrue(city.isFinishing)
    }
}
