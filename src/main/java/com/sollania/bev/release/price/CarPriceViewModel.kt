/*
 * Checks and saves the price and old price of a CarBean on the price page. setCarBean loads the
 * bean, copies both prices into priceData for the form and sets isBuy, which picks the title.
 * submitPrice runs validateInput and only then copies the form values back into the bean and posts
 * step 1. Each failed check shows a toast whose text is chosen by isBuy.
 */
package com.sollania.bev.release.price

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.PriceBean
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.jalredor.technology.ev.R

/**
 * 车辆信息页面的控制器...
 */
class CarPriceViewModel : BaseViewModel() {

    val carData = MutableLiveData<CarBean>()
    val carLiveData: LiveData<CarBean>
        get() = carData

    val priceData = MutableLiveData<PriceBean>()
    val priceLiveData: LiveData<PriceBean>
        get() = priceData

    /**
     * true -> 发布车辆...
     * false -> 求购车辆...
     */
    private var isBuy : Boolean

    init {
        this.isBuy = false
        carData.value = CarBean()
        priceData.value = PriceBean()
    }

    /**
     * The title depends on isBuy, so setCarBean assigns isBuy before calling this.
     */
    fun updateTitle(refresh: Boolean = false) {
        val title = if (isBuy) AppUtils.getStringRes(R.string.release_car_price)
        else AppUtils.getStringRes(R.string.release_qiu_buy_car_price)
        titleLiveData.show(title, true, refresh, true)
    }

    fun refreshTitle() {
        updateTitle(true)
    }

    /**
     * 初始化该标签页...
     */
    fun setCarBean(carBean: CarBean, isBuy: Boolean) {
        this.isBuy = isBuy

        carData.value = carBean

        // The form starts from the bean's stored values rather than the empty PriceBean made in
        // init.
        priceData.value!!.price = carBean.price
        priceData.value!!.oldPrice = carBean.oldprice
        updateTitle()
    }

    /**
     * 验证输入...
     */
    private fun validateInput(): Boolean {
        // Checks run in order and stop at the first failure; text that is not a number, such as ""
        // or "abc", gives null from toFloatOrNull and fails here.
        if (priceData.value!!.price.toFloatOrNull() == null) {
            if (isBuy) {
                ToastLog.postToast(AppUtils.getStringRes(R.string.release_car_price_buy_input))
            } else {
                ToastLog.postToast(AppUtils.getStringRes(R.string.release_qiu_buy_car_price_buy_input))
            }
            return false
        }
        if (priceData.value!!.oldPrice.toFloatOrNull() == null) {
            if (isBuy) {
                ToastLog.postToast(AppUtils.getStringRes(R.string.release_car_price_invoice_input))
            } else {
                ToastLog.postToast(AppUtils.getStringRes(R.string.release_qiu_buy_car_price_invoice_input))
            }
            return false
        }
        // Both values are parsed as Float, and non-numeric text was already rejected above. A
        // price above oldPrice is rejected, e.g. 12.5 against 10, while equal values pass.
        if ((priceData.value!!.price.toFloat() > priceData.value!!.oldPrice.toFloat())) {
            if (isBuy) {
                ToastLog.postToast(AppUtils.getStringRes(R.string.release_car_price_buy_invoice_tips))
            } else {
                ToastLog.postToast(AppUtils.getStringRes(R.string.release_qiu_buy_car_price_buy_invoice_tips))
            }
            return false
        }
        return true
    }

    fun submitPrice() {
        if (!validateInput()) {
            return
        }
        // The bean changes only after all three checks pass, so a rejected submit leaves its
        // prices as they were.
        carData.value!!.price = priceData.value!!.price
        carData.value!!.oldprice = priceData.value!!.oldPrice
        skipLiveData.show(false, 1)
    }

}
