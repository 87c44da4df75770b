/*
 * Drives a car detail screen: loadCar stores the car, builds a fixed list of detail rows, then
 * starts network requests whose callbacks overwrite single rows by position. The view listens to
 * MutableLiveData fields and to numeric skipLiveData signals, and each user action either emits a
 * signal or calls CarApi. Comments are paged with a cursor, and both the current user and the
 * cached city come from MyApplication's data cache. Row positions depend on isCarMode and on
 * whether the car has a store, so builders and callbacks must agree on the same layout.
 */
package com.sollania.bev.details.car

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.CarRelationBean
import com.sollania.bev.bean.CommentListBean
import com.sollania.bev.bean.CommonTipsBean
import com.sollania.bev.bean.KeyValueBean
import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.bev.bean.ShopBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.detail.CarDetailCommentListViewBean
import com.sollania.bev.bean.detail.CarDetailContentBean
import com.sollania.bev.bean.detail.CarDetailKeyValueBean
import com.sollania.bev.bean.detail.CarDetailLocationCarBean
import com.sollania.bev.bean.detail.CarDetailShopViewBean
import com.sollania.bev.bean.detail.CarDetailTitleBean
import com.sollania.bev.bean.detail.CarDetailViewBean
import com.sollania.bev.bean.detail.CommentListViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.mvvm.lifecycle.TitleLiveData
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import com.sollania.network.http.ICallBack as ApiCallback
import api.CarApi
import app.util.AppUtils
import app.util.BitmapUtils
import app.util.ToastLog
import json.JsonUtils

/**
 * Most lists held here are mutated in place inside their LiveData, so callers get change notices
 * only through skipLiveData signals, not through the LiveData itself.
 */
class CarDetailViewModel : BaseViewModel() {
    /**
     * Backing list for the detail rows. It is filled once by loadCar, and later code only replaces
     * entries by index, so its size stays fixed after loading.
     */
    val detailItems = MutableLiveData<ArrayList<ListItem>>().apply { value = arrayListOf() }
    val detailItemsLiveData: LiveData<ArrayList<ListItem>> = detailItems
    val carImages = MutableLiveData<ArrayList<String>>().apply { value = arrayListOf() }
    val carImagesLiveData: LiveData<ArrayList<String>> = carImages
    /**
     * Accumulates comment view rows across pages. The same list instance is passed into each
     * comment row bean built by CommentLoadCallback.
     */
    val commentListBeans = MutableLiveData<ArrayList<ListItem>>().apply { value = arrayListOf() }
    /**
     * Target of the reply being written: a fresh bean for a new comment, or the existing comment
     * the user is answering.
     */
    val replyComment = MutableLiveData<CommentListBean>().apply { value = CommentListBean() }
    val replyCommentLiveData: LiveData<CommentListBean> = replyComment
    val editComment = MutableLiveData<CommentListBean>().apply { value = CommentListBean() }
    val editCommentLiveData: LiveData<CommentListBean> = editComment
    val likeCarBeans = MutableLiveData<ArrayList<ListItem>>().apply { value = arrayListOf() }
    val placeholderCar = MutableLiveData<CarBean>().apply { value = CarBean() }
    /**
     * Prebuilt prompt texts read from string resources once, when the model is created.
     */
    val commonTips = MutableLiveData<CommonTipsBean>().apply { value = CommonTipsBean(AppUtils.getStringRes(R.string.delete_reply), AppUtils.getStringRes(R.string.yes), AppUtils.getStringRes(R.string.no)) }
    val commonTipsLiveData: LiveData<CommonTipsBean> = commonTips
    val carRelation = MutableLiveData<CarRelationBean>().apply { value = CarRelationBean() }
    val carRelationLiveData: LiveData<CarRelationBean> = carRelation
    val carBean = MutableLiveData<CarBean>().apply { value = CarBean() }
    val carBeanLiveData: LiveData<CarBean> = carBean
    val selectedCar = MutableLiveData<CarBean>().apply { value = CarBean() }
    val selectedCarLiveData: LiveData<CarBean> = selectedCar
    val locationCarBrand = MutableLiveData<LocationCarBrandBean>().apply { value = LocationCarBrandBean() }
    val locationCar = MutableLiveData<LocationCarBean>().apply { value = LocationCarBean() }
    val locationCarLiveData: LiveData<LocationCarBean> = locationCar
    val shopBean = MutableLiveData<ShopBean>().apply { value = ShopBean() }
    val shopBeanLiveData: LiveData<ShopBean> = shopBean
    /**
     * Written with postValue after each comment page, so its readers get the new value
     * asynchronously.
     */
    private val hasMoreComments = MutableLiveData<Boolean>().apply { value = true }
    val hasMoreCommentsLiveData: LiveData<Boolean> = hasMoreComments

