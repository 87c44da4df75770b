/*
 * Turns each backend endpoint into a static function that sends a caller-built parameter map
 * through one shared HTTP client. Each function gets a fresh base map from createBaseParams and
 * adds the client's signature to the caller's map through signParams. It then passes both maps,
 * the endpoint address and the callback to client.request, or to client.requestPage for the
 * buy-car page. The client is the only state shared across calls, so every request and every
 * signature goes through the same instance. All endpoints use the main API host except
 * getPushIndex, which uses a separate push host.
 */
package api

import com.sollania.network.http.ICallBack as ApiCallback
import com.sollania.network.http.ILoadHttp
import com.sollania.network.http.LoadHttp

object CarApi {

    @JvmField
    val client: ILoadHttp = LoadHttp()

    /**
     * The params map is changed in place by signParams, so after this call the caller's map holds
     * a "sign" entry; reusing that map for a second request means the earlier signature is part of
     * what gets signed again.
     */
    @JvmStatic
    fun login(params: HashMap<String, String>, callBack: ApiCallback) {
        // Arguments go in a fixed order to the client: the base map, the full address built by
        // joining host and path on each call, the signed caller map, then the callback.
        client.request(createBaseParams(), "https://api.example/" + "LoginApp/Login", signParams(params), callBack)
    }

