/*
 * Backs a store detail screen. setUser takes the store owner and a flag for whether this is the
 * viewer's own store, then builds a two-row page list. It then starts the relation and store-info
 * requests, plus the paged car-list request for other users' stores. Request callbacks write into
 * MutableLiveData fields that the screen reads through the getters, while navigation and dialog
 * requests go out as numeric codes through skipLiveData. Changing the logo chains uploadShopLogo,
 * an OSS upload and updateShopImage, with cachedLogoUrl holding the last image value the server
 * confirmed.
 */
package com.sollania.bev.details.shop

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.CommonTitleContentBean
import com.sollania.bev.bean.ShopBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.UserRelationBean
import com.sollania.bev.bean.detail.CarDetailShopViewBean
import com.sollania.bev.bean.detail.CarDetailViewBean
import com.sollania.bev.bean.detail.ShopCarListViewBean
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import api.CarApi
import app.util.AppUtils
import app.util.ImageCompressor
import app.util.MapNavigator
import app.util.ToastLog
import com.sollania.network.http.ICallBack as ApiCallback
import json.JsonUtils
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sollania.bev.upload.OssCallBack as OssCallback
import ui.bean.RefreshLoadBean

class ShopDetailViewModel : BaseViewModel() {
	/**
	 * 车辆列表是否还有更多
	 */
	private var hasMore: Boolean
	
	/**
	 * 当前登录用户是否为该门店用户
	 */
	private var isMe = false
	
	/**
	 * 门店所属用户信息
	 */
	private val userData: MutableLiveData<UserBean>
	private val userLive: LiveData<UserBean>
	
	/**
	 * 门店页面列表数据
	 */
	private val shopItemsData: MutableLiveData<ArrayList<ListItem>>
	/**
	 * Holds exactly two rows once setUser has run, built by buildShopItems or buildShopTabs.
	 * loadShopInfo replaces index 0 and loadCarList replaces index 1, so both depend on that size.
	 */
	private val shopItemsLive: LiveData<ArrayList<ListItem>>
	/**
	 * Filled by loadRelation with the relation between the viewer and the store owner. Its isMe
	 * flag is copied from the field of the same name.
	 */
	private val relationData: MutableLiveData<UserRelationBean>
	private val relationLive: LiveData<UserRelationBean>
	private val shopData: MutableLiveData<ShopBean>
	private val shopLive: LiveData<ShopBean>
	
	/**
	 * 车辆列表
	 */
	private val carItemsData: MutableLiveData<ArrayList<ListItem>>
	
	/**
	 * 选中车辆数据
	 */
	private val carData: MutableLiveData<CarBean>
	private val carLive: LiveData<CarBean>
	
	/**
	 * 车辆列表加载更多控制
	 */
	private val loadStateData: MutableLiveData<RefreshLoadBean>
	private val loadStateLive: LiveData<RefreshLoadBean>
	private val titleData: MutableLiveData<CommonTitleContentBean>
	/**
	 * Zero-based page index sent with the car list request. It is reset to 0 on refresh and
	 * advanced only after a full page of 10 cars.
	 */
	private var page = 0
	private val photoItemsData: MutableLiveData<ArrayList<ListItem>>
	private val photoItemsLive: LiveData<ArrayList<ListItem>>
	
	/**
	 * 选中的图片来源
	 */
	private val selectedPhotoItemData: MutableLiveData<ItemViewBean>
	private val mapItemsData: MutableLiveData<ArrayList<ListItem>>
	private val mapItemsLive: LiveData<ArrayList<ListItem>>
	
	/**
	 * 选中地图类型
	 */
	private val selectedMapItemData: MutableLiveData<ItemViewBean>
	
	/**
	 * 是否为自己的门店
	 */
	private val selfData: MutableLiveData<Boolean>
	private val selfLive: LiveData<Boolean>
	
	/**
	 * 缓存的图片地址，用于上次新logo成功后删除
	 */
	private var cachedLogoUrl: String
	/**
	 * Object key of the latest logo upload. It combines the owner id and the current millisecond
	 * time, so each upload gets a new key.
	 */
	private var uploadKey: String
	
