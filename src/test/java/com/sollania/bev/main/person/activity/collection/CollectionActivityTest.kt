/*
 * Checks CarCollectionActivity and QiuBuyCollectionActivity under Robolectric. collect logs in and
 * stores one collected item through CarApi, waiting on its callback. Each test then opens the page
 * with a type and title, waits until the view model's car list is non-empty, and clicks row 0.
 * Both pages must list two rows and open CarDetailActivity carrying the clicked row's CarBean.
 */
package com.sollania.bev.main.person.activity.collection

import android.content.Intent
import api.CarApi
import com.sollania.bev.bean.CarBean
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.main.person.activity.collection.buy.QiuBuyCollectionActivity
import com.sollania.bev.main.person.activity.collection.car.CarCollectionActivity
import com.sollania.bev.main.person.click
import com.sollania.bev.main.person.rowsOf
import com.sollania.network.bean.Result
import com.sollania.network.http.ICallBack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.StubServerRule

/** Collected cars and want-to-buy posts; a row opens the post's detail. */
@RunWith(RobolectricTestRunner::class)
class CollectionActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Both the car and the want-to-buy item are collected with type 0. onError throws, so a failed
     * call surfaces as an assertion error.
     */
    private fun collect(carid: String) {
        var done = false
        val user = StubServerRule.logIn()
        CarApi.collectCar(hashMapOf("userid" to user.userid, "token" to user.token, "carid" to carid, "type" to "0"), object : ICallBack {
            override fun onSuccess(result: Result) { done = true }
            override fun onError(error: Any) = throw AssertionError(error)
        })
        // done is set only in onSuccess, so the wait ends only when the call succeeds.
        StubServerRule.idleUntil { done }
    }

    private fun detailOfFirstRow(page: android.app.Activity, list: androidx.recyclerview.widget.RecyclerView): Intent {
        // The list must hold two rows, and each test's carid check requires row 0 to be the item
        // just collected.
        assertEquals(2, rowsOf(list).size)
        click(rowsOf(list)[0])
        return shadowOf(page).nextStartedActivity.also {
            assertEquals(CarDetailActivity::class.java.name, it.component!!.className)
        }
    }

    @Test
    fun collectedCarOpensItsDetail() {
        collect("3")
        // Type 0 and its title open the car list. The want-to-buy page below uses type 1.
        val intent = Intent().putExtra("type", "0").putExtra("title", "车源收藏")
        val page = Robolectric.buildActivity(CarCollectionActivity::class.java, intent).setup().get()
        StubServerRule.idleUntil { page.myBaseViewModel.getCarList().value!!.isNotEmpty() }
        val detail = detailOfFirstRow(page, page.myViewDataBinding.recyclerView)
        assertEquals("3", detail.getParcelableExtra<CarBean>("carBean")!!.carid)
    }

    @Test
    fun collectedWantToBuyPostOpensItsDetail() {
        collect("7")
        val intent = Intent().putExtra("type", "1").putExtra("title", "求购收藏")
        val page = Robolectric.buildActivity(QiuBuyCollectionActivity::class.java, intent).setup().get()
        StubServerRule.idleUntil { page.myBaseViewModel.getCarList().value!!.isNotEmpty() }
        val detail = detailOfFirstRow(page, page.myViewDataBinding.recyclerView)
        assertEquals("7", detail.getParcelableExtra<CarBean>("carBean")!!.carid)
        // The want-to-buy detail must carry isCar false. The default of true makes a missing extra
        // fail the check.
        assertFalse(detail.getBooleanExtra("isCar", true))
    }
}
