/*
 * Shows a car's archive fields as a RecyclerView list built from one row type, lets the user edit
 * each field through a dialog, and hands the edited CarBean back to the caller. The CarBean
 * arrives in the launching intent under "carBean", goes into the view model in initView, and
 * leaves under the same key from returnResult with RESULT_OK. Every user action reaches onSkip as
 * an index: 0 to 8 open an editor for the field with that index, 9 to 17 close the dialog and
 * redraw list row index minus 9, and 18 finishes the screen. Edits go through setFieldValue and
 * refreshItem on the view model, which holds both the car data and the row list.
 */
package com.sollania.bev.release.archives

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.dialog.DialogHelper
import app.util.AppUtils
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationV
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityReleaseCarArchivesBinding

class CarArchivesActivity : BaseViewModelDataBindingActivity<ActivityReleaseCarArchivesBinding, CarArchivesViewModel>() {

    /**
     * Created on the first setupAdapter call; onSkip indices 9 to 17 dereference it with !!, so
     * they rely on initView having run first.
     */
    var adapter: CarArchivesAdapter? = null

    /**
     * Order matters: the CarBean is set before the adapter takes itemsLiveData.value and before
     * setupDecoration reads the row count, and both read those values only once.
     */
    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this

        setPaddingTop(myViewDataBinding.titleBinding.rootLayout)

        loadCarBean()

        setupAdapter()

