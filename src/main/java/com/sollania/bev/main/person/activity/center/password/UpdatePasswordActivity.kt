/*
 * Shows the password-change screen and hands the hashed new password back to the screen that
 * started it. initView binds UpdatePasswordViewModel and its PasswordBean to the layout. When the
 * view model signals success with code 0, onSkip puts the hash into the "password" extra, sets
 * RESULT_OK and finishes.
 */
package com.sollania.bev.main.person.activity.center.password

import android.content.Intent
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityUpdatePasswordBinding

class UpdatePasswordActivity : BaseViewModelDataBindingActivity<ActivityUpdatePasswordBinding, UpdatePasswordViewModel>() {
    override val layoutResId: Int
        get() = R.layout.activity_update_password

    override fun getLayoutId(): Int {
        return 0
    }

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Other success codes and any failure leave the screen open with no result set.
     */
    override fun onSkip(success: Boolean, skipCode: Int) {
        if (success && skipCode == 0) {
            val intent = Intent()
            intent.putExtra("password", myBaseViewModel.getPasswordResult().value)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.setPassword(myBaseViewModel.getPasswordData().value)
        // Without a lifecycle owner, LiveData bound in the layout would not push later changes to
        // the views.
        myViewDataBinding.lifecycleOwner = this
        setPaddingTop(myViewDataBinding.title.rootLayout)
    }

    override fun onEvent(message: Any?) {

    }
}