	/**
	 * Order matters here. Every MutableLiveData gets a non-null value before initMapItems and
	 * initPhotoItems run, because those methods dereference value with !!. The load-state bean set
	 * here is also the footer that buildCarItems appends until a page result posts a new one.
	 */
	init {
		userData = MutableLiveData()
		userData.value = UserBean()
		userLive = userData
		shopItemsData = MutableLiveData()
		shopItemsData.value = ArrayList()
		shopItemsLive = shopItemsData
		relationData = MutableLiveData()
		relationData.value = UserRelationBean()
		relationLive = relationData
		shopData = MutableLiveData()
		shopData.value = ShopBean()
		shopLive = shopData
		carItemsData = MutableLiveData()
		carItemsData.value = ArrayList()
		carData = MutableLiveData()
		carData.value = CarBean()
		carLive = carData
		loadStateData = MutableLiveData()
		
		//加载中
		loadStateData.value = RefreshLoadBean(
			AppUtils.getStringRes(R.string.loading_more_data),
			showLayout = false
		)
		loadStateLive = loadStateData
		titleData = MutableLiveData()
		titleData.value = CommonTitleContentBean()
		photoItemsData = MutableLiveData()
		photoItemsData.value = ArrayList()
		photoItemsLive = photoItemsData
		selectedPhotoItemData = MutableLiveData()
		selectedPhotoItemData.value = ItemViewBean()
		mapItemsData = MutableLiveData()
		mapItemsData.value = ArrayList()
		mapItemsLive = mapItemsData
		selectedMapItemData = MutableLiveData()
		selectedMapItemData.value = ItemViewBean()
		selfData = MutableLiveData()
		selfData.value = false
		selfLive = selfData
		
		initMapItems()
		initPhotoItems()
		cachedLogoUrl = ""
		uploadKey = ""
		hasMore = true
	}
	
	/**
	 * 获取列表状态
	 */
	fun getLoadStateLive(): LiveData<RefreshLoadBean> {
		return loadStateLive
	}
	
	fun getCarLive(): LiveData<CarBean> {
		return carLive
	}
	
	fun getShopLive(): LiveData<ShopBean> {
		return shopLive
	}
	
	fun getUserLive(): LiveData<UserBean> {
		return userLive
	}
	
	/**
	 * 获取当前用户
	 */
	fun getCurrentUser(): UserBean {
		// Throws if the database accessor returns null or if the entry stored under this key is
		// not a UserBean.
		return MyApplication.getDatabase()!!.get("USE_INFO") as UserBean
	}
	
	fun getRelationLive(): LiveData<UserRelationBean> {
		return relationLive
	}
	
	fun showActionTwo() {
		skipLiveData.show(true, 2)
	}
	
	
	/**
	 * 判断是否登录
	 */
	fun checkLogin(): Boolean {
		// An empty user id or the literal "0" counts as not logged in, and code 0 is then emitted.
		// For example, userid "0" returns false, while "57" returns true and emits nothing.
		val userid = getCurrentUser().userid
		val result = (userid.isNotEmpty()
				&& "0" != userid)
		if (!result) {
			//去登录
			skipLiveData.show(true, 0)
		}
		return result
	}
	
	/**
	 * 点击地址跳转到地图App
	 */
	fun getItemViewModel(bean: ItemViewBean, position: Int) {
		// The selection is stored before the branch, so it changes even when the map app is
		// missing. Position 0 may emit code 6, position 1 may emit code 7, and any other position
		// emits nothing.
		selectedMapItemData.value = bean
		//不同的地图跳转
		when (position) {
			0 -> {
				//百度
				if (MapNavigator.isBaiduMapInstalled()) {
					//发射一个跳转百度的标识
					skipLiveData.show(true, 6)
				} else {
					ToastLog.postToast("未检测到百度地图App，请您先安装")
				}
			}
			
			1 -> {
				//高德
				if (MapNavigator.isAmapInstalled()) {
					//发射一个跳转高德的标识
					skipLiveData.show(true, 7)
				} else {
					ToastLog.postToast("未检测到高德地图App，请您先安装")
				}
			}
		}
	}
	
	/**
	 * 获取是不是我的门店
	 */
	fun isMe(): Boolean {
		return isMe
	}
	
	fun getSelfLive(): LiveData<Boolean> {
		return selfLive
	}
	
