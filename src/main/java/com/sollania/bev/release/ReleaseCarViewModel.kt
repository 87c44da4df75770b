/*
 * Holds the state of a car-publishing form and sends it through CarApi. loadCarForEdit sets the
 * mode and the chosen car, builds the row list, and for an existing car fills the rows and carData
 * through updateItemValue and setCityItem; the screen later pushes its edits through these same
 * methods. publish checks the rows, uploads each pending local image, and once countUpload has
 * seen every callback, joins the image keys into carData.images and calls createCar or updateCar.
 * carData is a single CarBean changed in place by every setter and read whole when the request is
 * built. viewBeans row positions are fixed by buildViewBeans, and the setters address rows by
 * those indices.
 */
package com.sollania.bev.release

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import com.sollania.network.http.ICallBack as ApiCallback
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.release.ReleaseCarViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.jalredor.technology.ev.R
import com.luck.picture.lib.entity.LocalMedia
import com.sollania.bev.upload.OssCallBack as OssCallback
import storage.UpdateStorage
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.util.AppUtils
import app.util.ImageCompressor
import app.util.ToastLog

/**
 * The editing flag picks one of two layouts. With editing, the form has seven rows and sends type
 * "0". Without it, the form has five rows and sends type "1".
 */
class ReleaseCarViewModel : BaseViewModel() {

    /**
     * Read from the cache under "USE_INFO" at construction; its userid and token go into every
     * request.
     */
    private val userData = MutableLiveData<UserBean>()//用户信息
    /**
     * Kept in sync with row 0 by loadCarForEdit and applySelectedCar.
     */
    private val locationCarBrand = MutableLiveData<LocationCarBrandBean>()//选中的汽车品牌
    private val locationCar = MutableLiveData<LocationCarBean>()//选中的汽车

    /**
     * Every setter in this class writes into the same CarBean instance rather than posting a new
     * value. Observers of carLive are therefore not notified by those changes.
     */
    private val carData = MutableLiveData<CarBean>()
    val carLive: LiveData<CarBean> = carData//提交的汽车信息
    private val viewBeans = MutableLiveData<ArrayList<ListItem>>()
    val viewBeansLive: LiveData<ArrayList<ListItem>> = viewBeans
    /**
     * The photos currently shown in the picker row, replaced whenever row 1 is updated.
     */
    private val localMedia = MutableLiveData<ArrayList<LocalMedia>>()
    val localMediaLive: LiveData<ArrayList<LocalMedia>> = localMedia
    /**
     * Server image keys removed by the user. They are deleted from the OSS client only after a
     * create or update succeeds.
     */
    private val oldImages = MutableLiveData<ArrayList<String>>()
    val oldImagesLive: LiveData<ArrayList<String>> = oldImages
    /**
     * Local file paths (those containing UpdateStorage.filePath) still waiting to be uploaded.
     * publish uploads one image per entry, and countUpload compares its count to this list's size.
     */
    private var pendingImages = ArrayList<String>()
    /**
     * Keys that uploaded during the current publish. On request failure they are deleted again so
     * no orphan uploads remain.
     */
    private var uploadedImages = ArrayList<String>()

    /**
     * Only loadCarForEdit changes this value, and it must be set before buildViewBeans runs,
     * because the row layout and the checked indices depend on it.
     */
    var editing = false
        private set

    /**
     * The number of finished upload callbacks, counting both successes and failures. It is reset
     * by publish and changed only inside uploadLock.
     */
    private var uploadCount = 0
    private val uploadLock = Any()

    init {
        // The cast expects a non-null UserBean in the cache; if the entry is absent, the cast
        // fails at construction.
        userData.value = MyApplication.cacheManager!!.get("USE_INFO") as UserBean
        locationCarBrand.value = LocationCarBrandBean()
        locationCar.value = LocationCarBean()
        carData.value = CarBean()
        viewBeans.value = ArrayList()
        localMedia.value = ArrayList()
        oldImages.value = ArrayList()
    }

