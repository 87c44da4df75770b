/*
 * Builds and shows the app's dialogs. Each show method inflates a data-binding layout, fills it
 * from its arguments or a view model, clips its outline with clipViewOutline, wraps the root in a
 * ShowModeDialog and shows it. Every dialog except the update dialog is kept in the shared
 * currentDialog field, which dismissDialog closes; the update dialog sits in updateDialog and is
 * closed by dismissUpdateDialog. The update flow runs from showUpdateDialog through a permission
 * request into downloadUpdate and downloadApk, whose progress callbacks drive the dialog's
 * progress views and whose success stores the file path and sends a broadcast. Text-entry dialogs
 * report typed text through small TextWatcher subclasses, either to a caller's ValueCallback or
 * into a Ref.ObjectRef holder that a save click reads.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.CommonTipsBean
import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.bev.bean.SearchPriceBean
import com.sollania.bev.bean.UpdateBean
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.details.car.CarDetailViewModel
import com.sollania.bev.details.shop.ShopDetailViewModel
import com.sollania.bev.dialog.adapter.CommonListAdapter
import com.sollania.bev.dialog.adapter.ContactUssAdapter
import com.sollania.bev.dialog.adapter.MapAdapter
import com.sollania.bev.dialog.adapter.StoreHeaderAdapter
import com.sollania.bev.dialog.adapter.TypeAdapter
import com.sollania.bev.location.brand.BrandCategoryAdapter
import com.sollania.bev.location.brand.BrandViewModel
import com.sollania.bev.main.home.HomeViewModel
import com.sollania.bev.main.person.activity.about.contact.ContactUsViewModel
import com.sollania.bev.main.person.activity.store.PersonalStoreViewModel
import com.sollania.bev.search.car.SearchCarViewModel
import com.sollania.utils.custom.view.CircularProgressBar
import com.google.gson.reflect.TypeToken
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.DialogCarCategoryBinding
import com.jalredor.technology.ev.databinding.DialogCommonTipsLayoutBinding
import com.jalredor.technology.ev.databinding.DialogContactUsBinding
import com.jalredor.technology.ev.databinding.DialogDeleteReplyBinding
import com.jalredor.technology.ev.databinding.DialogDetailShareCarBinding
import com.jalredor.technology.ev.databinding.DialogDetailShareQiuBuyBinding
import com.jalredor.technology.ev.databinding.DialogEditAgeBinding
import com.jalredor.technology.ev.databinding.DialogEditSexBinding
import com.jalredor.technology.ev.databinding.DialogEditStoreHeaderBinding
import com.jalredor.technology.ev.databinding.DialogEditStoreInfoBinding
import com.jalredor.technology.ev.databinding.DialogEditStoreIntroduceBinding
import com.jalredor.technology.ev.databinding.DialogEditTextBinding
import com.jalredor.technology.ev.databinding.DialogEditUserHeaderBinding
import com.jalredor.technology.ev.databinding.DialogEditUserNameBinding
import com.jalredor.technology.ev.databinding.DialogMapBinding
import com.jalredor.technology.ev.databinding.DialogPermissionTipsBinding
import com.jalredor.technology.ev.databinding.DialogRedEnvelopesBinding
import com.jalredor.technology.ev.databinding.DialogSearchCarPriceBinding
import com.jalredor.technology.ev.databinding.DialogSearchCarTypeBinding
import com.jalredor.technology.ev.databinding.DialogTermsServiceLayoutBinding
import com.jalredor.technology.ev.databinding.DialogTitleContentBinding
import com.jalredor.technology.ev.databinding.DialogUpdateLayoutBinding
import download.DownloadUtils
import com.sollania.network.http.ProgressCallback
import okhttp3.Call
import okhttp3.Response
import java.io.IOException
import android.text.Editable
import android.text.TextWatcher
import com.sollania.bev.view.seekbar.CustomSeekbar
import com.jalredor.technology.ev.databinding.DialogEditStoreIntroduceBinding as IntroduceBinding
import com.sollania.mvvm.utils.inter.PermissionListener as PermissionCallback
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import json.JsonUtils
import kotlin.jvm.internal.Ref
import permissionui.PermissionHelper
import storage.UpdateStorage
import app.ui.ActivityHelper
import app.ui.ImageBindings
import app.util.AppUtils
import app.util.BitmapUtils
import app.util.DateUtils
import app.util.ShareUtils
import app.util.ToastLog
import app.ui.widget.ShowModeDialog
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * 应用中所有 Dialog 的统一管理类。
 *
 * - 普通 dialog 共享同一个 [currentDialog] 字段，调用 [dismissDialog] 即可关闭当前 dialog。
 * - 更新 dialog 单独保存在 [updateDialog]，由 [dismissUpdateDialog] 关闭。
 * - 每个 dialog 内部通过 DataBinding 动态inflate布局、初始化ViewModel、设置数据。
 */
object DialogHelper {

    // ── 权限名称常量 ────────────────────────────────────────────────────────────

    /** 存储写入权限名称 */
    private const val WRITE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"
    /** 存储读取权限名称 */
    private const val READ_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE"
    /** 分享所需权限列表 */
    private val storagePermissions = arrayOf(WRITE_PERMISSION, READ_PERMISSION)
    /** 下载更新所需权限列表 */
    private val requiredPermissions = arrayOf(WRITE_PERMISSION, READ_PERMISSION)

    // ── Dialog 实例字段 ────────────────────────────────────────────────────────────

    /**
     * 当前展示的 dialog，供 [dismissDialog] 统一关闭。
     */
    @SuppressLint("StaticFieldLeak")
    private var currentDialog: ShowModeDialog? = null
    /**
     * 更新dialog 实例字段
     */
    @SuppressLint("StaticFieldLeak")
    private var updateDialog: ShowModeDialog? = null

    /**
     * Holds the last download percentage computed in onProgress, from 0 to 100; it is written on
     * the download callback's thread, not the UI thread.
     */
    private var state = 0
    /** 下载完成后的文件路径 */
    private var downloadPath = ""

    // ── 公开方法 ────────────────────────────────────────────────────────────

    /**
     * 显示更新dialog。
     * @param activity   宿主 Activity
     * @param updateBean 后台更新配置，含版本标题、下载地址和是否强制更新
     */
    fun showUpdateDialog(activity: Activity, updateBean: UpdateBean) {
        // The layout is inflated with a null parent and attachToParent false because its root is
        // handed to ShowModeDialog as the dialog content instead of being added to an existing
        // view hierarchy; every show method below follows the same pattern.
        val dialogBinding = DataBindingUtil.inflate<DialogUpdateLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_update_layout, null, false
        )
        val titleStr = updateBean.title
        val forceDownload = updateBean.force
        // An empty title leaves whatever text the layout already gives versionText.
        if (titleStr.isNotEmpty()) {
            dialogBinding.versionText.text = titleStr
        }
        // 默认显示更新提示区域，隐藏进度区域
        dialogBinding.updateTipsContainer.visibility = View.VISIBLE
        // The progress area stays hidden until downloadUpdate has started a download, where the
        // two containers are swapped.
        dialogBinding.updateContainer.visibility = View.GONE