	/**
	 * For a CarBean, the car is stored in carData before code 3 is emitted, so an observer
	 * reacting to the code can read it through getCarLive. A UserBean only emits code 9, and any
	 * other type is ignored.
	 */
	fun <T> onDataSelected(data: T) {
		when(data){
			is CarBean -> {
				carData.value = data
				skipLiveData.show(true, 3)
			}

			is UserBean -> {
				skipLiveData.show(true, 9)
			}
		}
		
	}
	
	/**
	 * 加载下一页车辆列表
	 */
	fun reload() {
		loadCarList(false)
	}
	
	/**
	 * 隐藏加载框
	 */
	fun dismissLoading() {
		skipLiveData.show(false, 0)
	}
	
	/**
	 * 联系客服去聊天
	 */
	fun onContactClick() {
		if (checkLogin()) {
			skipLiveData.show(true, 4)
		}
	}
	
	/**
	 * 去用户详情页面
	 */
	fun onUserClick() {
		// Emits 8 when the logged-in user's id equals the store owner's id, otherwise 1.
		if (getCurrentUser().userid == userData.value!!.userid) {
			skipLiveData.show(true, 8)
		} else {
			skipLiveData.show(true, 1)
		}
	}
	
	
	/**
	 * 加载门店信息
	 */
	fun loadShopInfo() {
		val map = HashMap<String, String>()
		map["userid"] = userData.value!!.userid
		// storeid comes from ostoreid only when ostoreid is non-empty and not "0". For example,
		// ostoreid "" or "0" with storeid "15" sends "15", while ostoreid "22" sends "22".
		if (userData.value!!.ostoreid.isNotEmpty()) {
			if (userData.value!!.ostoreid == "0") {
				map["storeid"] = userData.value!!.storeid
			} else {
				map["storeid"] = userData.value!!.ostoreid
			}
		} else {
			map["storeid"] = userData.value!!.storeid
		}
		CarApi.getCarStoreInfo(map, object : ApiCallback {
			override fun onSuccess(result: Result) {
				// The response field named carList carries the store list here, and only its first
				// entry is used. An empty list changes no state and sends no (false, 0) signal.
				val shopList: ArrayList<ShopBean> =
					JsonUtils.convertBean(result.carList, object : TypeToken<ArrayList<ShopBean>>() {
					})!!
				if (shopList.isNotEmpty()) {
					val bean = shopList[0]
					val shopItem: ListItem = CarDetailShopViewBean(bean, 1001)
					//store base data
					shopData.value = bean
					//update shop item to view display
					shopItemsData.value!!.set(0, shopItem)
					
					// Records the server's current image so it can be deleted after the next
					// successful logo change.
					cachedLogoUrl = shopData.value!!.image
					skipLiveData.show(false, 0)
					ToastLog.logDebug("店铺评分:" + shopList[0].score)
				}
			}
			
			override fun onError(error: Any) {
				ToastLog.logDebug(error.toString())
				ToastLog.postToast(error.toString())
			}
		})
	}
	
	fun updateShopImage() {
		val updateLogoParam = HashMap<String, String>()
		updateLogoParam["userid"] = getCurrentUser().userid
		updateLogoParam["token"] = getCurrentUser().token
		updateLogoParam["image"] = shopData.value!!.image
		updateLogoParam["storeid"] = getCurrentUser().storeid
		CarApi.changeStoreBackground(updateLogoParam, object : ApiCallback {
			override fun onSuccess(result: Result) {
				ToastLog.postToast(AppUtils.getStringRes(R.string.update_success))
				// The old logo is deleted from OSS only after the server accepts the new one.
				// cachedLogoUrl is overwritten afterwards, so the delete targets the previous
				// value.
				if (cachedLogoUrl.isNotEmpty()) {
					//delete old images
					MyApplication.ossClient!!.delete(cachedLogoUrl)
				}
				cachedLogoUrl = shopData.value!!.image
				dismissDialog()
			}
			
			override fun onError(error: Any) {
				ToastLog.logDebug(error.toString())
				ToastLog.postToast(error.toString())
				dismissDialog()
			}
		})
	}
	
