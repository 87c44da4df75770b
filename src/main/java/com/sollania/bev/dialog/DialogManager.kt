/*
 * Builds, shows and closes the app's modal dialogs: pickers, edit boxes, lists, tips, terms and
 * the app update prompt. Each show method inflates a data-binding layout and wires view models,
 * adapters or listener objects to it. It then stores the new CustomDialog in the shared dialog
 * field, or in dialogUpdate for the update prompt, before calling show, so closeDialog and
 * closeUpdateDialog act on whichever dialog was stored last. In the update flow,
 * checkUpdatePermission requests storage permissions, updateVersion prepares the download folder
 * and starts downFile, which swaps the prompt to its progress panel, and sendReviewerToInstallApk
 * records the finished path and broadcasts it. autoShowInput attaches to whatever dialog currently
 * holds, so it must run after the new dialog is assigned and before show.
 */
package com.sollania.bev.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.sollania.bev.application.Constants
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.CommonTipsBean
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
import com.sollania.bev.main.person.activity.about.contact.ContactUsViewModel
import com.sollania.bev.main.person.activity.store.PersonalStoreViewModel
import com.sollania.bev.search.car.SearchCarViewModel
import com.sollania.bev.view.ViewTemplate
import com.sollania.mvvm.utils.PermissionUtil
import com.sollania.mvvm.view.adapter.items.BaseViewBean
import com.sollania.network.utils.DownFileUtil
import com.sollania.utils.BaseUtil
import com.sollania.utils.UiBaseUtil
import com.sollania.utils.custom.view.CircularProgressBar
import com.sollania.utils.custom.view.CustomDialog
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.DialogCarCategoryBinding
import com.jalredor.technology.ev.databinding.DialogCommonTipsLayoutBinding
import com.jalredor.technology.ev.databinding.DialogContactUsBinding
import com.jalredor.technology.ev.databinding.DialogDeleteReplyBinding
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
import com.jalredor.technology.ev.databinding.DialogSearchCarPriceBinding
import com.jalredor.technology.ev.databinding.DialogSearchCarTypeBinding
import com.jalredor.technology.ev.databinding.DialogTermsServiceLayoutBinding
import com.jalredor.technology.ev.databinding.DialogTitleContentBinding
import com.jalredor.technology.ev.databinding.DialogUpdateLayoutBinding

import java.io.File
import java.util.Calendar

object DialogManager {

    /**
     * Holds the most recently created general dialog. Every show method except showUpdateDialog
     * overwrites it, so closeDialog can only reach the last one opened.
     */
    private var dialog: CustomDialog? = null

    /**
     * Separate slot for the update prompt, so opening another dialog while it is up does not
     * replace the reference that closeUpdateDialog needs.
     */
    private var dialogUpdate: CustomDialog? = null

    /**
     * Internal so that listener and callback classes in this module can share download progress;
     * no method in this object reads or writes it.
     */
    internal var progress = 0

    /**
     * Companion text to progress, shared the same way and likewise untouched by this object's
     * methods.
     */
    internal var progressTv = ""

    /**
     * Both storage permissions are requested together in one call from checkUpdatePermission
     * before a download starts.
     */
    private val updatePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * No-argument callback used by save buttons and by the left and right options of the
     * two-choice dialog.
     */
    interface MyClickListener {
        fun onClick()
    }

    /**
     * Reports the tapped list entry together with its index in the list.
     */
    interface MyItemClickListener {
        fun onClick(bean: ItemViewBean, position: Int)
    }

    /**
     * Carries a value of any type back to the caller, such as the current edit text, the chosen
     * label or the picked date.
     */
    interface MyCallBack {
        fun setValue(any: Any)
    }

