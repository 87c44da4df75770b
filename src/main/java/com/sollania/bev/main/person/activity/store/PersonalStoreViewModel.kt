/*
 * Edits a store profile held as one ShopBean in LiveData and shows it as five key/value rows whose
 * list index doubles as a field code: 0 logo, 1 name, 2 intro, 3 address, 4 phone. Data flows from
 * loadStore into the shop, then into the rows through refreshItem. User edits enter through
 * updateField or onLogoSelected, which write the shop first and then validateAndApply the matching
 * row. uploadLogoAndSave first sends a changed logo to OSS storage and only then calls
 * updateStore. originalLogo, logoChanged and uploadPath carry logo state across these asynchronous
 * steps.
 */
package com.sollania.bev.main.person.activity.store

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import app.util.AppUtils
import app.util.ImageCompressor
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.ShopBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.bean.person.KeyValueViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import com.sollania.network.http.ICallBack as ApiCallback
import json.JsonUtils
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sollania.bev.upload.OssCallBack as OssCallback
import java.io.File

class PersonalStoreViewModel : BaseViewModel() {

    /**
     * Single source of field values; the rows only mirror it, and updateStore sends whatever it
     * holds.
     */
    private val mutableShop: MutableLiveData<ShopBean> = MutableLiveData()
    val shop: LiveData<ShopBean> = mutableShop
    /**
     * Rows are addressed by fixed index, so the order built in buildItems must match the position
     * codes in refreshItem, validateAndApply and updateField.
     */
    private val mutableItems: MutableLiveData<ArrayList<ListItem>> = MutableLiveData()
    private val mutablePhotoOptions: MutableLiveData<ArrayList<ListItem>> = MutableLiveData()
    private val mutablePickerItem: MutableLiveData<ItemViewBean> = MutableLiveData()
    /**
     * Logo value from the last load or successful save; after a save with a new logo, that earlier
     * value is deleted from OSS.
     */
    private var originalLogo = ""
    /**
     * Set whenever a new logo is chosen and cleared only after a successful save; it decides
     * whether uploadLogoAndSave uploads, and it is copied into the logo row's isLocation.
     */
    private var logoChanged = false
    /**
     * Remote key of the upload in progress, set before the async upload and read back in its
     * success callback.
     */
    private var uploadPath = ""

    val items: LiveData<ArrayList<ListItem>> = mutableItems
    var photoOptions: LiveData<ArrayList<ListItem>> = mutablePhotoOptions

    init {
        // Order matters: buildItems dereferences mutableShop.value, and initPhotoOptions edits the
        // list set here, so both values must exist before those calls.
        mutableShop.value = ShopBean()
        mutableItems.value = buildItems()
        mutablePhotoOptions.value = arrayListOf()
        mutablePickerItem.value = ItemViewBean()

        initTitleBar()
        initPhotoOptions()
        loadStore()
    }

    /**
     * Fetches the store for the current user id and, on success, replaces the shop and redraws
     * every row.
     */
    fun loadStore() {
        val body = HashMap<String, String>()
        body["userid"] = user.userid
        CarApi.getStoreInfo(body, object : ApiCallback {
            override fun onSuccess(result: Result) {
                val shop: ShopBean? =
                    JsonUtils.convertBean(result.data, object : TypeToken<ShopBean?>() {})
                // A null conversion leaves the empty ShopBean from init and the rows untouched,
                // with no message.
                if (shop != null) {
                    mutableShop.value = shop
                    originalLogo = shop.logo
                    for (i in mutableItems.value!!.indices) {
                        refreshItem(i)
                    }
                }
            }

            override fun onError(error: Any) {
                ToastLog.logDebug(error.toString())
                ToastLog.postToast(error.toString())
            }
        })
    }

    // 刷新UI界面
    fun refreshItem(position: Int) {
        // Copies one shop field into its row and writes the same row object back, then emits code
        // 5 + position on skipLiveData; for example, row 3 gives 8, which stays apart from codes
        // 0–4 used by openItemPage and 10 used by openEditPage.
        val viewBean = mutableItems.value!![position] as KeyValueViewBean
        when (position) {
            1 -> viewBean.value = mutableShop.value!!.name
            2 -> viewBean.value = mutableShop.value!!.info
            3 -> viewBean.value = mutableShop.value!!.address
            4 -> viewBean.value = mutableShop.value!!.phone
            0 -> {
                viewBean.value = mutableShop.value!!.logo
                viewBean.isLocation = logoChanged
            }
        }
        mutableItems.value!![position] = viewBean
        skipLiveData.show(false, 5 + position)
    }

