/*
 * Screen for editing a car's description text on a CarBean. The "isCar" extra decides between two
 * sets of texts. The CarBean and mode from the launching intent go into CarIntroduceViewModel, the
 * tips and hint are chosen by that mode, and a live "n/500" counter follows the text field. When
 * the view model's skip event arrives with skip false and request code 1, the screen returns the
 * edited CarBean as its result and closes.
 */
package com.sollania.bev.release.introduce

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.sollania.bev.bean.CarBean
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityReleaseCarIntroduceBinding
import app.util.AppUtils

class CarIntroduceActivity :
    BaseViewModelDataBindingActivity<ActivityReleaseCarIntroduceBinding, CarIntroduceViewModel>() {
    var isCarMode = false

    override fun initView() {
        myViewDataBinding.apply {
            setViewModel(myBaseViewModel)
            lifecycleOwner = this@CarIntroduceActivity
            val layout = titleBinding.rootLayout
            setPaddingTop(layout)
            // Runs before the tips and hint are chosen below, so isCarMode already holds the value
            // from the intent.
            loadIntentData()
        }

        // Car mode uses the same string for both the tips and the hint. Only the other mode uses
        // two different texts.
        var tips = AppUtils.getStringRes(R.string.release_car_introduce_content)
        var hint = AppUtils.getStringRes(R.string.release_car_introduce_content)

        if (!isCarMode) {
            tips = AppUtils.getStringRes(R.string.release_qiu_buy_car_info_tips)
            hint = AppUtils.getStringRes(R.string.release_qiu_buy_car_info_content)
        }
        myViewDataBinding.tipsView.text = tips
        myViewDataBinding.introduceEdit.hint = hint
        myViewDataBinding.introduceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Example: typing 12 characters shows "12/500". A null Editable counts as 0.
                val size = s?.length ?: 0
                val hint = "$size/500"
                myViewDataBinding.hintView.setText(hint)
            }
        })
    }

    override val layoutResId: Int
        get() = R.layout.activity_release_car_introduce

    override fun onEvent(event: Any?) {
        TODO("Not yet implemented")
    }

    override fun getLayoutId() = 0

    override fun isImmersive() = true

    override fun onSkip(skip: Boolean, requestCode: Int) {
        // Request code 1 matches the skip event that CarIntroduceViewModel.submit sends after
        // validation passes.
        if (!skip && requestCode == 1) {
            returnResult()
        }
    }

    fun loadIntentData() {
        val bundle = intent.extras
        bundle?.apply {
            // A missing "isCar" key reads as false. When extras exist, a "carBean" parcelable is
            // required, because the !! throws without one.
            isCarMode = getBoolean("isCar")
            val carBean = getParcelable<CarBean>("carBean")
            myBaseViewModel.loadCarBean(carBean!!,isCarMode)
        }
    }

    fun returnResult() {
        val intent = Intent()
        val bundle = Bundle()
        // The value is non-null here because the view model starts with a blank CarBean and
        // loadCarBean only assigns non-null beans.
        bundle.putParcelable("carBean", myBaseViewModel.carBean.value!!)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }
}
