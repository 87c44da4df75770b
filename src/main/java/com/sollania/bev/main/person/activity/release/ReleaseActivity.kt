/*
 * Shows a user's release page as a pull-to-refresh, load-more list whose data sits in
 * ReleaseViewModel and whose rows ReleaseAdapter binds. initView wires data binding, reads the
 * user from the intent, adds row spacing, creates the adapter and attaches listeners, in that
 * order. Views report taps through onSkip: a true click flag opens another screen chosen by
 * position, and a false flag shows an edit dialog or refreshes the list. The car edit screen is
 * started for a result, and a successful return reloads the view model.
 */
package com.sollania.bev.main.person.activity.release

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.util.AppUtils
import app.dialog.DialogHelper
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.PictureBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.details.shop.ShopDetailActivity
import com.sollania.bev.login.LoginActivity
import com.sollania.bev.main.message.fragment.chat.child.ChildChatActivity
import com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListActivity
import com.sollania.bev.picture.PictureActivity
import com.sollania.bev.release.ReleaseCarActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationVertical
import com.sollania.utils.custom.recycler.scroll.MyOnScrollListener
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityReleaseBinding
import com.sollania.utils.custom.recycler.CallBack as LoadMoreCallback

class ReleaseActivity : BaseViewModelDataBindingActivity<ActivityReleaseBinding, ReleaseViewModel>() {

    /**
     * Created on the first refreshAdapter call; later calls only notify it that data changed.
     */
    private var adapter: ReleaseAdapter? = null
    /**
     * Request code for the car edit screen; onActivityResult compares it with this.requestCode
     * because the parameter of the same name hides this field.
     */
    private val requestCode = 1001


    override fun initView() {
        myViewDataBinding.viewModel = myBaseViewModel
        // A lifecycle owner lets LiveData used in the layout push updates into the views.
        myViewDataBinding.lifecycleOwner = this
        setPaddingTop(myViewDataBinding.titleBinding.rootLayout)
        // Runs before setupDecoration, which reads the item count at that moment.
        loadIntentUser()
        setupDecoration()
        refreshAdapter()
        bindListeners()
    }

    override fun onEvent(event: Any?) = Unit

    fun loadIntentUser() {
        val bundle = intent.extras
        if (bundle != null) {
            // When extras exist, a missing "userBean" entry throws through !!; with no extras at
            // all, setUser is not called.
            val user = bundle.getParcelable<UserBean>("userBean")!!
            myBaseViewModel.setUser(user)
        }
    }

    fun setupDecoration() {
        // The count is read once, so the decoration keeps the size from setup time; this throws if
        // itemsLive has no value yet.
        val sizes = myBaseViewModel.itemsLive.value!!.size
        val firstMarginTop = AppUtils.dp2px(0)
        // Three spacing values of 15, 25 and 15 dp, converted to pixels; the first and last
        // margins are zero.
        val partList = intArrayOf(AppUtils.dp2px(15), AppUtils.dp2px(25), AppUtils.dp2px(15))
        val lastMarginBottom = AppUtils.dp2px(0)
        val pillDecoration = MyLinearItemDecorationVertical(firstMarginTop, partList, lastMarginBottom, sizes)
        myViewDataBinding.recyclerView.addItemDecoration(pillDecoration)
    }

    fun refreshAdapter() {
        if (adapter == null) {
            adapter = ReleaseAdapter(myBaseViewModel, buildViewTypes())
            myViewDataBinding.recyclerView.adapter = adapter
        } else {
            // Later calls redraw every row from the list the adapter took at construction.
            adapter!!.notifyDataSetChanged()
        }
    }

    // Pairs of view type and item layout
    fun buildViewTypes(): ArrayList<ListItem> {
        val list = arrayListOf<ListItem>()
        list.add(ListItem(1001, R.layout.activity_release_item_one))
        list.add(ListItem(1002, R.layout.activity_release_item_two))
        // Footer type 1 is the third entry; ReleaseAdapter.onBindViewHolder matches item types
        // against entries 0, 1 and 2, so this order must stay.
        list.add(ListItem(1, R.layout.item_view_footer))
        return list
    }