    /**
     * Validates every row except the ones exempt in the current mode, then either starts the
     * uploads or sends the request directly. When not editing, the rows are 0 model, 1 photos, 2
     * details, 3 budget and 4 city, so rows 2–4 must be marked isRelease. When editing, rows 1–4
     * and 6 are checked and row 5 (labels) is skipped.
     */
    fun publish() {
        viewBeans.value!!.let { items ->
            items.forEachIndexed { index, listItem ->
                //跳过无需校验的列表项
                val numberOr = if (editing) {
                    index != 0 && index != 5
                } else {
                    index != 0 && index != 1
                }
                if (numberOr) {
                    if (listItem is ReleaseCarViewBean) {
                        if (!listItem.isRelease) {
                            // The first incomplete row stops the publish before the dialog is
                            // shown or any upload starts.
                            ToastLog.postToast("请完善${listItem.key}信息")
                            return
                        }
                    }
                }
            }
        }
        showDialog("正在发布，请稍等...")
        // These are cleared before any upload starts, so callbacks from this attempt are counted
        // from zero and only this attempt's keys are kept.
        uploadCount = 0
        uploadedImages.clear()
        if (pendingImages.isNotEmpty()) {
            pendingImages.forEach {
                // Each call runs asynchronously, and the request is sent later from countUpload,
                // not here.
                uploadImage(it)
            }
        } else {
            // With no images to upload, the request is sent here. A non-empty carid means the
            // record already exists, so it is changed rather than added.
            if (carData.value!!.carid.isNotEmpty()) {
                updateCar()
            } else {
                createCar()
            }
        }
    }

    /**
     * Builds the full form and calls CarApi.addCar. In the non-editing mode it sends fixed values
     * for time, mileage and buycount, and sends carData.oldprice as price and carData.price as
     * oldprice. This reverses the swap made in loadCarForEdit.
     */
    private fun createCar() {
        val params: HashMap<String, String> = HashMap()
        params["userid"] = userData.value!!.userid
        params["token"] = userData.value!!.token
        if (editing) {
            params["type"] = 0.toString()
            params["time"] = carData.value!!.time
            params["mileage"] = carData.value!!.mileage
            params["buycount"] = carData.value!!.buycount
            params["price"] = carData.value!!.price
            params["oldprice"] = carData.value!!.oldprice
        } else {
            params["type"] = 1.toString()
            params["time"] = "2021-06-25"
            params["mileage"] = 0.toString()
            params["buycount"] = 0.toString()
            params["price"] = carData.value!!.oldprice
            params["oldprice"] = carData.value!!.price
        }
        params["label"] = carData.value!!.label
        params["car"] = carData.value!!.car
        params["carname"] = carData.value!!.carname
        params["cartype"] = carData.value!!.cartype
        params["carmode"] = carData.value!!.carmode
        params["property"] = carData.value!!.property
        params["paint"] = carData.value!!.paint
        params["interior"] = carData.value!!.interior
        params["accident"] = carData.value!!.accident
        params["refit"] = carData.value!!.refit
        params["battery"] = carData.value!!.battery
        params["title"] = carData.value!!.title
        params["info"] = carData.value!!.info
        params["city"] = carData.value!!.city
        params["address"] = carData.value!!.address
        params["longitude"] = carData.value!!.longitude
        params["latitude"] = carData.value!!.latitude
        params["images"] = carData.value!!.images
        // On error, the images uploaded in this attempt are removed from storage. On success, the
        // images the user dropped are removed instead.
        CarApi.addCar(params, object : ApiCallback {
            override fun onError(error: Any) {
                ToastLog.logDebug(error.toString())
                ToastLog.postToast(error.toString())
                dismissDialog()
                uploadedImages.forEach { path ->
                    MyApplication.ossClient!!.delete(path)
                }
            }

            override fun onSuccess(result: Result) {
                ToastLog.postToast(AppUtils.getStringRes(R.string.release_success))
                dismissDialog()
                // The title bar is shown again with refresh set to true after a new record is
                // added.
                refreshTitleBar()
                if (oldImages.value!!.isNotEmpty()) {
                    oldImages.value!!.forEach { path ->
                        MyApplication.ossClient!!.delete(path)
                    }
                }
            }
        })
    }

