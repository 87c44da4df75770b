/*
 * Shows the signed-in user's profile in a RecyclerView and turns view-model events into screens
 * and edit dialogs. onSkip dispatches them: with visible true, index 0 opens the password page;
 * with visible false, indices 0 to 3 open the avatar, name, sex and birthday editors, and 5 to 10
 * close a dialog and/or redraw a row. Editors save through updateField with a field index (0
 * avatar, 1 name, 2 sex, 3 birthday, 4 password) and redraw with refreshItem. onActivityResult
 * handles the password reply itself and hands every other result to
 * ActivityHelper.sendResultMessage with the main-thread handler, which saves the avatar.
 */
package com.sollania.bev.main.person.activity.center

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.main.person.activity.center.password.UpdatePasswordActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationV
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityPersonalCenterBinding
import app.dialog.DialogHelper
import app.ui.ActivityHelper
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.mvvm.utils.inter.PermissionListener as PermissionCallback
import permissionui.PermissionHelper
import app.util.AppUtils
import app.util.ToastLog

class PersonalCenterActivity : BaseViewModelDataBindingActivity<ActivityPersonalCenterBinding, PersonalCenterViewModel>() {

    override fun onEvent(event: Any?) {
    }

    /**
     * 获取布局资源ID
     * @return 返回Activity对应的布局资源ID
     */
    override val layoutResId: Int
        get() = R.layout.activity_personal_center

    override fun getLayoutId(): Int {
        return 0
    }

    override fun isImmersive(): Boolean {
        return true
    }
    /**
     * visible picks which index set applies: true is used only for index 0, while false covers
     * both the editor indices (0 to 3) and the redraw indices (5 to 10).
     */
    override fun onSkip(visible: Boolean, index: Int) {
        if (visible) {
            when (index) {
                0 -> openPasswordUpdate()  // 修改密码入口
            }
        } else {
            when (index) {
                0 -> {  // 修改头像入口
                    // The avatar editor asks for storage read and write plus camera; the picture
                    // chooser opens from onGranted, and onDenied passes the denied list on to
                    // PermissionHelper.notifyDenied.
                    PermissionHelper.requestPermissions(this, permissions,
                        object : PermissionCallback {
                            override fun onGranted(activity: Activity) {
                                showPictureChooser(activity)
                            }

                            override fun onDenied(
                                activity: Activity,
                                deniedPermissions: ArrayList<String>
                            ) {
                                PermissionHelper.notifyDenied(
                                    activity,
                                    deniedPermissions,
                                    ActivityHelper.permissionListener
                                )
                            }
                        })
                }

                1 -> {  // 修改用户名
                    // path collects the typed name through the ValueCallback, and the confirm
                    // listener saves whatever it holds at that moment, so confirming before any
                    // value arrives saves an empty string.
                    var path = ""
                    val title = AppUtils.getStringRes(R.string.update_user_name)
                    DialogHelper.showEditUserNameDialog(this, title,
                        myBaseViewModel.user.value!!.name,
                        AppUtils.getStringRes(R.string.input_user_name),
                        object : DialogHelper.ClickListener {
                            override fun onClick() {
                                myBaseViewModel.updateField(path, 1)
                                myBaseViewModel.refreshItem(1)
                            }
                        }, object : DialogHelper.ValueCallback {
                            override fun setValue(any: Any?) {
                                // A null value becomes the text "null" through Kotlin's
                                // Any?.toString.
                                path = any.toString() + ""
                            }
                        })
                }

                2 -> {  // 修改性别
                    val title = AppUtils.getStringRes(R.string.update_user_sex)
                    val boy = AppUtils.getStringRes(R.string.boy)
                    val girl = AppUtils.getStringRes(R.string.girl)
                    DialogHelper.showEditSexDialog(
                        this, title, boy, girl, myBaseViewModel.user.value!!.sex,
                        object : DialogHelper.ClickListener {
                            override fun onClick() {
                                // The confirm listener saves the opposite of the stored sex: a
                                // stored true sends "0" and false sends "1". The value callback
                                // instead maps the picked text, where the boy label gives "0" and
                                // any other text gives "1".
                                if (myBaseViewModel.user.value!!.sex) myBaseViewModel.updateField("0", 2)
                                else myBaseViewModel.updateField("1", 2)
                            }
                        },
                        object : DialogHelper.ValueCallback {
                            override fun setValue(any: Any?) {
                                if (any.toString() == AppUtils.getStringRes(R.string.boy)) {
                                    myBaseViewModel.updateField("0", 2)
                                } else {
                                    myBaseViewModel.updateField("1", 2)
                                }
                            }
                        },
                        object : DialogHelper.ClickListener {
                            override fun onClick() {
                                // This third listener only redraws row 2 and saves nothing.
                                myBaseViewModel.refreshItem(2)
                            }
                        })
                }

                3 -> {  // 修改生日
                    val title = AppUtils.getStringRes(R.string.update_user_birthday)
                    DialogHelper.showEditAgeDialog(
                        this, title, myBaseViewModel.user.value!!.briday,
                        object : DialogHelper.ClickListener {
                            override fun onClick() {
                                // Only a redraw; the date itself is saved by the value callback
                                // below, as its string form.
                                myBaseViewModel.refreshItem(3)
                            }
                        },
                        object : DialogHelper.ValueCallback {
                            override fun setValue(any: Any?) {
                                myBaseViewModel.updateField(any.toString(), 3)
                            }
                        })
                }

                // Events 5 to 9 redraw adapter positions 0 to 4 in order; 6 to 9 also close the
                // open dialog, and 10 only closes it.
                5 -> adapter!!.notifyItemChanged(0)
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

                10 -> DialogHelper.dismissDialog()
            }
        }
    }
    // ==================== 初始化方法 ====================

