/*
 * Lets the user view and delete the labels of a CarBean passed in the launching intent, then
 * returns the edited bean as the activity result. initView binds the view model, loads the bean
 * and links a character counter to the input box. refreshLabels rebuilds the label views from the
 * view model's list, and each delete button updates both that list and the view model's joined
 * label string. In onSkip, step 0 redraws the labels and clears the input, and step 1 returns the
 * result and closes the page.
 */
package com.sollania.bev.release.label

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.widget.ItemFlowBuilder
import app.util.AppUtils
import com.sollania.bev.bean.CarBean
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityReleaseCarLabelBinding

/**
 * 车辆标签发布页面...
 */
class CarLabelActivity : BaseViewModelDataBindingActivity<ActivityReleaseCarLabelBinding, CarLabelViewModel>() {

    override val layoutResId: Int
        get() = R.layout.activity_release_car_label

    override fun initView() {
        myViewDataBinding.apply {
            //绑定观察者，以及动态更新标签...
            setViewModel(myBaseViewModel)
            lifecycleOwner = this@CarLabelActivity

            //调整标题的距离顶部的间隔...
            setPaddingTop(titleBinding.rootLayout)
            //介绍数据实体对象...
            loadCarBean()
            //文本输入的监听...
            contentEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length against 10; for example, three characters give
                    // "3/10", and a null Editable counts as 0.
                    val length = (s?.length ?: 0).toString() + "/10"
                    myViewDataBinding.lengthText.text = length
                }
            })
        }
    }

    /**
     * 获取之前填写的数据，调整界面信息...
     */
    private fun loadCarBean() {
        // With no extras nothing is loaded; with extras but no "carBean" entry, the !! on the next
        // line throws.
        intent.extras?.apply {
            val carBean = getParcelable<CarBean>("carBean")
            myBaseViewModel.setCarBean(carBean!!)
            refreshLabels()
        }
    }

    override fun onSkip(skip: Boolean, step: Int) {
        if (skip) {
            return
        }
        // Steps 0 and 1 are the numbers the view model passes to skipLiveData.show after a label
        // is added and in showSuccess; other steps do nothing.
        when (step) {
            0 -> {
                refreshLabels()
                myViewDataBinding.contentEdit.setText("")
            }
            1 -> finishWithResult()
        }
    }

    override fun getLayoutId() = 0

    override fun isImmersive() = true

    override fun onEvent(event: Any?) {
        TODO("Not yet implemented")
    }

    /**
     * 动态更新标签的布局...
     */
    private fun refreshLabels() {
        val labels = myBaseViewModel.getMyLabels2()
        // With no labels the container is left as it is and flowHelper is not replaced.
        if (labels.isEmpty()) {
            return
        }

        //清除原有标签布局的内容...
        flowHelper?.let {
            myViewDataBinding.container.removeAllViews()
        }

        //重新刷新新的标签布局...
        flowHelper = ItemFlowBuilder(myViewDataBinding.container, labels, object : ItemFlowBuilder.ItemViewProvider {
            override fun createItemView(position: Int): View {
                val frameView = LayoutInflater.from(appContext).inflate(R.layout.assembly_flow_text_view_delete, null)
                val textView = frameView.findViewById<TextView>(R.id.flow_view_text)
                val delete = frameView.findViewById<ImageView>(R.id.delete)

                val layoutParams = textView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(AppUtils.dp2px(5), AppUtils.dp2px(5), 0, 0)
                textView.layoutParams = layoutParams
                textView.text = labels[position]

                delete.setOnClickListener {
                    // The label is read from the view rather than by position, so the right entry
                    // is removed even after earlier deletions have shifted the list.
                    val label = textView.text.toString()
                    labels.remove(label)
                    myBaseViewModel.removeLabel(label)
                    flowHelper!!.removeView(frameView)
                }

                return frameView
            }
        })
    }

    private fun finishWithResult() {
        val intent = Intent()
        val bundle = Bundle()
        // Sent back under the same "carBean" key that loadCarBean reads.
        bundle.putParcelable("carBean", myBaseViewModel.carLiveData.value!!)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    private var flowHelper: ItemFlowBuilder<String>? = null
}