    /**
     * 跳转到设置界面
     */
    fun showSettingPermissionsDialog(activity: Activity) {
        // Inflated with a null parent and attachToParent false, because the root view is handed to
        // CustomDialog rather than added to a container.
        val view =
            DataBindingUtil.inflate<DialogPermissionTipsBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_permission_tips,
                null,
                false
            )
        // The message is the string stored under "tips" in shared preferences followed directly by
        // app_no_permission, with no separator. Both !! operators throw a NullPointerException if
        // the preferences manager or that key is missing.
        view.itemBean = CommonTipsBean(
            "${MyApplication.sharedPreferencesManager!!.getStringValue("tips")!!}${
                BaseUtil.getString(
                    R.string.app_no_permission
                )
            }",
            BaseUtil.getString(R.string.go_to_setting),
            BaseUtil.getString(R.string.no)
        )
        // Only the top corners are rounded, matching the bottom gravity used below.
        ViewTemplate.setCorner(view.dialogRl, 20f, "top")
        view.yes.setOnClickListener(SettingPermissionsYesListener(activity))
        view.no.setOnClickListener(SettingPermissionsNoListener)
        // Both cancel flags are false here, as in every dialog in this object except the optional
        // update prompt.
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "bottom"
        )
        dialog!!.show()
    }

    /**
     * 筛选-车品牌
     */
    fun showCarCategoryEndDialog(
        activity: Activity,
        viewModel: BrandViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        // Slides in from the end edge and shows the brand list built from the view model.
        val view = DataBindingUtil.inflate<DialogCarCategoryBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_car_category,
            null,
            false
        )
        view.viewMode = viewModel
        // Binds a snapshot of locationCarBrandBean taken at open time; the lifecycleOwner set next
        // lets LiveData expressions in the layout keep updating.
        view.itemBean = viewModel.locationCarBrandBean.value
        view.lifecycleOwner = lifecycleOwner
        val adapter = BrandCategoryAdapter(viewModel)
        view.myRecyclerViewCarBrand.adapter = adapter
        // Refreshes the new adapter at once so the list appears filled when the dialog first
        // shows.
        adapter.notifyDataSetChanged()
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "end"
        )
        dialog!!.show()
    }

    /**
     * 车型类别
     */
    fun showSearchCarTypeDialog(
        activity: Activity,
        viewModel: SearchCarViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        val view = DataBindingUtil.inflate<DialogSearchCarTypeBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_search_car_type,
            null,
            false
        )
        view.viewMode = viewModel
        view.lifecycleOwner = lifecycleOwner
        val adapter = TypeAdapter(viewModel)
        view.myRecyclerViewCarBrand.adapter = adapter
        // With no edge argument, setCorner is left to its default, unlike the "top" calls used for
        // bottom-anchored dialogs.
        ViewTemplate.setCorner(view.listLl, 20f)
        adapter.notifyDataSetChanged()
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "center"
        )
        dialog!!.show()
    }

    /**
     * 车价格区间
     */
    fun showSearchCarPriceDialog(
        activity: Activity,
        viewModel: SearchCarViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        val view =
            DataBindingUtil.inflate<DialogSearchCarPriceBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_search_car_price,
                null,
                false
            )
        view.viewMode = viewModel
        view.lifecycleOwner = lifecycleOwner
        // The price bean's value must be non-null here, because the seekbar setup below
        // dereferences it with !!.
        view.itemBean = viewModel.searchPriceBean.value
        // The observer is tied to lifecycleOwner, which outlives the dialog. Without the removal
        // on dismiss, each opening would add another observer that keeps updating a discarded
        // view.
        val priceObserver = SearchCarPriceObserver(view, viewModel)
        viewModel.searchPriceBean.observe(lifecycleOwner, priceObserver)
        // The seekbar starts from the stored range, so reopening the dialog shows the last chosen
        // minPrice and maxPrice.
        view.seekbar.dragStart = viewModel.searchPriceBean.value!!.minPrice
        view.seekbar.dragEnd = viewModel.searchPriceBean.value!!.maxPrice
        view.seekbar.setOnSeekBarChangeListener(SearchCarPriceSeekbarListener(viewModel))
        ViewTemplate.setCorner(view.seekbarLl, 20f)
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "center"
        )
        // The dismiss listener is set after the dialog exists and before show, so every way the
        // dialog closes detaches priceObserver.
        dialog!!.setOnDismissListener { viewModel.searchPriceBean.removeObserver(priceObserver) }
        dialog!!.show()
    }

    /**
     * 联系我们选择
     */
    fun showAboutUsDialog(
        activity: Activity,
        viewModel: ContactUsViewModel,
        lifecycleOwner: LifecycleOwner,
        list: ArrayList<BaseViewBean>
    ) {
        val view = DataBindingUtil.inflate<DialogContactUsBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_contact_us,
            null,
            false
        )
        view.lifecycleOwner = lifecycleOwner
        view.viewMode = viewModel
        val adapter = ContactUssAdapter(viewModel, list)
        view.myRecyclerViewCarBrand.adapter = adapter
        ViewTemplate.setCorner(view.listLl, 20f)
        adapter.notifyDataSetChanged()
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "center"
        )
        dialog!!.show()
    }

    /**
     * 评论-编辑
     */
    fun showReplyDialog(
        activity: Activity,
        viewModel: CarDetailViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        val view = DataBindingUtil.inflate<DialogEditTextBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_text,
            null,
            false
        )
        view.viewModel = viewModel
        view.lifecycleOwner = lifecycleOwner
        // commentListBean must already hold a value, or the !! throws before any dialog is built.
        view.itemBean = viewModel.commentListBean.value!!
        ViewTemplate.setCorner(view.editRl, 20f, "top")
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "bottom",
            styleRes = com.sollania.mvvm.R.style.input_dialog
        )
        // Registers the keyboard-on-show listener on the dialog just assigned; it has to come
        // before show so the show event is not missed.
        autoShowInput(view.reply)
        dialog!!.show()
    }

    /**
     * 评论-删除
     */
    fun showDeleteReplyDialog(
        activity: Activity,
        viewModel: CarDetailViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        val view = DataBindingUtil.inflate<DialogDeleteReplyBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_delete_reply,
            null,
            false
        )
        view.viewModel = viewModel
        view.lifecycleOwner = lifecycleOwner
        // commonTipsBean supplies the text of the delete confirmation and must be non-null.
        view.itemBean = viewModel.commonTipsBean.value!!
        ViewTemplate.setCorner(view.deleteRl, 20f, "top")
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "bottom"
        )
        dialog!!.show()
    }

    /**
     * dialog打开后键盘自动弹出
     */
    private fun autoShowInput(editText: View) {
        // Uses the dialog field rather than a parameter: called before the assignment, it would
        // attach to the previous dialog, or do nothing if the field is null.
        dialog?.setOnShowListener(AutoShowInputListener(editText))
    }

    /**
     * 标题+内容
     */
    fun showTitleContentDialog(
        activity: Activity,
        viewModel: ShopDetailViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        val view = DataBindingUtil.inflate<DialogTitleContentBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_title_content,
            null,
            false
        )
        view.viewModel = viewModel
        view.lifecycleOwner = lifecycleOwner
        // No adapter or text is set here; the title and content come entirely from the bound
        // viewModel through the layout.
        ViewTemplate.setCorner(view.textLl, 20f, "top")
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "bottom"
        )
        dialog!!.show()
    }

    /**
     * 打开地图
     */
    fun showMapDialog(
        activity: Activity,
        viewModel: ShopDetailViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        val view = DataBindingUtil.inflate<DialogMapBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_map,
            null,
            false
        )
        view.lifecycleOwner = lifecycleOwner
        view.viewModel = viewModel
        val array = ArrayList<BaseViewBean>()
        // The adapter gets a single BaseViewBean pairing 1001 with dialog_map_item; the entries
        // actually shown depend on MapAdapter and the view model.
        array.add(BaseViewBean(1001, R.layout.dialog_map_item))
        val adapter = MapAdapter(viewModel, array)
        view.myRecyclerViewCarBrand.adapter = adapter
        ViewTemplate.setCorner(view.listLl, 20f, "top")
        adapter.notifyDataSetChanged()
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "bottom"
        )
        dialog!!.show()
    }

    /**
     * 通用列表控件
     */
    fun showCommonListDialog(
        activity: Activity,
        title: String,
        mItems: ArrayList<BaseViewBean>,
        myItemClickListener: MyItemClickListener
    ) {
        // Reuses the user-header layout as a generic bottom list. The caller's title and items
        // fill it, and each tap is forwarded through myItemClickListener.
        val view = DataBindingUtil.inflate<DialogEditUserHeaderBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_user_header,
            null,
            false
        )
        view.title.text = title
        view.close.setOnClickListener(CommonListCloseListener)
        val array = ArrayList<BaseViewBean>()
        // The one-entry array supplies the item layout, while mItems supplies the rows.
        array.add(BaseViewBean(1001, R.layout.dialog_edit_user_header_item))
        val adapter = CommonListAdapter(mItems, myItemClickListener, array)
        view.myRecyclerView.adapter = adapter
        ViewTemplate.setCorner(view.updateHeaderLl, 20f, "top")
        adapter.notifyDataSetChanged()
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "bottom"
        )
        dialog!!.show()
    }

    /**
     * 通用dialog编辑
     *
     * contentHint 输入框默认文本
     * maxLength 最大长度
     * inputType 0 文本  1 数字 2 小数
     */
    fun showUpdateContentDialog(
        activity: Activity,
        title: String,
        content: String,
        contentHint: String,
        myClickListener: MyClickListener,
        myCallBack: MyCallBack,
        maxLength: Int = 16,
        inputType: Int = 0
    ) {
        val cxt = LayoutInflater.from(activity)
        val view = DataBindingUtil.inflate<DialogEditUserNameBinding>(
            cxt,
            R.layout.dialog_edit_user_name,
            null,
            false
        )
        // The watcher is attached before setText further down, so myCallBack also receives the
        // prefilled content and not just later edits.
        view.content.addTextChangedListener(UpdateContentTextWatcher(myCallBack))
        ViewTemplate.setCorner(view.updateContentRl, 20f, "top")
        view.title.text = title
        view.content.hint = contentHint
        // Replaces any filters from the layout. Filters also apply to setText, so with the default
        // maxLength of 16 a 20-character content is cut to its first 16 characters.
        view.content.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        // Input type 0 allows text, 1 allows digits and 2 allows decimal numbers. Any other value
        // keeps the layout's own input type.
        when (inputType) {
            0 -> {
                view.content.inputType = InputType.TYPE_CLASS_TEXT
            }
            1 -> {
                view.content.inputType = InputType.TYPE_CLASS_NUMBER
            }
            2 -> {
                view.content.inputType =
                    InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            }
        }
        // An empty content leaves the field blank so that contentHint shows.
        if (content.isNotEmpty()) {
            view.content.setText(content)
        }
        view.save.setOnClickListener(UpdateContentSaveListener(myClickListener))
        // Places the cursor after the last character; for a prefilled value of 4 characters the
        // selection index is 4.
        view.content.setSelection(view.content.text.length)
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "bottom",
            styleRes = com.sollania.mvvm.R.style.input_dialog
        )
        autoShowInput(view.content)
        dialog!!.show()
    }

    /**
     * 通用双选一编辑
     *
     * true  为右边  false 为左边
     */
    fun showTwoSelectOneDialog(
        activity: Activity,
        title: String,
        left: String,
        right: String,
        isSelect: Boolean,
        myLeftRightClickListener: MyClickListener,
        myCallBack: MyCallBack,
        myClickListener: MyClickListener
    ) {
        val view = DataBindingUtil.inflate<DialogEditSexBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_sex,
            null,
            false
        )
        view.title.text = title
        view.left.text = left
        // isSelect true checks the right option and false checks the left; exactly one of the two
        // starts checked.
        view.left.isChecked = !isSelect
        view.right.text = right
        view.right.isChecked = isSelect
        // Reports the initially checked label at once, so the caller has a value even if the user
        // saves without tapping. For example, left "A", right "B" and isSelect false sends "A".
        if (isSelect) {
            myCallBack.setValue(right)
        } else {
            myCallBack.setValue(left)
        }
        // Left and right taps share one listener; only the save button gets the separate
        // myClickListener.
        view.left.setOnClickListener(TwoSelectLeftListener(myLeftRightClickListener))
        view.right.setOnClickListener(TwoSelectRightListener(myLeftRightClickListener))
        view.save.setOnClickListener(TwoSelectSaveListener(myClickListener))
        ViewTemplate.setCorner(view.updateSexRl, 20f, "top")
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "bottom"
        )
        dialog!!.show()
    }

    /**
     * 选择时间(年月日)
     */
    fun showSelectDate(
        activity: Activity,
        title: String,
        date: String,
        clickListener: MyClickListener,
        callBack: MyCallBack
    ) {
        val view = DataBindingUtil.inflate<DialogEditAgeBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_age,
            null,
            false
        )
        ViewTemplate.setCorner(view.updateAgeRl, 20f, "top")
        view.title.text = title
        view.save.setOnClickListener(SelectDateSaveListener(clickListener))
        // Sets up the picker before the dialog is created, so it opens already on the given date.
        initDateInfo(view.datePicker, date, callBack)
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "bottom"
        )
        dialog!!.show()
    }

    /**
     * date 格式为 年-月-日，为空时取当天
     */
    private fun initDateInfo(datePicker: DatePicker, date: String, callBack: MyCallBack) {
        // Blocks focus on the picker's inner fields, so the date is changed by scrolling and the
        // keyboard does not open.
        datePicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
        // Defaults to today from the device calendar; these values are used when date is empty.
        val calendar = Calendar.getInstance()
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)
        if (date.isNotEmpty()) {
            // Expects three dash-separated numeric parts. Fewer parts or non-numeric text throws
            // an IndexOutOfBoundsException or a NumberFormatException.
            val dateArray = date.split("-")
            year = Integer.parseInt(dateArray[0])
            // DatePicker months are zero-based, so a month part of 5 is passed as 4.
            month = Integer.parseInt(dateArray[1]) - 1
            day = Integer.parseInt(dateArray[2])
        }
        // The same Calendar instance goes to DateChangedListener, which receives every later
        // change together with callBack.
        datePicker.init(
            year,
            month,
            day,
            DateChangedListener(calendar, callBack)
        )
    }

    /**
     * 编辑店铺头像
     */
    fun showUpdateStoreHeaderDialog(
        activity: Activity,
        viewModel: PersonalStoreViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        val view = DataBindingUtil.inflate<DialogEditStoreHeaderBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_store_header,
            null,
            false
        )
        view.lifecycleOwner = lifecycleOwner
        view.viewModel = viewModel
        val array = ArrayList<BaseViewBean>()
        // The single bean pairs 1001 with the store header item layout; StoreHeaderAdapter builds
        // its rows from this and the view model.
        array.add(BaseViewBean(1001, R.layout.dialog_edit_store_header_item))
        val adapter = StoreHeaderAdapter(viewModel, array)
        view.myRecyclerView.adapter = adapter
        ViewTemplate.setCorner(view.updateHeaderLl, 20f, "top")
        adapter.notifyDataSetChanged()
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "bottom"
        )
        dialog!!.show()
    }

    /**
     * 编辑店铺介绍
     */
    fun showUpdateStoreIntroduceDialog(
        activity: Activity,
        viewModel: PersonalStoreViewModel,
        lifecycleOwner: LifecycleOwner,
        position: Int
    ) {
        val view =
            DataBindingUtil.inflate<DialogEditStoreIntroduceBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_edit_store_introduce,
                null,
                false
            )
        view.viewModel = viewModel
        view.lifecycleOwner = lifecycleOwner
        view.bean = viewModel.shopBean.value
        // Position is bound so the layout can tell the view model which shop field the edit
        // belongs to.
        view.position = position
        ViewTemplate.setCorner(view.updateIntroduceLl, 20f, "top")
        // The watcher is attached before the existing intro text is set, so it also sees the
        // initial info value.
        view.storeIntroduce.addTextChangedListener(IntroduceTextWatcher(view))
        // shopBean must be non-null here, as the binding above already read it.
        view.storeIntroduce.setText(viewModel.shopBean.value!!.info)
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "bottom",
            styleRes = com.sollania.mvvm.R.style.input_dialog
        )
        autoShowInput(view.storeIntroduce)
        dialog!!.show()
    }

    /**
     * 编辑店铺信息：名称，地址，电话
     */
    fun showUpdateStoreInfoDialog(
        activity: Activity,
        viewModel: PersonalStoreViewModel,
        lifecycleOwner: LifecycleOwner,
        position: Int,
        inputType: Int
    ) {
        val view = DataBindingUtil.inflate<DialogEditStoreInfoBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_edit_store_info,
            null,
            false
        )
        view.viewModel = viewModel
        view.lifecycleOwner = lifecycleOwner
        view.bean = viewModel.shopBean.value
        view.position = position
        ViewTemplate.setCorner(view.updateNameRl, 20f, "top")
        // The watcher receives both the binding and the position, so each edit is reported for the
        // field selected below.
        view.update.addTextChangedListener(StoreInfoTextWatcher(view, position, viewModel))
        // Position 1 edits the name, 3 the address and 4 the phone. Any other position leaves the
        // field empty and keeps the layout's title and hint.
        when (position) {
            1 -> {
                view.update.setText(viewModel.shopBean.value!!.name)
                view.title.text = BaseUtil.getString(R.string.update_store_name)
                view.update.hint = BaseUtil.getString(R.string.input_store_name)
            }
            3 -> {
                view.update.setText(viewModel.shopBean.value!!.address)
                view.title.text = BaseUtil.getString(R.string.update_store_address)
                view.update.hint = BaseUtil.getString(R.string.input_store_address)
            }
            4 -> {
                view.update.setText(viewModel.shopBean.value!!.phone)
                view.title.text = BaseUtil.getString(R.string.update_store_phone)
                view.update.hint = BaseUtil.getString(R.string.input_store_phone)
            }
        }
        // inputType is chosen separately from position: 1 or 3 allows text, 4 allows digits, and
        // any other value sets only the multi-line flag.
        when (inputType) {
            1, 3 -> {
                view.update.inputType = InputType.TYPE_CLASS_TEXT
            }
            4 -> {
                view.update.inputType = InputType.TYPE_CLASS_NUMBER
            }
            else -> {
                view.update.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
        }
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "bottom",
            styleRes = com.sollania.mvvm.R.style.input_dialog
        )
        // Called after the new dialog is assigned so the keyboard opens for this edit field.
        autoShowInput(view.update)
        dialog!!.show()
    }


    /**
     * 更新app版本的dialog
     */
    fun showUpdateDialog(activity: Activity, updateBean: UpdateBean) {
        val view = DataBindingUtil.inflate<DialogUpdateLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_update_layout,
            null,
            false
        )
        // An empty title keeps the default text from the layout.
        if (updateBean.title.isNotEmpty()) {
            view.dialogUpdateContent.text = updateBean.title
        }
        // Always opens on the content panel with the progress panel hidden; updateVersion swaps
        // them once a download starts.
        view.updateContentRl.visibility = View.VISIBLE
        view.downProgressRl.visibility = View.GONE
        view.dialogUpdateNow.setOnClickListener(UpdateNowListener(activity, updateBean, view))
        view.dialogUpdateLater.setOnClickListener(UpdateLaterListener)
        // A forced update hides the later button and builds a dialog with both cancel flags false,
        // so the prompt cannot be dismissed through those paths.
        if (updateBean.force) {
            view.dialogUpdateLater.visibility = View.GONE
            dialogUpdate = CustomDialog(
                activity,
                view.root,
                cancelable = false,
                cancelBack = false,
                fullScreen = false,
                gravity = "center"
            )
        } else {
            // An optional update shows the later button and sets both cancel flags true.
            view.dialogUpdateLater.visibility = View.VISIBLE
            dialogUpdate = CustomDialog(
                activity,
                view.root,
                cancelable = true,
                cancelBack = true,
                fullScreen = false,
                gravity = "center"
            )
        }
        // Shown through dialogUpdate, so closeDialog does not affect this prompt.
        dialogUpdate!!.show()
    }

    //检查权限
    internal fun checkUpdatePermission(
        activity: Activity,
        updateBean: UpdateBean,
        dialogView: DialogUpdateLayoutBinding
    ) {
        // The listener carries updateBean and the dialog binding, so whatever runs after the
        // permission result can reach both.
        PermissionUtil.requestRunTimePermission(
            activity,
            updatePermissions,
            UpdatePermissionListener(updateBean, dialogView)
        )
    }

    //下载新版本
    internal fun updateVersion(
        activity: Activity,
        updateBean: UpdateBean,
        dialogView: DialogUpdateLayoutBinding
    ) {
        // An empty url skips everything and only shows the no-download-url toast.
        if (updateBean.url.isNotEmpty()) {
            val file = File(Constants.filePath)
            var success = true
            // The download folder is created only when missing; if mkdirs fails, success becomes
            // false and no download starts.
            if (!file.exists()) {
                success = file.mkdirs()
            }
            UiBaseUtil.log("下载之前：${Constants.apkFilePath}")
            // The panels switch only after the download has started. On failure the dialog stays
            // on its content panel.
            if (success) {
                downFile(
                    activity,
                    updateBean.url,
                    dialogView.downProgressBar,
                    dialogView.downTv
                )
                dialogView.updateContentRl.visibility = View.GONE
                dialogView.downProgressRl.visibility = View.VISIBLE
            }
        } else {
            UiBaseUtil.showToast(BaseUtil.getString(R.string.update_no_down_url))
        }
    }

    fun downFile(
        activity: Activity,
        url: String,
        circularProgressBar: CircularProgressBar,
        textView: TextView
    ) {
        // The download is asynchronous and saves into Constants.filePath; progress reaches the
        // text view and the circular bar through DownloadProgressCallback, which also holds the
        // activity.
        DownFileUtil.downloadAsync(
            url,
            Constants.filePath,
            DownloadProgressCallback(activity, textView, circularProgressBar)
        )
    }

    /**
     * 发送下载完成的广播
     */
    internal fun sendReviewerToInstallApk(activity: Activity, path: String) {
        // Stores the path in Constants before broadcasting, so whatever handles the broadcast can
        // read the finished file's location from there.
        Constants.apkFilePath = path
        UiBaseUtil.log("发送广播之前：${Constants.apkFilePath}")
        val intent = Intent("com.sollania.bev.download.complete")
        // setPackage limits delivery of the broadcast to receivers in this app's own package.
        intent.setPackage(activity.packageName)
        activity.sendBroadcast(intent)
    }

    /**
     * 服务条款
     */
    fun showTermsAndServiceDialog(
        activity: Activity,
        clickableSpanOne: ClickableSpan,
        clickableSpanTwo: ClickableSpan,
        agreeListener: View.OnClickListener,
        cancelListener: View.OnClickListener
    ) {
        val view = DataBindingUtil.inflate<DialogTermsServiceLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_terms_service_layout,
            null,
            false
        )
        // Two clickable spans are styled into the terms text, using the green color parsed from a
        // resource string.
        val stylesBuilder = UiBaseUtil.setTextStyle(
            BaseUtil.getString(R.string.terms_of_service_text_content_one),
            77,
            83,
            BaseUtil.getString(R.string.terms_of_service_text_content_two),
            84,
            90,
            Color.parseColor(BaseUtil.getString(com.sollania.mvvm.R.color.green)),
            clickableSpanOne,
            clickableSpanTwo
        )
        // LinkMovementMethod is needed for the ClickableSpans to respond to taps; without it the
        // styled text is inert.
        view.content.movementMethod = LinkMovementMethod.getInstance()
        view.content.text = stylesBuilder
        // Both buttons use the caller's listeners; nothing here closes the dialog, so the caller
        // must call closeDialog if needed.
        view.agree.setOnClickListener(agreeListener)
        view.cancel.setOnClickListener(cancelListener)
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "center"
        )
        dialog!!.show()
    }

    /**
     * 公共提示框
     */
    fun showCommonTipsDialog(
        activity: Activity,
        title: String,
        content: String,
        okListener: View.OnClickListener
    ) {
        val view =
            DataBindingUtil.inflate<DialogCommonTipsLayoutBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_common_tips_layout,
                null,
                false
            )
        view.title.text = title
        view.content.text = content
        // ok uses the caller's listener, while cancel uses the shared CommonTipsCancelListener
        // object.
        view.ok.setOnClickListener(okListener)
        view.cancel.setOnClickListener(CommonTipsCancelListener)
        dialog = CustomDialog(
            activity,
            view.root,
            cancelable = false,
            cancelBack = false,
            fullScreen = false,
            gravity = "center"
        )
        dialog!!.show()
    }

    /**
     * Dismisses and clears the reference only while the dialog is showing. A stored dialog that is
     * not showing keeps its reference.
     */
    fun closeDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
                dialog = null
            }
        }
    }

    /**
     * Follows the same rule as closeDialog, but for the update prompt held in dialogUpdate.
     */
    fun closeUpdateDialog() {
        if (dialogUpdate != null) {
            if (dialogUpdate!!.isShowing) {
                dialogUpdate!!.dismiss()
                dialogUpdate = null
            }
        }
    }
}
