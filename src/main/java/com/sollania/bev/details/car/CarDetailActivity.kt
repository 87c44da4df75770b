/*
 * Shows the detail page for one car listing passed in through the intent, with a square image
 * banner, a list built from nine item layouts and a title bar that fades in as the page scrolls.
 * initView binds the view model, hands the "carBean" and "isCar" extras to it, and then sets up
 * the banner, list spacing, adapter and scroll listener. The view model reports back through
 * onSkip: each action code either opens another screen with a Bundle built from current LiveData
 * values, or refreshes one adapter position, an icon or a dialog. The scroll listener,
 * setTitleAlpha and onResume share scrollDistance, scrollAlphaRatio, currentAlpha and
 * isBannerEmpty, so the title bar keeps its opacity when the page comes back to the front.
 */
package com.sollania.bev.details.car

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.sollania.bev.agent.AgentActivity
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.PictureBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.details.shop.ShopDetailActivity
import com.sollania.bev.login.LoginActivity
import com.sollania.bev.main.message.fragment.chat.child.ChildChatActivity
import com.sollania.bev.main.person.activity.release.ReleaseActivity
import com.sollania.bev.picture.PictureActivity
import com.sollania.bev.view.banner.BannerScrollerClickItemLister as BannerClickListener
import com.sollania.bev.view.banner.BannerLoaderImage as BannerImageLoader
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationV
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityCarDetailBinding
import app.dialog.DialogHelper
import app.ui.ImageBindings
import app.util.AppUtils
import app.util.ToastLog

/**
 * 汽车详情
 */
class CarDetailActivity : BaseViewModelDataBindingActivity<ActivityCarDetailBinding, CarDetailViewModel>() {

    //汽车适配器
    private lateinit var adapter: CarDetailAdapter

    //滑动的几倍之后banner全透明,textView全显示
    private var scrollDistance = 0f

    //banner是否为空
    private var isBannerEmpty = false

    //比率
    private var scrollAlphaRatio = 0f

    /**
     * Last title-bar opacity on the 0..255 scale, set by the scroll listener and reapplied by
     * onResume; it starts at 0, so the title bar begins hidden while a banner is shown.
     */
    private var currentAlpha = 0f

    /**
     * Read from the extras; it picks the share dialog in shareCar and the 50dp or 60dp bottom
     * padding of the banner indicators.
     */
    private var isCar = false

    override fun getLayoutId() = 0

    override val layoutResId: Int
        get() = R.layout.activity_car_detail

    /**
     * loadIntentData runs before initBanner, so the banner gets its data and indicator paddings
     * before its size and image loader are set; addItemDecoration needs detailItemsLiveData to
     * hold a list by this point.
     */
    override fun initView() {
        //绑定ViewModel
        myViewDataBinding.setViewModel(myBaseViewModel)
        //绑定生命周期
        myViewDataBinding.lifecycleOwner = this
        //适配状态栏
        setPaddingTop(myViewDataBinding.titleBinding.rootLayout)
        //传递数据
        loadIntentData()
        //初始化banner
        initBanner()
        //添加间距
        addItemDecoration()
        //初始化适配器
        initAdapter()
        //滑动监听
        initScrollListener()
        // One third of the screen height, e.g. 640 px on a 1920 px screen. The scroll listener
        // reads this field on each scroll, so setting it after the listener is attached still
        // works.
        scrollDistance = (ToastLog.getScreenHeight() / 3).toFloat()
        //分享
        myViewDataBinding.shareIcon.setImageResource(R.drawable.ic_share)
    }

    private fun loadIntentData() {
        val bundle = intent.extras
        if (bundle != null) {
            // A bundle without "carBean" makes the non-null assertion below throw; a missing
            // "isCar" reads as false.
            val carBean = bundle.getParcelable<CarBean>("carBean")
            isCar = bundle.getBoolean("isCar")
            myBaseViewModel.loadCar(carBean!!, isCar)
            // Runs after loadCar and after isCar is set, because it reads carImagesLiveData and picks
            // paddings by isCar. Without extras it never runs, and isBannerEmpty stays false.
            updateBannerState()
        }
    }