    // 类型：true二手车，false购车意向
    var isCarMode = false
        private set

    /**
     * Paging cursor. It is "0" for the first page and afterwards holds the plid of the last
     * comment received, not a page number.
     */
    private var page = "0"
    private var hasNextPage: Boolean = true

    fun notifyDetailChanged() {
        skipLiveData.show(true, 1)
    }

    fun openShare() {
        skipLiveData.show(true, 2)
    }

    fun contactSeller() {
        if (checkLogin()) {
            skipLiveData.show(true, 4)
        }
    }

    fun selectCar(carBean: CarBean) {
        selectedCar.value = carBean
        skipLiveData.show(true, 5)
    }

    fun notifyCommentDeleted() {
        skipLiveData.show(false, 4)
    }

    /**
     * Emits signal 0 when nobody is logged in, then returns the login state so callers can gate
     * their action on it.
     */
    fun checkLogin(): Boolean {
        val useBean = getLoginUser()
        if (!useBean.loginState) {
            skipLiveData.show(true, 0)
        }
        return useBean.loginState
    }

    /**
     * Returns an empty LocationCityThreeBean when the cache has no entry under this key or holds
     * another type. The cache itself must exist, or the non-null assertion throws.
     */
    fun getCachedCity(): LocationCityThreeBean {
        val city = MyApplication.getDataCache()!!.get("use_city_info")
        if (city is LocationCityThreeBean) {
            return city
        }
        return LocationCityThreeBean()
    }

    /**
     * Builds a UserBean for the seller from the owner fields copied onto the current car. storeid
     * is passed by name because the remaining constructor parameters are left at their defaults.
     */
    fun getCarOwner(): UserBean {
        val phone = carBean.value!!.phone
        val userid = carBean.value!!.userid
        val username = carBean.value!!.username
        val userlogo = carBean.value!!.userlogo
        val usersex = carBean.value!!.usersex
        val userbriday = carBean.value!!.userbriday
        val storeid = carBean.value!!.storeid
        return UserBean(userid, phone, userlogo, username, usersex, userbriday, storeid = storeid)
    }

    fun refreshComments() {
        loadComments(true)
    }

    fun notifyCommentsUpdated() {
        skipLiveData.show(false, 12)
    }

    fun onCommentTabSelected(position: Int) {
        when (position) {
            0 -> skipLiveData.show(true, 3)
            1 -> skipLiveData.show(true, 9)
        }
    }

    fun showEditComment(commentBean: CommentListBean) {
        editComment.value = commentBean
        skipLiveData.show(true, 7)
    }

    fun showEditReply(commentBean: CommentListBean) {
        editComment.value = commentBean
        skipLiveData.show(true, 8)
    }

    fun toggleCollection() {
        if (checkLogin()) {
            requestToggleCollection()
        }
    }