    fun bindListeners() {
        // Pull-to-refresh shows the spinner and asks the view model to reload.
        myViewDataBinding.refreshLayout.setOnRefreshListener { refreshData(this) }
        myViewDataBinding.recyclerView.addOnScrollListener(MyOnScrollListener(object : LoadMoreCallback {
            override fun onLoadMore() {
                // Each load-more callback from the scroll listener asks the view model for the
                // next page.
                myBaseViewModel.loadNextPage()
            }
        }, myViewDataBinding.refreshLayout))
    }

    private fun refreshData(activity: ReleaseActivity) {
        activity.myViewDataBinding.refreshLayout.isRefreshing = true
        activity.myBaseViewModel.refresh()
    }

    fun stopRefreshIfNeeded() {
        if (myViewDataBinding.refreshLayout.isRefreshing) {
            // Stopping is posted to the main looper, so it runs after the current message, such as
            // after the adapter refresh in onSkip case 1.
            Handler(Looper.getMainLooper()).post { stopRefreshing(this) }
        }
    }

    private fun stopRefreshing(activity: ReleaseActivity) {
        activity.myViewDataBinding.refreshLayout.isRefreshing = false
    }

    /**
     * With click true, positions 0 to 7 each open a screen and other positions do nothing; with
     * click false, 0 shows the block dialog, 1 refreshes the list, 3 shows car actions, 4 asks for
     * a price, and any other position does nothing.
     */
    override fun onSkip(click: Boolean, position: Int) {
        if (click) {
            when (position) {
                0 -> openChat()
                1 -> openShopDetail()
                2 -> openFollowList()
                3 -> openFansList()
                4 -> openCarDetail()
                5 -> openLogin()
                6 -> openCarEdit()
                7 -> openPicture()
            }
        } else {
            when (position) {
                0 -> {
                    val title = AppUtils.getStringRes(R.string.user_status_edit)
                    val items = myBaseViewModel.buildBlockActions()
                    val listener = object : DialogHelper.ItemClickListener {
                        override fun onItemClick(bean: ItemViewBean, position: Int) {
                            myBaseViewModel.onBlockStatusClick(bean)
                            // The dialog closes only after the view model has handled the chosen
                            // item.
                            DialogHelper.dismissDialog()
                        }
                    }
                    DialogHelper.showEditUserHeaderDialog(this, title, items, listener)
                }
                1 -> {
                    refreshAdapter()
                    stopRefreshIfNeeded()
                }
                3 -> {
                    val title = AppUtils.getStringRes(R.string.car_edit)
                    // Throws if actionItemsLive has no value when the dialog is requested.
                    val items = myBaseViewModel.actionItemsLive.value!!
                    val listener = object : DialogHelper.ItemClickListener {
                        override fun onItemClick(bean: ItemViewBean, position: Int) {
                            myBaseViewModel.onCarActionClick(bean)
                            DialogHelper.dismissDialog()
                        }
                    }
                    DialogHelper.showEditUserHeaderDialog(this, title, items, listener)
                }
                4 -> {
                    val title = AppUtils.getStringRes(R.string.car_status_update_price)
                    val name = ""
                    val hint = AppUtils.getStringRes(R.string.release_car_price_buy_input)
                    // Shared by both listeners: the value callback stores the latest text and the
                    // confirm click sends it, so updateCarField gets whatever was last entered, or
                    // this initial value if the callback never fired.
                    var price = ""
                    val clickListener = object : DialogHelper.ClickListener {
                        override fun onClick() {
                            myBaseViewModel.updateCarField(price, "0")
                            DialogHelper.dismissDialog()
                        }
                    }
                    val callback = object : DialogHelper.ValueCallback {
                        override fun setValue(value: Any?) {
                            // Any value, null included, is stored through toString.
                            price = value.toString()
                        }
                    }
                    val maxLength = 5
                    val inputType = 2
                    DialogHelper.showEditUserNameDialog(this, title, name, hint, clickListener, callback, maxLength, inputType)
                }
            }
        }
    }

