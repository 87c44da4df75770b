/*
 * Holds the contact form state and sends it to the server. mutableContactBean is the one current
 * form. setContactType stores the launch type, and setContactMode swaps in the bean picked in the
 * dialog while keeping that type. submitContact checks the fields and posts them through
 * CarApi.contactUs. Dialog opening and closing are requested from ContactUsActivity through
 * skipLiveData with skip = false and types 1 and 2. Both title updates take their text from the
 * current bean's getMyTitle.
 */
package com.sollania.bev.main.person.activity.about.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.CarApi
import com.sollania.network.http.ICallBack as ApiCallback
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.person.ContactUsBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.sollania.network.bean.Result
import com.jalredor.technology.ev.R
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import app.util.AppUtils
import app.util.ToastLog

class ContactUsViewModel : BaseViewModel() {

    /**
     * The three contact methods offered in the dialog, in display order.
     */
    private val mutableContactItems = MutableLiveData<ArrayList<ListItem>>().apply {
        value = arrayListOf<ListItem>(
            ContactUsBean("电话"),
            ContactUsBean("邮箱"),
            ContactUsBean("微信")
        )
    }
    val contactItems: LiveData<ArrayList<ListItem>> get() = mutableContactItems

    /**
     * Starts as a default bean, so the !! reads below succeed before any method is chosen.
     */
    private val mutableContactBean = MutableLiveData<ContactUsBean>().apply {
        value = ContactUsBean()
    }
    val contactBean: LiveData<ContactUsBean> get() = mutableContactBean


    /**
     * Passes three positional flags after the title. It runs after a successful submit.
     */
    fun updateTitle() {
        titleLiveData.show(
            mutableContactBean.value!!.getMyTitle(),
            true,
            true,
            true
        )
    }


    fun openContactModeSelector() {
        //打开选择联系方式弹窗
        skipLiveData.show(false, 1)
    }

    /**
     * Type 2 makes ContactUsActivity dismiss the dialog.
     */
    fun onModeUpdated() {
        skipLiveData.show(false, 2)
    }

    fun updateTitleFromBean() {
        titleLiveData.show(
            mutableContactBean.value!!.getMyTitle(),
            true,
            showBack = true
        )
    }

    fun setContactType(type: String) {
        mutableContactBean.value!!.type = type
        updateTitleFromBean()
    }

    /**
     * The chosen bean replaces the current one, so it takes the old type first. Other fields of
     * the old bean are not copied over.
     */
    fun setContactMode(bean: ContactUsBean, modeType: Int) {
        bean.contactModeType = modeType
        bean.type = mutableContactBean.value!!.type
        mutableContactBean.value = bean
        onModeUpdated()
    }

    fun onSubmitClick() {
        //提交联系我们
        submitContact()
    }

    /**
     * Reads the cached user under "USE_INFO". The checks run in order and stop at the first
     * failure with a toast: no mode chosen, then an empty number, then empty content. The first
     * two checks apply only when getShowContactMode is true.
     */
    fun submitContact() {
        val userBean = MyApplication.getAppCache()!!.getAsObject("USE_INFO") as UserBean
        val type = mutableContactBean.value!!.type
        val phoneType = mutableContactBean.value!!.contactModeType.toString()
        val phone = mutableContactBean.value!!.contactUsNumber
        val phoneTips = mutableContactBean.value!!.getMyContactModeTips()
        val info = mutableContactBean.value!!.contactContent
        val showPhone = mutableContactBean.value!!.getShowContactMode()
        if (showPhone) {
            // A mode of -1 is treated as no contact method chosen.
            if (phoneType == "-1") {
                ToastLog.postToast(
                    AppUtils.getStringRes(R.string.about_contact_mode)
                )
                return
            }
            if (phone.isEmpty()) {
                ToastLog.postToast(
                    phoneTips
                )
                return
            }
        }
        if (info.isEmpty()) {
            ToastLog.postToast(
                AppUtils.getStringRes(R.string.about_contact_content)
            )
            return
        }
        // Every value is sent as a string. phonetype is the mode number as text, so mode 2 becomes
        // "2".
        val params = hashMapOf<String, String>()
        params["userid"] = userBean.userid
        params["type"] = type
        params["phonetype"] = phoneType
        params["phone"] = phone
        params["info"] = info
        CarApi.contactUs(params, object : ApiCallback {
            override fun onSuccess(result: Result) {
                ToastLog.postToast("提交成功")
                updateTitle()
            }

            // The error text is both logged and shown to the user.
            override fun onError(error: Any) {
                ToastLog.logDebug(error.toString())
                ToastLog.postToast(error.toString())
            }
        })
    }

}
