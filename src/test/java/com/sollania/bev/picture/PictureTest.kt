/*
 * Starts PictureActivity with two PictureBean urls and imageIndex 0. open also returns the
 * controller, so a test can recreate the activity. The first test moves the ViewPager to page 1,
 * checks that the indicator changed and mentions 2, then taps down_img and waits for it to go
 * GONE. After that, car1b.png must exist with content in UpdateStorage's download dir. The second
 * test checks that the current page survives recreate.
 */
package com.sollania.bev.picture

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.jalredor.technology.ev.R
import com.sollania.bev.bean.PictureBean
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.UpdateStorage
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil

/** PictureActivity: swiping through the pictures and saving the current one. */
/** Clicks the view and runs the main looper, where the view model's events arrive. */
private fun android.view.View.tap(): Boolean = performClick().also { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }

@RunWith(RobolectricTestRunner::class)
class PictureTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * The controller is returned too, because recreate is called on it and not on the activity.
     */
    private fun open(): Pair<org.robolectric.android.controller.ActivityController<PictureActivity>, PictureActivity> {
        val urls = arrayListOf(PictureBean("seed/car1a.png"), PictureBean("seed/car1b.png"))
        // The intent asks for the first picture and puts the list as a parcelable ArrayList extra.
        val intent = Intent().putExtra("imageIndex", 0).putParcelableArrayListExtra("imageUrls", urls)
        val controller = Robolectric.buildActivity(PictureActivity::class.java, intent).setup()
        return controller to controller.get()
    }

    @Test
    fun swipeThenSaveTheCurrentPictureHidesTheButtonWhenDone() {
        // Saving writes to external storage, so both storage permissions are granted before the
        // activity opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val (_, picture) = open()
        val pager = picture.findViewById<ViewPager>(R.id.custom_picture_view_pager)
        val indicator = picture.findViewById<TextView>(R.id.indicator)
        val button = picture.findViewById<View>(R.id.down_img)
        val first = indicator.text.toString()
        // The indicator is read straight after setting currentItem, with no idling, so the page
        // change must update it at once.
        pager.currentItem = 1
        assertTrue(indicator.text.toString() != first && indicator.text.contains("2"))

        button.tap()
        // The button going GONE marks the save as done. The file is named after the current
        // picture's last path segment, car1b.png for page 1.
        idleUntil { button.visibility == View.GONE }
        assertTrue(File(UpdateStorage.downloadDir(), "car1b.png").length() > 0)
    }

    @Test
    fun theCurrentPageIsKeptAcrossRecreation() {
        val (controller, _) = open()
        controller.get().findViewById<ViewPager>(R.id.custom_picture_view_pager).currentItem = 1
        // recreate destroys and rebuilds the activity with its saved state. The new instance must
        // show page 1 and not the intent's imageIndex 0.
        val again = controller.recreate().get()
        assertEquals(1, again.findViewById<ViewPager>(R.id.custom_picture_view_pager).currentItem)
    }
}
