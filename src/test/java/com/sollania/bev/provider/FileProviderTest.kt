/*
 * Checks that three helpers hand out content uris whose authority is the package name plus a
 * provider suffix. ActivityHelper.takePhoto keeps its uri in UpdateStorage.fileUri and passes it
 * as the camera's EXTRA_OUTPUT. installApk sets it as the started intent's data. ShareUtils.share
 * starts a chooser whose EXTRA_INTENT carries it as EXTRA_STREAM. A plain Activity hosts the
 * calls, and a small file in its cache dir is both the apk and the shared file.
 */
package com.sollania.bev.provider

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.ui.ActivityHelper
import app.util.ShareUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.UpdateStorage

/** The camera, the APK install and image sharing each get a content uri from their provider. */
@RunWith(RobolectricTestRunner::class)
class FileProviderTest {

    /**
     * For "apkprovider", the expected authority is com.jalredor.technology.ev.apkprovider.
     */
    private fun assertContentUri(authority: String, uri: Uri?) {
        assertEquals("content", uri!!.scheme)
        assertEquals("com.jalredor.technology.ev.$authority", uri.authority)
    }

    @Test
    fun eachProviderGivesAContentUriForAFile() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = File(activity.cacheDir, "ev.apk").apply { writeText("apk") }

        ActivityHelper.takePhoto(activity)
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertContentUri("fileprovider", UpdateStorage.fileUri)
        assertEquals(UpdateStorage.fileUri, camera.intent.getParcelableExtra<Uri>(android.provider.MediaStore.EXTRA_OUTPUT))

        // The package manager shadow allows install requests before installApk runs.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        ActivityHelper.installApk(activity, file.path)
        assertContentUri("apkprovider", shadowOf(activity).nextStartedActivity.data)

        ShareUtils.share(activity, file.path, 1)
        // Share starts a chooser, so the stream is read from the wrapped intent and not from the
        // started one.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertContentUri("provider", share.getParcelableExtra(Intent.EXTRA_STREAM))
    }
}
