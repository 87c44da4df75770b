/*
 * Exercises ShopDetailActivity with the StubServerRule. It covers the address's map-app dialog,
 * launching an installed map app, the shop's car list with a chat to its user, and the owner's
 * background upload. open passes a UserBean for user 1 with shop 101 and isServer false, then
 * waits until the title's click layout has a listener. clickText climbs from a matching TextView
 * to the nearest ancestor that has a listener, because the listener sits on a row and not on the
 * text itself.
 */
package com.sollania.bev.details.shop

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.main.message.fragment.chat.child.ChildChatActivity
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
import org.robolectric.shadows.ShadowDialog
import testing.StubServerRule
import testing.StubServerRule.Companion.idleUntil
import testing.StubServerRule.Companion.logIn

/** ShopDetailActivity for the seed's dealer (user 1, shop 101). */
/** Clicks the view and runs the main looper, where the view model's events arrive. */
private fun android.view.View.tap(): Boolean = performClick().also { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }

@RunWith(RobolectricTestRunner::class)
class ShopDetailTest {

    @get:Rule
    val stub = StubServerRule()

    private fun open(): ShopDetailActivity {
        val owner = UserBean(userid = "1", name = "深圳电车行", ostoreid = "101")
        val intent = Intent().putExtra("isServer", false).putExtra("userBean", owner as android.os.Parcelable)
        val shop = Robolectric.buildActivity(ShopDetailActivity::class.java, intent).setup().get()
        idleUntil { shop.myViewDataBinding.titleBinding.clickLayout.hasOnClickListeners() }
        return shop
    }

    private fun clickText(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) {
            var v: View? = view
            // Climbs to the nearest ancestor that has a listener; if there is none, v ends as null
            // and the !! fails the test.
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            return v!!.tap()
        }
        // The search is depth-first and stops at the first match, so only one view is clicked.
        if (view is ViewGroup) for (i in 0 until view.childCount) if (clickText(view.getChildAt(i), text)) return true
        return false
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun theAddressOffersBothMapAppsAndTellsOfAMissingOne() {
        logIn("13800000005")
        val shop = open()
        idleUntil { shop.myBaseViewModel.getShopLive().value!!.address.isNotEmpty() }
        val header = androidx.databinding.DataBindingUtil.bind<com.jalredor.technology.ev.databinding.ActivityShopDetailItemOneBinding>(
            shop.myViewDataBinding.recyclerView.getChildAt(0))!!
        testing.tap(header.addressText)
        val maps: androidx.recyclerview.widget.RecyclerView = ShadowDialog.getLatestDialog().findViewById(com.jalredor.technology.ev.R.id.recycler_view)
        // Each map row's first child is its name TextView, and the two names must appear in this
        // order.
        assertEquals(listOf("百度地图", "高德地图"), (0 until maps.childCount).map { (maps.getChildAt(it) as ViewGroup).getChildAt(0).let { t -> (t as TextView).text.toString() } })
        // The second map app is not installed in this test, so its row shows a toast instead of
        // starting an activity.
        testing.tap(maps.getChildAt(1))
        assertEquals("未检测到高德地图App，请您先安装", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun anInstalledMapAppOpensOnTheShopsAddress() {
        // Registering the package with the shadow PackageManager makes that map app count as
        // installed, so its row starts an activity aimed at that package.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.autonavi.minimap" })
        val shop = open()
        idleUntil { shop.myBaseViewModel.getShopLive().value!!.address.isNotEmpty() }
        testing.tap(androidx.databinding.DataBindingUtil.bind<com.jalredor.technology.ev.databinding.ActivityShopDetailItemOneBinding>(
            shop.myViewDataBinding.recyclerView.getChildAt(0))!!.addressText)
        testing.tap(ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(com.jalredor.technology.ev.R.id.recycler_view).getChildAt(1))
        assertEquals("com.autonavi.minimap", shadowOf(shop).nextStartedActivity.`package`)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun theShopItsCarsAndAChatWithItsUser() {
        logIn("13800000005")
        val shop = open()
        // Waiting on storeid confirms that the shop has loaded before its items are read.
        idleUntil { shop.myBaseViewModel.getShopLive().value!!.storeid == "101" }
        // Its three cars for sale, and the footer, fill the second row.
        idleUntil { (shop.myBaseViewModel.getShopItemsLive().value!![1] as com.sollania.bev.bean.detail.ShopCarListViewBean).list.size == 4 }
        // The subtitle starts the chat with the shop's user, user "1".
        testing.tap(shop.myViewDataBinding.subtitleText)
        val chat = shadowOf(shop).nextStartedActivity
        assertEquals(ChildChatActivity::class.java.name, chat.component!!.className)
        assertEquals("1", chat.getParcelableExtra<ChatBean>("chatBean")!!.userid)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    fun theOwnerChangesTheBackgroundThroughAnUpload() {
        // Logged in as the shop's owner, for whom the title action opens the picture dialog.
        logIn("13800000001")
        // The storage and camera permissions are granted up front, so choosing the album does not
        // stop to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        val shop = open()
        idleUntil { shop.myBaseViewModel.getShopLive().value!!.storeid == "101" }
        testing.tap(shop.myViewDataBinding.titleBinding.clickLayout)
        val dialog = ShadowDialog.getLatestDialog()
        val dialogRoot = dialog.window!!.decorView
        // measure(0, 0) leaves both sides unspecified, and the layout then gives the dialog a
        // 1080x1920 frame so clickText can find its rows.
        dialogRoot.measure(0, 0); dialogRoot.layout(0, 0, 1080, 1920)
        assertTrue(clickText(dialogRoot, "相册"))
        // The picker was started for a result, and its intent identifies the request when the
        // result is fed back.
        val pick = shadowOf(shop).nextStartedActivityForResult

        val png = File(RuntimeEnvironment.getApplication().cacheDir, "bg.png")
        // A 40x30 PNG in the cache dir becomes the picked image; receiveResult returns its file
        // uri as the album's result.
        png.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(shop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // The stored image path must begin with the background prefix that carries the owner's id,
        // 1.
        idleUntil { shop.myBaseViewModel.getShopLive().value!!.image.startsWith("Android/StoreBackLogo/1/") }
        // Waits for the toast that the upload flow shows before the shop is reopened.
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        // Opened again, the shop shows the uploaded background.
        val again = open()
        // A new activity loads the shop again, so a matching path shows that the server kept the
        // new background.
        idleUntil { again.myBaseViewModel.getShopLive().value!!.image == shop.myBaseViewModel.getShopLive().value!!.image }
    }
}