    fun openPicture() {
        val intent = Intent(this, PictureActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("imageIndex", 0)
        val list = arrayListOf<PictureBean>()
        // The picture viewer gets a one-element list holding the user's logo, opened at index 0.
        list.add(PictureBean(myBaseViewModel.releaseViewLive.value!!.userBean.logo))
        bundle.putParcelableArrayList("imageUrls", list)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openCarEdit() {
        val intent = Intent(this, ReleaseCarActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("locationCarBrandBean", myBaseViewModel.brandLive.value)
        bundle.putParcelable("locationCarBean", myBaseViewModel.locationCarLive.value)
        bundle.putParcelable("carBean", myBaseViewModel.carLive.value)
        // isCar is true only when the car type is "0"; every other type sends false. This throws
        // if carLive has no value.
        bundle.putBoolean("isCar", myBaseViewModel.carLive.value!!.type == "0")
        intent.putExtras(bundle)
        // Started for a result so that a saved edit reloads this page in onActivityResult.
        startActivityForResult(intent, requestCode)
    }

    fun openLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    fun openFansList() {
        val intent = Intent(this, FansFollowBlackListActivity::class.java)
        val bundle = Bundle()
        // The list screen tells its lists apart by this type string: this method sends "0" and
        // openFollowList sends "1", both with the same user id.
        bundle.putString("type", "0")
        bundle.putString("title", "\u7c89\u4e1d")
        bundle.putString("userId", myBaseViewModel.releaseViewLive.value!!.userBean.userid)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openFollowList() {
        val intent = Intent(this, FansFollowBlackListActivity::class.java)
        val bundle = Bundle()
        bundle.putString("type", "1")
        bundle.putString("title", "\u5173\u6ce8")
        bundle.putString("userId", myBaseViewModel.releaseViewLive.value!!.userBean.userid)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openShopDetail() {
        // Throws if releaseViewLive has no value.
        val store = myBaseViewModel.releaseViewLive.value!!.userRelationBean.storeid
        val intent = Intent(this, ShopDetailActivity::class.java)
        val bundle = Bundle()
        // isServer is true when ostoreid is not "0"; otherwise it is false when storeid is not
        // "0"; when both are "0", the extra is left out entirely.
        if (myBaseViewModel.releaseViewLive.value!!.userRelationBean.ostoreid != "0") {
            bundle.putBoolean("isServer", true)
        } else if (store != "0") {
            bundle.putBoolean("isServer", false)
        }
        bundle.putParcelable("userBean", myBaseViewModel.releaseViewLive.value!!.userBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openChat() {
        val intent = Intent(this, ChildChatActivity::class.java)
        val bundle = Bundle()
        val userId = myBaseViewModel.releaseViewLive.value!!.userBean.userid
        val userName = myBaseViewModel.releaseViewLive.value!!.userBean.name
        val userLogo = myBaseViewModel.releaseViewLive.value!!.userBean.logo
        // The chat screen gets the other user's id, logo and name packed into a ChatBean.
        val chatBean = ChatBean(0, userId, userLogo, userName)
        bundle.putParcelable("chatBean", chatBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openCarDetail() {
        val intent = Intent(this, CarDetailActivity::class.java)
        val bundle = Bundle()
        // Same rule as openCarEdit: only type "0" counts as a car.
        bundle.putBoolean("isCar", myBaseViewModel.carLive.value!!.type == "0")
        bundle.putParcelable("carBean", myBaseViewModel.carLive.value)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, or a cancelled edit, fall through to the default handling.
        if (this.requestCode == requestCode && resultCode == RESULT_OK) {
            myBaseViewModel.refresh()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override val layoutResId: Int
        get() = R.layout.activity_release
    override fun getLayoutId(): Int = 0
    override fun isImmersive(): Boolean = true
}
