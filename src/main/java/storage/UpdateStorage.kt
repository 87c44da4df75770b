package storage

import android.net.Uri
import com.sollania.bev.application.Constants

/**
 * The app's storage locations, kept in Constants: the root folder on external storage (under
 * each name its callers use), the download folder, the camera photo's uri and the downloaded
 * update APK, which DialogHelper sets and MainActivity installs.
 */
object UpdateStorage {

    val instance: UpdateStorage
        get() = this

    var fileUri: Uri?
        get() = Constants.fileUri
        set(value) {
            Constants.fileUri = value
        }

    val filePath: String
        get() = Constants.filePath

    fun externalRootPath(): String = Constants.root

    fun localRoot(): String = Constants.root

    fun getRootPath(): String = Constants.root

    fun storagePath(): String = Constants.root

    fun getLocalPath(): String = Constants.root

    fun downloadDir(): String = Constants.filePath

    fun getDownloadDir(): String = Constants.filePath

    fun setDownloadPath(path: String) {
        Constants.apkFilePath = path
    }

    fun getDownloadPath(): String = Constants.apkFilePath

    fun getApkPath(): String = Constants.apkFilePath
}
