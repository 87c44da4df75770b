/*
 * Shows a shop's detail page: a zoomable banner image above a list of shop rows, plus actions that
 * open other screens, call or navigate to the shop, and change the shop logo. initView hands the
 * intent's user and server flag to the ViewModel, then builds the item decoration and the adapter
 * from the ViewModel's shop item list, so that list must already hold a value. Clicks arrive in
 * onSkip as a flag and a code. With the flag set, codes 0-9 start screens or actions; without it,
 * codes 0-4 refresh rows or show and close dialogs. Changing the logo runs through the permission
 * request, the source dialog, the camera or gallery, and onActivityResult, ending in handler
 * message 30 or 46.
 */
package com.sollania.bev.details.shop

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.widget.NestedScrollView
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.PictureBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.login.LoginActivity
import com.sollania.bev.main.message.fragment.chat.child.ChildChatActivity
import com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListActivity
import com.sollania.bev.main.person.activity.release.ReleaseActivity
import com.sollania.bev.picture.PictureActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationV
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityShopDetailBinding
import app.dialog.DialogHelper
import com.sollania.mvvm.utils.inter.PermissionListener as PermissionCallback
import permissionui.PermissionHelper
import app.ui.ActivityHelper
import app.ui.ImageBindings
import app.util.AppUtils
import app.util.MapNavigator

class ShopDetailActivity : BaseViewModelDataBindingActivity<ActivityShopDetailBinding, ShopDetailViewModel>() {