    /**
     * The request is built from the current state. style is "0" in car mode and "1" otherwise, and
     * type is "1" when the car is already collected, "0" when it is not. The local flag flips only
     * after the server reports success.
     */
    fun requestToggleCollection() {
        val infos1 = HashMap<String, String>()
        infos1["userid"] = getLoginUser().userid
        infos1["carid"] = carBean.value!!.carid
        if (isCarMode) {
            infos1["style"] = "0"
        } else {
            infos1["style"] = "1"
        }
        if (carRelation.value!!.collection) {
            infos1["type"] = "1"
        } else {
            infos1["type"] = "0"
        }
        CarApi.collectCar(infos1, object : ApiCallback {
            override fun onError(error: Any) {}

            override fun onSuccess(result: Result) {
                // Flipping the field in place does not notify carRelationLiveData observers, so
                // signal 9 is what tells the view to redraw.
                carRelation.value!!.collection = !carRelation.value!!.collection
                skipLiveData.show(false, 9)
            }
        })
    }

    fun commentOnCar() {
        if (checkLogin()) {
            prepareComment()
        }
    }

    /**
     * With an existing comment, its draft text is cleared and it is marked as a reply. The signal
     * then depends on ownership: 5 when the comment is the user's own, 3 otherwise. Without a
     * comment, a blank bean is used and signal 3 is sent.
     */
    fun prepareComment(oldcomment: CommentListBean? = null) {
        if (checkLogin()) {
            if (oldcomment != null) {
                oldcomment.replyContent = ""
                oldcomment.isReply = true
                replyComment.value = oldcomment
                if (oldcomment.isMe) {
                    skipLiveData.show(false, 5)
                } else {
                    skipLiveData.show(false, 3)
                }
            } else {
                replyComment.value = CommentListBean()
                skipLiveData.show(false, 3)
            }
        }
    }

    /**
     * Records a count of type "3" through recordCarLook. LookWantCallback treats any type other
     * than "0" as a want-count increment.
     */
    fun recordCarWant() {
        if (checkLogin()) {
            recordCarLook("3")
            skipLiveData.show(true, 6)
        }
    }

    fun toggleZan() {
        if (checkLogin()) {
            requestToggleZan()
        }
    }

    fun loadMoreComments() {
        loadComments(false)
    }

    fun deleteSelectedComment() {
        deleteComment(replyComment.value!!)
    }

    /**
     * On success, the view gets signal 4, the local comment count drops by one (never below zero),
     * and the comment list reloads from the first page.
     */
    fun deleteComment(commentBean: CommentListBean) {
        val infos1 = HashMap<String, String>()
        infos1["userid"] = getLoginUser().userid
        infos1["carid"] = carBean.value!!.carid
        infos1["plid"] = commentBean.plid
        CarApi.deleteComment(infos1, object : ApiCallback {
            override fun onError(error: Any) {}

            override fun onSuccess(result: Result) {
                ToastLog.postToast("删除成功！")
                skipLiveData.show(false, 4)
                updateCommentCount(minus = true)
                loadComments(true)
            }
        })
    }

    /**
     * to_userid is chosen in this order: own comment → "0" with type "1"; reply to someone else's
     * comment → that comment's author; otherwise → the car owner. The empty-content check runs
     * only after the map is built, and it returns before anything is sent.
     */
    fun postReply(commentBean: CommentListBean) {
        val infos1 = HashMap<String, String>()
        infos1["userid"] = getLoginUser().userid
        infos1["name"] = getLoginUser().name
        infos1["carid"] = carBean.value!!.carid
        infos1["to_comment_id"] = commentBean.plid
        if (commentBean.isMe) {
            infos1["to_userid"] = "0"
            infos1["type"] = "1"
        } else {
            if (commentBean.isReply) {
                infos1["to_userid"] = commentBean.userid
            } else {
                infos1["to_userid"] = carBean.value!!.userid
            }
            infos1["type"] = "0"
        }
        if (commentBean.replyContent.isEmpty()) {
            ToastLog.postToast("请输入回复内容！")
            return
        }
        infos1["comment"] = commentBean.replyContent
        // A named callback class carries the comment bean into onSuccess.
        CarApi.addComment(infos1, CommentPostCallback(commentBean, this))
    }