    /**
     * Fills the list in place instead of posting a new value, so observers see it only through the
     * initial value set in init; index 0 is camera, index 1 is album.
     */
    fun initPhotoOptions() {
        val options: MutableList<ListItem> = java.util.ArrayList()
        options.add(ItemViewBean("相机"))
        options.add(ItemViewBean("相册"))
        mutablePhotoOptions.value!!.clear()
        mutablePhotoOptions.value!!.addAll(options)
    }

    /**
     * Each row takes its value from the current shop, so at init time these are the empty
     * ShopBean's fields.
     */
    fun buildItems(): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()
        val logo: String = mutableShop.value!!.logo
        items.add(
            KeyValueViewBean(
                "店铺Logo",
                logo,
                viewType = 1001
            )
        )
        val name: String = mutableShop.value!!.name
        items.add(
            KeyValueViewBean(
                "店铺名称",
                name,
                viewType = 1002
            )
        )
        val info: String = mutableShop.value!!.info
        items.add(
            KeyValueViewBean(
                "店铺简介",
                info,
                viewType = 1002
            )
        )
        val address: String = mutableShop.value!!.address
        items.add(
            KeyValueViewBean(
                "店铺地址",
                address,
                viewType = 1002
            )
        )
        val phone: String = mutableShop.value!!.phone
        items.add(
            KeyValueViewBean(
                "联系电话",
                phone,
                viewType = 1002
            )
        )
        return items
    }

    fun openEditPage() {
        skipLiveData.show(false, 10)
    }

    /**
     * Passes a photo option index of 0 or 1 on as a true-flagged skip code; any other index is
     * ignored, and viewBean is not read.
     */
    fun onItemClick(viewBean: ItemViewBean, itemPosition: Int) {
        when (itemPosition) {
            0 -> skipLiveData.show(true, 0)
            1 -> skipLiveData.show(true, 1)
        }
    }

    fun openItemPage(itemPosition: Int) {
        skipLiveData.show(false, itemPosition)
    }

    /**
     * Checks the shop field for one row and updates that row only if it passes, emitting the same
     * 5 + type code as refreshItem.
     */
    fun validateAndApply(type: Int) {
        val viewBean = mutableItems.value!![type] as KeyValueViewBean
        var isRefresh = true
        when (type) {
            // Name, intro and address need at least 5 characters; for example, a name of "Abcd"
            // has length 4, so it shows a toast and the row stays unrefreshed.
            1 -> if (mutableShop.value!!.name.length >= 5) viewBean.value = mutableShop.value!!.name else {
                isRefresh = false
                ToastLog.postToast(AppUtils.getStringRes(R.string.input_store_name))
            }
            2 -> if (mutableShop.value!!.info.length >= 5) viewBean.value = mutableShop.value!!.info else {
                isRefresh = false
                ToastLog.postToast(AppUtils.getStringRes(R.string.input_update_store_introduce))
            }
            3 -> if (mutableShop.value!!.address.length >= 5) viewBean.value = mutableShop.value!!.address else {
                isRefresh = false
                ToastLog.postToast(AppUtils.getStringRes(R.string.input_store_address))
            }
            4 -> if (AppUtils.isValidPhone(mutableShop.value!!.phone)) viewBean.value = mutableShop.value!!.phone else {
                isRefresh = false
                ToastLog.postToast(AppUtils.getStringRes(R.string.check_mobile))
            }
            0 -> {
                viewBean.value = mutableShop.value!!.logo
                viewBean.isLocation = logoChanged
            }
        }
        // When validation fails, the shop already holds the new value from updateField, and only
        // the row display is skipped.
        if (isRefresh) {
            mutableItems.value!![type] = viewBean
            skipLiveData.show(false, 5 + type)
        }
    }

    /**
     * An empty value is ignored completely, so no field changes and no validation runs.
     */
    fun updateField(value: String, type: Int) {
        if (value.isNotEmpty()) {
            when (type) {
                1 -> mutableShop.value!!.name = value
                2 -> mutableShop.value!!.info = value
                3 -> mutableShop.value!!.address = value
                4 -> mutableShop.value!!.phone = value
                0 -> {
                    mutableShop.value!!.logo = value
                    logoChanged = true
                }
            }
            validateAndApply(type)
        }
    }

    /**
     * Opens the progress dialog, which every path later closes, through an early failure here or
     * through updateStore's callbacks.
     */
    fun uploadLogoAndSave() {
        showDialog("资料提交中...")
        if (logoChanged) {
            val time = System.currentTimeMillis()
            // For storeid "12" and time 1234 the key is "Android/Store/12/1234.webp"; the
            // millisecond timestamp gives each upload its own object.
            uploadPath = "Android/Store/" + mutableShop.value!!.storeid + "/" + time + ".webp"
            val imageFile: File =
                ImageCompressor.compressImage(Bitmap.CompressFormat.WEBP, mutableShop.value!!.logo) ?: run {
                    ToastLog.postToast("头像处理失败")
                    dismissDialog()
                    return
                }
            ToastLog.logDebug("文件大小：" + imageFile.length() + "文件路径：" + imageFile.absolutePath)
            val ossClient = MyApplication.ossClient!!
            ossClient.asyncUploadImage(uploadPath, imageFile.absolutePath, object : OssCallback {
                override fun onSuccess(result: PutObjectResult) {
                    ToastLog.logDebug("阿里云服务器返回数据：" + result.eTag)
                    ToastLog.logDebug("上传成功")
                    // Replaces the local path with the remote key so updateStore submits the
                    // uploaded object.
                    mutableShop.value!!.logo = uploadPath
                    updateStore()
                }

                override fun onFailure(error: Any?) {
                    ToastLog.logDebug("上传失败")
                    ToastLog.postToast("头像上传失败")
                    dismissDialog()
                }
            })
        } else {
            // With no new logo, the existing logo value is submitted unchanged.
            updateStore()
        }
    }

    /**
     * Sends every shop field together with the user's token as one update.
     */
    fun updateStore() {
        val body = HashMap<String, String>()
        body["userid"] = user.userid
        body["token"] = user.token
        body["storeid"] = mutableShop.value!!.storeid
        body["name"] = mutableShop.value!!.name
        body["info"] = mutableShop.value!!.info
        body["phone"] = mutableShop.value!!.phone
        body["logo"] = mutableShop.value!!.logo
        body["address"] = mutableShop.value!!.address
        CarApi.changeStore(body, object : ApiCallback {
            override fun onSuccess(result: Result) {
                ToastLog.postToast(AppUtils.getStringRes(R.string.update_success))
                dismissDialog()
                // The previous remote logo is deleted only after the server accepts the new one,
                // and originalLogo is read before it is overwritten.
                if (logoChanged) {
                    if (originalLogo.isNotEmpty()) {
                        val ossClient = MyApplication.ossClient!!
                        ossClient.delete(originalLogo)
                    }
                    originalLogo = mutableShop.value!!.logo
                    logoChanged = false
                }
                // Switches to the title bar variant that differs from initTitleBar only in its
                // third argument.
                setTitleBar()
            }

            override fun onError(error: Any) {
                ToastLog.logDebug(error.toString())
                ToastLog.postToast(error.toString())
                dismissDialog()
            }
        })
    }

    /**
     * Same effect as updateField with type 0, but without the empty-value check.
     */
    fun onLogoSelected(locationHeader: String) {
        mutableShop.value!!.logo = locationHeader
        logoChanged = true
        validateAndApply(0)
    }

    fun initTitleBar() {
        titleLiveData.show(
            AppUtils.getStringRes(R.string.update_store_info),
            true,
            false,
            true,
            AppUtils.getStringRes(R.string.submit_update),
            true
        )
    }

    fun setTitleBar() {
        titleLiveData.show(
            AppUtils.getStringRes(R.string.update_store_info),
            true,
            true,
            true,
            AppUtils.getStringRes(R.string.submit_update),
            true
        )
    }

    /**
     * Read from the app database on every access and cast, so each request uses whatever user is
     * stored at that moment.
     */
    val user: UserBean
        get() = MyApplication.database!!.get("USE_INFO") as UserBean
}
