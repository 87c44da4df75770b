/*
 * Opens PersonalStoreActivity, waits until its view model's shop has a name, and then works the
 * list rows, which it finds by label. editName opens the name row's dialog, types into its update
 * field and clicks its title_view. The logo comes from the album row of a dialog, with the
 * picker's result fed back through the activity's shadow. Saving taps the title's clickLayout, and
 * a second open reloads the shop from the server to show what it stored.
 */
package com.sollania.bev.main.person.activity.store

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import com.jalredor.technology.ev.R
import com.sollania.bev.main.person.click
import com.sollania.bev.main.person.clickDialogRow
import com.sollania.bev.main.person.rowWithText
import com.sollania.bev.main.person.texts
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
import org.robolectric.shadows.ShadowToast
import storage.UpdateStorage
import testing.StubServerRule

/** My store: its data loaded, the logo uploaded and the name edited, saved through Store/ChangeStore. */
@RunWith(RobolectricTestRunner::class)
class PersonalStoreActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private fun open(): PersonalStoreActivity {
        val page = Robolectric.buildActivity(PersonalStoreActivity::class.java).setup().get()
        // A non-empty name means the shop has loaded, so rows read after this show server data and
        // not the blank default.
        StubServerRule.idleUntil { page.myBaseViewModel.shop.value!!.name.isNotEmpty() }
        return page
    }

    private fun editName(page: PersonalStoreActivity, name: String) {
        click(rowWithText(page.myViewDataBinding.recyclerView, "店铺名称"))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.update).setText(name)
        // In this dialog, clicking title_view applies the typed name, or refuses it, as the
        // short-name test shows.
        click(dialog.findViewById<android.view.View>(R.id.title_view))
    }

    @Test
    fun editedNameAndLogoAreSaved() {
        StubServerRule.logIn()
        // Storage and camera permissions are granted before the logo row is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Writes a real 40×40 PNG named logo.png under UpdateStorage's external root. The uri
        // passed back from the picker below also ends in logo.png.
        val picture = File(UpdateStorage.externalRootPath(), "logo.png").apply { parentFile!!.mkdirs() }
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val page = open()
        val shown = texts(rowWithText(page.myViewDataBinding.recyclerView, "店铺名称"))
        assertTrue("深圳电车行" in shown)
        editName(page, "深圳新能源车行")
        click(rowWithText(page.myViewDataBinding.recyclerView, "店铺Logo"))
        clickDialogRow("相册")
        val pick = shadowOf(page).nextStartedActivityForResult
        // The album pick is answered as RESULT_OK with that uri. The idle after it lets the page
        // handle the result before saving.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK,
                Intent().setData(Uri.parse("content://media/ext_root/logo.png")))
        shadowOf(Looper.getMainLooper()).idle()
        click(page.myViewDataBinding.assemblyTitle.clickLayout)
        StubServerRule.idleUntil { ShadowToast.getTextOfLatestToast() == page.getString(R.string.update_success) }
        // A fresh page loads the shop from the server again, so its name and logo are what the
        // save stored. The logo key must start with Android/Store/101/.
        val again = open().myBaseViewModel.shop.value!!
        assertEquals("深圳新能源车行", again.name)
        assertTrue(again.logo.startsWith("Android/Store/101/"))
    }

    @Test
    fun tooShortNameIsRefused() {
        StubServerRule.logIn()
        val page = open()
        // This name is two characters and is refused: the toast asks for a store name, and the row
        // still shows the old one.
        editName(page, "短名")
        StubServerRule.settle(100)
        assertEquals(page.getString(R.string.input_store_name), ShadowToast.getTextOfLatestToast())
        assertTrue("深圳电车行" in texts(rowWithText(page.myViewDataBinding.recyclerView, "店铺名称")))
    }
}
