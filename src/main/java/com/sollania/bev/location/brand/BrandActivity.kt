/*
 * Runs the brand picker screen. It binds the view model, copies any passed-in search selection
 * into it, and shows the lettered brand list through LetterAdapter. The view model drives the
 * screen through onSkip codes: 1 rebinds the list, 2 opens the car category dialog, and 3 closes
 * that dialog and returns the selections as the activity result. The side letter bar scrolls to
 * the section whose title matches the touched letter. This works because brandNameList holds the
 * section titles in the same order as the sections.
 */
package com.sollania.bev.location.brand

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DialogHelper
import com.sollania.bev.bean.SearchBrandBean
import com.sollania.bev.view.LetterView
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityBrandBinding

class BrandActivity : BaseViewModelDataBindingActivity<ActivityBrandBinding, BrandViewModel>() {
    /*适配器*/
    var letterAdapter: LetterAdapter? = null
    var searchBrandBean: SearchBrandBean? = null

    override fun onEvent(event: Any?) {}

    override fun getLayoutId(): Int {
        return 0
    }

    override val layoutResId: Int
        get() = R.layout.activity_brand

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Type codes come from the skipLiveData.show calls in BrandViewModel. Codes other than 1, 2
     * and 3 do nothing.
     */
    override fun onSkip(skip: Boolean, type: Int) {
        if (skip || skip) return
        when (type) {
            1 -> refreshAdapter()
            2 -> DialogHelper.showCarCategoryDialog(this, myBaseViewModel, this)
            3 -> {
                DialogHelper.dismissDialog()
                returnResult()
            }
            else -> {}
        }
    }

    @SuppressLint("ResourceType")
    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this
        val titleRl = myViewDataBinding.assemblyTitle.rootLayout
        setPaddingTop(titleRl)
        loadSearchBean()
        refreshAdapter()
        setupLetterNavigation()
    }

    /**
     * Reads the bean under the key "bean" and stores it in the view model. If the user finishes
     * without picking anything, returnResult sends this same value back under SearchBrandBean.
     */
    fun loadSearchBean() {
        val extras = intent.extras
        if (extras != null) {
            searchBrandBean = extras.getParcelable("bean")
            myBaseViewModel.setSearchBrand(searchBrandBean!!) // update LiveData
        }
    }

    /**
     * The adapter is created and attached only on the first call. Later calls, such as code 1
     * after the view model loads, reuse it and only ask it to rebind.
     */
    fun refreshAdapter() {
        if (letterAdapter == null) {
            letterAdapter = LetterAdapter(myBaseViewModel)
            myViewDataBinding.recyclerView.adapter = letterAdapter
        }
        letterAdapter!!.notifyDataSetChanged()
    }

    fun returnResult() {
        val intent = Intent()
        val bundle = Bundle()
        // Each value is read from its LiveData at this moment. selectedCarLive still holds the
        // default LocationCarBean() unless a car was selected.
        bundle.putParcelable("LocationCarBrandBean", myBaseViewModel.selectedBrandLive.value)
        bundle.putParcelable("LocationCarBean", myBaseViewModel.selectedCarLive.value)
        bundle.putParcelable("SearchBrandBean", myBaseViewModel.searchBrandLive.value)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun setupLetterNavigation() {
        myViewDataBinding.letterView.setOnTouchingLetterChangedListener(object : LetterView.OnLetterChangedListener {
            override fun onLetterChanged(text: String) {
                val letters = myBaseViewModel.brandNameList.value!!
                var position = -1

                // Find the first matching letter position
                for (i in letters.indices) {
                    // For example, with titles 热门, A and B, touching B gives position 2. That
                    // section is then scrolled to the top with no offset.
                    if (letters[i] == text) {
                        position = i
                        break
                    }
                }

                val layoutManager = myViewDataBinding.recyclerView.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        })
    }

}