	/**
	 * 加载车辆列表
	 */
	fun loadCarList(refresh: Boolean) {
		// A refresh restarts paging at page 0 and re-enables requests. Without it, the current
		// page and hasMore carry over from the last response.
		if (refresh) {
			hasMore = true
			page = 0
		}
		val param = HashMap<String, String>()
		param["userid"] = userData.value!!.userid
		param["page"] = page.toString()
		if (hasMore) {
			CarApi.selectUserStoreCar(param, object : ApiCallback {
				override fun onSuccess(result: Result) {
					// Each page holds up to 10 cars. For example, 10 cars increments page and
					// posts a footer with the loading text and icon. 4 cars sets hasMore to false
					// and posts the finished text without the icon.
					val carList = JsonUtils.convertBean<ArrayList<CarBean>>(
						result.carList,
						CarListTypeToken()
					)
					if (carList != null) {
						if (refresh) {
							carItemsData.value!!.clear()
						}
						//移除末尾的加载更多项
						if (carItemsData.value!!.size > 0) {
							// Drops the footer appended by the previous buildCarItems call, so the
							// footer stays the single last entry. After a refresh the list is
							// empty and nothing is removed.
							carItemsData.value!!.removeAt(carItemsData.value!!.size - 1)
						}
						val itemsList = buildCarItems(carList)
						carItemsData.value!!.addAll(itemsList)
						if (carList.size < 10) {
							hasMore = false
							loadStateData.postValue(
								RefreshLoadBean(
									AppUtils.getStringRes(R.string.loading_more_data_finish),
									showIcon = false,
									showLayout = true
								)
							)
						} else {
							hasMore = true
							page++
							loadStateData.postValue(
								RefreshLoadBean(
									AppUtils.getStringRes(R.string.loading_more_data),
									showIcon = true,
									showLayout = true
								)
							)
						}
						// Wraps the accumulated car list in a new row bean at index 1, which needs
						// the two-row list that setUser builds.
						shopItemsData.value!!.set(
							1, ShopCarListViewBean(carItemsData.value!!, 1002)
						)
					}
					// Sent after every successful response, including one whose list fails to
					// parse, but not on error.
					skipLiveData.show(false, 1)
				}
				
				override fun onError(error: Any) {
					ToastLog.logDebug(error.toString())
					ToastLog.postToast(error.toString())
				}
			})
		} else {
			// Once hasMore is false, no request is made and only the (false, 1) signal is sent.
			skipLiveData.show(false, 1)
		}
	}
	
	/**
	 * 获取与车主关系
	 */
	fun loadRelation() {
		val param = HashMap<String, String>()
		param["userid"] = getCurrentUser().userid
		param["touserid"] = userData.value!!.userid
		// Computed before the request, so the callback's isMe() reflects this owner.
		isMe = (getCurrentUser().userid == userData.value!!.userid)
		CarApi.getUserDetail(param, object : ApiCallback {
			override fun onSuccess(result: Result) {
				val b = JsonUtils.convertBean<UserRelationBean>(
					result.data,
					RelationTypeToken()
				)
				if ((b != null)) {
					b.isMe = isMe()
					relationData.value = b
					// For a blocked relation, a toast is shown and the title bar is made visible.
					if (relationData.value!!.isblock) {
						ToastLog.postToast(AppUtils.getStringRes(R.string.block))
						showTitle()
					}
					skipLiveData.show(false, 1)
				}
			}
			
			override fun onError(error: Any) {
				ToastLog.logDebug(error.toString())
				ToastLog.postToast(error.toString())
			}
		})
	}
	
	
	/**
	 * 构建门店信息
	 */
	fun buildShopItems(): ArrayList<ListItem> {
		val items = ArrayList<ListItem>()
		// These rows are placeholders with view types 1001 and 1002, which loadShopInfo and
		// loadCarList later replace by index.
		val shopItemBean = CarDetailShopViewBean(viewType = 1001)
		items.add(shopItemBean)
		val carItemList = ShopCarListViewBean(viewType = 1002)
		items.add(carItemList)
		return items
	}
	
	/**
	 * 初始化地址选择列表的数据
	 */
	fun initMapItems() {
		val items = ArrayList<ListItem>()
		items.add(ItemViewBean("百度地图"))
		items.add(ItemViewBean("高德地图"))
		mapItemsData.value!!.clear()
		mapItemsData.value!!.addAll(items)
	}
	
	/**
	 * 构建车辆列表
	 */
	fun buildCarItems(cars: ArrayList<CarBean>): ArrayList<ListItem> {
		val items = ArrayList<ListItem>()
		for (bean in cars) {
			items.add(CarDetailViewBean(bean))
		}
		// Every car batch ends with the current load-state bean as its footer row.
		items.add(loadStateData.value!!)
		return items
	}
	
