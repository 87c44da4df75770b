/*
 * Checks PersonalCenterActivity and UpdatePasswordActivity under Robolectric. Each test changes
 * one profile field through the page's own rows and dialogs, clicks the title bar's clickLayout to
 * submit, and waits until the cached USE_INFO user shows the change. The avatar tests grant
 * storage and camera permissions and write a file under UpdateStorage's external root. They pick
 * that file through the album row and a faked pick result, then query the rule's server over HTTP
 * to see keys stored and deleted. The password test runs the password page on the intent the
 * center started and hands its result back before submitting.
 */
package com.sollania.bev.main.person.activity.center

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import storage.UpdateStorage
import app.util.CryptoUtils
import com.jalredor.technology.ev.R
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.bev.main.person.activity.center.password.UpdatePasswordActivity
import com.sollania.bev.main.person.click
import com.sollania.bev.main.person.clickDialogRow
import com.sollania.bev.main.person.rowWithText
import com.sollania.bev.main.person.texts
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.StubServerRule

/** Editing the profile: name through its dialog, avatar through OSS, password through its page. */
@RunWith(RobolectricTestRunner::class)
class PersonalCenterActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Reads the logged-in user as the app caches it. The cast fails if nothing is stored under
     * USE_INFO.
     */
    private fun stored() = MyApplication.cacheManager!!.get("USE_INFO") as UserBean

    private fun open() = Robolectric.buildActivity(PersonalCenterActivity::class.java).setup().get()

    /** Picks name from the album through the avatar row, as a user does; returns the pick request. */
    private fun pickAvatar(page: PersonalCenterActivity, name: String): Intent {
        // The avatar row, then 相册 in its dialog, starts a pick for result.
        click(rowWithText(page.myViewDataBinding.myRecyclerView, "头像"))
        clickDialogRow("相册")
        val pick = shadowOf(page).nextStartedActivityForResult
        // The result carries a content URI whose last segment is the file name. The avatar test
        // asserts the page maps it to the file of that name under the external root.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK,
                Intent().setData(Uri.parse("content://media/ext_root/$name")))
        // Idling lets the page handle the result before the test reads the view model.
        shadowOf(Looper.getMainLooper()).idle()
        return pick.intent
    }

    private fun submit(page: PersonalCenterActivity) {
        // Submit is the clickable layout in the title bar, and click takes the first view under it
        // that has a listener.
        click(page.myViewDataBinding.assemblyTitle.clickLayout)
    }

    @Test
    fun editedNameIsSubmittedAndKept() {
        StubServerRule.logIn()
        val page = open()
        val list = page.myViewDataBinding.myRecyclerView
        // The name is edited in a dialog. Saving updates the row at once, before anything is sent.
        click(rowWithText(list, "用户名"))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.content).setText("新名字")
        click(dialog.findViewById<android.view.View>(R.id.save_text))
        assertTrue("新名字" in texts(rowWithText(list, "用户名")))
        submit(page)
        // The cached user changes only after the server answers, so the test waits on it. The
        // success toast and finishing the page follow.
        StubServerRule.idleUntil { stored().name == "新名字" }
        assertEquals(page.getString(R.string.update_success), ShadowToast.getTextOfLatestToast())
        assertTrue(page.isFinishing)
    }

    @Test
    fun avatarFromAlbumIsUploadedAndTheOldOneDeleted() {
        // An old avatar key is first stored on the server with PUT and set as the user's logo.
        // This lets the test see it deleted after the new upload.
        val old = "Android/UserHeader/1/old.webp"
        request("PUT", old)
        MyApplication.cacheManager!!.put("USE_INFO", StubServerRule.logIn().copy(logo = old))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val picture = File(UpdateStorage.externalRootPath(), "pick.png").apply { parentFile!!.mkdirs() }
        // A 40 by 40 PNG is written under the external root. mkdirs creates the folder if it is
        // missing.
        picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val page = open()
        assertEquals(Intent.ACTION_PICK, pickAvatar(page, "pick.png").action)
        // Before submit the logo holds the local file's path. After submit it must become a key
        // under Android/UserHeader/1/.
        assertEquals(picture, File(page.myBaseViewModel.user.value!!.logo))
        submit(page)
        StubServerRule.idleUntil { stored().logo.startsWith("Android/UserHeader/1/") }
        // The old key's deletion is polled until its GET returns 404. The new key must then answer
        // 200.
        StubServerRule.idleUntil { request("GET", old) == 404 }
        assertEquals(200, request("GET", stored().logo))
    }

    @Test
    fun anAvatarThatIsNoPictureEndsTheSubmitWithAMessage() {
        // As on a device, a file that is no picture decodes to nothing (Robolectric otherwise makes one up).
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        StubServerRule.logIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Text is written under a .png name. The pick and logo path still work, but decoding the
        // file yields nothing.
        File(UpdateStorage.externalRootPath(), "note.png").apply { parentFile!!.mkdirs() }.writeText("not a picture")
        val page = open()
        pickAvatar(page, "note.png")
        assertEquals("note.png", File(page.myBaseViewModel.user.value!!.logo).name)
        submit(page)
        // Idling lets the failed submit finish. The latest dialog must no longer be showing, and
        // the failure message is the latest toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("头像处理失败", ShadowToast.getTextOfLatestToast())
    }

    /** Sends a request to the stand-in storage and returns its status. */
    private fun request(method: String, key: String): Int {
        // The key is used as the path on the rule's server at 127.0.0.1.
        val connection = URL("http://127.0.0.1:" + stub.server.port() + "/" + key).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // PUT sends a single byte as the body.
        if (method == "PUT") connection.apply { doOutput = true }.outputStream.use { it.write(byteArrayOf(1)) }
        // Reading responseCode sends the request. The connection is closed before the code is
        // returned.
        return connection.responseCode.also { connection.disconnect() }
    }

    @Test
    fun newPasswordFromItsPageIsSubmitted() {
        StubServerRule.logIn()
        val page = open()
        click(rowWithText(page.myViewDataBinding.myRecyclerView, "密码"))
        // The password row starts UpdatePasswordActivity for a result, and that same intent starts
        // the page below.
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(UpdatePasswordActivity::class.java.name, request.intent.component!!.className)
        val password = Robolectric.buildActivity(UpdatePasswordActivity::class.java, request.intent).setup().get()
        password.myViewDataBinding.apply {
            oldPasswordInput.setText("123456")
            newPasswordInput.setText("654321")
            confirmNewPasswordInput.setText("654321")
            click(submitText)
        }
        // With the right old password and a matching new pair, the password page finishes.
        assertTrue(password.isFinishing)
        // Its result code and intent are passed back to the center page by hand. Only then is the
        // profile submitted.
        shadowOf(page).receiveResult(request.intent, shadowOf(password).resultCode, shadowOf(password).resultIntent)
        submit(page)
        // The cached password is compared with CryptoUtils.hashString of the new one, so the
        // stored form is that hash.
        StubServerRule.idleUntil { stored().password == CryptoUtils.hashString("654321") }
    }

    @Test
    fun wrongOldPasswordIsRefused() {
        StubServerRule.logIn()
        // Built without the center's intent. 111111 is refused as the old password, so the page
        // stays open with the old_password_tips toast.
        val password = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        password.myViewDataBinding.apply {
            oldPasswordInput.setText("111111")
            newPasswordInput.setText("654321")
            confirmNewPasswordInput.setText("654321")
            click(submitText)
        }
        StubServerRule.settle(100)
        assertEquals(password.getString(R.string.old_password_tips), ShadowToast.getTextOfLatestToast())
        assertTrue(!password.isFinishing)
    }
}
