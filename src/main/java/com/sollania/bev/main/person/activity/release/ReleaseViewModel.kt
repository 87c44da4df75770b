/*
 * Backs a page that lists the cars one user has published, together with that user's follow and
 * block relation and per-car action menus. setUser stores the viewed user and decides whether it
 * is the logged-in user, then starts loadRelation and loadPage(true). CarListCallback merges each
 * page into itemsData so that the shared ReleaseViewBean header sits at index 0, car rows follow,
 * and the loading footer sits last. page, hasMore and the selected car in carData are shared by
 * the paging and action methods, and most navigation is signalled as numeric codes on
 * skipLiveData. setUser must run first, because the follow, block and paging calls read
 * releaseViewData's userBean.
 */
package com.sollania.bev.main.person.activity.release

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import com.sollania.network.http.ICallBack as ApiCallback
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.UserRelationBean
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.bean.person.ReleaseViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import json.JsonUtils
import ui.bean.RefreshLoadBean
import app.util.AppUtils
import app.util.BitmapUtils
import app.util.ToastLog
import java.util.HashMap

class ReleaseViewModel:BaseViewModel() {
    /**
     * Zero-based page index sent to the server. It advances only after a full page of 10 or more
     * cars, and refresh resets it to 0.
     */
    private var page=0
    /**
     * Holds the header at index 0, then one row per car, then the loading footer. Callbacks mutate
     * this list in place and never assign a new list, so the shared list instance stays the same
     * for observers.
     */
    private val itemsData=MutableLiveData<java.util.ArrayList<ListItem>>(java.util.ArrayList<ListItem>())
    var itemsLive:LiveData<java.util.ArrayList<ListItem>> =itemsData

    /**
     * Menu items for the car currently in carData, rebuilt by buildCarActions.
     */
    private val actionItemsData=MutableLiveData<java.util.ArrayList<ListItem>>(java.util.ArrayList<ListItem>())
    var actionItemsLive:LiveData<java.util.ArrayList<ListItem>> =actionItemsData

    private val releaseViewData=MutableLiveData<ReleaseViewBean>(ReleaseViewBean())
    var releaseViewLive:LiveData<ReleaseViewBean> =releaseViewData

    /**
     * True when the viewed user is the logged-in user. setUser sets it, and updateTitleBar and
     * loadRelation read it.
     */
    private val isMeData=MutableLiveData<Boolean>(false)
    private val carData=MutableLiveData<CarBean>(CarBean())
    var carLive:LiveData<CarBean> =carData

    private val brandData=MutableLiveData<LocationCarBrandBean>(LocationCarBrandBean())
    val brandLive:LiveData<LocationCarBrandBean> =brandData

    private val locationCarData=MutableLiveData<LocationCarBean>(LocationCarBean())
    val locationCarLive:LiveData<LocationCarBean> =locationCarData

    /**
     * Footer bean that buildListWithUser appends after the car rows. CarListCallback swaps its
     * text between the loading text and the finished text.
     */
    private val loadingData=MutableLiveData<RefreshLoadBean>(RefreshLoadBean(loadingText = AppUtils.getStringRes(R.string.loading_more_data), showLayout = false))
    var loadingLive:LiveData<RefreshLoadBean> =loadingData

    /**
     * Clicks are matched by label text, so an ItemViewBean name must equal one of these strings
     * exactly. Index 0 sends type "0" and index 1 sends type "1".
     */
    private val blockTexts:Array<String> = arrayOf(AppUtils.getStringRes(R.string.user_status_block),AppUtils.getStringRes(R.string.user_status_not_block))
    /**
     * Indices used below: 0 opens editing, 1 sends value "2", 2 posts code 4, 3 sends value "1",
     * and 4 sends value "5" through updateCarField.
     */
    private val carActionTexts:Array<String> =
        arrayOf(AppUtils.getStringRes(R.string.car_status_edit), AppUtils.getStringRes(R.string.car_status_stop),AppUtils.getStringRes(R.string.car_status_update_price),AppUtils.getStringRes(R.string.car_status_restart),AppUtils.getStringRes(R.string.car_status_delete))

    /**
     * Once false, loadPage sends no request until a refresh sets it back to true.
     */
    private var hasMore=true