    @JvmStatic
    fun sendCode(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "LoginApp/SendCode", signParams(params), callBack)
    }

    @JvmStatic
    fun updatePassword(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "LoginApp/UpdatePassword", signParams(params), callBack)
    }

    @JvmStatic
    fun getRegion(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "LoginApp/Region", signParams(params), callBack)
    }

    @JvmStatic
    fun blackUser(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "User/BlackUser", signParams(params), callBack)
    }

    @JvmStatic
    fun collectCar(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "CarDes/Collection", signParams(params), callBack)
    }

    @JvmStatic
    fun logout(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "System/UserLogout", signParams(params), callBack)
    }

    @JvmStatic
    fun likeCar(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "CarDes/Fabulous", signParams(params), callBack)
    }


    /**
     * This and getUserInfo below hit different paths, User/NUserInfo and LoginApp/GetUserInfo, so
     * the two are not interchangeable.
     */
    @JvmStatic
    fun getUserDetail(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "User/NUserInfo", signParams(params), callBack)
    }

    @JvmStatic
    fun addComment(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "PingLunCar/AddComment", signParams(params), callBack)
    }

    @JvmStatic
    fun followUser(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "User/FollowUser", signParams(params), callBack)
    }

    @JvmStatic
    fun changeCarPs(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "ChangeUser/ChangeCarPS", signParams(params), callBack)
    }

    @JvmStatic
    fun changeUserInfo(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "ChangeUser/ChangeInfo", signParams(params), callBack)
    }

    @JvmStatic
    fun deleteComment(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "PingLunCar/CommentDelete", signParams(params), callBack)
    }


    /**
     * Only this function uses the push host; base parameters and signing are the same as for every
     * other endpoint.
     */
    @JvmStatic
    fun getPushIndex(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://push.example/" + "Push/Index", signParams(params), callBack)
    }


    /**
     * This and searchBuyCar, selectBuyCarBannerList share the QiuBuyCar path prefix, while
     * searchCar uses Home/SearchCar; pick by path, not by name.
     */
    @JvmStatic
    fun selectBuyCar(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "QiuBuyCar/SelectQiuBuy", signParams(params), callBack)
    }

    @JvmStatic
    fun getUserInfo(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "LoginApp/GetUserInfo", signParams(params), callBack)
    }

    @JvmStatic
    fun getAndroidVersion(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "System/AndroidVersion", signParams(params), callBack)
    }

    @JvmStatic
    fun getCarInfo(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "CarDes/NCarInfo", signParams(params), callBack)
    }

    @JvmStatic
    fun getNewChat(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Chat/GetNew_Chat", signParams(params), callBack)
    }

    /**
     * Paired with selectUserStoreCar, which uses User/SelectUserStoreCarNew; both paths end in
     * New, unlike most others here.
     */
    @JvmStatic
    fun selectUserCar(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "User/SelectUserCarNew", signParams(params), callBack)
    }

    @JvmStatic
    fun selectCollectedCar(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "My/CollectionSelectCar", signParams(params), callBack)
    }


    @JvmStatic
    fun contactUs(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "System/ContactMe", signParams(params), callBack)
    }

    /**
     * Three store lists exist with separate paths: GetStoreList here, GetTypeStoreList and
     * GetOKStoreList further down.
     */
    @JvmStatic
    fun getStoreList(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Store/GetStoreList", signParams(params), callBack)
    }

    @JvmStatic
    fun getCarStoreInfo(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "CarDes/CarStoreInfo", signParams(params), callBack)
    }

    @JvmStatic
    fun searchCar(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Home/SearchCar", signParams(params), callBack)
    }


    @JvmStatic
    fun selectUserStoreCar(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "User/SelectUserStoreCarNew", signParams(params), callBack)
    }

    @JvmStatic
    fun validatePhone(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "LoginApp/ValidatePhone", signParams(params), callBack)
    }

    @JvmStatic
    fun getStoreInfo(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Store/GetStoreInfo", signParams(params), callBack)
    }

    @JvmStatic
    fun getTypeStoreList(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Store/GetTypeStoreList", signParams(params), callBack)
    }

    @JvmStatic
    fun changeStore(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Store/ChangeStore", signParams(params), callBack)
    }

    @JvmStatic
    fun changeCar(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Add/ChangeCar", signParams(params), callBack)
    }

    @JvmStatic
    fun addNews(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Chat/AddNews", signParams(params), callBack)
    }

    @JvmStatic
    fun initLehehe(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "System/LeheheInit", signParams(params), callBack)
    }

    /**
     * This is the one call that uses requestPage instead of request, and its path is an .html page
     * rather than a Controller/Action pair; the argument shape is otherwise the same.
     */
    @JvmStatic
    fun openBuyCarPage(params: HashMap<String, String>, callBack: ApiCallback) {
        client.requestPage(createBaseParams(), "https://api.example/" + "buycar.html", signParams(params), callBack)
    }

    @JvmStatic
    fun addCar(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Add/AddCar", signParams(params), callBack)
    }

    @JvmStatic
    fun getOkStoreList(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Store/GetOKStoreList", signParams(params), callBack)
    }

    @JvmStatic
    fun changeStoreBackground(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Store/ChangeBgStore", signParams(params), callBack)
    }

    @JvmStatic
    fun listCarComments(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "PingLunCar/CarCommentList", signParams(params), callBack)
    }

    @JvmStatic
    fun getUserCommentList(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "PingLunCar/UserComment_List", signParams(params), callBack)
    }

    @JvmStatic
    fun uploadCount(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "CarDes/UploadCount", signParams(params), callBack)
    }

    @JvmStatic
    fun selectUserList(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "User/SelectUserList", signParams(params), callBack)
    }

    @JvmStatic
    fun selectBuyCarBannerList(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "QiuBuyCar/SelectBannerList", signParams(params), callBack)
    }

    @JvmStatic
    fun searchBuyCar(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "QiuBuyCar/SearchCar", signParams(params), callBack)
    }

    @JvmStatic
    fun getCarList(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Home/GetList", signParams(params), callBack)
    }

    @JvmStatic
    fun selectHomeClassCar(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "Home/HomeSelectClassCar", signParams(params), callBack)
    }

    /**
     * Last endpoint; like the rest it adds nothing beyond base params and the signature, so any
     * extra field must already be in the caller's map.
     */
    @JvmStatic
    fun checkShowRed(params: HashMap<String, String>, callBack: ApiCallback) {
        client.request(createBaseParams(), "https://api.example/" + "System/isShowRed", signParams(params), callBack)
    }

    /**
     * A new map is built per call with room for 8 entries and the single entry OS = "1"; since no
     * instance is shared, changes made to one request's base map cannot reach another request.
     */
    fun createBaseParams(): HashMap<String, String> {
        val map = HashMap<String, String>(8)
        map.put("OS", "1")
        return map
    }

    // Adds the client's signature of the given parameters under "sign".
    fun signParams(map: HashMap<String, String>): HashMap<String, String> {
        // The signature is computed before the put, so client.sign sees the map without the new
        // entry; for {"phone": "x"} it signs exactly that and the map becomes {"phone": "x",
        // "sign": s}. If the caller's map already had a "sign" key, that old value is in the
        // signed input and is then overwritten.
        map.put("sign", client.sign(map))
        // The same instance is returned rather than a copy, so the map the request carries and the
        // caller's map are one object.
        return map
    }


}
