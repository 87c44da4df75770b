/*
 * Runs the screen where the user enters a six-digit SMS code after registering or resetting a
 * password. initView binds the layout to SmsCodeViewModel, links the six input boxes, and passes
 * the phone, password and isRegister extras to the view model, which requests the code. Each box
 * has its own SmsCodeWatcher that moves focus between boxes. The view model asks for navigation
 * through onSkip: type 1 opens the main screen, and types 2 and 3 open fixed pages in the in-app
 * browser.
 */
package com.sollania.bev.login.sms

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.ui.ActivityHelper
import app.util.ToastLog
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.main.MainActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivitySmsCodeBinding

class SmsCodeActivity : BaseViewModelDataBindingActivity<ActivitySmsCodeBinding, SmsCodeViewModel>() {
  override fun onEvent(event: Any?) {
    
  }

  override val layoutResId: Int = R.layout.activity_sms_code

  override fun getLayoutId(): Int = 0

  override fun isImmersive(): Boolean = true

  /**
   * The type codes match those the view model posts through skipLiveData: 1 after a successful
   * registration or password update, 2 from openPrivacy and 3 from openAgreement. When skip is
   * false or the type is unknown, nothing happens.
   */
  override fun onSkip(skip: Boolean, type: Int) {
    if (skip){
      when (type) {
        1 -> {
          openMain()
        }
        2 -> {
          openBrowser("http://app.example/yinsi.html")
        }
        3 -> {
          openBrowser("http://app.example/agressment.html")
        }
      }
    }
  }

  /**
   * The view model and lifecycle owner are set first so the layout's bindings can observe
   * LiveData. The inputs are linked before loadRegisterArgs starts the code request.
   */
  override fun initView() {
    myViewDataBinding.setViewModel(myBaseViewModel)
    myViewDataBinding.lifecycleOwner = this
    setPaddingTop(myViewDataBinding.title.rootLayout)
    bindCodeInputs()
    loadRegisterArgs()
    ActivityHelper.clipViewOutline(myViewDataBinding.submitButton, 20F)
  }

  /**
   * All three extras are required. Bundle.getBoolean returns false for a missing key, so
   * isRegister is null only when there are no extras at all; a missing phone or password makes the
   * !! throw.
   */
  fun loadRegisterArgs() {
    val phone: String? = intent.extras?.getString("phone")
    val password : String? = intent.extras?.getString("password")
    val isRegister : Boolean? = intent.extras?.getBoolean("isRegister")
    myBaseViewModel.prepareAndRequestCode(phone!!, password!!, isRegister!!)
  }

  fun openMain() {
    val intent = Intent(this, MainActivity::class.java)
    val bundle = Bundle()
    // The main screen receives a type extra of "2".
    bundle.putString("type","2")
    intent.putExtras(bundle)
    startActivity(intent)
  }

  fun openBrowser(url: String) {
    val intent = Intent(this, BrowserActivity::class.java)
    val bundle = Bundle()
    bundle.putString("url",url)
    intent.putExtras(bundle)
    startActivity(intent)
  }

  fun createWatcher(index: Int, inputs: Array<EditText>): TextWatcher {
    return SmsCodeWatcher(index, inputs)
  }

  /**
   * 验证码输入框之间的焦点切换
   */
  class SmsCodeWatcher(private val index: Int, private val inputs: Array<EditText>) : TextWatcher {
    /**
     * Focus moves only when the box holds exactly one character, so pasting two characters does
     * not advance it. For example, typing a digit into index 2 focuses index 3, while index 5
     * keeps focus. Clearing index 3 focuses index 2, but clearing index 0 stays put.
     */
    override fun afterTextChanged(s: Editable?) {
      val text = s!!
      if (text.isNotEmpty() && text.length==1){
        ToastLog.logDebug("增加执行了:$text" )
        if (index < inputs.size - 1){
          val position = index + 1
          inputs[position].isFocusable = true
          inputs[position].isFocusableInTouchMode = true
          inputs[position].requestFocus()
        }
      }
      if (text.isEmpty()){
        ToastLog.logDebug("删除执行了:$text" )
        if (index > 0){
          val position = index - 1
          ToastLog.logDebug("当前下标:$position")
          inputs[position].isFocusable = true
          inputs[position].isFocusableInTouchMode = true
          inputs[position].requestFocus()
        }
      }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
  }

  /**
   * The array order fixes the indices 0 to 5, and every watcher shares this same array for its
   * neighbour lookups.
   */
  fun bindCodeInputs() {
    val inputs = mutableListOf(
      myViewDataBinding.smsCodeOneInput,
      myViewDataBinding.smsCodeTwoInput,
      myViewDataBinding.smsCodeThreeInput,
      myViewDataBinding.smsCodeFourInput,
      myViewDataBinding.smsCodeFiveInput,
      myViewDataBinding.smsCodeSixInput
    ).toTypedArray()
    for (index in inputs.indices){
      inputs[index].addTextChangedListener(createWatcher(index, inputs))
    }
    // Focus starts in the first box so typing begins at index 0.
    inputs[0].isFocusable = true
    inputs[0].isFocusableInTouchMode = true
    inputs[0].requestFocus()
  }


}