    private class CommentPostCallback(private val commentBean: CommentListBean, private val model: CarDetailViewModel) : ApiCallback {
        override fun onError(error: Any) {}

        override fun onSuccess(result: Result) {
            // Replies notify the author of replyComment, while new comments notify the car owner.
            // Both paths then increase the count, send signal 4 and reload from the first page.
            if (commentBean.isReply) {
                ToastLog.postToast("回复成功！")
                model.pushNewCommentNotice(model.replyComment.value!!.userid)
            } else {
                ToastLog.postToast("评论成功！")
                model.pushNewCommentNotice(model.carBean.value!!.userid)
            }
            model.updateCommentCount(true)
            model.skipLiveData.show(false, 4)
            model.loadComments(true)
        }
    }

    /**
     * A refresh resets the cursor and re-enables paging. Without a refresh, nothing is requested
     * once the last page has returned fewer than 15 items.
     */
    fun loadComments(refresh: Boolean) {
        if (refresh) {
            hasNextPage = true
            page = "0"
        }
        val infos1 = HashMap<String, String>()
        infos1["carid"] = carBean.value!!.carid
        infos1["page"] = page
        if (hasNextPage)
            CarApi.listCarComments(infos1, CommentLoadCallback(refresh, this))
    }

    private class CommentLoadCallback(private val refresh: Boolean, private val model: CarDetailViewModel) : ApiCallback {
        override fun onError(error: Any) {
            ToastLog.instance.logDebug(error.toString())
            ToastLog.postToast(error.toString())
        }

        override fun onSuccess(result: Result) {
            // A null conversion leaves the accumulated list untouched, but the comment row below
            // is still rebuilt from it.
            val commentListBeans: ArrayList<CommentListBean>? = JsonUtils.convertBean(result.commentList, object : TypeToken<ArrayList<CommentListBean>>() {})
            if (commentListBeans != null) {
                if (refresh) {
                    model.commentListBeans.value!!.clear()
                }
                model.commentListBeans.value!!.addAll(model.toCommentViewBeans(commentListBeans))
                // 15 is taken as the full page size. For example, a page of 15 stores the last
                // comment's plid as the next cursor, while a page of 7 ends paging.
                if (commentListBeans.size < 15) {
                    model.hasNextPage = false
                    model.hasMoreComments.postValue(model.hasNextPage)
                } else {
                    model.hasNextPage = true
                    model.page = commentListBeans[commentListBeans.size - 1].plid
                    model.hasMoreComments.postValue(model.hasNextPage)
                }
            }
            val commentListBeans1 = model.commentListBeans.value!!
            // The heading uses the car's comment_count, not the list size, which is why
            // updateCommentCount runs before each reload.
            val detailText = "${model.carBean.value!!.comment_count}条评论"
            val detailThis = CarDetailCommentListViewBean(commentListBeans1, detailText, true, true, 1008)
            // The comment row's position follows buildDetailItems: 10 in car mode with a store, 8
            // in car mode without one, and 1 otherwise. Each case sends its own signal.
            if (model.isCarMode) {
                if (model.carBean.value!!.storeid.isNotEmpty() && model.carBean.value!!.storeid != "0") {
                    model.detailItems.value!![10] = detailThis
                    model.skipLiveData.show(false, 2)
                } else {
                    model.detailItems.value!![8] = detailThis
                    model.skipLiveData.show(false, 0)
                }
            } else {
                model.detailItems.value!![1] = detailThis
                model.skipLiveData.show(false, 10)
            }
        }
    }

