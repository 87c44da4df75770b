package com.sollania.bev.release.price

import android.content.Intent
import android.os.Bundle
import com.sollania.bev.bean.CarBean
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityReleaseCarPriceBinding

/**
 * Edits the price and the original price of a CarBean, either as a car listing (selling and
 * invoice price) or as a wanted-car request (budget and highest price), depending on the "isCar"
 * extra.
 */
class CarPriceActivity :
    BaseViewModelDataBindingActivity<ActivityReleaseCarPriceBinding, CarPriceViewModel>() {
    var isCarMode = false

    override fun initView() {
        myViewDataBinding.apply {
            setViewModel(myBaseViewModel)
            lifecycleOwner = this@CarPriceActivity
            setPaddingTop(assemblyTitle.rootLayout)
            // The bean must be in the view model before the form shows, so both edits start with
            // its current prices.
            loadIntentData()
        }
    }

    override val layoutResId: Int
        get() = R.layout.activity_release_car_price

    override fun onEvent(event: Any?) {}

    override fun getLayoutId() = 0

    override fun isImmersive() = true

    override fun onSkip(skip: Boolean, requestCode: Int) {
        // submitPrice() in the view model sends skip(false, 1) once validation passes, which ends
        // here.
        if (!skip && requestCode == 1) {
            returnResult()
        }
    }

    fun loadIntentData() {
        val bundle = intent.extras
        // If no extras are passed, the view model keeps its empty default bean and non-car mode.
        // If extras exist, "carBean" must be present, or the call below throws.
        bundle?.apply {
            isCarMode = getBoolean("isCar")
            val carBean = getParcelable<CarBean>("carBean")
            myBaseViewModel.setCarBean(carBean!!, isCarMode)
        }
    }

    fun returnResult() {
        val intent = Intent()
        val bundle = Bundle()
        // Sends the edited bean back under the same "carBean" key it arrived with.
        bundle.putParcelable("carBean", myBaseViewModel.carLiveData.value!!)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }
}