    fun openPage4(){
        skipLiveData.show(true,3)
    }
    fun openPage3(){
        skipLiveData.show(true,2)
    }
    fun openPage2(){
        skipLiveData.show(true,1)
    }
    /**
     * Reads the stored user's login state. When the user is not logged in it posts code 5 and
     * returns false, so callers skip their action.
     */
    fun checkLogin():Boolean{
        var loginState=getCurrentUser().loginState
        if(!loginState){
            skipLiveData.show(true,5)
        }
        return loginState
    }
    /**
     * A car whose status is "1" also posts code 4 after being stored.
     */
    fun setCar(bean:CarBean){
        carData.value=bean
        if(carData.value!!.status=="1"){
            skipLiveData.show(true,4)
        }
    }
    fun loadNextPage(){
        loadPage(false)
    }
    fun openPage1(){
        skipLiveData.show(false,0)
    }
    fun onBlockStatusClick(bean: ItemViewBean){
        when(bean.name){
            blockTexts[0]->{
                blockUser("0")
            }
            blockTexts[1]->{
                blockUser("1")
            }
        }
    }
    /**
     * Editing first looks up the car's brand and model entries from the asset file, so brandLive
     * and locationCarLive are filled before code 6 is posted. Any label that is not in
     * carActionTexts does nothing.
     */
    fun onCarActionClick(bean: ItemViewBean){
        when(bean.name){
            carActionTexts[0]->{
                loadCarBrandLocation()
                skipLiveData.show(true,6)
            }
            carActionTexts[1]->{
                updateCarField("2")
            }
            carActionTexts[2]->{
                skipLiveData.show(false,4)
            }
            carActionTexts[3]->{
                updateCarField("1")
            }
            carActionTexts[4]->{
                updateCarField("5")
            }
        }
    }
    /**
     * The current follow label picks the request: "not followed" sends type "0" to follow, while
     * "followed" or "mutually followed" sends "1" to unfollow. Any other label sends nothing.
     */
    fun onFollowClick(){
        if(checkLogin()) {
            when (releaseViewData.value!!.userRelationBean.getFollow()) {
                AppUtils.getStringRes(R.string.not_follow) -> {
                    followUser("0")
                }
                AppUtils.getStringRes(R.string.followed) -> {
                    followUser("1")
                }
                AppUtils.getStringRes(R.string.mutual_followed) -> {
                    followUser("1")
                }
            }
        }
    }
    /**
     * Posts code 0 only when the user is logged in, because checkLogin has already posted code 5
     * otherwise.
     */
    fun openLoginPage(){
        if(checkLogin()) {
            skipLiveData.show(true, 0)
        }
    }
    fun openPage5(){
        skipLiveData.show(true,7)
    }
    /**
     * Rebuilds the action menu for the new car before posting code 3, so the menu is ready when it
     * opens.
     */
    fun selectCar(bean: CarBean){
        carData.value=bean
        buildCarActions()
        skipLiveData.show(false,3)
    }

    /**
     * Status "1" gives edit, stop, price (only when type is "0") and delete. Status "2" gives
     * edit, restart and delete, and status "3" gives edit and delete. Any other status gives an
     * empty menu. For example, status "1" with type "1" yields edit, stop and delete.
     */
    fun buildCarActions(){
        val actions=ArrayList<ListItem>()
        when(carData.value!!.status){
            "1"->{
                actions.add(ItemViewBean(carActionTexts[0]))
                actions.add(ItemViewBean(carActionTexts[1]))
                if(carData.value!!.type=="0") {
                    actions.add(ItemViewBean(carActionTexts[2]))
                }
                actions.add(ItemViewBean(carActionTexts[4]))
            }
            "2"->{
                actions.add(ItemViewBean(carActionTexts[0]))
                actions.add(ItemViewBean(carActionTexts[3]))
                actions.add(ItemViewBean(carActionTexts[4]))
            }
            "3"->{
                actions.add(ItemViewBean(carActionTexts[0]))
                actions.add(ItemViewBean(carActionTexts[4]))
            }
        }
        actionItemsData.value=actions
    }
    /**
     * Reads the object stored under "USE_INFO". The !! and the non-null cast throw if the database
     * or the stored object is missing.
     */
    fun getCurrentUser():UserBean{
        return MyApplication.getDatabase()!!.readObject("USE_INFO") as UserBean
    }
    /**
     * Returns exactly one item: the unblock label when toblock is true, otherwise the block label.
     */
    fun buildBlockActions():ArrayList<ListItem>{
        var actions=ArrayList<ListItem>()
        if(releaseViewData.value!!.userRelationBean.toblock)
            actions.add(ItemViewBean(blockTexts[1]))
        else
            actions.add(ItemViewBean(blockTexts[0]))
        return actions
    }
    /**
     * Only shows a toast with the result. The local relation bean is not updated.
     */
    fun blockUser(type:String){
        var map=HashMap<String,String>()
        map.put("userid",getCurrentUser().userid)
        map.put("touserid",releaseViewData.value!!.userBean.userid)
        map.put("type",type)
        CarApi.blackUser(map,ToastCallback())
    }

