/*
 * Hosts the person screen: a RecyclerView showing the view model's rows, plus navigation to the
 * screens those rows lead to. onStateChanged takes state events: with isSkip set, the type code
 * picks a screen to open or clears the cache, otherwise it picks which rows to redraw. Whenever
 * the fragment becomes visible, through onResume or onHiddenChanged, it rebuilds the rows and then
 * replaces the item decoration, because the decoration takes the row count when it is built.
 * setupViews wires the binding and creates the adapter once.
 */
package com.sollania.bev.main.person

import android.content.Intent
import android.os.Bundle

import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.details.shop.ShopDetailActivity
import com.sollania.bev.login.LoginActivity
import com.sollania.bev.main.person.activity.about.AboutActivity
import com.sollania.bev.main.person.activity.about.contact.ContactUsActivity
import com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListActivity
import com.sollania.bev.main.person.activity.center.PersonalCenterActivity
import com.sollania.bev.main.person.activity.collection.buy.QiuBuyCollectionActivity
import com.sollania.bev.main.person.activity.collection.car.CarCollectionActivity
import com.sollania.bev.main.person.activity.release.ReleaseActivity
import com.sollania.bev.main.person.activity.setting.SettingActivity
import com.sollania.bev.main.person.activity.store.PersonalStoreActivity
import com.sollania.mvvm.view.fragment.BaseViewModelDataBindingFragment
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationV
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.FragmentPersonBinding

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import app.util.AppUtils
import app.util.ToastLog
import com.sollania.utils.CacheUtil

class PersonFragment : BaseViewModelDataBindingFragment<FragmentPersonBinding, PersonViewModel>() {
    private var adapter: PersonAdapter? = null
    private var decoration: MyLinearItemDecorationV? = null

    override fun getLayoutResId(): Int = R.layout.fragment_person

    override fun handleTitleBarClick(): Boolean = false

    override fun onMessageReceived(event: Any?) {}

    /**
     * Type codes pair with those PersonViewModel passes to skipLiveData: 0 login, 1 personal
     * center, 2 follow, 3 fans, 4 release, 5 and 6 collections, 7 store, 8 shop detail, 9 about,
     * 10 contact, 11 clear cache, 12 settings, 13 browser.
     */
    override fun onStateChanged(isSkip: Boolean, type: Int) {
        if (isSkip) {
            when (type) {
                0 -> openLogin()
                1 -> openPersonalCenter()
                2 -> openFollow()
                3 -> openFans()
                4 -> openRelease()
                5 -> openCarCollection()
                6 -> openQiuBuyCollection()
                7 -> openPersonalStore()
                8 -> openShopDetail()
                9 -> openAbout()
                10 -> openContactUs()
                11 -> {
                    CacheUtil.clearAllCache()
                    ToastLog.postToast("清除缓存成功")
                }
                12 -> openSetting()
                13 -> openBrowser()
            }
        } else {
            // With isSkip false, 1 redraws the header at adapter index 0, 3 redraws index 2 (the
            // first entry row in buildItems order), and 2 redraws every row, matching the (false,
            // 2) that refreshItems emits.
            when (type) {
                // Needs setupViews to have created the adapter first.
                1 -> adapter!!.notifyItemChanged(0)
                2 -> adapter!!.notifyDataSetChanged()
                3 -> adapter!!.notifyItemChanged(2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs while the fragment is hidden among siblings; this check skips the
        // refresh then and leaves it to onHiddenChanged.
        if (!isHidden){
            ToastLog.logDebug("person  获取焦点了")
            refreshData()
            updateDecoration()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so the refresh must also happen here.
        if (!hidden){
            ToastLog.logDebug("person  显示了")
            refreshData()
            updateDecoration()
        }
    }

    /**
     * 资料刷新
     */
    fun refreshData() {
        // When visibility callbacks fire before the view model property is set, the access throws
        // UninitializedPropertyAccessException, which is logged and ignored, so no refresh
        // happens.
        try {
            myFragmentBaseViewModel.refreshItems()
        } catch (e: UninitializedPropertyAccessException) {
            ToastLog.logDebug("person-myFragmentBaseViewModel暂未初始化")
        }
    }

    override fun setupViews() {
        // Giving the binding a lifecycle owner lets LiveData used in the layout update while the
        // fragment is active.
        myFragmentViewDataBinding.apply {
            setPersonViewModel(myFragmentBaseViewModel)
            setLifecycleOwner(this@PersonFragment)
        }
        initAdapter()
        updateDecoration()
    }

    /**
     * 打开个人中心
     */
    private fun openPersonalCenter() {
        startActivity(Intent(activity, PersonalCenterActivity::class.java))
    }

    /**
     * 打开粉丝
     */
    private fun openFans() {
        // Fans and follow open the same activity and differ only in the type and title extras.
        startActivity(Intent(activity, FansFollowBlackListActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString("type", "0")
                putString("title", "粉丝")
                putString("userId", "")
            })
        })
    }

    /**
     * 打开关注
     */
    private fun openFollow() {
        startActivity(Intent(activity, FansFollowBlackListActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString("type", "1")
                putString("title", "关注")
                putString("userId", "")
            })
        })
    }