    /**
     * Storage and camera permissions are requested together, under code 8, before the photo source
     * dialog opens.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * This stays null until initAdapter runs inside initView. onSkip uses it with !!, so it
     * depends on initView having run first.
     */
    private var adapter: ShopDetailAdapter? = null

    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this
        setPaddingTop(myViewDataBinding.titleBinding.rootLayout)
        // If the activity was started without extras, setUser is never called. If there are extras
        // but no "userBean", the !! below throws. A missing "isServer" reads as false.
        intent.extras?.let { bundle ->
            val user = bundle.getParcelable<UserBean>("userBean")
            val isServer = bundle.getBoolean("isServer")
            myBaseViewModel.setUser(user!!, isServer)
        }
        initItemDecoration()
        initAdapter()
        initScrollListener()
        // The layout has no separate overlay over the banner, so the banner is also the view that
        // follows the zoom.
        myViewDataBinding.nestedScrollView.setDropZoomView(myViewDataBinding.imageView, myViewDataBinding.imageView)
    }

    private fun initScrollListener() {
        myViewDataBinding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            // Scrolled to the bottom of the content
            if (v != null && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                myBaseViewModel.reload()
            }
        })
    }

    private fun initAdapter() {
        adapter = ShopDetailAdapter(this, myBaseViewModel, createViewTypes())
        myViewDataBinding.recyclerView.adapter = adapter
        // Nested scrolling is off, so the list does not scroll on its own and instead moves with
        // the outer NestedScrollView.
        myViewDataBinding.recyclerView.isNestedScrollingEnabled = false
        myViewDataBinding.recyclerView.isFocusable = false
    }

    /**
     * Order matters: ShopDetailAdapter matches rows against views[0], views[1] and views[2], so
     * 1001, 1002 and 1003 must stay in this order.
     */
    private fun createViewTypes(): ArrayList<ListItem> {
        val views = arrayListOf<ListItem>()
        views.add(ListItem(1001, R.layout.activity_shop_detail_item_one))
        views.add(ListItem(1002, R.layout.activity_shop_detail_item_two))
        views.add(ListItem(1003, R.layout.activity_shop_detail_item_three))
        return views
    }

    private fun initItemDecoration() {
        // The row count is read once here, so the decoration does not learn about rows added to
        // the list later. All three spacings are zero dp.
        val items = myBaseViewModel.getShopItemsLive().value!!
        val count = items.size
        val top = AppUtils.dp2px(0)
        val bottom = AppUtils.dp2px(0)
        val space = AppUtils.dp2px(0)
        myViewDataBinding.recyclerView.addItemDecoration(
            MyLinearItemDecorationV(
                top,
                bottom,
                space,
                count
            )
        )
    }

    override fun onEvent(event: Any?) {

    }

    private fun showPictureSourceDialog(activity: Activity) {
        val title = AppUtils.getStringRes(R.string.update_user_header)
        // The photo item list must hold a value when the dialog opens, or !! throws.
        val items = myBaseViewModel.getPhotoItemsLive().value!!
        DialogHelper.showEditUserHeaderDialog(activity, title, items, PhotoSourceListener(activity))
    }

    private class PhotoSourceListener(private val activity: Activity) :
        DialogHelper.ItemClickListener {
        /**
         * Position 0 takes a photo, and every other position picks an image. The dialog closes
         * after either.
         */
        override fun onItemClick(bean: ItemViewBean, position: Int) {
            if (position == 0) {
                ActivityHelper.takePhoto(activity)
            } else {
                ActivityHelper.pickImage(activity)
            }
            DialogHelper.dismissDialog()
        }

    }

    /**
     * The handler is built on the main looper, so handleMessage runs on the UI thread and may
     * update the banner view.
     */
    val handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // An image was picked or taken: show it as the banner and upload it
                30, 46 -> {
                    // The message object is turned into a string, which serves both as the image
                    // to display and as the logo to upload.
                    val images = msg.obj.toString()
                    ImageBindings.loadImage(myViewDataBinding.imageView, images, 3)
                    myBaseViewModel.uploadShopLogo(images)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Every result, whatever its request code, goes to sendResultMessage along with the
        // handler above.
        ActivityHelper.sendResultMessage(this, requestCode, resultCode, intent, handler)
    }

    /**
     * Codes with no branch do nothing, in either mode.
     */
    override fun onSkip(skip: Boolean, check: Int) {
        if (skip) {
            when (check) {
                0 -> openLogin()
                1 -> openPicture()
                2 -> openFansBlackList()
                3 -> openCarDetail()
                4 -> openChat()
                5 -> {
                    // Codes 5, 6 and 7 need the shop LiveData to hold a value; otherwise !!
                    // throws.
                    val shopBean = myBaseViewModel.getShopLive().value!!
                    AppUtils.dialPhone(this@ShopDetailActivity, shopBean.phone)
                }
                6 -> {
                    val shopBean = myBaseViewModel.getShopLive().value!!
                    // Only the shop address carries data here. Every numeric argument is 0.0 and
                    // one argument is null, and code 7 follows the same pattern.
                    MapNavigator.openBaiduMapNavigation(
                        this@ShopDetailActivity,
                        0.0,
                        0.0,
                        null,
                        0.0,
                        0.0,
                        shopBean.address
                    )
                }
                7 -> {
                    val shopBean = myBaseViewModel.getShopLive().value!!
                    MapNavigator.openAmapNavigation(
                        this@ShopDetailActivity,
                        0.0,
                        0.0,
                        null,
                        0.0,
                        0.0,
                        shopBean.address
                    )
                }
                8 -> {
                    // If all permissions are granted, the photo source dialog opens. Otherwise the
                    // denied list goes to notifyDenied together with ActivityHelper's shared
                    // listener.
                    PermissionHelper.requestPermissions(this@ShopDetailActivity, permissions, object :
                        PermissionCallback {
                        override fun onGranted(activity: Activity) {
                            showPictureSourceDialog(activity)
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
                9 -> openRelease()
            }
        } else {
            when (check) {
                // Without the flag, codes 0 and 1 redraw only the first and second rows
                // respectively.
                0 -> adapter!!.notifyItemChanged(0)
                1 -> adapter!!.notifyItemChanged(1)
                // Both dialogs receive the ViewModel and this activity. Code 4 closes the current
                // dialog through DialogHelper.
                2 -> DialogHelper.showTitleContentDialog(this@ShopDetailActivity, myBaseViewModel, this)
                3 -> DialogHelper.showMapDialog(this@ShopDetailActivity, myBaseViewModel, this)
                4 -> DialogHelper.dismissDialog()
            }
        }
    }

    private fun openRelease() {
        val intent = Intent(this, ReleaseActivity::class.java)
        val bundle = Bundle()
        // The user LiveData must hold a value here or !! throws; the same applies in
        // openFansBlackList and openChat.
        val userBean = myBaseViewModel.getUserLive().value!!
        bundle.putParcelable("userBean", userBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun openPicture() {
        val intent = Intent(this, PictureActivity::class.java)
        val bundle = Bundle()
        // The viewer receives a one-image list holding the shop image, opened at index 0.
        bundle.putInt("imageIndex", 0)
        val list = arrayListOf<PictureBean>()
        val shopBean = myBaseViewModel.getShopLive().value!!
        list.add(PictureBean(shopBean.image))
        bundle.putParcelableArrayList("imageUrls", list)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openFansBlackList() {
        val intent = Intent(this, FansFollowBlackListActivity::class.java)
        val bundle = Bundle()
        bundle.putString("type", "0")
        bundle.putString("title", "粉丝")
        val user = myBaseViewModel.getUserLive().value!!
        // The fans list opens for the viewed user's id, with type "0" and the given title.
        bundle.putString("userId", user.userid)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openCarDetail() {
        val intent = Intent(this, CarDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isCar", true)
        // There is no !! here, so a null car value is put into the bundle as null.
        val carBean = myBaseViewModel.getCarLive().value
        bundle.putParcelable("carBean", carBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openChat() {
        val intent = Intent(this, ChildChatActivity::class.java)
        val bundle = Bundle()
        val user = myBaseViewModel.getUserLive().value!!
        // The chat partner is built from the viewed user's id, logo and name.
        bundle.putParcelable(
            "chatBean", ChatBean(
                userid = user.userid,
                logo = user.logo,
                name = user.name
            )
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun isImmersive(): Boolean = true

    override fun getLayoutId(): Int = 0

    override val layoutResId: Int
        get() = R.layout.activity_shop_detail
}
