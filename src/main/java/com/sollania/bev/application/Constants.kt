/*
 * Singleton holding app-wide string keys, action names and storage paths; the paths are built by
 * concatenating onto the external storage root, which is read once when the object initializes.
 */
package com.sollania.bev.application

import android.net.Uri
import android.os.Environment
import com.sollania.mvvm.R
import com.sollania.utils.BaseUtil

object Constants {
    const val isAgree = "isAgree"

    val sdcardRootPath: String = Environment.getExternalStorageDirectory().path

    /**
     * A getter, so the app-name string resource is looked up on every read rather than fixed at
     * initialization.
     */
    val fileUserInfo: String
        get() = BaseUtil.getString(R.string.app_name) + "_user_info"

    const val userInfo = "USE_INFO"
    var fileUri: Uri? = null
    /**
     * For example, a root of /storage/emulated/0 gives /storage/emulated/0/ev/ and then
     * /storage/emulated/0/ev/download/.
     */
    val root = sdcardRootPath + "/ev/"
    val filePath = root + "download/"
    /**
     * Mutable like fileUri: starts empty and can be reassigned at runtime.
     */
    var apkFilePath = ""

    const val userNotReadMessage = "USER_NOT_READ_MESSAGE"

    const val userFollowMessage = "USER_FOLLOW_MESSAGE"

    const val userCityInfo = "use_city_info"

    const val autoCityInfo = "auto_city_info"

    const val updateBadgeNumber = "com.sollania.bev.UpdateBadgeNumber"

    const val chatAction = "com.sollania.bev.readLocalChatList"

    const val latitudeKey = "latitude_key"
    const val longitudeKey = "longitude_key"

    const val jsonCar = "jsonCarKey"
    const val jsonHomeQiuBuyCar = "jsonHomeQiuBuyCarKey"
    const val jsonCategoryCar = "jsonCategoryCarKey"
    const val jsonBannerBrand = "jsonBannerBrandKey"
    const val jsonQiuBuyBanner = "jsonQiuBuyBannerKey"
    const val jsonQiuBuyCar = "jsonQiuBuyCarKey"

    const val tips = "tips"
    const val actionDownloadComplete = "com.sollania.bev.download.complete"
}