    /**
     * 登录
     */
    private fun openLogin() {
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    /**
     * 联系我们
     */
    private fun openContactUs() {
        startActivity(Intent(activity, ContactUsActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putString("type", "0")
            putExtras(bundle)
        })
    }

    /**
     * 打开求购收藏
     */
    private fun openQiuBuyCollection() {
        startActivity(Intent(activity, QiuBuyCollectionActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putString("type", "1")
            bundle.putString("title", AppUtils.getStringRes(R.string.qiu_buy_collection))
            putExtras(bundle)
        })
    }

    /**
     * 发布
     */
    private fun openRelease() {
        startActivity(Intent(activity, ReleaseActivity::class.java).apply {
            val bundle = Bundle()
            // The stored user bean is passed as a Parcelable read at tap time.
            bundle.putParcelable("userBean", myFragmentBaseViewModel.getUserInfo())
            putExtras(bundle)
        })
    }

    /**
     * 打开设置
     */
    private fun openSetting() {
        startActivity(Intent(activity, SettingActivity::class.java))
    }

    /**
     * 打开店铺详情
     */
    private fun openShopDetail() {
        startActivity(Intent(activity, ShopDetailActivity::class.java).apply {
            val bundle = Bundle()
            // isServer is true exactly when ostoreid differs from "0"; storeid is not checked
            // here, while buildItems shows the shop rows when either id differs.
            if (myFragmentBaseViewModel.getUserInfo().ostoreid != "0") {
                bundle.putBoolean("isServer", true)
            } else {
                bundle.putBoolean("isServer", false)
            }
            bundle.putParcelable("userBean", myFragmentBaseViewModel.getUserInfo())
            putExtras(bundle)
        })
    }

    /**
     * 店铺管理
     */
    private fun openPersonalStore() {
        startActivity(Intent(activity, PersonalStoreActivity::class.java))
    }

    private fun openAbout() {
        startActivity(Intent(activity, AboutActivity::class.java))
    }

    /**
     * 车源收藏
     */
    private fun openCarCollection() {
        startActivity(Intent(activity, CarCollectionActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putString("type", "0")
            bundle.putString("title", AppUtils.getStringRes(R.string.car_collection))
            putExtras(bundle)
        })
    }

    /**
     * 打开浏览器
     */
    private fun openBrowser() {
        startActivity(Intent(activity, BrowserActivity::class.java).apply {
            val bundle = Bundle()
            bundle.putString("url", "https://www.signin.example/QianD")
            // User id and token are read from the stored user info at tap time.
            bundle.putString("userId",
                    myFragmentBaseViewModel.getUserInfo().userid)
            bundle.putString("token", myFragmentBaseViewModel.getUserInfo().token)
            putExtras(bundle)
        })
    }

    private fun initAdapter() {
        // Created once; later calls keep this adapter, which keeps reading the list it captured
        // from the view model.
        if (adapter == null) {
            adapter = PersonAdapter(myFragmentBaseViewModel, createViewItems())
            myFragmentViewDataBinding.recyclerView.adapter = adapter
        }
    }

    /**
     * View types 1001 to 1003 go with item layouts one, two and three; the adapter compares
     * against these entries by index, so this order must stay.
     */
    private fun createViewItems(): ArrayList<ListItem> {
        return arrayListOf(
                ListItem(1001, R.layout.fragment_person_item_one),
                ListItem(1002, R.layout.fragment_person_item_two),
                ListItem(1003, R.layout.fragment_person_item_three))
    }

    /**
     * Replaces rather than adds, so decorations do not pile up across refreshes; the new one gets
     * the current row count, e.g. 16 rows with the shop section versus 13 without.
     */
    private fun updateDecoration() {
        if (decoration != null) {
            // removeItemDecoration is skipped when no decoration is attached.
            if (myFragmentViewDataBinding.recyclerView.itemDecorationCount != 0)
                myFragmentViewDataBinding.recyclerView.removeItemDecoration(decoration!!)
        }
        decoration = MyLinearItemDecorationV(AppUtils.dp2px(20), AppUtils.dp2px(20),
                AppUtils.dp2px(20), myFragmentBaseViewModel.views.value!!.size)
        myFragmentViewDataBinding.recyclerView.addItemDecoration(decoration!!)
    }
}