    /**
     * value carries the status code chosen in onCarActionClick. On success the list reloads from
     * page 0, so rows show the new status.
     */
    fun updateCarField(value:String="",type:String="1"){
        var map=HashMap<String,String>()
        map.put("userid",getCurrentUser().userid)
        map.put("token",getCurrentUser().token)
        map.put("carid",carData.value!!.carid)
        map.put("value",value)
        map.put("type",type)
        CarApi.changeCarPs(map,object :ApiCallback{
            override fun onSuccess(result: Result) {
                ToastLog.postToast("操作成功")
                loadPage(true)
            }

            override fun onError(error: Any) {
                ToastLog.postToast("操作失败")
            }

        })
    }
    /**
     * On success the relation is updated locally instead of reloaded. Type "0" sets isguanzhu and
     * adds one to fensicount, and other types clear it and subtract one; for example 7 becomes 8
     * after a follow. set(0) needs the header to be in the list already.
     */
    fun followUser(type:String){
        var map=HashMap<String,String>()
        map.put("userid",getCurrentUser().userid)
        map.put("touserid",releaseViewData.value!!.userBean.userid)
        map.put("type",type)
        CarApi.followUser(map,object :ApiCallback{
            override fun onSuccess(result: Result) {
                var count=releaseViewData.value!!.userRelationBean.fensicount
                if(type=="0") {
                    releaseViewData.value!!.userRelationBean.isguanzhu = true
                    count++
                    notifyNewFollower()
                }else{
                    releaseViewData.value!!.userRelationBean.isguanzhu = false
                    count--
                }
                releaseViewData.value!!.userRelationBean.fensicount=count
                itemsData.value!!.set(0,releaseViewData.value!!)
                skipLiveData.show(false,1)
            }

            override fun onError(error: Any) {
                ToastLog.postToast("操作失败")
            }

        })
    }
    /**
     * Sends a push notice to the viewed user. Its result is only logged.
     */
    fun notifyNewFollower(){
        var map=hashMapOf<String,String>("userid" to releaseViewData.value!!.userBean.userid,
            "name" to "","info" to "您有新粉丝","type" to "0")
        CarApi.getPushIndex(map,PushNoticeCallback())
    }
    /**
     * Your own profile is requested with type "0" and another user's with type "1". After the last
     * page, no request is made and only code 1 is posted.
     */
    fun loadPage(refresh:Boolean){
        if(refresh){
            page=0
            hasMore=true
        }
        var map=HashMap<String,String>()
        if(releaseViewData.value!!.userBean.userid==getCurrentUser().userid) {
            map.put("userid", getCurrentUser().userid)
            map.put("type", "0")
        }else {
            map.put("userid", releaseViewData.value!!.userBean.userid)
            map.put("type", "1")
        }
        map.put("page",page.toString())
        if(hasMore) {
            CarApi.selectUserCar(map, CarListCallback(refresh, this))
        }else{
            skipLiveData.show(false,1)
        }
    }



    /**
     * Shows only a generic success or failure toast.
     */
    class ToastCallback:ApiCallback{
        override fun onSuccess(result: Result) {
            ToastLog.postToast("操作成功")
        }
        override fun onError(error: Any) {
            ToastLog.postToast("操作失败")
        }
    }
    class PushNoticeCallback:ApiCallback{
        override fun onSuccess(result: Result) {
            ToastLog.logDebug("----------通知推送服务器成功-----------------")
        }
        override fun onError(error: Any) {
            ToastLog.logDebug("----------通知推送服务器失败-----------------")
        }
    }
    /**
     * Nested class that holds the model explicitly, which lets it read and write the model's
     * private paging state.
     */
    class CarListCallback(private val refresh:Boolean,private val model:ReleaseViewModel): ApiCallback {
        override fun onSuccess(result: Result) {
            // When parsing returns null, the list is left untouched, but code 1 is still posted.
            var localItems:ArrayList<CarBean>? = JsonUtils.convertBean(result.carList,object :TypeToken<ArrayList<CarBean>>(){})
            if(localItems!=null) {
                if(refresh){
                    model.itemsData.value!!.clear()
                }
                //上一页加载更多提示加载进度的
                if(model.itemsData.value!!.size>0) {
                    // After a refresh the list is empty, so nothing is removed here. On later
                    // pages this drops the previous footer, so only one footer remains.
                    model.itemsData.value!!.removeAt(model.itemsData.value!!.size - 1)
                }
                model.itemsData.value!!.addAll(model.buildListWithUser(localItems))
                // Fewer than 10 cars marks the last page. With 10 cars, page goes from 0 to 1;
                // with 4 cars, hasMore becomes false and page stays the same.
                if(localItems.size<10){
                    model.hasMore=false
                    model.loadingData.postValue(RefreshLoadBean(loadingText = AppUtils.getStringRes(R.string.loading_more_data_finish), showIcon = false,showLayout = true))
                }else{
                    model.hasMore=true
                    model.page+=1
                    model.loadingData.postValue(RefreshLoadBean(loadingText = AppUtils.getStringRes(R.string.loading_more_data), showIcon = true,showLayout = true))
                }
            }
            model.skipLiveData.show(false,1)
        }