        setupDecoration()
    }

    /**
     * When extras exist they must hold a CarBean under "carBean", because the !! throws otherwise;
     * with no extras at all, setCarBean is never called.
     */
    fun loadCarBean() {
        val bundle = this.intent.extras
        if (bundle != null) {
            val carBean = bundle.getParcelable<CarBean>("carBean")
            myBaseViewModel.setCarBean(carBean!!)
        }
    }

    /**
     * The first call builds the adapter with a single template item; any later call only asks the
     * existing adapter to rebind every row.
     */
    fun setupAdapter() {
        val ad = adapter
        if (ad == null) {
            adapter = CarArchivesAdapter(myBaseViewModel, buildItemViews())
            myViewDataBinding.recyclerView.adapter = adapter
        } else {
            ad.notifyDataSetChanged()
        }
    }

    /**
     * A cancel of true ignores the event. Field indices 0 to 8 match the positions given to
     * setFieldValue and refreshItem, so index 9 + n closes a dialog and redraws row n; for
     * example, index 13 redraws row 4.
     */
    override fun onSkip(cancel: Boolean, index: Int) {
        if (!cancel) {
            when (index) {
                0 -> {
                    // The value callback writes field 0 as soon as a value is reported, and the
                    // click listener only redraws row 0.
                    DialogHelper.showEditAgeDialog(
                            this, AppUtils.getStringRes(R.string.release_car_archives_zero),
                            myBaseViewModel.carLiveData.value!!.mTime,
                            object : DialogHelper.ClickListener {
                                override fun onClick() {
                                    myBaseViewModel.refreshItem(0)
                                }
                            },
                            object : DialogHelper.ValueCallback {
                                override fun setValue(any: Any?) {
                                    myBaseViewModel.setFieldValue(any.toString(), 0)
                                }
                            }
                    )
                }
                1 -> {
                    // Holds the last text the value callback reported; it is written to field 1
                    // only when the click listener fires, so typing alone leaves the car data
                    // unchanged.
                    var value = ""
                    DialogHelper.showEditUserNameDialog(this,
                            AppUtils.getStringRes(R.string.release_car_archives_one),
                            myBaseViewModel.carLiveData.value!!.mileage,
                            AppUtils.getStringRes(R.string.release_car_archives_one_input),
                            object : DialogHelper.ClickListener {
                                override fun onClick() {
                                    myBaseViewModel.setFieldValue(value, 1)
                                    myBaseViewModel.refreshItem(1)
                                }
                            }, object : DialogHelper.ValueCallback {
                        override fun setValue(any: Any?) {
                            value = any.toString()
                        }
                    }, 6, 1)
                }
                2 -> {
                    // Same buffered pattern as index 1, for field 2 seeded from buycount; the
                    // committed text is whatever the callback last reported, or "" if it never
                    // fired.
                    var value = ""
                    DialogHelper.showEditUserNameDialog(this,
                            AppUtils.getStringRes(R.string.release_car_archives_two),
                            myBaseViewModel.carLiveData.value!!.buycount,
                            AppUtils.getStringRes(R.string.release_car_archives_two_input),
                            object : DialogHelper.ClickListener {
                                override fun onClick() {
                                    myBaseViewModel.setFieldValue(value, 2)
                                    myBaseViewModel.refreshItem(2)
                                }
                            }, object : DialogHelper.ValueCallback {
                        override fun setValue(any: Any?) {
                            value = any.toString()
                        }
                    }, 1, 1)
                }
                3 -> {
                    // isRight is true when the stored property equals the left label. The first
                    // listener writes the opposite label: a stored left label becomes the right
                    // label, and any other value, null included, becomes the left label. The value
                    // callback writes a reported value directly, and the third listener redraws
                    // row 3.
                    val isRight = myBaseViewModel.carLiveData.value!!.property == AppUtils.getStringRes(R.string.release_car_archives_three_left)
                    DialogHelper.showEditSexDialog(this, AppUtils.getStringRes(R.string.release_car_archives_three),
                            AppUtils.getStringRes(R.string.release_car_archives_three_left),
                            AppUtils.getStringRes(R.string.release_car_archives_three_right),
                            !isRight, object : DialogHelper.ClickListener {
                        override fun onClick() {
                            if (!isRight) {
                                myBaseViewModel.setFieldValue(AppUtils.getStringRes(R.string.release_car_archives_three_left), 3)
                            } else {
                                myBaseViewModel.setFieldValue(AppUtils.getStringRes(R.string.release_car_archives_three_right), 3)
                            }
                        }
                    }, object : DialogHelper.ValueCallback {
                        override fun setValue(any: Any?) {
                            myBaseViewModel.setFieldValue(any.toString(), 3)
                        }
                    }, object : DialogHelper.ClickListener {
                        override fun onClick() {
                            myBaseViewModel.refreshItem(3)
                        }
                    })
                }
                // Each of indices 4 to 8 opens an option list whose type equals the field index,
                // so the chosen option lands in that same field and row.
                4 -> showItemPicker(this, AppUtils.getStringRes(R.string.release_car_archives_four), 4)
                5 -> showItemPicker(this, AppUtils.getStringRes(R.string.release_car_archives_five), 5)
                6 -> showItemPicker(this, AppUtils.getStringRes(R.string.release_car_archives_six), 6)
                7 -> showItemPicker(this, AppUtils.getStringRes(R.string.release_car_archives_seven), 7)
                8 -> showItemPicker(this, AppUtils.getStringRes(R.string.release_car_archives_eight), 8)
                9 -> {
                    // Closes whichever dialog DialogHelper has open, then redraws row 0 so the
                    // list shows the latest field value.
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(0)
                }
                10 -> {
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(1)
                }
                11 -> {
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(2)
                }
                12 -> {
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(3)
                }
                13 -> {
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(4)
                }
                14 -> {
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(5)
                }
                15 -> {
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(6)
                }
                16 -> {
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(7)
                }
                17 -> {
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(8)
                }
                // Sends the edited car back and closes the screen.
                18 -> returnResult()
            }
        }
    }

    /**
     * Stores the view model's current CarBean under the same "carBean" key that loadCarBean reads,
     * so the caller gets the edited object with RESULT_OK; the !! requires carLiveData to hold a
     * value.
     */
    fun returnResult() {
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("carBean", myBaseViewModel.carLiveData.value!!)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * One template, view type 1001 with the item layout, serves every row; the adapter binds a row
     * only when its bean's viewType equals this template's.
     */
    fun buildItemViews() = arrayListOf<ListItem>().apply {
        ListItem(1001, R.layout.activity_release_car_archives_item).also { add(it) }
    }

    fun setupDecoration() {
        // The row count is read once here, so the decoration keeps this count even if
        // itemsLiveData later holds a list of another length.
        val size = myBaseViewModel.itemsLiveData.value!!.size

        // Only the middle offset is non-zero: 15 dp converted to pixels, with top and bottom
        // offsets of 0.
        val topOffset = AppUtils.dp2px(0)
        val middleOffset = AppUtils.dp2px(15)
        val bottomOffset = AppUtils.dp2px(0)

        myViewDataBinding.recyclerView.addItemDecoration(MyLinearItemDecorationV(topOffset, middleOffset, bottomOffset, size))
    }

    override val layoutResId: Int
        get() = R.layout.activity_release_car_archives
    override fun getLayoutId(): Int = 0
    override fun onEvent(event: Any?) {}
    override fun isImmersive(): Boolean = true

    /**
     * Options come from buildOptionItems(type); tapping one stores its name in field type, redraws
     * that row and closes the dialog, so there is no separate confirm step.
     */
    fun showItemPicker(activity: Activity, title: String, type: Int) {
        DialogHelper.showEditUserHeaderDialog(activity, title, myBaseViewModel.buildOptionItems(type), object : DialogHelper.ItemClickListener {
            override fun onItemClick(bean: ItemViewBean, position: Int) {
                myBaseViewModel.setFieldValue(bean.name, type)
                myBaseViewModel.refreshItem(type)
                DialogHelper.dismissDialog()
            }
        })
    }

}
