/*
 * Hosts the contact form and passes the launch "type" extra to ContactUsViewModel. It shows a live
 * character count for the content field and opens or closes the contact-method dialog when the
 * view model asks. Those requests arrive through onSkip with skip = false: type 1 shows the dialog
 * with contactItems, and type 2 dismisses it. contactItems gets its entry in initView, so it is
 * ready only after initView has run.
 */
package com.sollania.bev.main.person.activity.about.contact

import android.text.Editable
import android.text.TextWatcher
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityAboutContactUsBinding
import app.dialog.DialogHelper
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

class ContactUsActivity : BaseViewModelDataBindingActivity<ActivityAboutContactUsBinding, ContactUsViewModel>() {
    private val contactItems = ArrayList<ListItem>()
    override fun onEvent(event: Any?) {
        TODO("Not yet implemented")
    }

    override fun onSkip(skip: Boolean, skipType: Int) {
        when (skip) {
            true -> {}
            false -> when (skipType) {
                // The view model and this activity are both handed to the dialog along with the
                // row list.
                1 -> DialogHelper.showContactUsDialog(this, myBaseViewModel, this, contactItems) //选择联系方式
                2 -> DialogHelper.dismissDialog() //关闭dialog
            }
        }
    }

    override fun initView() {
        //绑定ViewModel
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this
        setPaddingTop(myViewDataBinding.assemblyTitle.rootLayout)
        readTypeFromIntent()
        // A single entry with view type 0 and the dialog row layout, which onSkip hands to the
        // dialog.
        contactItems.add(ListItem(0, R.layout.dialog_contact_us_item))
        myViewDataBinding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the typed length over 200: for example, 37 characters give "37/200". A
                // null Editable counts as 0.
                val length = (s?.length ?: 0).toString() + "/200"
                myViewDataBinding.contentLengthView.text = length
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    /**
     * Without extras the view model keeps its default type. When extras exist, "type" must be
     * present.
     */
    fun readTypeFromIntent() {
        val bundle = this.intent.extras
        var type: String?
        bundle?.let {
            type = it.getString("type")
            myBaseViewModel.setContactType(type!!)
        }
    }

    override fun isImmersive() = true
    override val layoutResId: Int
        get() = R.layout.activity_about_contact_us
    override fun getLayoutId() = 0

}