    fun loadCarRelation() {
        val infos = HashMap<String, String>()
        infos["userid"] = getLoginUser().userid
        infos["touserid"] = carBean.value!!.userid
        infos["carid"] = carBean.value!!.carid
        CarApi.getCarInfo(infos, object : ApiCallback {
            override fun onError(error: Any) {}

            override fun onSuccess(result: Result) {
                // The relation bean is replaced only when parsing yields a value. A blocked
                // relation shows a notice and redraws the title with no text.
                val carRelationBean = JsonUtils.convertBean(result.data, object : TypeToken<CarRelationBean?>() {})
                if (carRelationBean != null) {
                    carRelation.value = carRelationBean
                    if (carRelationBean.isblock) {
                        ToastLog.postToast(AppUtils.getStringRes(R.string.block))
                        refreshTitle()
                    }
                }
            }
        })
    }

    fun loadShop() {
        val infos1 = HashMap<String, String>()
        infos1["userid"] = carBean.value!!.userid
        infos1["storeid"] = carBean.value!!.storeid
        CarApi.getCarStoreInfo(infos1, object : ApiCallback {
            override fun onError(error: Any) {}

            override fun onSuccess(result: Result) {
                // The first store in the returned list is used. The non-null assertion throws if
                // parsing yields null.
                val shopBeans: ArrayList<ShopBean>? = JsonUtils.convertBean(result.carList, object : TypeToken<ArrayList<ShopBean>>() {})
                if (shopBeans!!.isNotEmpty()) {
                    val shopBean = shopBeans[0]
                    val shopDetailList = CarDetailShopViewBean(shopBean, 1007)
                    this@CarDetailViewModel.shopBean.value = shopBean
                    if (isCarMode) {
                        // Position 9 is the store row of the car-mode layout with a store; loadCar
                        // only calls this method when that layout is in use.
                        detailItems.value!![9] = shopDetailList
                        skipLiveData.show(false, 1)
                    }
                    ToastLog.instance.logDebug("店铺评分:${shopBeans[0].score}")
                }
            }
        })
    }

    /**
     * Same pattern as collection: type "1" when the car is already liked, "0" otherwise, with the
     * local flag flipped only after success.
     */
    private fun requestToggleZan() {
        val infos1 = HashMap<String, String>()
        infos1["userid"] = getLoginUser().userid
        infos1["carid"] = carBean.value!!.carid
        if (carRelation.value!!.zan) {
            infos1["type"] = "1"
        } else {
            infos1["type"] = "0"
        }
        CarApi.likeCar(infos1, object : ApiCallback {
            override fun onError(error: Any) {}

            override fun onSuccess(result: Result) {
                carRelation.value!!.zan = !carRelation.value!!.zan
                skipLiveData.show(false, 8)
            }
        })
    }

    /**
     * Asks for cars in the cached city; the default type is "4". On success, the old suggestions
     * are replaced as a whole.
     */
    fun loadLikeCars(type: String = "4") {
        val infos = HashMap<String, String>()
        infos["city"] = getCachedCity().code
        infos["type"] = type
        CarApi.selectHomeClassCar(infos, object : ApiCallback {
            override fun onError(error: Any) {
                ToastLog.instance.logDebug(error.toString())
                ToastLog.postToast(error.toString())
            }

            override fun onSuccess(result: Result) {
                val carBeans: ArrayList<CarBean>? = JsonUtils.convertBean(result.carList, object : TypeToken<ArrayList<CarBean>>() {})
                if (carBeans != null) {
                    likeCarBeans.value?.clear()
                    likeCarBeans.value?.addAll(toCarViewBeans(carBeans))
                }
                // The suggestion row is rebuilt even when parsing fails, reusing the previous
                // list.
                val likeCarListBean = CarDetailCommentListViewBean(likeCarBeans.value!!, "你可能还喜欢", viewType = 1008)
                // Suggestion row position: 11 in car mode with a store, 9 in car mode without one,
                // 2 otherwise.
                if (isCarMode) {
                    if (carBean.value!!.storeid.isNotEmpty() && carBean.value!!.storeid != "0") {
                        detailItems.value!![11] = likeCarListBean
                        skipLiveData.show(false, 6)
                    } else {
                        detailItems.value!![9] = likeCarListBean
                        skipLiveData.show(false, 1)
                    }
                } else {
                    detailItems.value!![2] = likeCarListBean
                    skipLiveData.show(false, 11)
                }
            }
        })
    }

