/*
 * Runs the store-editing screen: a two-layout list of store fields from PersonalStoreViewModel,
 * with dialogs for editing each field and a photo flow for the store logo. onSkip receives (skip,
 * msg) codes. When skip is true it launches the camera, the gallery or the password screen. When
 * skip is false it starts a permission check, opens an edit dialog, or refreshes one row after an
 * edit. The logo path runs: (false, 0) requests the permissions, a grant opens the header dialog,
 * and the chosen source comes back through onActivityResult. That result reaches messageHandler
 * through ActivityHelper.sendResultMessage, and messageHandler passes it to onLogoSelected.
 */
package com.sollania.bev.main.person.activity.store

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.RelativeLayout
import app.dialog.DialogHelper
import app.ui.ActivityHelper
import app.util.AppUtils
import com.sollania.mvvm.utils.inter.PermissionListener as PermissionCallback
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.main.person.activity.center.password.UpdatePasswordActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationV
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityPersonalStoreBinding
import permissionui.PermissionHelper

/**
 * 【编辑个人店铺页面】
 */
class PersonalStoreActivity : BaseViewModelDataBindingActivity<ActivityPersonalStoreBinding, PersonalStoreViewModel>() {

    var adapter: PersonalStoreAdapter? = null

    /**
     * Requested together when the logo is changed; a denial hands the denied ones to
     * PermissionHelper.notifyDenied.
     */
    val requiredPermissions = arrayOf( //需要的权限
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Used only for the password screen; onActivityResult still forwards every result, including
     * this one, to ActivityHelper.
     */
    val requestCode = 1001 //请求码

    /**
     * Bound to the main looper, so onLogoSelected runs on the UI thread whichever thread posts the
     * message.
     */
    val messageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Codes 30 and 46 are handled alike: msg.obj is turned into a string and passed to
                // onLogoSelected.
                30 -> {
                    myBaseViewModel.onLogoSelected(msg.obj.toString())
                }
                46 -> {
                    myBaseViewModel.onLogoSelected(msg.obj.toString())
                }
            }
        }
    }

    override val layoutResId: Int
        get() = R.layout.activity_personal_store

    @Override
    override fun onEvent(o: Any?) {}

    @Override
    override fun getLayoutId(): Int {
        return 0
    }

    @Override
    override fun isImmersive(): Boolean {
        return true
    }

    @Override
    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this

        val titleView: RelativeLayout = myViewDataBinding.assemblyTitle.rootLayout
        setPaddingTop(titleView)

        // initAdapter must run before codes 5 to 9 arrive in onSkip, since those use adapter!!.
        initAdapter()
        addDecoration()
    }

    @Override
    override fun onSkip(skip: Boolean, msg: Int) {
        if (skip) {
            //用户跳转
            when (msg) {
                0 -> {
                    //拍取相片
                    ActivityHelper.takePhoto(this)
                    // The choice dialog is closed after the camera or gallery launch is started.
                    DialogHelper.dismissDialog()
                }
                1 -> {
                    //照片选取
                    ActivityHelper.pickImage(this)
                    DialogHelper.dismissDialog()
                }
                2 -> {
                    //修改密码
                    openUpdatePassword()
                }
            }
        } else {
            when (msg) {
                0 -> {
                    //判断权限
                    PermissionHelper.requestPermissions(this, requiredPermissions, object: PermissionCallback {

                        override fun onGranted(activity: Activity) {
                            //允许
                            openImagePicker()
                        }

                        override fun onDenied(activity: Activity, deniedPermissions: java.util.ArrayList<String>) {
                            //未允许
                            PermissionHelper.notifyDenied(activity, deniedPermissions, ActivityHelper.permissionListener)
                        }

                    })
                }
                // Codes 1, 3 and 4 open the same info dialog with the code passed in both number
                // arguments; code 2 opens the intro dialog instead.
                1 -> {
                    DialogHelper.showEditStoreInfoDialog(this, myBaseViewModel, this, 1, 1)
                }
                2 -> {
                    DialogHelper.showEditStoreIntroDialog(this, myBaseViewModel, this, 2)
                }
                3 -> {
                    DialogHelper.showEditStoreInfoDialog(this, myBaseViewModel, this, 3, 3)
                }
                4 -> {
                    DialogHelper.showEditStoreInfoDialog(this, myBaseViewModel, this, 4, 4)
                }
                // Code 5 refreshes row 0 after a logo change, without dismissing any dialog.
                5 -> {
                    //更换门店logo
                    adapter!!.notifyItemChanged(0)
                }
                // Codes 6 to 9 close the edit dialog and refresh the row at code minus 5; for
                // example, code 7 refreshes row 2.
                6 -> {
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(1)
                }
                7 -> {
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(2)
                }
                8 -> {
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(3)
                }
                9 -> {
                    DialogHelper.dismissDialog()
                    adapter!!.notifyItemChanged(4)
                }
                // Code 10 only closes the dialog.
                10 -> {
                    DialogHelper.dismissDialog()
                }
            }
        }
    }

    fun openUpdatePassword() {
        val intent = Intent(this, UpdatePasswordActivity::class.java)
        // The result returns to onActivityResult with requestCode 1001.
        startActivityForResult(intent, requestCode)
    }

    /**
     * 【初始化Adapter】
     */
    fun initAdapter() {
        if (adapter == null) {
            // Created once; later calls notify a full refresh of the list the adapter captured.
            adapter = PersonalStoreAdapter(myBaseViewModel, createItemViews())
            myViewDataBinding.recyclerView.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 【创建子项视图】
     */
    fun createItemViews(): ArrayList<ListItem> {
        val listItems = ArrayList<ListItem>()
        // The order matters: PersonalStoreAdapter compares viewTypes with views[0] for the logo
        // layout and views[1] for the text layout.
        listItems.add(ListItem(1001, R.layout.activity_personal_store_item_one)) //type, layout
        listItems.add(ListItem(1002, R.layout.activity_personal_store_item_two)) //type, layout
        return listItems
    }

    /**
     * 【设置RecyclerView的分隔线】
     */
    fun addDecoration() {
        // count is the number of store rows at this moment and is not updated later; all three
        // spacing values are 15 dp.
        val count = myBaseViewModel.items.value!!.size
        val paddingTop = AppUtils.dp2px(15)
        val padding = AppUtils.dp2px(15)
        val paddingBottom = AppUtils.dp2px(15)

        val decoration = MyLinearItemDecorationV(paddingTop, padding, paddingBottom, count)
        myViewDataBinding.recyclerView.addItemDecoration(decoration)
    }

    fun openImagePicker() {
        //打开照片选取或拍照
        DialogHelper.showEditStoreHeaderDialog(this, myBaseViewModel, this)
    }

    @Override
    override fun onActivityResult(requestCode: Int, resuleCode: Int, data: Intent?) {
        // Calls super first, then hands every result, together with messageHandler, to
        // ActivityHelper.sendResultMessage.
        super.onActivityResult(requestCode, resuleCode, data)
        //图片选择及拍照回调
        ActivityHelper.sendResultMessage(this, requestCode, resuleCode, data, messageHandler)
    }

}
