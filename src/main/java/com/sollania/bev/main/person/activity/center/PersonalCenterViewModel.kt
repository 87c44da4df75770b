/*
 * Holds the editable user profile for the personal-center screen. It loads the cached user, turns
 * it into six key/value rows, records edits and sends them to the server. onItemClick signals the
 * screen through skipLiveData, updateField writes the chosen value into the shared UserBean, and
 * refreshItem copies it into its row. submit first compresses and uploads a changed avatar, then
 * swaps the logo for the upload key. submitProfile then posts every field and caches the user that
 * the server returns. oldLogo and logoChanged tie these steps together, so the previous avatar is
 * deleted only after a successful save.
 */
package com.sollania.bev.main.person.activity.center

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import app.util.AppUtils
import app.util.ImageCompressor
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.bean.person.KeyValueViewBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.jalredor.technology.ev.R
import com.sollania.network.http.ICallBack as ApiCallback
import json.JsonUtils
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sollania.bev.upload.OssCallBack as OssCallback

class PersonalCenterViewModel : BaseViewModel() {

    private val userData: MutableLiveData<UserBean>
    val user: LiveData<UserBean>
    /**
     * Row order is fixed by buildItems. refreshItem, onItemClick, updateField and the adapter all
     * address rows by these indexes.
     */
    private val itemsData: MutableLiveData<ArrayList<ListItem>>
    val items: LiveData<ArrayList<ListItem>>
    private val choicesData: MutableLiveData<ArrayList<ListItem>>
    var choices: LiveData<ArrayList<ListItem>>
        private set
    private val titleData: MutableLiveData<ItemViewBean> //选择性参数数据
    /**
     * Starts as the cached logo and is replaced by the logo returned after a save. It is the value
     * passed to the OSS delete.
     */
    private var oldLogo = "" // 记录修改之前的头像路径
    /**
     * Set by updateField for position 0 and read by refreshItem and submit. It is cleared only
     * after submitProfile succeeds.
     */
    private var logoChanged = false // 用户头像是否改变
    /**
     * Rebuilt on each submit and read again inside the upload callback.
     */
    private var uploadKey = "" // 数据上传的key（阿里云）
    /**
     * userData must be assigned before itemsData, because buildItems dereferences userData.value.
     * oldLogo is read from the cache again rather than taken from userData.
     */
    init {
        // 初始化参数数据
        userData = MutableLiveData<UserBean>().apply { value = loadUser() }
        user = userData
        itemsData = MutableLiveData<ArrayList<ListItem>>().apply { value = buildItems() }
        items = itemsData
        choicesData = MutableLiveData<ArrayList<ListItem>>().apply { value = arrayListOf() }
        choices = choicesData
        titleData = MutableLiveData<ItemViewBean>().apply { value = ItemViewBean() }
        initTitle()
        loadChoices()
        oldLogo = loadUser().logo
    }

    /**
     * Builds rows 0–5 in a fixed order: avatar (type 1001), then name, sex, age, password and
     * masked phone (type 1002).
     */
    fun buildItems(): ArrayList<ListItem> {
        val items = arrayListOf<ListItem>()
        val logo = userData.value!!.logo // 返回用户头像路径
        items.add(KeyValueViewBean("头像", logo, viewType = 1001))
        val name = userData.value!!.name
        items.add(KeyValueViewBean("用户名", name, viewType = 1002))
        val sex = userData.value!!.mySex
        items.add(KeyValueViewBean("性别", sex, viewType = 1002))
        val age = userData.value!!.age
        items.add(KeyValueViewBean("年龄", age, viewType = 1002))
        val password = userData.value!!.myShowPassword
        items.add(KeyValueViewBean("密码", password, viewType = 1002))
        val phone = AppUtils.maskPhone(userData.value!!.phone)
        items.add(KeyValueViewBean("手机号", phone, viewType = 1002))
        return items
    }

    /*
        读取用户数据
     */
    fun loadUser(): UserBean {
        // Throws if the cache manager is null or the "USE_INFO" entry is not a UserBean.
        // submitProfile rewrites this same entry.
        return MyApplication.cacheManager!!.get("USE_INFO") as UserBean
    }

    /*
        初始化标题栏
     */
    fun initTitle() {
        val title = AppUtils.getStringRes(R.string.update_user_info)
        val submit = AppUtils.getStringRes(R.string.submit_update)
        // Identical to showSubmitTitle except for the third flag, which is false here and true
        // once submitProfile has saved.
        titleLiveData.show(title, true, false, true, submit, true)
    }

    /*
       显示提交修改的titleLiveData
       提交结束后调用显示按钮
     */
    fun showSubmitTitle() {
        val title = AppUtils.getStringRes(R.string.update_user_info)
        val submit = AppUtils.getStringRes(R.string.submit_update)
        titleLiveData.show(title, true, true, true, submit, true)
    }

    /*
        刷新item
        @param  按顺序的0.1.2.3.4 分别代表头像 用户名 性别 年龄 密码
     */
    fun refreshItem(position: Int) {
        // position must be a valid row index. Row 5 matches no branch below, so its value stays
        // unchanged.
        val item = items.value!!
        val data = item[position] as KeyValueViewBean
        when (position) {
            0 -> {
                data.value = userData.value!!.logo
                // While logoChanged is true, the row value is a local file path and the adapter
                // loads it as such.
                data.isLocation = logoChanged // 头像改动后使用本地路径显示
            }
            1 -> data.value = userData.value!!.name
            2 -> data.value = userData.value!!.mySex
            3 -> data.value = userData.value!!.age
            4 -> data.value = userData.value!!.myShowPassword
        }
        // The bean was changed in place, so this writes back the same object and the LiveData is
        // not re-posted.
        items.value!!.set(position,data)

        // Emits position + 5, so refreshing row 2 sends 7. This lies above the 0–4 codes that
        // onItemClick emits.
        skipLiveData.show(false,position + 5)
    }