    /**
     * Sends the same fields as createCar plus carid, through CarApi.changeCar, with the same
     * mode-dependent mapping of type, time, mileage, buycount and the two prices.
     */
    private fun updateCar() {
        val params: HashMap<String, String> = HashMap()
        params["userid"] = userData.value!!.userid
        params["token"] = userData.value!!.token
        if (editing) {
            params["type"] = 0.toString()
            params["time"] = carData.value!!.time
            params["mileage"] = carData.value!!.mileage
            params["buycount"] = carData.value!!.buycount
            params["price"] = carData.value!!.price
            params["oldprice"] = carData.value!!.oldprice
        } else {
            params["type"] = 1.toString()
            params["time"] = "2021-06-25"
            params["mileage"] = 0.toString()
            params["buycount"] = 0.toString()
            params["price"] = carData.value!!.oldprice
            params["oldprice"] = carData.value!!.price
        }
        params["carid"] = carData.value!!.carid
        params["label"] = carData.value!!.label
        params["car"] = carData.value!!.car
        params["carname"] = carData.value!!.carname
        params["cartype"] = carData.value!!.cartype
        params["carmode"] = carData.value!!.carmode
        params["property"] = carData.value!!.property
        params["paint"] = carData.value!!.paint
        params["interior"] = carData.value!!.interior
        params["accident"] = carData.value!!.accident
        params["refit"] = carData.value!!.refit
        params["battery"] = carData.value!!.battery
        params["title"] = carData.value!!.title
        params["info"] = carData.value!!.info
        params["city"] = carData.value!!.city
        params["address"] = carData.value!!.address
        params["longitude"] = carData.value!!.longitude
        params["latitude"] = carData.value!!.latitude
        params["images"] = carData.value!!.images
        CarApi.changeCar(params, object : ApiCallback {
            override fun onError(error: Any) {
                ToastLog.postToast(error.toString())
                dismissDialog()
                uploadedImages.forEach { path ->
                    MyApplication.ossClient!!.delete(path)
                }
            }

            override fun onSuccess(result: Result) {
                ToastLog.postToast(AppUtils.getStringRes(R.string.update_success))
                dismissDialog()
                if (oldImages.value!!.isNotEmpty()) {
                    oldImages.value!!.forEach { path ->
                        MyApplication.ossClient!!.delete(path)
                    }
                }
                // After a successful change, skipLiveData gets false with flag 1, where
                // loadCarForEdit uses flag 0.
                skipLiveData.show(false, 1)
            }
        })
    }

    /**
     * Joins the list with '&' and writes the result to carData.images. For example, ["a", "b",
     * "c"] becomes "a&b&c", and a single-entry list gives that entry unchanged.
     */
    fun joinImages(list: ArrayList<String>) {
        var imageContent = ""
        list.forEach {
            imageContent = if(imageContent.isEmpty()){
                it
            }else{
                "$imageContent&$it"
            }
        }
        carData.value!!.images = imageContent
    }

