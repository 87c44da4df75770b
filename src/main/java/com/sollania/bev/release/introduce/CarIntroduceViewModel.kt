/*
 * Holds the CarBean being edited, plus the mode flag that switches the title and messages between
 * the two screen texts. submit checks that the description is non-empty and builds a short title
 * from it. It then posts skipLiveData.show(false, 1), which the Activity answers by returning the
 * bean. loadCarBean should run first so that isCarMode and the title match the intent.
 */
package com.sollania.bev.release.introduce

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollania.bev.bean.CarBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.jalredor.technology.ev.R
import app.util.AppUtils
import app.util.ToastLog

class CarIntroduceViewModel : BaseViewModel() {
    /**
     * Starts with a blank CarBean so the value!! reads below have a bean even before loadCarBean
     * runs.
     */
    private val mutableCarBean = MutableLiveData<CarBean>().apply {
        value = CarBean()
    }
    val carBean: LiveData<CarBean> = mutableCarBean
    var isCarMode = false

    fun refreshTitle() {
        updateTitle(true)
    }

    fun validateInfo(): Boolean {
        val carBean = mutableCarBean.value!!
        // An empty description posts a mode-specific toast and stops the submit.
        if (carBean.info.isEmpty()) {
            if (isCarMode) {
                ToastLog.postToast(
                    AppUtils.getStringRes(R.string.release_car_introduce_content)
                )
            } else {
                ToastLog.postToast(
                    AppUtils.getStringRes(R.string.release_qiu_buy_car_info_content)
                )
            }
            return false
        }
        return true
    }

    fun submit() {
        if (validateInfo()) {
            // Strips tabs, carriage returns, newlines and all other whitespace. Example: "Blue
            // sedan\n low miles" becomes "Bluesedanlowmiles", and text of 45 characters is then
            // cut to its first 30.
            val title = mutableCarBean.value!!.info.replace("\t|\r|\n|\\s*".toRegex(), "")
            // The title is written into the current bean in place, which changes the bean without
            // posting a new LiveData value.
            mutableCarBean.value!!.title = if (title.length > 30) {
                title.substring(0, 30)
            } else {
                title
            }
            skipLiveData.show(false,1)
        }
    }

    fun updateTitle(settingOrRefresh: Boolean = false) {
        val text = if (isCarMode) {
            AppUtils.getStringRes(R.string.release_car_introduce)
        } else {
            AppUtils.getStringRes(R.string.release_qiu_buy_car_info)
        }
        // settingOrRefresh is passed straight through. refreshTitle sends true, and loadCarBean
        // uses the default false.
        titleLiveData.show(text, true, settingOrRefresh, true)
    }

    fun loadCarBean(carBean: CarBean, carMode: Boolean) {
        isCarMode = carMode
        mutableCarBean.value = carBean
        updateTitle()
    }
}
