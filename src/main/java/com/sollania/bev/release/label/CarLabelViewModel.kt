/*
 * Holds the CarBean being edited on the label page and keeps labelText as its labels joined with
 * "&". That string is written into the bean's label whenever a label is added or removed.
 * setCarBean must run first to load the bean, labelText and title. submitLabel adds the text from
 * labelData and posts step 0, and showSuccess posts step 1.
 */
package com.sollania.bev.release.label

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.LabelBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.jalredor.technology.ev.R

/**
 * 车辆信息页面的控制器...
 */
class CarLabelViewModel : BaseViewModel() {

    val carData = MutableLiveData<CarBean>()
    val carLiveData: LiveData<CarBean>
        get() = carData

    val labelData = MutableLiveData<LabelBean>()
    val labelLiveData: LiveData<LabelBean>
        get() = labelData

    private var labelText : String

    init {
        carData.value = CarBean()
        labelData.value = LabelBean()
        this.labelText = ""
    }

    fun updateTitle(refresh: Boolean = false) {
        val title = AppUtils.getStringRes(R.string.release_car_introduce_label_title)
        titleLiveData.show(title, true, refresh, true)
    }

    fun refreshTitle() {
        updateTitle(true)
    }

    /**
     * 初始化该标签页...
     */
    fun setCarBean(carBean: CarBean) {
        carData.value = carBean
        // For example, labels ["a", "b"] give "a&b", and an empty list gives an empty string.
        labelText = carBean.myLabels.joinToString("&")
        updateTitle()
    }

    /**
     * 标签不能为空..
     */
    fun submitLabel() {
        val labelBean = labelLiveData.value!!
        val content = labelBean.value
        val size = content.length
        if (size == 0) {
            ToastLog.postToast(AppUtils.getStringRes(R.string.release_car_introduce_label_content))
            return
        }

        val carBean = carData.value!!
        // A new label is accepted only while fewer than 6 exist, so at most 6 can be reached this
        // way.
        if (carBean.myLabels.size < 6) {
            // Appends with "&", so "a&b" plus "c" gives "a&b&c"; the first label is stored without
            // a separator.
            labelText = if (labelText.isEmpty()) labelLiveData.value!!.value else "$labelText&${labelLiveData.value!!.value}"
            carData.value!!.label = labelText
            skipLiveData.show(false, 0)
        } else {
            ToastLog.postToast(AppUtils.getStringRes(R.string.release_car_introduce_label_tips))
        }
    }

    /**
     * 去除标签...
     */
    fun removeLabel(label: String) {
        var result: String = ""
        // Every entry equal to label is dropped; for example, ["a", "b", "a"] without "a" leaves
        // "b".
        getMyLabels2().forEach {
            if (it != label) {
                result = if (result.isEmpty()) {
                    it
                } else {
                    "$result&$it"
                }
            }
        }
        ToastLog.logDebug("更新完成后的标签：$result")
        carData.value!!.label = result
        labelText = result
    }

    fun getMyLabels2(): ArrayList<String> {
        val carBean = carData.value!!
        ToastLog.logDebug("获取到的标签：${carBean.myLabels}")
        return carBean.myLabels
    }

    /**
     * 成功发布之后...
     */
    fun showSuccess() {
        skipLiveData.show(false, 1)
    }

}