    /**
     * 初始化视图
     */
    override fun initView() {
        // Giving the binding this activity as lifecycle owner lets LiveData used in the layout
        // update the views.
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.setLifecycleOwner(this)
        // 设置顶部内边距
        setPaddingTop(myViewDataBinding!!.assemblyTitle.rootLayout)
        // 刷新适配器
        refreshAdapter()
        // 设置列表间距
        setupDecoration()
    }

    // ==================== 导航方法 ====================

    private val permissions = arrayOf<String>(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * 打开修改密码页面
     */
    private fun openPasswordUpdate() {
        val intent = Intent(
            this@PersonalCenterActivity,
            UpdatePasswordActivity::class.java
        )
        startActivityForResult(
            intent, requestCode
        )
    }

    // ==================== 适配器设置 ====================
    private var adapter: PersonalCenterAdapter? = null

    /**
     * 刷新适配器
     */
    private fun refreshAdapter() {
        // The first call builds the adapter from the view model and the two menu entries and
        // attaches it; later calls only redraw the existing rows.
        if (adapter == null) {
            // 创建适配器
            adapter =
                PersonalCenterAdapter(myBaseViewModel, createMenuItems())
            myViewDataBinding.myRecyclerView.adapter = adapter
        } else {
            // 更新数据
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 创建个人中心点击项
     *
     * @return 返回点击项列表
     */
    private fun createMenuItems(): ArrayList<ListItem> {
        val list = ArrayList<ListItem>()
        // 添加用户信息项
        list.add(ListItem(1001, R.layout.activity_personal_center_item_one))
        list.add(ListItem(1002, R.layout.activity_personal_center_item_two))
        return list
    }


    /**
     * 设置列表间距
     */
    private fun setupDecoration() {
        // 获取项数量
        val count: Int = myBaseViewModel.items.getValue()!!.size
        val horizontalSpace = AppUtils.dp2px(15)
        val verticalSpace = AppUtils.dp2px(15)
        val firstRowTopDecoration = AppUtils.dp2px(15)

        myViewDataBinding.myRecyclerView.addItemDecoration(
            MyLinearItemDecorationV(
                horizontalSpace,
                verticalSpace,
                firstRowTopDecoration,
                count
            )
        )
    }

    /**
     * 显示图片选择器
     *
     * @param activity 当前活动
     */
    private fun showPictureChooser(activity: Activity) {
        DialogHelper.showEditUserHeaderDialog(
            activity,
            AppUtils.getStringRes(R.string.update_user_header),
            myBaseViewModel.choices.value!!,
            object : DialogHelper.ItemClickListener {
                override fun onItemClick(bean: ItemViewBean, position: Int) {
                    // 根据选择的索引执行相应的操作
                    if (position == 0) {
                        // 打开相机
                        ActivityHelper.takePhoto(activity)
                    } else {
                        // 选择相册
                        ActivityHelper.pickImage(activity)
                    }
                    // 关闭对话框
                    DialogHelper.dismissDialog()
                }
            })
    }

    /**
     * Tied to the main looper, so the avatar save and row redraw run on the UI thread whichever
     * thread sends the message.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // 头像图片结果
                30, 46 -> {
                    myBaseViewModel.updateField(msg.obj.toString(), 0)
                    myBaseViewModel.refreshItem(0)
                }
            }
        }
    }

    /**
     * 引用码
     */
    private val requestCode: Int = 1001

    /**
     * 处理Activity结果
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的数据
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to the password request is handled here; a password reply with
        // any other result code, and every other request, go to sendResultMessage.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                // getStringExtra returns null when the extra is absent, and password!! then
                // throws; the log line below prints a mask, not the value.
                val password = data.getStringExtra("password")
                ToastLog.logDebug("接受到的密码：******")
                myBaseViewModel.updateField(password!!, 4)
                myBaseViewModel.refreshItem(4)
            }
        } else {
            ActivityHelper.sendResultMessage(this, requestCode, resultCode, data, handler)
        }
    }
}