    /**
     * Opens AgentActivity as the car assessment service, with type "10", a title, a tips text and
     * isServer set to true.
     */
    fun openAssessment() {
        val intent = Intent(this, AgentActivity::class.java)
        val bundle = Bundle()
        bundle.putString("title", AppUtils.getStringRes(R.string.check_car_assessment))
        bundle.putString("type", "10") //汽车评估
        bundle.putString("tips", AppUtils.getStringRes(R.string.check_car_assessment_tips))
        bundle.putBoolean("isServer", true)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Opens a new copy of this page for the selected car. The value must be non-null, because the
     * new copy's loadIntentData asserts that "carBean" is present.
     */
    fun openCarDetail() {
        val intent = Intent(this, CarDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isCar", true)
        bundle.putParcelable("carBean", myBaseViewModel.selectedCarLiveData.value)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Starts a chat with the listing's owner, with a preset opening message that quotes the
     * listing title; carBean must hold a value.
     */
    fun openChatWithOwner() {
        val intent = Intent(this, ChildChatActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(
            "chatBean", ChatBean(
                userid = myBaseViewModel.carBean.value!!.userid,
                logo = myBaseViewModel.carBean.value!!.userlogo,
                name = myBaseViewModel.carBean.value!!.username,
                chat_info = "我对您发布的【${myBaseViewModel.carBean.value!!.title}】感兴趣，请问现在方便沟通么？",
                chat_type = "0"
            )
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    /**
     * These three ReleaseActivity launchers differ only in the user they pass: the car owner, a
     * comment's author, or the user that comment replies to (the y_ fields).
     */
    fun openReleaseForUser() {
        val intent = Intent(this, ReleaseActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(
            "userBean",
            UserBean(
                userid = myBaseViewModel.carBean.value!!.userid,
                logo = myBaseViewModel.carBean.value!!.userlogo,
                name = myBaseViewModel.carBean.value!!.username,
            )
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openReleaseForComment() {
        val intent = Intent(this, ReleaseActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(
            "userBean",
            UserBean(
                userid = myBaseViewModel.editCommentLiveData.value!!.userid,
                logo = myBaseViewModel.editCommentLiveData.value!!.logo,
                name = myBaseViewModel.editCommentLiveData.value!!.name,
            )
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openReleaseForReply() {
        val intent = Intent(this, ReleaseActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(
            "userBean",
            UserBean(
                userid = myBaseViewModel.editCommentLiveData.value!!.y_userid,
                logo = myBaseViewModel.editCommentLiveData.value!!.y_logo,
                name = myBaseViewModel.editCommentLiveData.value!!.y_name,
            )
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Opens the owner's shop page with isServer set to false; the owner comes from getCarOwner.
     */
    fun openShopDetail() {
        val intent = Intent(this, ShopDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isServer", false)
        bundle.putParcelable("userBean", myBaseViewModel.getCarOwner())
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openBrowser(url: String) {
        val intent = Intent(this, BrowserActivity::class.java)
        val bundle = Bundle()
        bundle.putString("url", url)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        adapter = CarDetailAdapter(this, myBaseViewModel, createItemTypes())
        myViewDataBinding.recyclerView.adapter = adapter
        // The list does not scroll by itself. The NestedScrollView scrolls it, and that view's
        // listener drives the title fade; with focus turned off the list cannot take focus.
        myViewDataBinding.recyclerView.isNestedScrollingEnabled = false
        myViewDataBinding.recyclerView.isFocusable = false
    }

    private fun initBanner() {
        // Makes the banner square, with both sides equal to the screen width.
        val layoutParams = myViewDataBinding.bannerView.layoutParams
        val screenWidth = ToastLog.getScreenWidth()
        layoutParams.width = ToastLog.getScreenWidth()
        layoutParams.height = screenWidth
        myViewDataBinding.bannerView.layoutParams = layoutParams
        myViewDataBinding.bannerView.setOnLoadImage(object : BannerImageLoader {
            override fun loadImage(imageView: ImageView?, position: Int) {
                // position indexes carImagesLiveData, so the banner's data must match that list.
                // Entries that fail isValidString are skipped and their slot gets no image.
                val url = myBaseViewModel.carImagesLiveData.value!![position]
                if (imageView != null && AppUtils.isValidString(url))
                    ImageBindings.loadImage(imageView, url, 3, ToastLog.getScreenWidth(), ToastLog.getScreenWidth(), true)
            }
        })
        myViewDataBinding.bannerView.setOnItemClick(object : BannerClickListener {
            override fun onClickItem(position: Int) {
                // Passes the whole image list and the tapped index, so the picture viewer opens on
                // the same image.
                openPictureActivity(position, myBaseViewModel.carImagesLiveData.value!!)
            }
        })
    }

    private fun initScrollListener() {
        val activity = this
        myViewDataBinding.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (!activity.isBannerEmpty) {
                // Example: with scrollDistance 640 and scrollY 320, ratio 0.5 gives alpha 127.5,
                // which toInt turns into 127. Any scrollY past 640 pins the title at 255. With no
                // banner the listener does nothing, and onResume keeps the title at 255.
                if (scrollY <= activity.scrollDistance) {
                    activity.scrollAlphaRatio = scrollY / activity.scrollDistance
                    activity.currentAlpha = activity.scrollAlphaRatio * 255
                    activity.setTitleAlpha(currentAlpha.toInt())
                } else {
                    activity.currentAlpha = 255f
                    activity.setTitleAlpha(255)
                }
            }
        }
    }

    /**
     * Wraps each URL in a PictureBean, keeping the order, so imageIndex points at the same picture
     * in the viewer.
     */
    private fun openPictureActivity(index: Int, data: ArrayList<String>) {
        val intent = Intent(this, PictureActivity::class.java)
        val bundle = Bundle().apply {
            putInt("imageIndex", index)
            val pictureBeans = ArrayList<PictureBean>().apply {
                for (url in data) {
                    add(PictureBean(url))
                }
            }
            putParcelableArrayList(
                "imageUrls", pictureBeans
            )
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Pairs view types 1001 to 1009 with the nine item layouts and passes them to
     * CarDetailAdapter.
     */
    private fun createItemTypes() = ArrayList<ListItem>().apply {
        add(ListItem(1001, R.layout.activity_car_detail_item_one))
        add(ListItem(1002, R.layout.activity_car_detail_item_two))
        add(ListItem(1003, R.layout.activity_car_detail_item_three))
        add(ListItem(1004, R.layout.activity_car_detail_item_four))
        add(ListItem(1005, R.layout.activity_car_detail_item_five))
        add(ListItem(1006, R.layout.activity_car_detail_item_six))
        add(ListItem(1007, R.layout.activity_car_detail_item_seven))
        add(ListItem(1008, R.layout.activity_car_detail_item_eight))
        add(ListItem(1009, R.layout.activity_car_detail_item_nine))
    }

    private fun addItemDecoration() {
        // The item count is read once, when the decoration is added, and all three spacings are
        // zero dp.
        val itemCount = myBaseViewModel.detailItemsLiveData.value!!.size
        val leftRight = AppUtils.dp2px(0)
        val top = AppUtils.dp2px(0)
        val bottom = AppUtils.dp2px(0)
        myViewDataBinding.recyclerView.addItemDecoration(MyLinearItemDecorationV(leftRight, top, bottom, itemCount))
    }

    /**
     * 设置标题透明度
     */
    private fun setTitleAlpha(alpha: Int) {
        // Alpha 0 hides both the background and the title text. mutate() gives this view its own
        // copy of the drawable, so changing its alpha does not change other users of the same
        // resource.
        if (alpha == 0) {
            myViewDataBinding.titleBinding.apply {
                rootLayout.background.mutate().alpha = 0
                titleText.alpha = 0f
            }
        } else {
            myViewDataBinding.titleBinding.apply {
                rootLayout.background.mutate().alpha = alpha
                if (alpha == 255) {
                    titleText.alpha = 1f
                } else {
                    // The text uses the 0..1 ratio that the scroll listener stored together with
                    // currentAlpha, so its fade matches the background's, e.g. 0.5 next to 127.
                    titleText.alpha = scrollAlphaRatio
                }
            }
        }
    }

    /**
     * Used only when there is no banner: it measures the title bar without limits and sets its
     * height as the list's top margin, so the list starts below the bar. The list must sit in a
     * RelativeLayout, or the cast fails.
     */
    private fun adjustContentTopMargin() {
        myViewDataBinding.titleBinding.rootLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val titleHeight = myViewDataBinding.titleBinding.rootLayout.measuredHeight
        val layoutParams = myViewDataBinding.recyclerView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = titleHeight
        myViewDataBinding.recyclerView.layoutParams = layoutParams
    }

    /**
     * Both dialogs get the current carBean, which must be non-null; isCar picks the car or the
     * buy-request variant.
     */
    fun shareCar() {
        if (isCar) {
            DialogHelper.showShareCarDialog(this,myBaseViewModel.carBean.value!!)
        } else {
            DialogHelper.showShareQiuBuyDialog(this,myBaseViewModel.carBean.value!!)
        }
    }

    override fun onEvent(event: Any?) {

    }

    // isNavigate为true时跳转页面，否则刷新界面或弹出对话框
    override fun onSkip(isNavigate: Boolean, action: Int) {
        // Navigation codes 0 to 9; code 4 dials the shop's phone number and code 9 opens the car
        // location URL in the browser.
        if (isNavigate) {
            when (action) {
                0 -> openLogin()
                1 -> openReleaseForUser()
                2 -> openAssessment()
                3 -> openShopDetail()
                4 -> AppUtils.dialPhone(this, myBaseViewModel.shopBeanLiveData.value!!.phone)
                5 -> openCarDetail()
                6 -> openChatWithOwner()
                7 -> openReleaseForComment()
                8 -> openReleaseForReply()
                9 -> openBrowser(myBaseViewModel.locationCarLiveData.value!!.url)
            }
        } else {
            // Codes 0, 1, 2, 6, 7, 10 and 11 each refresh one fixed adapter position (8, 9, 10,
            // 11, 0, 1 and 2), so these numbers must match where the view model puts each item.
            when (action) {
                0 -> adapter.notifyItemChanged(8)
                1 -> adapter.notifyItemChanged(9)
                2 -> adapter.notifyItemChanged(10)
                3 -> {
                    // The dialog's callback writes the edited text into replyName, and the confirm
                    // click sends it to replyToComment. The text box starts with the name from
                    // replyCommentLiveData.
                    var replyName = ""
                    val valueCallback = object : DialogHelper.ValueCallback {
                        override fun setValue(value: Any?) {
                            replyName = value.toString()
                        }
                    }
                    DialogHelper.showEditTextDialog(this, myBaseViewModel.replyCommentLiveData.value!!.getReplyName(), valueCallback, object : DialogHelper.ClickListener {
                        override fun onClick() {
                            myBaseViewModel.replyToComment(replyName)
                        }
                    })
                }
                // Code 5 shows the delete-reply dialog and code 4 closes the open dialog.
                5 -> DialogHelper.showDeleteReplyDialog(this, myBaseViewModel, this)
                4 -> {
                    DialogHelper.dismissDialog()
                }
                6 -> adapter.notifyItemChanged(11)
                7 -> adapter.notifyItemChanged(0)
                8 -> {
                    // Codes 8 and 9 redraw the like and collection icons, red or gray, from the
                    // zan and collection flags of carRelationLiveData.
                    myBaseViewModel.carRelationLiveData.value!!.apply {
                        if (zan) myViewDataBinding.likeIcon.setImageResource(R.drawable.ic_fabulous_red) else myViewDataBinding.likeIcon.setImageResource(R.drawable.ic_fabulous_gray)
                    }
                }
                9 -> {
                    myBaseViewModel.carRelationLiveData.value!!.apply {
                        if (collection) myViewDataBinding.collectionIcon.setImageResource(R.drawable.ic_collection_red) else myViewDataBinding.collectionIcon.setImageResource(R.drawable.ic_collection_gray)
                    }
                }
                10 -> adapter.notifyItemChanged(1)
                11 -> adapter.notifyItemChanged(2)
                12 -> {
                    shareCar()
                }
            }
        }
    }

    /**
     * Needs carImagesLiveData to hold a list. With images it sets the corner radius and indicator
     * paddings, fills the banner and shows it. With no images it marks the banner empty, moves the
     * list below the title bar and hides the banner.
     */
    private fun updateBannerState() {
        if (myBaseViewModel.carImagesLiveData.value!!.isNotEmpty()) {
            isBannerEmpty = false
            myViewDataBinding.bannerView.setRadius(0f)
            if (isCar) {
                myViewDataBinding.bannerView.setPointPaddings(
                    intArrayOf(0, 0, 0, AppUtils.dp2px(50)),
                    intArrayOf(AppUtils.dp2px(10), 0, 0, AppUtils.dp2px(50))
                )
            } else {
                myViewDataBinding.bannerView.setPointPaddings(
                    intArrayOf(0, 0, 0, AppUtils.dp2px(60)),
                    intArrayOf(AppUtils.dp2px(10), 0, 0, AppUtils.dp2px(60))
                )
            }
            myViewDataBinding.bannerView.setData(myBaseViewModel.carImagesLiveData.value)
            myViewDataBinding.bannerView.visibility = View.VISIBLE
        } else {
            isBannerEmpty = true
            adjustContentTopMargin()
            myViewDataBinding.bannerView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // With no banner behind it the title bar stays fully opaque; otherwise the last scrolled
        // opacity is put back, which is 0 before any scroll.
        if (isBannerEmpty) setTitleAlpha(255) else setTitleAlpha(currentAlpha.toInt())
    }

    /**
     * 沉浸式状态栏
     */
    override fun isImmersive(): Boolean {
        // Draws under the status bar; the padding that initView adds to the title bar with
        // setPaddingTop keeps the title content clear of it.
        return true
    }
}