    /**
     * Row order matters: the setters and publish address rows by index. In editing mode the rows
     * are model, photos, archive, price, intro and labels. Otherwise they are model, photos,
     * details and budget. The city row is always appended last, so it sits at index 6 or 4.
     */
    private fun buildViewBeans(): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()
        if (editing) {
            // Row 0 uses viewType 1001 and carries the brand and car beans. All other rows use
            // 1002 and carry a text value.
            items.add(
                ReleaseCarViewBean(
                    "所选车型",
                    locationCarBrandBean = locationCarBrand.value!!,
                    locationCarBean = locationCar.value!!,
                    showIcon = false,
                    viewType = 1001
                )
            )
            items.add(
                ReleaseCarViewBean(
                    "车辆照片",
                    AppUtils.getStringRes(R.string.wait_select),
                    viewType = 1002
                )
            )
            items.add(
                ReleaseCarViewBean(
                    "车辆档案",
                    AppUtils.getStringRes(R.string.wait_input),
                    viewType = 1002
                )
            )
            items.add(
                ReleaseCarViewBean(
                    "价格",
                    AppUtils.getStringRes(R.string.wait_input),
                    viewType = 1002
                )
            )
            items.add(
                ReleaseCarViewBean(
                    "车辆介绍",
                    AppUtils.getStringRes(R.string.wait_input),
                    viewType = 1002
                )
            )
            items.add(
                ReleaseCarViewBean(
                    "标签",
                    AppUtils.getStringRes(R.string.select_input),
                    showIcon = false,
                    viewType = 1002
                )
            )
        } else {
            items.add(
                ReleaseCarViewBean(
                    "求购车型",
                    locationCarBrandBean = locationCarBrand.value!!,
                    locationCarBean = locationCar.value!!,
                    showIcon = false,
                    viewType = 1001
                )
            )
            items.add(
                ReleaseCarViewBean(
                    "车辆照片",
                    AppUtils.getStringRes(R.string.select_input),
                    showIcon = false,
                    viewType = 1002
                )
            )
            items.add(
                ReleaseCarViewBean(
                    "求购详情",
                    AppUtils.getStringRes(R.string.wait_input),
                    viewType = 1002
                )
            )
            items.add(
                ReleaseCarViewBean(
                    "预算价格",
                    AppUtils.getStringRes(R.string.wait_input),
                    viewType = 1002
                )
            )
        }
        // The city row starts with the cached automatic city's name.
        items.add(
            ReleaseCarViewBean(
                "城市",
                autoCity.name,
                viewType = 1002
            )
        )
        return items;
    }

    /**
     * Reads the cached "auto_city_info" entry. If it is absent, a new empty LocationCityThreeBean
     * is stored and returned, so later reads find a cached value.
     */
    private val autoCity: LocationCityThreeBean
        get() {
            var autoCity = MyApplication.cacheManager!!.get("auto_city_info") as LocationCityThreeBean?
            if (autoCity == null) {
                autoCity = LocationCityThreeBean()
                MyApplication.cacheManager!!.put("auto_city_info", autoCity)
            }
            return autoCity
        }

    /**
     * Same lookup-or-create pattern as autoCity, but under the "use_city_info" key.
     */
    val useCity: LocationCityThreeBean
        get() {
            var useCity = MyApplication.cacheManager!!.get("use_city_info") as LocationCityThreeBean?
            if (useCity == null) {
                useCity = LocationCityThreeBean()
                MyApplication.cacheManager!!.put("use_city_info", useCity)
            }
            return useCity
        }

    /**
     * Re-reads the cache on every access rather than using userData. uploadImage takes the user id
     * for the storage key from here.
     */
    val userInfo: UserBean
        get() = MyApplication.cacheManager!!.get("USE_INFO") as UserBean

    /**
     * Entry point for the form. It sets the mode and selected car, defaults the city to the
     * automatic one, and rebuilds the rows. When carBean is given, it also loads that record's id,
     * images, details, price, labels and city into the rows and carData.
     */
    fun loadCarForEdit(
        locationCarBrandBean: LocationCarBrandBean,
        locationCarBean: LocationCarBean,
        carBean: CarBean?,
        isEdit: Boolean
    ) {
        locationCarBrand.value = locationCarBrandBean
        locationCar.value = locationCarBean
        editing = isEdit
        carData.value!!.car = locationCarBean.cartypeid
        carData.value!!.carname = locationCarBean.cartypename
        carData.value!!.cartype = locationCarBean.cartype
        carData.value!!.carmode = locationCarBean.type
        // The city and address are filled from the cached automatic city, so a city is sent even
        // if the user never picks one; the coordinates are always sent empty.
        val cityBean = autoCity
        carData.value!!.city = cityBean.code
        carData.value!!.address = cityBean.name
        carData.value!!.longitude = ""
        carData.value!!.latitude = ""
        // Must come after editing is set, because buildViewBeans picks the layout from it.
        viewBeans.value = buildViewBeans()
        setTitleBar()
        if (carBean != null) {
            carData.value!!.carid = carBean.carid
            carData.value!!.images = carBean.images
            applySelectedCar(locationCarBrandBean, locationCarBean)
            val localMedias = ArrayList<LocalMedia>()
            // Passing true keeps the entries that do not contain UpdateStorage.filePath, i.e.
            // images already on the server, and turns each into a LocalMedia. The resulting list
            // is numbered from 1 for the picker.
            val images = filterImages(carBean.myImages, true)
            images.indices.forEach {
                val localMedia = LocalMedia()
                localMedia.position = it
                val path = images[it];
                localMedia.path = path
                localMedia.realPath = path
                // Takes the extension after the last '.' of the file name. For example,
                // "dir/car.jpg" gives "jpg", so the type becomes "image/jpg".
                val picType = path.substringAfterLast("/").substringAfterLast(".", "")
                localMedia.mimeType = "image/$picType"
                localMedia.num = it + 1
                localMedias.add(localMedia)
            }
            localMedia.value!!.clear()
            localMedia.value!!.addAll(localMedias)
            // The images just built are not under UpdateStorage.filePath, so when their path is
            // used, the false filter in row 1 leaves pendingImages empty. A reloaded record
            // therefore has nothing to upload until new photos are picked.
            updateItemValue(carBean, 1, localMedia.value!!)
            if (isEdit) {
                updateItemValue(carBean, 2)
                updateItemValue(carBean, 4)
                // Editing rows: 2 archive, 4 intro, 3 price, 5 labels with the label count, and
                // the city at row 6 built from the record's address and code.
                updateItemValue(carBean, 3, price = carBean.myPrice)
                updateItemValue(carBean, 5, count = carBean.myLabels.size)
                setCityItem(6, LocationCityThreeBean(carBean.address, code = carBean.city))
            } else {
                updateItemValue(carBean, 2)
                //交换价格与原价
                val tmpPrice = carBean.price
                carBean.price = carBean.oldprice
                carBean.oldprice = tmpPrice
                updateItemValue(carBean, 3, price = carBean.myPrice)
                // The city row is at index 4 in this layout.
                setCityItem(4, LocationCityThreeBean(carBean.address, code = carBean.city))
            }
            skipLiveData.show(false, 0)
        }
    }

    /**
     * The title text depends on editing, and the release button label is always the release
     * string. refresh is passed on to titleLiveData and is true only when called through
     * refreshTitleBar.
     */
    fun setTitleBar(refresh: Boolean = false) {
        val tips =
            if (editing) AppUtils.getStringRes(R.string.update_car_info) else AppUtils.getStringRes(
                R.string.update_qiu_buy_car_info
            )
        val release = AppUtils.getStringRes(R.string.release)
        titleLiveData.show(tips, true, refresh, true, release, true)
    }

    /**
     * Copies the car type id, name, type and mode of the chosen car into carData, and points row 0
     * at the new beans. Row 0 is the model row in both layouts, so no mode check is needed here.
     */
    fun applySelectedCar(
        locationCarBrandBean: LocationCarBrandBean,
        locationCarBean: LocationCarBean
    ) {
        locationCarBrand.value = locationCarBrandBean
        locationCar.value = locationCarBean
        carData.value!!.car = locationCar.value!!.cartypeid
        carData.value!!.carname = locationCar.value!!.cartypename
        carData.value!!.cartype = locationCar.value!!.cartype
        carData.value!!.carmode = locationCar.value!!.type
        viewBeans.value!![0].let {
            if (it is ReleaseCarViewBean) {
                it.locationCarBrandBean = locationCarBrand.value!!
                it.locationCarBean = locationCar.value!!
                it.showIcon = false
            }
        }
    }

    /**
     * Shows the city name on the given row and stores its code and name as city and address. The
     * coordinates are cleared each time. position must be the city row for the current layout,
     * that is 6 or 4.
     */
    fun setCityItem(position: Int, cityBean: LocationCityThreeBean) {
        viewBeans.value!![position].let {
            if (it is ReleaseCarViewBean) {
                it.value = cityBean.name
                carData.value!!.city = cityBean.code
                carData.value!!.address = cityBean.name
                carData.value!!.longitude = ""
                carData.value!!.latitude = ""
            }
        }
    }

    /**
     * Applies one row's result: it sets the row's display text and copies the matching CarBean
     * fields into carData. The meaning of positions 2–4 depends on editing. For example, position
     * 4 writes title and info, which in the non-editing layout is the city row. Only the arguments
     * the position uses are read; the others keep their defaults.
     */
    fun updateItemValue(
        carBean: CarBean,
        position: Int,
        imageList: ArrayList<LocalMedia> = ArrayList(),
        deleteList: ArrayList<String> = ArrayList(),
        price: String = "",
        count: Int = 0
    ) {
        viewBeans.value!![position].let {
            if (it is ReleaseCarViewBean) {
                val releaseCarViewBean = it
                when (position) {
                    1 -> {
                        // The removed keys replace oldImages. Any entry of myImages equal to one
                        // of them is dropped, and the rest is written back to carData.images.
                        if (deleteList.isNotEmpty()) {
                            oldImages.value!!.clear()
                            oldImages.value!!.addAll(deleteList)
                            val wrapLocalImages = carData.value!!.myImages
                            carData.value!!.myImages.forEach { localImage ->
                                oldImages.value!!.forEach { oldImage ->
                                    if (localImage == oldImage) {
                                        wrapLocalImages.remove(localImage)
                                    }
                                }
                            }
                            joinImages(wrapLocalImages)
                        }
                        // The new picker list replaces localMedia. The row text shows how many
                        // photos are selected in total, both already on the server and local.
                        localMedia.value = imageList
                        val wrapImages = ArrayList<String>()
                        localMedia.value!!.forEach { media ->
                            // A picked photo is the picker's compressed copy in the app's folder.
                            wrapImages.add(if (media.isCompressed) media.compressPath else media.path)
                        }
                        val size = wrapImages.size
                        releaseCarViewBean.value =
                            AppUtils.getStringRes(R.string.select_complete) + "(${size}张)"
                        pendingImages.clear()
                        // Only entries containing UpdateStorage.filePath are queued, so server
                        // images stay out of the upload list.
                        pendingImages.addAll(filterImages(wrapImages, false))
                    }
                    2 -> {
                        // In editing mode row 2 holds the vehicle archive fields; otherwise it
                        // holds title and info.
                        if (editing) {
                            releaseCarViewBean.value =
                                AppUtils.getStringRes(R.string.input_complete) + "完整"
                            carData.value!!.time = carBean.time
                            carData.value!!.mileage = carBean.mileage
                            carData.value!!.buycount = carBean.buycount
                            carData.value!!.property = carBean.property
                            carData.value!!.paint = carBean.paint
                            carData.value!!.interior = carBean.interior
                            carData.value!!.accident = carBean.accident
                            carData.value!!.refit = carBean.refit
                            carData.value!!.battery = carBean.battery
                        } else {
                            releaseCarViewBean.value =
                                AppUtils.getStringRes(R.string.input_complete)
                            carData.value!!.title = carBean.title
                            carData.value!!.info = carBean.info
                        }
                    }
                    3 -> {
                        releaseCarViewBean.value =
                            AppUtils.getStringRes(R.string.input_complete) + "(${price}万元)"
                        carData.value!!.price = carBean.myPrice
                        carData.value!!.oldprice = carBean.myOldPrice
                    }
                    4 -> {
                        releaseCarViewBean.value =
                            AppUtils.getStringRes(R.string.input_complete)
                        carData.value!!.title = carBean.title
                        carData.value!!.info = carBean.info
                    }
                    5 -> {
                        releaseCarViewBean.value =
                            AppUtils.getStringRes(R.string.select_input_complete) + "(${count}个)"
                        // count is used only for the row text; the labels sent are carBean.label.
                        carData.value!!.label = carBean.label
                    }
                }
            }
        }
    }

    /**
     * Posts skipLiveData with true and the caller's flag. After a load or update, this class
     * itself posts false.
     */
    fun setLoadingState(callbackFlag: Int) {
        skipLiveData.show(true, callbackFlag)
    }

    /**
     * Compresses one local image to WEBP, uploads it, and reports the result to countUpload. The
     * storage key is "Car/Upload/<userid>/<current millis>.webp", and that key is what gets stored
     * in images.
     */
    private fun uploadImage(carImage: String) {
        val carNetImage =
            "Car/Upload/" + userInfo.userid + "/" + System.currentTimeMillis() + ".webp"
        val compressImage = ImageCompressor.compressImage(Bitmap.CompressFormat.WEBP, carImage)
        // An image that cannot be compressed counts as finished, like a failed upload.
        if (compressImage == null) countUpload(null)
        compressImage?.let {
            ToastLog.logDebug("文件大小：${compressImage.length()}文件路径：${compressImage.absolutePath}")
            MyApplication.ossClient!!.asyncUploadImage(
                carNetImage,
                compressImage.absolutePath,
                object :
                    OssCallback {
                    override fun onFailure(error: Any?) {
                        ToastLog.logDebug("上传失败")
                        // The dialog is dismissed on the first failure even while other uploads
                        // are still running.
                        dismissDialog()
                        // Failures count toward uploadCount too, so the request still goes out
                        // after the last callback. A failed image is not added to uploadedImages.
                        countUpload(null)
                    }

                    override fun onSuccess(result: PutObjectResult) {
                        ToastLog.logDebug("阿里云服务器返回数据：${result.eTag}")
                        ToastLog.logDebug("上传成功")
                        countUpload(carNetImage)
                    }
                })
        }
    }

    /**
     * Counts one finished upload, keeping its key when it uploaded. The last one joins the images
     * and sends the create or update request.
     */
    private fun countUpload(uploadedKey: String?) {
        // Upload callbacks each land here, so the count and the key list are updated only while
        // holding uploadLock. With three pending images, the request is sent by whichever callback
        // makes the count reach 3.
        synchronized(uploadLock) {
            uploadedKey?.let { uploadedImages.add(it) }
            uploadCount++
            if (uploadCount == pendingImages.size) {
                // The server images still listed in myImages come first, followed by the keys
                // uploaded in this attempt in callback order. Images that failed to upload are
                // left out.
                val images = filterImages(carData.value!!.myImages, true)
                uploadedImages.forEach { image ->
                    images.add(image)
                }
                joinImages(images)
                // A non-empty carid means an existing record, so it is changed; otherwise a new
                // one is added.
                if (carData.value!!.carid.isNotEmpty()) {
                    updateCar()
                } else {
                    createCar()
                }
            }
        }
    }

    fun refreshTitleBar() {
        setTitleBar(true)
    }

    /**
     * Splits the list on whether each entry contains UpdateStorage.filePath, case-sensitively.
     * true returns the entries without it and false returns the entries with it. For example, a
     * path under that folder is returned only for false, and a server key only for true.
     */
    fun filterImages(
        list: ArrayList<String>,
        isLocal: Boolean
    ): ArrayList<String> {
        val localImages = ArrayList<String>()
        val netImages = ArrayList<String>()
        list.forEach {
            if (it.contains(UpdateStorage.filePath, false)) {
                localImages.add(it)
            } else {
                netImages.add(it)
            }
        }
        return if (isLocal) {
            netImages
        } else {
            localImages
        }
    }
}