        // percentText acts as the update button; tapping it only requests permissions, and the
        // download itself starts from the grant callback.
        dialogBinding.percentText.setOnClickListener {
            checkPermissionAndDownload(activity, updateBean, dialogBinding)
        }

        // updateText closes the update dialog; it is hidden below when the update is forced, so a
        // forced update offers no close button in this layout.
        dialogBinding.updateText.setOnClickListener {
            dismissUpdateDialog()
        }

        // The forced and optional branches differ only in the cancel button's visibility and in
        // the first two boolean arguments passed to ShowModeDialog.
        updateDialog = if (forceDownload) {
            // 强制更新，隐藏"取消"按钮，仅保留"立即更新"按钮
            dialogBinding.updateText.visibility = View.GONE
            ShowModeDialog(activity, dialogBinding.root, false, false, false, "center")
        } else {
            // 可选更新，"取消"和"立即更新"均显示
            dialogBinding.updateText.visibility = View.VISIBLE
            ShowModeDialog(activity, dialogBinding.root, true, true, false, "center")
        }
        // The dialog is stored in updateDialog before showing so dismissUpdateDialog can reach it
        // later; a second call replaces the reference without dismissing the earlier dialog.
        updateDialog!!.show()
    }

    /**
     * 请求读写存储权限，授予后下载安装包。
     * 在更新dialog 中"立即更新"按钮的点击回调中调用
     * @param activity      宿主 Activity
     * @param updateBean    后台更新配置，含下载地址
     * @param dialogBinding 已 inflate 的 [DialogUpdateLayoutBinding]
     */
    private fun checkPermissionAndDownload(
        activity: Activity,
        updateBean: UpdateBean,
        dialogBinding: DialogUpdateLayoutBinding
    ) {
                // The callback object captures the bean and binding, so the grant handler can
                // start the download and update this same dialog's views.
                PermissionHelper.instance.requestPermissions(
                    activity, requiredPermissions, updatePermissionCallback(activity, updateBean, dialogBinding))
    }

    /**
     * 权限授予后下载安装包，并切换为下载进度显示。
     */
    private fun downloadUpdate(activity: Activity, updateBean: UpdateBean, dialogBinding: DialogUpdateLayoutBinding) {
        // An empty url shows a toast and leaves the dialog on its tip area, with no download
        // started.
        if (updateBean.url.isNotEmpty()) {
            // 确保下载目录存在
            val updateStorage = UpdateStorage.instance

            val downloadDir = File(updateStorage.getDownloadDir())
            // created is true when the directory already exists or mkdirs succeeds; if mkdirs
            // fails, nothing is downloaded, the view is not swapped and no message is shown.
            val created = if (!downloadDir.exists()) downloadDir.mkdirs() else true
            ToastLog.logDebug("下载之前：" + updateStorage.getDownloadPath())
            if (created) {
                // Progress is drawn into this dialog's own progress bar and tipText, so the
                // binding must still belong to the dialog on screen.
                downloadApk(activity, updateBean.url, dialogBinding.progressBar, dialogBinding.tipText)
                // 切换为下载进度显示
                dialogBinding.updateTipsContainer.visibility = View.GONE
                dialogBinding.updateContainer.visibility = View.VISIBLE
            }
        } else {
            ToastLog.postToast(AppUtils.getStringRes(R.string.update_no_down_url))
        }
    }

    /**
     * 记录下载路径并发送下载完成广播。
     */
    private fun sendDownloadCompleteBroadcast(activity: Activity, filePath: String) {
        // The path is written to UpdateStorage before the broadcast is sent, so a receiver reading
        // the storage sees this download's file.
        UpdateStorage.instance.setDownloadPath(filePath)
        ToastLog.logDebug("发送广播之前：" + UpdateStorage.instance.getDownloadPath())
        // The intent carries no extras; the file path reaches any receiver only through
        // UpdateStorage, and the action string must match the receiver's filter for it to fire.
        val intent = Intent("com.sollania.bev.download.complete")
        activity.sendBroadcast(intent)
    }

    /**
     * 下载apk更新包。
     */
    fun downloadApk(
        activity: Activity,
        url: String,
        circularProgressBar: CircularProgressBar,
        textView: android.widget.TextView
    ) {
        // Files go into UpdateStorage's download directory, the same directory downloadUpdate
        // makes sure exists beforehand.
        DownloadUtils.download(
            url,
            UpdateStorage.instance.getDownloadDir(),
            object : ProgressCallback {
                override fun onSuccess(call: Call, response: Response, path: String) {
                    // The path is kept in this object's downloadPath as well as being handed to
                    // the broadcast step.
                    downloadPath = path
                    // 发送广播通知安装
                    activity.runOnUiThread { sendDownloadCompleteBroadcast(activity, path) }
                }

                // Errors surface only as a toast of the exception message, or its toString when
                // the message is null; the dialog keeps showing its last progress.
                override fun onError(call: Call, e: IOException) {
                    ToastLog.postToast(e.message ?: e.toString())
                }

                override fun onProgress(byteReadOrWrite: Long, contentLength: Long, done: Boolean) {
                    // An unknown or zero content length skips the update entirely, which also
                    // keeps the division below from dividing by zero.
                    if (contentLength <= 0) return
                    // Multiplying before dividing keeps integer precision: 512 bytes read of 2048
                    // gives 51200 / 2048 = 25.
                    val progress = (byteReadOrWrite * 100 / contentLength).toInt()
                    state = progress
                    // 更新进度文本和圆形进度条
                    activity.runOnUiThread {
                        // View updates are posted with runOnUiThread so they run on the main
                        // thread whatever thread the callback arrives on; the text shows the same
                        // integer percent as the bar.
                        circularProgressBar.setProgress(progress)
                        textView.text = "下载$progress%"
                    }
                }
            })
    }

    /**
     * 关闭更新dialog。
     */
    fun dismissUpdateDialog() {
        // The reference is cleared only when the dialog is showing; a dialog that exists but is
        // not showing stays referenced.
        if (updateDialog != null && updateDialog!!.isShowing) {
            updateDialog!!.dismiss()
            updateDialog = null
        }
    }



    /**
     * 关闭当前展示的 dialog。
     */
    fun dismissDialog() {
        // This closes whichever dialog was stored last in currentDialog; showing a new dialog
        // overwrites the field without dismissing the earlier one, so only the newest is reachable
        // here.
        if (currentDialog != null && currentDialog!!.isShowing) {
            currentDialog!!.dismiss()
            currentDialog = null
        }
    }

    /**
     * 显示联系我们dialog。
     *
     * @param activity       宿主 Activity
     * @param viewModel      联系我们的 ViewModel
     * @param lifecycleOwner 生命周期所有者
     * @param list           列表项
     */
    fun showContactUsDialog(
        activity: Activity,
        viewModel: ContactUsViewModel,
        lifecycleOwner: LifecycleOwner,
        list: ArrayList<ListItem>,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogContactUsBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_contact_us, null, false
        )
        /**
         * 绑定生命周期Owner
         */
        dialogBinding.setLifecycleOwner(lifecycleOwner)
        /**
         * 绑定viewmodel
         */
        dialogBinding.setViewModel(viewModel)
        /**
         * 适配数据
         */
        val adapter = ContactUssAdapter(viewModel, list)
        // The adapter is built from the caller's list and the view model, and notifyDataSetChanged
        // below redraws it once it is attached.
        dialogBinding.contactRecycler.adapter = adapter
        // Corners are clipped with radius 20 on the inner content layout rather than the inflated
        // root.
        ActivityHelper.clipViewOutline(dialogBinding.contentLayout, 20f)
        adapter.notifyDataSetChanged()
        // Only showMode is named, so the other ShowModeDialog parameters keep their defaults.
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "center"
        )
        currentDialog?.show()
    }

    /**
     * 显示通用提示dialog，含标题、内容、确定和取消按钮。
     *
     * @param activity   宿主 Activity
     * @param title      标题
     * @param content    内容
     * @param okListener "确定"按钮点击回调
     */
    fun showCommonTipsDialog(
        activity: Activity,
        title: String,
        content: String,
        okListener: View.OnClickListener,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogCommonTipsLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_common_tips_layout, null, false
        )
        dialogBinding.titleText.text = title
       dialogBinding.contentText.text = content
        // The ok listener is the caller's own and this method adds no dismiss to it; the cancel
        // button dismisses through dismissDialog.
        dialogBinding.okText.setOnClickListener(okListener)
        dialogBinding.cancelText.setOnClickListener {
          dismissDialog()
        }
        // fullWidth = false sets this dialog apart from the other centered dialogs built with
        // named arguments.
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            fullWidth = false,
            showMode = "center"
        )
        currentDialog?.show()
    }

    /**
     * 显示店铺标题/内容dialog。
     */
    fun showTitleContentDialog(
        activity: Activity,
        viewModel: ShopDetailViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogTitleContentBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_title_content, null, false
        )
       // The view model supplies the shown data through the layout's bindings; the lifecycle owner
       // lets any LiveData the layout binds update the views.
       dialogBinding.setViewModel(viewModel)
        dialogBinding.lifecycleOwner = lifecycleOwner

        ActivityHelper.clipViewOutline(dialogBinding.container, 20f, "top")

        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom"
        )
        currentDialog?.show()
    }

    /**
     * 显示店铺地图选择dialog。
     */
    fun showMapDialog(
        activity: Activity,
        viewModel: ShopDetailViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogMapBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_map, null, false
        )
        /**
         * 绑定生命周期Owner
         */
        dialogBinding.lifecycleOwner = lifecycleOwner
        /**
         * 绑定viewmodel
         */
        dialogBinding.viewModel = viewModel
        /**
         * 设置适配内容
         */
        val list = ArrayList<ListItem>()
        // The list holds one entry pairing id 1001 with the map item layout, and the adapter
        // receives it together with the view model.
        list.add(ListItem(1001, R.layout.dialog_map_item))
        /**
         * 设置地图列表的adapter
         */
        val mapAdapter = MapAdapter(viewModel, list)
        dialogBinding.recyclerView.adapter = mapAdapter
        /**
         * 设置顶部圆角
         */
        ActivityHelper.clipViewOutline(dialogBinding.listLl, 20f, "top")
        mapAdapter.notifyDataSetChanged()
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom"
        )
        currentDialog?.show()
    }

    /**
     * 显示首页红包dialog。
     */
    fun showRedEnvelopesDialog(
        activity: Activity,
        viewModel: HomeViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogRedEnvelopesBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_red_envelopes, null, false
        )
        dialogBinding.viewModel = viewModel
        dialogBinding.lifecycleOwner = lifecycleOwner
        // The banner image is loaded from a fixed remote address, then its top corners are
        // clipped.
        ImageBindings.loadImage(dialogBinding.image,
            "https://cdn.example/BannerAndimg/homeshowred0.png",
            4, radius = 4f)
        /**
         * 设置顶部圆角
         */
        ActivityHelper.clipViewOutline(dialogBinding.image, 20f, "top")
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "center"
        )
        currentDialog?.show()
    }

    /**
     * 显示删除回复dialog。
     */
    fun showDeleteReplyDialog(
        activity: Activity,
        viewModel: CarDetailViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogDeleteReplyBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_delete_reply, null, false
        )
        dialogBinding.setViewModel(viewModel)
        dialogBinding.lifecycleOwner = lifecycleOwner
        // commonTipsLiveData.value is asserted non-null, so it must be set before this dialog is
        // shown or this line throws.
        dialogBinding.tipsBean = viewModel.commonTipsLiveData.value!!
        /**
         * 设置顶部圆角
         */
        ActivityHelper.clipViewOutline(dialogBinding.deleteRl, 20f, "top")

        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom"
        )
        currentDialog?.show()
    }

    /**
     * 显示缺少权限的提示dialog，可跳转到应用设置页。
     */
    fun showPermissionTipsDialog(
        activity: Activity,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogPermissionTipsBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_permission_tips, null, false
        )
        // The first text joins the stored tips string with the no-permission message; getString's
        // result is asserted non-null, so the database and the tips key must be present.
        val tipsBean = CommonTipsBean(
            MyApplication.database!!.getString("tips")!!
                    + AppUtils.getStringRes(R.string.app_no_permission),
            AppUtils.getStringRes(R.string.go_to_setting),
            AppUtils.getStringRes( R.string.no))
        dialogBinding.bean = tipsBean
        /**
         * 设置顶部圆角
         */
        ActivityHelper.clipViewOutline(dialogBinding.dialogRl, 20f, "top")
        // Opening the settings page and dismissing happen together, so the sheet is gone when the
        // user comes back.
        dialogBinding.yesText.setOnClickListener {
            activity.startActivity(
                PermissionHelper.instance.getAppSettingsIntent()
            )
            dismissDialog()
        }
        dialogBinding.noText.setOnClickListener {
            dismissDialog()
        }
        // Two false flags are passed positionally here, unlike the other bottom sheets, which name
        // only showMode.
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            false,
            false,
            showMode = "bottom"
        )
        currentDialog?.show()
    }

    /**
     * 显示修改店铺名称/地址/电话的dialog。
     *
     * @param position  1：名称，3：地址，4：电话
     * @param inputType 1、3：文本，4：数字，其他：多行文本
     */
    fun showEditStoreInfoDialog(
        activity: Activity,
        viewModel: PersonalStoreViewModel,
        lifecycleOwner: LifecycleOwner,
        position: Int,
        inputType: Int,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogEditStoreInfoBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_store_info, null, false
        )
        dialogBinding.viewModel = viewModel
        dialogBinding.lifecycleOwner = lifecycleOwner
        // The shop given to the binding is a snapshot of the LiveData value at the moment the
        // dialog opens.
        dialogBinding.shop = viewModel.shop.value
        dialogBinding.position = position

        /**
         * 设置顶部圆角
         */
        ActivityHelper.clipViewOutline(
            dialogBinding.updateNameRl, 20f, "top"
        )
        /**
         * 构建不同的内容
         */
        val content = Ref.ObjectRef<String>()
        // content is a Ref.ObjectRef so the text watcher and the save click share one mutable
        // string; position 3, for example, sets the address title and hint and seeds content with
        // the shop address, while 2 or any other value leaves content empty and keeps the layout's
        // own texts.
        when (position) {
            1 -> {
                dialogBinding.updateView.text = AppUtils.getStringRes(R.string.update_store_name)
                dialogBinding.update.hint = AppUtils.getStringRes(R.string.input_store_name)
                // shop.value is asserted non-null in each branch, so the shop must be loaded
                // before this dialog opens.
                content.element = viewModel.shop.value!!.name
            }

            3 -> {
                dialogBinding.updateView.text = AppUtils.getStringRes(R.string.update_store_address)
                dialogBinding.update.hint = AppUtils.getStringRes(R.string.input_store_address)
                content.element = viewModel.shop.value!!.address
            }

            4 -> {
                dialogBinding.updateView.text = AppUtils.getStringRes(R.string.update_store_phone)
                dialogBinding.update.hint = AppUtils.getStringRes(R.string.input_store_phone)
                content.element = viewModel.shop.value!!.phone
            }

            else -> {
                content.element =""
            }
        }

        // The watcher is attached before setText, so setting the initial text passes through it
        // and writes the same value back into content.
        dialogBinding.update.addTextChangedListener(
            StoreInfoTextWatcher(dialogBinding, content)
        )
        dialogBinding.update.setText(content.element)
        // titleView acts as the save trigger; it passes the latest typed text and the position to
        // updateField and does not dismiss the dialog itself.
        dialogBinding.titleView.setOnClickListener {
            viewModel.updateField(content.element, position)
        }
        // inputType is chosen separately from position: 1 or 3 gives plain text, 4 gives digits,
        // and any other value sets only the multi-line flag.
        when (inputType) {
            1, 3 -> {
                /**
                 * 文本输入类型
                 */
                dialogBinding.update.inputType = InputType.TYPE_CLASS_TEXT
            }

            4 -> {
                /**
                 * 数字输入类型
                 */
                dialogBinding.update.inputType = InputType.TYPE_CLASS_NUMBER
            }

            else -> {
                /**
                 * 多行输入模式
                 */
                dialogBinding.update.inputType =
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE

            }
        }
        // The input_dialog theme is used here as in the other dialogs that hold an edit box.
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom",
            themeResId = com.sollania.mvvm.R.style.input_dialog
        )
        // bindFocusOnShow reads currentDialog, so it must run after the assignment above and
        // before show; called earlier it would attach the focus listener to the previous dialog or
        // to none.
        bindFocusOnShow(dialogBinding.update)
        currentDialog?.show()
    }

    /**
     * 显示修改店铺头像dialog。
     */
    fun showEditStoreHeaderDialog(
        activity: Activity,
        viewModel: PersonalStoreViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogEditStoreHeaderBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_store_header, null, false
        )
        dialogBinding.lifecycleOwner = lifecycleOwner
        dialogBinding.viewModel = viewModel
        /**
         * 设置适配内容
         */
        val list = ArrayList<ListItem>()
        // As in the map dialog, one entry with id 1001 and the item layout drives the list.
        list.add(ListItem(1001, R.layout.dialog_edit_store_header_item))
        /**
         * 设置头像选项列表的adapter
         */
        val mapAdapter = StoreHeaderAdapter(viewModel, list)
        dialogBinding.recyclerView.adapter = mapAdapter
        /**
         * 设置顶部圆角
         */
        ActivityHelper.clipViewOutline(dialogBinding.updateHeaderLl, 20f, "top")
        mapAdapter.notifyDataSetChanged()
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom"
        )
        currentDialog?.show()
    }

    /**
     * 显示单行内容编辑dialog。
     *
     * @param maxLength 输入最大长度
     * @param inputType 0：文本，1：数字，2：带小数点的数字
     */
    fun showEditUserNameDialog(
        activity: Activity,
        title: String,
        content: String,
        contentHint: String,
        myClickListener: ClickListener,
        myCallBack: ValueCallback,
        maxLength: Int = 16,
        inputType: Int = 0,
    ) {

        val dialogBinding = DataBindingUtil.inflate<DialogEditUserNameBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_user_name, null, false
        )
        // 输入框文字变化监听器
        dialogBinding.content.addTextChangedListener(ContentTextWatcher(myCallBack))
        // Only the top edge of the content layout is clipped, matching the bottom placement of
        // this sheet.
        ActivityHelper.clipViewOutline(
            dialogBinding.updateContentRl, 20f, "top"
        )
        dialogBinding.titleText.text = title
        dialogBinding.content.hint = contentHint
        // 设置输入框最大长度
        val inputFilters = arrayOfNulls<InputFilter>(1)
        // The length filter replaces any filters from the layout; with the default of 16, a
        // seventeenth character is rejected as it is typed or pasted.
        inputFilters[0] = InputFilter.LengthFilter(maxLength)
        dialogBinding.content.filters = inputFilters
        // Values outside 0 to 2 leave the layout's own input type unchanged.
        when (inputType) {
            0 -> {
                /**
                 * 文本输入类型
                 */
                dialogBinding.content.inputType = InputType.TYPE_CLASS_TEXT
            }

            1 -> {
                /**
                 * 数字输入类型
                 */
                dialogBinding.content.inputType = InputType.TYPE_CLASS_NUMBER
            }

            2 -> {
                /**
                 * 带小数点的数字输入类型
                 */
                dialogBinding.content.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
        }

        // setText runs after the watcher is attached, so a non-empty initial value is also
        // reported through myCallBack; an empty one reports nothing until the user types.
        if (content.isNotEmpty()) {
            dialogBinding.content.setText(content)
        }
        // Saving only calls the caller's listener, which must read the value it got through
        // myCallBack and dismiss the dialog itself.
        dialogBinding.saveText.setOnClickListener {
            myClickListener.onClick()
        }
        // 将光标设置到最后
        val position = dialogBinding.content.text.length
        // The caret is placed after any prefilled text, or at 0 when the box is empty.
        dialogBinding.content.setSelection(position)
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom",
            themeResId = com.sollania.mvvm.R.style.input_dialog
        )
        bindFocusOnShow(dialogBinding.content)
        currentDialog?.show()
    }

    /**
     * 显示回复输入dialog。
     */
    fun showEditTextDialog(
        activity: Activity,
        tips: String, myCallBack: ValueCallback,
        clickListener: ClickListener,
    ) {

        val dialogBinding = DataBindingUtil.inflate<DialogEditTextBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_text, null, false
        )
        // 输入框hint值
        dialogBinding.reply.hint = tips
        // 输入框文字变化监听器
        dialogBinding.reply.addTextChangedListener(ReplyTextWatcher(myCallBack))
        // The send click does not pass the text; the caller gets it from myCallBack, which
        // ReplyTextWatcher updates after every edit.
        dialogBinding.sendText.setOnClickListener {
            clickListener.onClick()
        }

        ActivityHelper.clipViewOutline(
            dialogBinding.editRl, 20f, "top"
        )
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom",
            themeResId = com.sollania.mvvm.R.style.input_dialog
        )
        bindFocusOnShow(dialogBinding.reply)
        currentDialog?.show()
    }

    /**
     * 显示搜索车辆的价格区间dialog。
     */
    fun showSearchPriceDialog(
        activity: Activity,
        viewModel: SearchCarViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogSearchCarPriceBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_search_car_price, null, false
        )
        /**
         * 绑定viewmodel
         */
        dialogBinding.setViewModel(viewModel)
        /**
         * 绑定生命周期Owner
         */
        dialogBinding.lifecycleOwner = lifecycleOwner
        /**
         * 绑定价格数据
         */
        dialogBinding.setPriceBean(viewModel.price.value)
        // The observer rewrites priceText from the LiveData's current value on every change,
        // separately from the priceBean bound above, which is a one-time snapshot.
        val priceObserver = Observer<SearchPriceBean> {
            dialogBinding.priceText.text = viewModel.price.value!!.myPrice
        }
        // The observer is tied to lifecycleOwner, not to the dialog, which is why it is removed
        // again in the dismiss listener below.
        viewModel.price.observe(lifecycleOwner, priceObserver)
        /**
         * 对seekbar进行初始化操作
         */
        dialogBinding.seekbar.setDragStart(viewModel.price.value!!.minPrice.toDouble())
        dialogBinding.seekbar.setDragEnd(viewModel.price.value!!.maxPrice.toDouble())
        // Drags are forwarded to the view model through PriceSeekBarListener.
        dialogBinding.seekbar.setOnSeekBarChangeListener(PriceSeekBarListener(viewModel))
        ActivityHelper.clipViewOutline(dialogBinding.container, 20f)
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "center"
        )
        // Removing the observer on dismiss stops later price changes from writing into this closed
        // dialog's views while lifecycleOwner stays alive.
        currentDialog!!.setOnDismissListener { viewModel.price.removeObserver(priceObserver) }
        currentDialog?.show()
    }

    /**
     * 显示日期选择dialog。
     */
    fun showEditAgeDialog(
        activity: Activity,
        title: String, date: String,
        clickListener: ClickListener,
        callBack: ValueCallback,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogEditAgeBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_age, null, false
        )
        /**
         * 设置顶部圆角
         */
        ActivityHelper.clipViewOutline(dialogBinding.updateAgeRl, 20f, "top")
        dialogBinding.titleText.text = title
        // Save only calls clickListener; the chosen date has already been passed to callBack by
        // the picker's change listener.
        dialogBinding.saveButton.setOnClickListener {
            clickListener.onClick()
        }
        // An empty date opens the picker on today; otherwise the string must be in yyyy-MM-dd
        // form.
        initDatePicker(dialogBinding.datePicker, date, callBack)
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom"
        )
        currentDialog?.show()
    }

    /**
     * 显示二选一dialog（如性别）。
     */
    fun showEditSexDialog(
        activity: Activity,
        title: String, left: String, right: String, isRightChecked: Boolean,
        myLeftRightClickListener: ClickListener,
        myCallBack: ValueCallback,
        myClickListener: ClickListener,
    ) {

        val dialogBinding = DataBindingUtil.inflate<DialogEditSexBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_sex, null, false
        )
        dialogBinding.secondLabel.text = title
        dialogBinding.firstRadioButton.text = left
        // Both buttons take their checked state from isRightChecked, so exactly one starts
        // selected.
        dialogBinding.firstRadioButton.isChecked = !isRightChecked
        dialogBinding.secondRadioButton.text = right
        dialogBinding.secondRadioButton.isChecked = isRightChecked

        // The callback is seeded with the current choice so a save without any tap still has a
        // value to report.
        if (isRightChecked) {
            myCallBack.setValue(right)
        } else {
            myCallBack.setValue(left)
        }

        // Both radio buttons call the same listener, and it is not told which one was tapped.
        dialogBinding.firstRadioButton.setOnClickListener {
            myLeftRightClickListener.onClick()
        }

        dialogBinding.secondRadioButton.setOnClickListener {
            myLeftRightClickListener.onClick()
        }

        // firstLabel acts as the save trigger for this dialog.
        dialogBinding.firstLabel.setOnClickListener {
            myClickListener.onClick()
        }

        ActivityHelper.clipViewOutline(dialogBinding.updateSexRl, 20f, "top")

        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom"
        )
        currentDialog?.show()
    }

    /**
     * 显示搜索车辆的类型dialog。
     */
    fun showSearchTypeDialog(
        activity: Activity,
        viewModel: SearchCarViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogSearchCarTypeBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_search_car_type, null, false
        )
        dialogBinding.setViewModel(viewModel)
        dialogBinding.setLifecycleOwner(lifecycleOwner)

        // TypeAdapter is built from the view model alone, unlike the list dialogs that also take
        // an item list.
        val adapter = TypeAdapter(viewModel)
        dialogBinding.carBrandList.adapter = adapter
        ActivityHelper.clipViewOutline(dialogBinding.container, 20f)
        adapter.notifyDataSetChanged()
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "center"
        )
        currentDialog?.show()
    }

    /**
     * 显示修改店铺介绍dialog。
     */
    fun showEditStoreIntroDialog(
        activity: Activity,
        viewModel: PersonalStoreViewModel,
        lifecycleOwner: LifecycleOwner,
        position: Int,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogEditStoreIntroduceBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_store_introduce, null, false
        )
        dialogBinding.viewModel = viewModel
        dialogBinding.lifecycleOwner = lifecycleOwner
        // As in the store info dialog, shop is a snapshot of the LiveData value at opening time.
        dialogBinding.shop = viewModel.shop.value
        dialogBinding.position = position
        ActivityHelper.clipViewOutline(
            dialogBinding.updateIntroduceLl, 20f, "top"
        )
        val content = Ref.ObjectRef<String>()
        // content starts from the shop's info text; shop.value is asserted non-null, so the shop
        // must be loaded first.
        content.element = viewModel.shop.value!!.info
        /**
         * 构建店铺的介绍内容
         */
        dialogBinding.storeIntroduce.addTextChangedListener(
            IntroduceTextWatcher(dialogBinding, content)
        )
        // The watcher is already attached, so this initial setText writes the same text back into
        // content.
        dialogBinding.storeIntroduce.setText(content.element)
        // Save passes the latest text and the caller's position to updateField without closing the
        // dialog.
        dialogBinding.saveButton.setOnClickListener {
            viewModel.updateField(content.element, position)
        }
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom",
            themeResId = com.sollania.mvvm.R.style.input_dialog
        )
        bindFocusOnShow(dialogBinding.storeIntroduce)
        currentDialog?.show()
    }

    /**
     * 显示修改用户头像的选项dialog。
     */
    fun showEditUserHeaderDialog(
        activity: Activity, title: String, mItems: ArrayList<ListItem>,myItemClickListener: ItemClickListener
        ) {
        val dialogBinding = DataBindingUtil.inflate<DialogEditUserHeaderBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_user_header, null, false
        )
        dialogBinding.titleText.text = title
        // imageView closes the sheet through dismissDialog.
        dialogBinding.imageView.setOnClickListener {
            dismissDialog()
        }
        // headerAdapter holds one entry pairing id 1001 with the item layout; it is handed to
        // CommonListAdapter with the caller's items and item click listener.
        val headerAdapter = ArrayList<ListItem>()
        headerAdapter.add(ListItem(1001, R.layout.dialog_edit_user_header_item))
        val adapter = CommonListAdapter(
            mItems, myItemClickListener,
            headerAdapter
        )
        dialogBinding.recyclerView.adapter = adapter
        ActivityHelper.clipViewOutline(dialogBinding.updateHeaderLl, 20f, "top")
        adapter.notifyDataSetChanged()
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom"
        )
        currentDialog?.show()
    }

    /**
     * 显示车辆品牌的车系dialog。
     */
    fun showCarCategoryDialog(
        activity: Activity,
        viewModel: BrandViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogCarCategoryBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_car_category, null, false
        )
        dialogBinding.setViewModel(viewModel)
        // The selected brand is bound as a snapshot of selectedBrandLive's current value.
        dialogBinding.setCarBrand(viewModel.selectedBrandLive.value)
        dialogBinding.lifecycleOwner = lifecycleOwner
        val adapter = BrandCategoryAdapter(viewModel)
        dialogBinding.brandRecycler.adapter = adapter
        adapter.notifyDataSetChanged()
        // The "end" show mode is used only by this dialog here.
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "end"
        )
        currentDialog?.show()
    }

    /**
     * 出售车辆分享的弹框
     */
    fun showShareCarDialog(
        activity: Activity,
        carBean: CarBean,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogDetailShareCarBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_detail_share_car, null, false
        )
        dialogBinding.addressText.text = carBean.address
        dialogBinding.titleText.text = carBean.title
        // 构建图片
        val layoutParams1 = dialogBinding.imageCarOne.layoutParams
        // The main image is 1/1.75 of the screen width, and each small image is half of that width
        // minus 5dp, so the two small ones stacked with a 5dp gap match the main image's height:
        // on a 1080 px screen width is about 617.1, and if dp2px(5) returns 15 the small height is
        // (617.1 - 15) / 2, which toInt turns into 301.
        val width = ToastLog.getScreenWidth() / 1.75f
        val v = width - AppUtils.dp2px(5)
        val height = v / 2
        // Both small images get their heights before the branch, even when they end up hidden.
        var layoutParams2 = dialogBinding.imageCarTwo.layoutParams
        layoutParams2.height = height.toInt()
        val itemHeight = layoutParams2.height
        dialogBinding.imageCarTwo.layoutParams = layoutParams2
        var layoutParams3 = dialogBinding.imageCarThree.layoutParams
        layoutParams3.height = itemHeight
        dialogBinding.imageCarThree.layoutParams = layoutParams3

        // 图片少于三张时只显示第一张（没有图片时为空），否则显示三张
        if (carBean.myImages.size < 3) {
            // With fewer than three images the first one spans the row at a height of width;
            // getOrNull(0) passes null when the list is empty.
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams1.height = width.toInt()
            dialogBinding.imageCarOne.layoutParams = layoutParams1
            dialogBinding.imageCarTwo.visibility = View.GONE
            dialogBinding.imageCarThree.visibility = View.GONE
            ImageBindings.loadImage(
                (dialogBinding.imageCarOne),
                carBean.myImages.getOrNull(0),
                1, radius = 3f
            )
        } else {
            // With three or more images the first is a width-by-width square and the first three
            // images fill the three slots; further images are not shown.
            layoutParams1.width = width.toInt()
            layoutParams1.height = layoutParams1.width
            dialogBinding.imageCarOne.layoutParams = layoutParams1
            dialogBinding.imageCarTwo.visibility = View.VISIBLE
            dialogBinding.imageCarThree.visibility = View.VISIBLE
            ImageBindings.loadImage(
                (dialogBinding.imageCarOne),
                carBean.myImages[0],
                1, radius = 3f
            )
            ImageBindings.loadImage(
                (dialogBinding.imageCarTwo),
                carBean.myImages[1],
                1, radius = 3f
            )
            ImageBindings.loadImage(
                (dialogBinding.imageCarThree),
                carBean.myImages[2],
                1, radius = 3f
            )
        }
        ActivityHelper.clipViewOutline(
            dialogBinding.shareRl, 20f
        )
        ActivityHelper.clipViewOutline(
            dialogBinding.imageCarOne, 10f
        )
        ActivityHelper.clipViewOutline(
            dialogBinding.imageCarTwo, 10f
        )
        ActivityHelper.clipViewOutline(
            dialogBinding.imageCarThree, 10f
        )
        ActivityHelper.clipViewOutline(
            dialogBinding.imageCode, 10f
        )
        // The price string is rendered as HTML, so any tags in myCarPrice take effect.
        ToastLog.setHtmlText(dialogBinding.textPrice, carBean.myCarPrice)
        dialogBinding.oldPriceText.text = carBean.myOpenOldPrice
        // The strike-through flag is OR-ed into the existing paint flags so the old price is
        // struck through without dropping its other flags.
        dialogBinding.oldPriceText.setPaintFlags(dialogBinding.oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        ImageBindings.loadImage(
            dialogBinding.imageHeader, carBean.userlogo,
            5, stroke = true, radius = 5f
        )

        dialogBinding.usernameText.text = carBean.username
        ImageBindings.loadImage(
            dialogBinding.redEnvelopes,
            "https://cdn.example/BannerAndimg/hongbaocode.png",
            1, radius = 1f
        )
        ImageBindings.loadImage(
            dialogBinding.imageCode,
            "https://cdn.example/BannerAndimg/downloadcode.png",
            1, radius = 1f
        )
        // 设置分享点击事件
        dialogBinding.shareButton.setOnClickListener {
            // Share renders shareRl, the card area, to an image only after storage permission is
            // granted.
            requestSharePermission(activity, dialogBinding.shareRl)
        }
        // Cancel closes the dialog through dismissDialog, which reaches it because it is stored in
        // currentDialog below.
        dialogBinding.cancelButton.setOnClickListener {
            dismissDialog()
        }
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom"
        )
        currentDialog?.show()
    }

    /**
     * 求购车辆分享的弹框
     */
    fun showShareQiuBuyDialog(
        activity: Activity,
        carBean: CarBean,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogDetailShareQiuBuyBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_detail_share_qiu_buy, null, false
        )

       dialogBinding.addressText.text = carBean.address
       dialogBinding.titleText.text = carBean.title
       dialogBinding.carNameText.text = carBean.carname
        val layoutParams1 = dialogBinding.imageCarOne.layoutParams
        val width = ToastLog.getScreenWidth() / 1.75f
        val v = width - AppUtils.dp2px(5)
        val height = v / 2
        var layoutParams2 = dialogBinding.imageCarTwo.layoutParams
        layoutParams2.height = height.toInt()
        var itemHeight = layoutParams2.height
        dialogBinding.imageCarTwo.layoutParams = layoutParams2
        var layoutParams3 = dialogBinding.imageCarThree.layoutParams
        layoutParams3.height = itemHeight
        dialogBinding.imageCarThree.layoutParams = layoutParams3
        // 没有图片时显示车型图，少于三张时只显示第一张，否则显示三张
        if (carBean.myImages.isEmpty()) {
            // With no images, the car code is looked up in the car asset file and its type logo
            // shown; a failed lookup passes null to loadImage.
            var bean : LocationCarBean? = findCarByCode(carBean.car)
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams1.height = width.toInt()
            dialogBinding.imageCarOne.layoutParams = layoutParams1
            dialogBinding.imageCarTwo.visibility = View.GONE
            dialogBinding.imageCarThree.visibility = View.GONE
            ImageBindings.loadImage(
                (dialogBinding.imageCarOne),
                bean?.cartypelogo,
                1, radius = 3f
            )
        } else      if (carBean.myImages.size<3) {
                // With one or two images the first one spans the row, as in the sale share dialog.
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams1.height = width.toInt()
                dialogBinding.imageCarOne.layoutParams = layoutParams1
                dialogBinding.imageCarTwo.visibility = View.GONE
                dialogBinding.imageCarThree.visibility = View.GONE
                ImageBindings.loadImage(
                    (dialogBinding.imageCarOne),
                    carBean.myImages[0],
                    1, radius = 3f
                )
            } else {
                // With three or more images the three-slot layout is used and any further images
                // are not shown.
                layoutParams1.width = width.toInt()
                layoutParams1.height = layoutParams1.width
                dialogBinding.imageCarOne.layoutParams = layoutParams1
                dialogBinding.imageCarTwo.visibility = View.VISIBLE
                dialogBinding.imageCarThree.visibility = View.VISIBLE
                ImageBindings.loadImage(
                    (dialogBinding.imageCarOne),
                    carBean.myImages[0],
                    1, radius = 3f
                )
                ImageBindings.loadImage(
                    (dialogBinding.imageCarTwo),
                    carBean.myImages[1],
                    1, radius = 3f
                )
                ImageBindings.loadImage(
                    (dialogBinding.imageCarThree),
                    carBean.myImages[2],
                    1, radius = 3f
                )
            }
        ActivityHelper.clipViewOutline(
            dialogBinding.shareRl, 20f
        )
        ActivityHelper.clipViewOutline(
            dialogBinding.imageCarOne, 10f
        )
        ActivityHelper.clipViewOutline(
            dialogBinding.imageCarTwo, 10f
        )
        ActivityHelper.clipViewOutline(
            dialogBinding.imageCarThree, 10f
        )
        ActivityHelper.clipViewOutline(
            dialogBinding.imageCode, 10f
        )
        // The budget text wraps the labels and the range myOldPrice~myPrice in font, small and big
        // tags for setHtmlText.
        val carPrice =  "<font>" + AppUtils.getStringRes( R.string.budget) +
                                        "</font><font><small>" + AppUtils.getStringRes( R.string.price) +
                                        "</small><big>" + carBean.myOldPrice  + "~" +
                                        carBean.myPrice  +
                                        "</big><small>" +AppUtils.getStringRes( R.string.price_unit) + "</small></font>"
        ToastLog.setHtmlText(dialogBinding.textPrice, carPrice)
        ImageBindings.loadImage(
            dialogBinding.imageHeader, carBean.userlogo,
            5, stroke = true, radius = 5f
        )

        dialogBinding.usernameText.text = carBean.username
        ImageBindings.loadImage(
            dialogBinding.redEnvelopes,
            "https://cdn.example/BannerAndimg/hongbaocode.png",
            1, radius = 1f
        )
        ImageBindings.loadImage(
            dialogBinding.imageCode,
            "https://cdn.example/BannerAndimg/downloadcode.png",
            1, radius = 1f
        )
        // 设置分享点击事件
        dialogBinding.shareButton.setOnClickListener {
            requestSharePermission(activity, dialogBinding.shareRl)
        }
        dialogBinding.cancelButton.setOnClickListener {
            dismissDialog()
        }
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            showMode = "bottom"
        )
        currentDialog?.show()
    }

    /**
     * 显示服务条款dialog，内容中的两段文字可点击。
     */
    fun showTermsServiceDialog(
        activity: Activity,
        clickableSpanOne: ClickableSpan,
        clickableSpanTwo: ClickableSpan,
        agreeListener: View.OnClickListener,
        cancelListener: View.OnClickListener,
    ) {
        val dialogBinding = DataBindingUtil.inflate<DialogTermsServiceLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_terms_service_layout, null, false
        )
        // Both content strings go to buildClickableText with a start and end offset each, the
        // green color and the caller's two spans.
        val builder = ToastLog.buildClickableText(
            AppUtils.getStringRes(R.string.terms_of_service_text_content_one), 77, 83,
            AppUtils.getStringRes(R.string.terms_of_service_text_content_two), 84, 90,
            Color.parseColor(AppUtils.getStringRes(com.sollania.mvvm.R.color.green)),
            clickableSpanOne, clickableSpanTwo
        )
        // LinkMovementMethod is needed for taps on ClickableSpan text to reach the spans.
        dialogBinding.contentText.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.contentText.text = builder
        dialogBinding.agreeText.setOnClickListener(agreeListener)
        dialogBinding.cancelText.setOnClickListener(cancelListener)
        // The positional arguments after the view are the same as those of the forced update
        // dialog.
        currentDialog = ShowModeDialog(
            activity,
            dialogBinding.root,
            false,
            false,
            false,
            "center"
        )
        currentDialog?.show()
    }

    /**
     * 分享前先请求存储权限
     */
    private fun requestSharePermission(activity: Activity, shareRl: View) {
        // The callback captures shareRl so the grant handler renders the same card that is on
        // screen.
        PermissionHelper.instance.requestPermissions(
            activity,
            storagePermissions,
            sharePermissionCallback(activity, shareRl)
        )
    }

    /**
     * 根据车型编码在 car.json 中查找对应车型。
     */
    private fun findCarByCode(code: String): LocationCarBean? {
        // An empty code returns null without reading the asset.
        if (code.isNotEmpty()) {
            // The code must have at least six characters; matching narrows in three steps: a brand
            // whose carnid starts with the first three characters, then a series whose
            // cartypecomeid starts with the first six, then a type whose cartypeid equals the
            // whole code, so code ABCDEFGH goes through carnid ABC…, cartypecomeid ABCDEF… to the
            // type with cartypeid ABCDEFGH.
            val substring = code.substring(0, 3)
            val substring1 = code.substring(0, 6)
            val pathName = "car.json"
            // The asset is read and parsed again on every call.
            val jsonString = BitmapUtils.readAssetText(pathName)
            // fromJson2's result is asserted non-null, so a parse that yields null throws here.
            val locationCarBrandBeans: ArrayList<LocationCarBrandBean> =
                JsonUtils.instance.fromJson2(
                    jsonString,
                    object : TypeToken<ArrayList<LocationCarBrandBean>>() {}
                )!!
            if (locationCarBrandBeans.isNotEmpty())
                for (i in 0 until locationCarBrandBeans.size) {
                    // Every carnid checked must have at least three characters, and further down
                    // every cartypecomeid at least six.
                    val substring2 = locationCarBrandBeans[i].carnid.substring(0, 3)
                    if (substring2.equals(substring)) {
                        val carlist = locationCarBrandBeans[i].carlist
                        for (j in 0 until carlist.size) {
                            val substring3 = carlist[j].cartypecomeid.substring(0, 6)
                            if (substring3.equals(
                                    substring1
                                )
                            ) {
                                val cartypelist = carlist[j].cartypelist
                                for (k in 0 until cartypelist.size) {
                                    // The first exact match in list order is returned; a later
                                    // brand or series sharing the same prefixes is searched only
                                    // if the earlier ones hold no match.
                                    if (code.equals(cartypelist[k].cartypeid)) {
                                        return cartypelist[k]
                                    }
                                }
                            }
                        }
                    }
                }
        }
        return null
    }

    /**
     * dialog 显示时让输入框重新获取焦点。
     */
    private fun bindFocusOnShow(view: View) {
        if (currentDialog != null) {
            // Clearing focus before requesting it forces a fresh focus change each time the dialog
            // appears.
            currentDialog!!.setOnShowListener {
                view.clearFocus()
                view.requestFocus()
            }
        }
    }

    /**
     * 初始化日期选择器，日期格式为 yyyy-MM-dd，为空时使用当天。
     */
    private fun initDatePicker(datePicker: DatePicker, date: String, callBack: ValueCallback) {
        // Blocking descendant focus keeps the picker's inner fields from taking focus, so the date
        // is changed by scrolling rather than typing.
        datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        // A non-empty date must split on dashes into three integers; the month part is 1-based in
        // the string, so a month part of 03 becomes index 2 for DatePicker, which counts months
        // from 0.
        if (date.isNotEmpty()) {
            val parts = date.split("-")
            year = parts[0].toInt()
            month = parts[1].toInt() - 1
            day = parts[2].toInt()
        }
        // The listener fires only when the user changes the date, so callBack is not called for
        // the initial value.
        datePicker.init(year, month, day) { _, selectedYear, selectedMonth, selectedDay ->
            calendar.set(selectedYear, selectedMonth, selectedDay)
            // The shared calendar is set to the picked day and formatted back to yyyy-MM-dd, which
            // turns the 0-based month back into its 1-based form.
            val selectedDate = DateUtils.formatDate("yyyy-MM-dd", Date(calendar.timeInMillis))
            ToastLog.logDebug("日期赋值成功：" + selectedDate)
            callBack.setValue(selectedDate)
        }
    }

    /**
     * 下载更新所需权限的请求结果回调，全部授予后开始下载。
     */
    private fun updatePermissionCallback(
        activity: Activity,
        updateBean: UpdateBean,
        dialogBinding: DialogUpdateLayoutBinding
    ) =
        object : PermissionCallback {
            // The activity handed in by PermissionHelper shadows the captured one and is the one
            // used for the download.
            override fun onGranted(activity: Activity) {
                downloadUpdate(activity, updateBean, dialogBinding)
            }

            override fun onDenied(activity: Activity, deniedPermissions: ArrayList<String>) {
                // Denial only shows a toast; the dialog stays on its tip area and the user can tap
                // update again.
                ToastLog.postToast(AppUtils.getStringRes( R.string.tip_update_permission_denied))
            }
        }

    /**
     * 分享所需权限的请求结果回调，全部授予后截取分享区域。
     */
    private fun sharePermissionCallback(activity: Activity, shareView: View) =
        object : PermissionCallback {
            // A toast is shown first, then the share is prepared in the same call.
            override fun onGranted(activity: Activity) {
                ToastLog.postToast(AppUtils.getStringRes( R.string.tip_permission_already_open))
                // shareView is drawn to a bitmap, saved as share.png under UpdateStorage's local
                // path, and the saved result passed to ShareUtils.share with 1 as the last
                // argument.
                ShareUtils.share(activity, BitmapUtils.saveBitmap(BitmapUtils.toBitmap(shareView), UpdateStorage.instance.getLocalPath(), "share.png"), 1)
            }

            override fun onDenied(activity: Activity, deniedPermissions: ArrayList<String>) {
                // Denial shows the same message as a denied update permission.
                ToastLog.postToast(AppUtils.getStringRes( R.string.tip_update_permission_denied))
            }
        }

    /** 按钮点击回调 */
    interface ClickListener {
        /**
         * Carries no data; callers read any value they need from the ValueCallback they passed
         * alongside.
         */
        fun onClick()
    }

    /** 输入内容回传 */
    interface ValueCallback {
        /**
         * Every call in this object passes a String, though the parameter type allows any value or
         * null.
         */
        fun setValue(value: Any?)
    }

    /** 列表项点击回调 */
    interface ItemClickListener {
        /**
         * Receives the tapped item and its position from CommonListAdapter.
         */
        fun onItemClick(item: ItemViewBean, position: Int)
    }

    /** 输入框文字变化时回传内容 */
    private open class ValueTextWatcher(private val callBack: (String) -> Unit) : TextWatcher {
        /**
         * Only afterTextChanged does work; the other two callbacks are empty.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // The callback gets the full current text after every edit, and a null Editable is
            // reported as an empty string.
            callBack(s?.toString() ?: "")
        }
    }

    /** 店铺名称/地址/电话输入监听，内容写入 content */
    private class StoreInfoTextWatcher(binding: DialogEditStoreInfoBinding, content: Ref.ObjectRef<String>) :
        ValueTextWatcher({ content.element = it })

    /** 店铺介绍输入监听，内容写入 content */
    private class IntroduceTextWatcher(binding: IntroduceBinding, content: Ref.ObjectRef<String>) :
        ValueTextWatcher({ content.element = it })

    /** 单行内容输入监听 */
    private class ContentTextWatcher(myCallBack: ValueCallback) : ValueTextWatcher({ myCallBack.setValue(it) })

    /** 回复内容输入监听 */
    private class ReplyTextWatcher(myCallBack: ValueCallback) : ValueTextWatcher({ myCallBack.setValue(it) })

    /** 价格区间拖动时更新搜索价格 */
    private class PriceSeekBarListener(private val viewModel: SearchCarViewModel) : CustomSeekbar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekbar: CustomSeekbar, start: Double, end: Double) {
            // Handle positions are truncated toward zero before reaching the view model: 12.9
            // becomes 12.
            viewModel.setPriceRange(start.toInt(), end.toInt())
        }

        // Touch start and stop need no handling; only position changes update the price range.
        override fun onStartTrackingTouch() {}

        override fun onStopTrackingTouch() {}
    }
}