    /**
     * Throws if the cache is missing or the entry under this key is not a UserBean, so every
     * caller assumes a logged-in session has stored the user.
     */
    fun getLoginUser(): UserBean {
        return MyApplication.getDataCache()!!.get("USE_INFO") as UserBean
    }

    /**
     * Fire-and-forget notice to another user. Both outcomes are only logged.
     */
    private fun pushNewCommentNotice(userId: String) {
        val infos2 = HashMap<String, String>()
        infos2["userid"] = userId
        infos2["name"] = ""
        infos2["info"] = "收到新的评论"
        infos2["type"] = "0"
        CarApi.getPushIndex(infos2, object : ApiCallback {
            override fun onError(error: Any) {
                ToastLog.instance.logDebug("----------通知推送服务器失败-----------------")
            }

            override fun onSuccess(result: Result) {
                ToastLog.instance.logDebug("----------通知推送服务器成功-----------------")
            }
        })
    }

    /**
     * Type "0" is sent from loadCar and type "3" from recordCarWant.
     */
    private fun recordCarLook(type: String) {
        val infos = HashMap<String, String>()
        infos["userid"] = getLoginUser().userid
        infos["type"] = type
        infos["carid"] = carBean.value!!.carid
        CarApi.uploadCount(infos, LookWantCallback(type, this))
    }

    private class LookWantCallback(private val type: String, private val model: CarDetailViewModel): ApiCallback {
        override fun onError(error: Any) {}

        /**
         * Type "0" increments look_count and anything else increments want_count. For example,
         * "12" becomes "13". Empty counts are skipped, and a non-numeric count would make toInt
         * throw.
         */
        override fun onSuccess(result: Result) {
            if (type == "0") {
                if (model.carBean.value!!.look_count.isNotEmpty()) {
                    model.carBean.value!!.look_count = (model.carBean.value!!.look_count.toInt() + 1).toString()
                    if (model.isCarMode) {
                        // Row 0 is rebuilt with the view type that buildDetailItems used for the
                        // current mode, so the view shows the new count.
                        model.detailItems.value!![0] = CarDetailViewBean(model.carBean.value!!, 1001)
                    } else {
                        model.detailItems.value!![0] = CarDetailViewBean(model.carBean.value!!, 1009)
                    }
                }
            } else {
                if (model.carBean.value!!.want_count.isNotEmpty()) {
                    model.carBean.value!!.want_count = (model.carBean.value!!.want_count.toInt() + 1).toString()
                    if (model.isCarMode) {
                        model.detailItems.value!![0] = CarDetailViewBean(model.carBean.value!!, 1001)
                    } else {
                        model.detailItems.value!![0] = CarDetailViewBean(model.carBean.value!!, 1009)
                    }
                }
            }

            // Signal 7 is sent even when neither count changed.
            model.skipLiveData.show(false, 7)
        }

    }