    /*
        item点击事件
        position  0.1.2.3.4.5 分别代表头像 用户名 性别 年龄 密码 手机号
     */
    fun onItemClick(position: Int) {
        // The phone row (5) emits nothing. The password row (4) emits (true, 0), and every other
        // row emits (false, position).
        if (position == 5) return
        if (position == 4){
            skipLiveData.show(true,0)
        }else{
            skipLiveData.show(false,position)
        }
    }

    /*
        修改字段值
        @param  value  传入的值
        @param  position 0.1.2.3.4 分别表示头像 用户名 性别 生日 密码
     */
    fun updateField(value:String,position: Int) {
        // An empty value leaves the field unchanged. For position 2, any value other than "0" sets
        // sex to true, so both "1" and "x" give true.
        if (value.isNotEmpty()){
            when(position){
                0 -> {
                    userData.value!!.logo = value
                    logoChanged = true
                }
                1 -> userData.value!!.name = value
                2 -> userData.value!!.sex = value != "0"
                3 -> userData.value!!.briday = value
                4 -> userData.value!!.password = value
            }
        }
    }

    /*
        提交数据到服务器
     */
    fun submit(){
        // Every failure or success outcome below ends in dismissDialog.
        showDialog("资料提交中...")
        // 先判断头像是否修改
        if (logoChanged){
            // 拼接好key
            uploadKey = "Android/UserHeader/" + userData.value!!.userid + "/" + System.currentTimeMillis() + ".webp"
            // 执行压缩
            val file = ImageCompressor.compressImage(Bitmap.CompressFormat.WEBP,userData.value!!.logo)
            // A null file means compression produced nothing, so the profile is not submitted.
            if (file != null){
                ToastLog.logDebug("文件大小：${file.length()}文件路径：${file.absolutePath}")
                // 执行上传
                MyApplication.ossClient!!.asyncUploadImage(uploadKey,file.absolutePath,object : OssCallback {
                    override fun onFailure(error: Any?) {
                        ToastLog.logDebug("上传失败")
                        ToastLog.postToast("头像上传失败")
                        dismissDialog()
                    }

                    override fun onSuccess(result: PutObjectResult) {
                        ToastLog.logDebug("阿里云服务器返回数据：${result.eTag}")
                        ToastLog.logDebug("上传成功")
                        // 把需要提交给后台服务器的头像路径替换为上传使用的key
                        userData.value!!.logo = uploadKey
                        // 提交用户信息到服务器
                        submitProfile()
                    }

                })
            }else{
                ToastLog.postToast("头像处理失败")
                dismissDialog()
            }
        }else{
            // 头像未修改 直接提交信息到服务器
            submitProfile()
        }

    }

    /*
        提交用户信息到服务器接口
     */
    fun submitProfile(){
        // 拼接好修改后的参数提交给服务器
        val params = HashMap<String, String>()
        // Every field is sent each time. logo is either the unchanged cached value or the new
        // upload key.
        params["userid"] = userData.value!!.userid
        params["token"] = userData.value!!.token
        params["phone"] = userData.value!!.phone
        params["password"] = userData.value!!.password
        params["logo"] = userData.value!!.logo
        params["name"] = userData.value!!.name
        params["briday"] = userData.value!!.briday

        // The Boolean sex is sent as "1" or "0", matching the "0" test in updateField.
        if (userData.value!!.sex){
            params["sex"] = "1"
        }else{
            params["sex"] = "0"
        }

        CarApi.changeUserInfo(params,object :ApiCallback{
            override fun onSuccess(result: Result) {
                // 拿到数据  强制转换
                val bean = JsonUtils.convertBean(result.data,UserBeanTypeToken())
                if (bean != null){
                    // 修改成功
                    ToastLog.postToast(AppUtils.getStringRes(R.string.update_success))
                    // 替换缓存里的用户数据
                    MyApplication.cacheManager!!.put("USE_INFO",bean)
                    // The old avatar is deleted only when a new one was saved and an old path
                    // exists. oldLogo then takes the returned logo, so the next change removes
                    // this one.
                    if (logoChanged){
                        if (oldLogo.isNotEmpty()){
                            // 删除阿里云上之前的头像
                            MyApplication.ossClient!!.delete(oldLogo)
                        }
                        oldLogo = bean.logo
                        logoChanged = false
                    }
                    dismissDialog()
                    showSubmitTitle()
                }else{
                    ToastLog.postToast("资料提交失败")
                    dismissDialog()
                }
            }

            // No state is reset, so logoChanged stays as it was.
            override fun onError(error: Any) {
                ToastLog.logDebug(error.toString())
                ToastLog.postToast(error.toString())
                dismissDialog()
            }

        })
    }

    /*
        构建相机，相册选择的数据集合
     */
    fun loadChoices(){
        // Clears and refills the list already held by choicesData rather than posting a new one.
        // It runs from init before any observer is attached.
        val items = arrayListOf<ListItem>()
        items.add(ItemViewBean("相机"))
        items.add(ItemViewBean("相册"))
        choicesData.value!!.clear()
        choicesData.value!!.addAll(items)
    }
}