	/**
	 * 构建门店+标签列表
	 */
	fun buildShopTabs(): ArrayList<ListItem> {
		val items = ArrayList<ListItem>()
		val shopItemBean = CarDetailShopViewBean(viewType = 1001)
		items.add(shopItemBean)
		// The own-store layout puts view type 1003 in the second row, and setUser starts no car
		// list request for it.
		val tagItems = CarDetailShopViewBean(viewType = 1003)
		items.add(tagItems)
		return items
	}
	
	/**
	 * With the default argument the title is hidden while the back button stays shown.
	 */
	fun setTitleVisible(visible: Boolean = false) {
		titleLiveData.show(
			showTitle = visible,
			showBack = true
		)
	}
	
	fun initPhotoItems() {
		val items = ArrayList<ListItem>()
		items.add(ItemViewBean("相机"))
		items.add(ItemViewBean("相册"))
		photoItemsData.value!!.clear()
		photoItemsData.value!!.addAll(items)
	}
	
	fun showFollowOption() {
		skipLiveData.show(false, 2)
	}
	
	fun showPickerOption() {
		skipLiveData.show(false, 3)
	}
	
	/**
	 * The isMe parameter only drives selfData and the layout choice, while the isMe field is set
	 * separately in loadRelation. The list is cleared and rebuilt before the loaders run because
	 * they write into fixed indexes.
	 */
	fun setUser(bean: UserBean, isMe: Boolean) {
		selfData.value = isMe
		userData.value = bean
		setTitleVisible()
		shopItemsData.value!!.clear()
		if (isMe) {
			shopItemsData.value!!.addAll(buildShopTabs())
		} else {
			shopItemsData.value!!.addAll(buildShopItems())
			//请求车辆
			loadCarList(true)
		}
		loadRelation()
		loadShopInfo()
	}
	
	fun uploadShopLogo(imagePath: String) {
		shopData.value!!.image = imagePath
		showDialog("资料提交中...")
		uploadKey = "Android/StoreBackLogo/" + userData.value!!.userid + "/" + System.currentTimeMillis() + ".webp"
		// The local path is stored first, then compressed to WEBP. A null compressed file or a
		// failed upload restores cachedLogoUrl and closes the dialog.
		val file = ImageCompressor.compressImage(Bitmap.CompressFormat.WEBP, shopData.value!!.image)
		if (file != null) {
			ToastLog.logDebug("文件大小：" + file.length() + "文件路径：" + file.absolutePath)
			MyApplication.ossClient!!.asyncUploadImage(
				uploadKey,
				file.absolutePath,
				object : OssCallback {
					override fun onSuccess(result: PutObjectResult) {
						ToastLog.logDebug("阿里云服务器返回数据：" + result.eTag)
						ToastLog.logDebug("上传成功")
						// On success the image becomes the object key. updateShopImage sends this
						// key to the server and caches it once accepted.
						shopData.value!!.image = uploadKey
						updateShopImage()
					}
					
					override fun onFailure(error: Any?) {
						ToastLog.logDebug("上传失败")
						shopData.value!!.image = cachedLogoUrl
						dismissDialog()
					}
				})
		} else {
			shopData.value!!.image = cachedLogoUrl
			dismissDialog()
		}
	}
	
	fun showTitle() {
		setTitleVisible(true)
	}
	
	fun onCallClick() {
		if (checkLogin()) {
			skipLiveData.show(true, 5)
		}
	}
	
	fun hideDialog() {
		skipLiveData.show(false, 4)
	}
	
	// Getter for shopItemsLive
	fun getShopItemsLive(): LiveData<ArrayList<ListItem>> {
		// Observers see in-place row changes only when they read the list again, since set and
		// addAll on the held list do not reassign value.
		return shopItemsLive
	}
	
	// Getter for mapItemsLive
	fun getMapItemsLive(): LiveData<ArrayList<ListItem>> {
		return mapItemsLive
	}
	
	fun getPhotoItemsLive(): LiveData<ArrayList<ListItem>> {
		return photoItemsLive
	}
	
	/**
	 * 车辆list类型
	 */
	class CarListTypeToken : TypeToken<ArrayList<CarBean>>()
	
	/**
	 * 用户关系类型
	 */
	class RelationTypeToken : TypeToken<UserRelationBean>()
}
