/*
 * Drives BrandActivity's brand picker with the StubServerRule. open builds the activity with an
 * optional SearchBrandBean and idles the looper so the brand list loads; rows and click come from
 * the testing helpers. One test picks a hot brand and then a model in the series dialog, and
 * checks that the activity finishes with RESULT_OK and three parcelables. The other touches the
 * letter index to jump to a group, then uses the dialog's select-all entry, which the bean's
 * showSelectAll flag makes visible.
 */
package com.sollania.bev.location.brand

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalredor.technology.ev.R
import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.bev.bean.SearchBrandBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StubServerRule
import testing.click
import testing.rows

/** The brand picker: letter index, hot brands, the series/model dialog and the picked result. */
@RunWith(RobolectricTestRunner::class)
class BrandActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private fun open(bean: SearchBrandBean? = null): BrandActivity {
        // Without a bean no extra is put, and the activity runs with its defaults.
        val intent = Intent().apply { if (bean != null) putExtra("bean", bean) }
        return Robolectric.buildActivity(BrandActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun dialogList(id: Int): RecyclerView = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun hotBrandThenModelReturnsAllThreeBeans() {
        val brand = open()
        // Row 0 of the main list holds the nested hot-brand RecyclerView.
        val hot = rows(brand.myViewDataBinding.recyclerView)[0].findViewById<RecyclerView>(R.id.my_recycler_view_hot)
        val hotBrands = rows(hot)
        assertEquals(4, hotBrands.size)
        click(hotBrands[0])
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val series = rows(dialogList(R.id.my_recycler_view_car_brand))
        // Each series row nests its own model list under the same id as the dialog's list.
        val models = rows(series[0].findViewById(R.id.my_recycler_view_car_brand))
        assertEquals(2, models.size)
        click(models[1])
        // The result code and intent are read from the shadow, which records what setResult stored
        // before finish.
        assertEquals(Activity.RESULT_OK, shadowOf(brand).resultCode)
        assertTrue(brand.isFinishing)
        val data = shadowOf(brand).resultIntent
        assertEquals("特斯拉", data.getParcelableExtra<LocationCarBrandBean>("LocationCarBrandBean")!!.carname)
        assertEquals("Model Y", data.getParcelableExtra<LocationCarBean>("LocationCarBean")!!.cartypename)
        assertEquals("101001002", data.getParcelableExtra<SearchBrandBean>("SearchBrandBean")!!.carId)
    }

    @Test
    fun letterIndexScrollsToItsGroupAndSelectAllReturnsTheBrand() {
        val brand = open(SearchBrandBean(showSelectAll = true))
        val list = brand.myViewDataBinding.recyclerView
        val letters = brand.myViewDataBinding.letterView
        // The index is laid out 40 px wide and 1120 px tall, giving each entry a 40 px band; a
        // touch at y = 2 * 40 + 20 = 100 falls in the middle of the third band.
        letters.layout(0, 0, 40, 28 * 40)
        val now = SystemClock.uptimeMillis()
        // "B" is the index's third entry and group 2 (热门, T, B, W, X) of car.json.
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20f, 2 * 40f + 20f, 0))
        // Laying the list out lets the jump the touch requested take effect before the first
        // visible item is read.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100)
        assertEquals(2, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        // Clicking the group's first brand opens the series dialog.
        click(rows(row.findViewById(R.id.my_recycler_view_letter))[0])
        // The name row's last view is the "All models" text.
        val selectAll = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.car_name_rl).getChildAt(2)
        assertEquals(View.VISIBLE, selectAll.visibility)
        click(selectAll)
        val result = shadowOf(brand).resultIntent.getParcelableExtra<SearchBrandBean>("SearchBrandBean")!!
        // Select all returns a SearchBrandBean that carries the brand's name and id.
        assertEquals("比亚迪" to "104000000", result.name to result.carId)
    }
}