    /**
     * Matches a car id against the bundled car.json catalog in three levels: brand by the first
     * three characters, type by the first six, then the exact id. For example, "123456789" narrows
     * through "123" and "123456". Non-empty ids shorter than six characters make substring throw.
     */
    private fun loadLocationCar(carId: String) {
        if (carId.isNotEmpty()) {
            val brandId = carId.substring(0, 3)
            val typeId = carId.substring(0, 6)
            val cars = BitmapUtils.readAssetText("car.json")
            val carList = JsonUtils.fromJson2(cars, object : TypeToken<ArrayList<LocationCarBrandBean>>() {})
            if (carList!!.isNotEmpty()) {
                for (i in carList.indices) {
                    val bean1 = carList[i]
                    if (bean1.carnid.substring(0, 3) == brandId) {
                        for (j in bean1.carlist.indices) {
                            val bean2 = bean1.carlist[j]
                            if (bean2.cartypecomeid.substring(0, 6) == typeId) {
                                // The loops do not stop at a match, so the last matching entry in
                                // catalog order wins.
                                for (k in bean2.cartypelist) {
                                    if (carId == k.cartypeid) {
                                        // These values feed the location row in buildDetailItems,
                                        // which is why loadCar runs this lookup first.
                                        locationCarBrand.value = carList[i]
                                        locationCar.value = k
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the typed text on the current reply target and posts it; an empty text ends in
     * postReply's prompt.
     */
    fun replyToComment(commentText: String) {
        replyComment.value!!.replyContent = commentText
        postReply(replyComment.value!!)
    }

    private fun toCommentViewBeans(commentBeans: ArrayList<CommentListBean>): ArrayList<ListItem> {
        val results = ArrayList<ListItem>()
        for (bean in commentBeans) {
            // Marks each comment as the user's own by comparing its userid with the logged-in
            // user's. prepareComment and postReply rely on this flag.
            bean.isMe = bean.userid == getLoginUser().userid
            val detailFuture = CommentListViewBean(bean, 1001)
            results.add(detailFuture)
        }
        return results
    }

    /**
     * Car-mode layout, by index: 0 main, 1 header, 2 title, 3 key/value table, 4 title, 5 seller
     * text, 6 reference title, 7 location, then optionally 8 store title and 9 store, followed by
     * comments and suggestions. The other mode has only main, comments and suggestions. The
     * callbacks write into these positions.
     */
    private fun buildDetailItems(): ArrayList<ListItem> {
        if (isCarMode) {
            val items = ArrayList<ListItem>()
            val detailCarMain = CarDetailViewBean(carBean.value!!, 1001)
            items.add(detailCarMain)
            val detailHeadCar = CarDetailViewBean(carBean.value!!, 1002)
            items.add(detailHeadCar)
            val detailCarTitle = CarDetailTitleBean(name = "车辆信息", viewType = 1003)
            items.add(detailCarTitle)
            val keys = ArrayList<KeyValueBean>()
            val detailKey1 = KeyValueBean("首次上牌", carBean.value!!.mTime)
            keys.add(detailKey1)
            val detailKey2 = KeyValueBean("表显里程", carBean.value!!.myMileage)
            keys.add(detailKey2)
            val detailKey3 = KeyValueBean("过户次数", carBean.value!!.myBuyCount)
            keys.add(detailKey3)
            val detailKey4 = KeyValueBean("产权性质", carBean.value!!.property)
            keys.add(detailKey4)
            val detailKey5 = KeyValueBean("外观车漆", carBean.value!!.paint)
            keys.add(detailKey5)
            val detailKey6 = KeyValueBean("内饰", carBean.value!!.interior)
            keys.add(detailKey6)
            val detailKey7 = KeyValueBean("是否事故", carBean.value!!.accident)
            keys.add(detailKey7)
            val detailKey8 = KeyValueBean("是否改装", carBean.value!!.refit)
            keys.add(detailKey8)
            val detailKey9 = KeyValueBean("电池情况", carBean.value!!.battery)
            keys.add(detailKey9)
            val detailKey10 = KeyValueBean("发票价", carBean.value!!.myOldPriceUnit)
            keys.add(detailKey10)
            val detailKeyListBean = CarDetailKeyValueBean(keys, 1004)
            items.add(detailKeyListBean)
            val detailCarTitle2 = CarDetailTitleBean(name = "卖家说明", viewType = 1003)
            items.add(detailCarTitle2)
            val detailContent = CarDetailContentBean(carBean.value!!.info, 1005)
            items.add(detailContent)
            val detailCarTitleFooter = CarDetailTitleBean("车辆参考", "(交易建议：发票价的45%~85%)", "查看详情", 1, true, 1003)
            items.add(detailCarTitleFooter)
            val detailCarMainFooter = CarDetailLocationCarBean(locationCarBrand.value!!, locationCar.value!!, 1006)
            items.add(detailCarMainFooter)
            // A store exists only when storeid is non-empty and not "0"; the same test is repeated
            // wherever row positions are chosen.
            if (carBean.value!!.storeid.isNotEmpty() && carBean.value!!.storeid != "0") {
                val detailCarTitle3 = CarDetailTitleBean(name = "商家店铺", detail = "店铺详情", type = 0, showIcon = true, viewType = 1003)
                items.add(detailCarTitle3)
                // The store row starts empty and is replaced by loadShop.
                val detailShop = CarDetailShopViewBean(viewType = 1007)
                items.add(detailShop)
            }
            val detailCarCommentListBean = CarDetailCommentListViewBean(name = "0条评论", showLoadMore = true, showIcon = true, viewType = 1008)
            items.add(detailCarCommentListBean)
            val detailCarLikeListBean = CarDetailCommentListViewBean(name = "你可能还喜欢", viewType = 1008)
            items.add(detailCarLikeListBean)
            return items
        } else {
            val items = ArrayList<ListItem>()
            val detailCarMain = CarDetailViewBean(carBean.value!!, 1009)
            items.add(detailCarMain)
            val detailCarCommentListBean = CarDetailCommentListViewBean(name = "0条评论", showLoadMore = true, showIcon = true, viewType = 1008)
            items.add(detailCarCommentListBean)
            val detailCarLikeListBean = CarDetailCommentListViewBean(name = "你可能还喜欢", viewType = 1008)
            items.add(detailCarLikeListBean)
            return items
        }
    }

    private fun toCarViewBeans(carBeans: ArrayList<CarBean>): ArrayList<ListItem> {
        val carViewBeans: ArrayList<ListItem> = ArrayList()
        for (bean in carBeans) {
            carViewBeans.add(CarDetailViewBean(bean, 1002))
        }
        return carViewBeans
    }

    /**
     * The title resource depends on isCarMode, so it must be set before the first call.
     */
    fun updateTitle(noText: Boolean = false) {
        val title = AppUtils.getStringRes(if (isCarMode) R.string.car_detail else R.string.qiu_buy_detail)
        titleLiveData.show(title, true, noText, true)
    }

    fun refreshTitle() {
        updateTitle(true)
    }

    /**
     * Order matters here. isCarMode is set first because updateTitle and buildDetailItems read it.
     * The catalog lookup runs before the rows are built because the location row reads its
     * results. The rows exist before the requests whose callbacks replace rows by index.
     */
    fun loadCar(carBean: CarBean, isCarMode: Boolean) {
        this.isCarMode = isCarMode
        if (carBean.myImages.isNotEmpty()) {
            // Images are appended to any already present, so calling this twice would duplicate
            // them.
            carImages.value!!.addAll(carBean.myImages)
        }
        this.carBean.value = carBean
        updateTitle()

        loadLocationCar(this.carBean.value!!.car)
        // Appended, not replaced, so the row indices used elsewhere hold only on the first load.
        detailItems.value!!.addAll(buildDetailItems())
        loadCarRelation()
        recordCarLook("0")
        loadComments(true)
        if (isCarMode && this.carBean.value!!.storeid.isNotEmpty() && this.carBean.value!!.storeid != "0") {
            loadShop()
        }
        loadLikeCars()
    }

    /**
     * Changes the count string in place without notifying observers. For example, "5" with add
     * becomes "6", and "0" with minus stays "0". An empty count is left as it is.
     */
    fun updateCommentCount(add: Boolean = false, minus: Boolean = false) {
        if (carBean.value!!.comment_count.isNotEmpty()) {
            var commentNum = carBean.value!!.comment_count.toInt()
            if (add) {
                commentNum++
            }
            if (minus) {
                if (commentNum > 0) {
                    commentNum--
                } else {
                    commentNum = 0
                }
            }
            carBean.value!!.comment_count = commentNum.toString()
        }
    }
}