        override fun onError(error: Any) {
            ToastLog.postToast(error.toString())
            model.skipLiveData.show(false,1)
        }
    }

    fun refresh(){
        loadPage(true)
    }
    /**
     * Side effect: this re-inserts the header into itemsData when the list is empty, which keeps
     * the header at index 0 after a refresh clear. Every row shares the same userBean and relation
     * objects and uses view type 1002.
     */
    fun buildListWithUser(localItems:ArrayList<CarBean>):ArrayList<ListItem>{
        if(itemsData.value!!.size==0) {
            itemsData.value!!.add(releaseViewData.value!!)
        }
        val items=ArrayList<ListItem>()
        for (bean in localItems){
            val userBean=releaseViewData.value!!.userBean
            releaseViewData.value!!.userRelationBean.isMe = userBean.userid==getCurrentUser().userid
            items.add(ReleaseViewBean(releaseViewData.value!!.userBean,releaseViewData.value!!.userRelationBean,bean,1002))
        }
        items.add(loadingData.value!!)
        return items
    }
    /**
     * The title is shown only when the page is not your own profile. hasTrailingIcon is passed
     * through as finish.
     */
    fun updateTitleBar(hasTrailingIcon:Boolean=false){
        titleLiveData.show(finish = hasTrailingIcon, showBack = true, showTitle = !isMeData.value!!)
    }
    /**
     * isMeData must be set before loadRelation, which copies it onto the parsed relation. The
     * relation request and the first page request are both sent without waiting for each other.
     */
    fun setUser(userBean:UserBean){
        releaseViewData.value!!.userBean=userBean
        isMeData.value= (getCurrentUser().userid==releaseViewData.value!!.userBean.userid)
        updateTitleBar()
        loadRelation()
        loadPage(true)
    }
    fun loadRelation(){
        var map=HashMap<String,String>()
        map.put("userid",getCurrentUser().userid)
        map.put("touserid",releaseViewData.value!!.userBean.userid)
        CarApi.getUserDetail(map,object :ApiCallback{
            override fun onSuccess(result: Result) {
                var userRelationBean=JsonUtils.convertBean(result.data,object :TypeToken<UserRelationBean>(){})
                if(userRelationBean!=null) {
                    // isMe is copied from isMeData onto the freshly parsed bean before it replaces
                    // the old one. A blocked relation also closes the page.
                    userRelationBean.isMe=isMeData.value!!
                    releaseViewData.value!!.userRelationBean = userRelationBean
                    if(userRelationBean.isblock){
                        updateTitleBar(true)
                        ToastLog.postToast(AppUtils.getStringRes(R.string.block))
                    }
                }
            }

            // On error the previous relation bean stays in place and the error is shown.
            override fun onError(error: Any) {
                ToastLog.postToast(error.toString())
            }

        })
    }
    fun showTitleBar(){
        updateTitleBar(true)
    }
    /**
     * Searches brand, then model list, then type list for a matching cartypeid. break leaves only
     * the innermost loop, so a later match would overwrite an earlier one. With no match, the
     * previous values stay, and !! throws if parsing returns null.
     */
    fun loadCarBrandLocation(){
        val carTypeId=carData.value!!.car
        var brandJson = BitmapUtils.readAssetText("car.json")
        var allCarList =
            JsonUtils.fromJson2(brandJson,object :TypeToken<ArrayList<LocationCarBrandBean>>(){})
        if (allCarList!!.isNotEmpty()) {
            for (itemCarList in allCarList) {
                for (itemCarTypeList in itemCarList.carlist) {
                    for (itemCar in itemCarTypeList.cartypelist) {
                        if (carTypeId == itemCar.cartypeid) {
                            brandData.value=itemCarList
                            locationCarData.value=itemCar
                            break
                        }
                    }
                }
            }
        }
    }
}
