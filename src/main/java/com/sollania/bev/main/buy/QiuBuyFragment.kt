/*
 * Shows the buy-request page: a banner, a list of cars and a search box, all fed by
 * QiuBuyViewModel. setupViews binds the view model, asks it to show cached banners and cars and
 * then fetch fresh ones, and wires up the banner, adapter and listeners. The view model answers
 * through onStateChanged. A true flag with 1, 2 or 3 opens the city picker, the shop detail or the
 * car detail. A false flag with 1, 2 or 3 redraws the list, redraws the banner or just ends the
 * refresh spinner. Becoming visible or resumed rechecks the stored city, which reloads everything
 * when it has changed.
 */
package com.sollania.bev.main.buy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.sollania.bev.view.banner.BannerScrollerClickItemLister as BannerClickListener
import com.sollania.bev.view.banner.BannerLoaderImage as BannerImageLoader
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.details.shop.ShopDetailActivity
import com.sollania.bev.location.city.CityActivity
import com.sollania.bev.search.buy.SearchQiuBuyActivity
import com.sollania.mvvm.view.fragment.BaseViewModelDataBindingFragment
import com.sollania.utils.custom.recycler.decoration.MyStaggeredItemDecoration
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.FragmentQiuBuyBinding
import app.ui.ImageBindings
import app.util.AppUtils
import app.util.ToastLog

// 求购列表页面
class QiuBuyFragment : BaseViewModelDataBindingFragment<FragmentQiuBuyBinding, QiuBuyViewModel>() {
    // 车辆列表适配器
    private var adapter: QiuBuyAdapter?= null

    /**
     * 视图初始化
     */
    override fun setupViews() {
        // The layout's expressions read the view model, and the lifecycle owner lets the bound
        // LiveData keep the views updated.
        myFragmentViewDataBinding.setViewModel(myFragmentBaseViewModel)
        myFragmentViewDataBinding.lifecycleOwner = this@QiuBuyFragment

        // Runs before the adapter and banner are set up; updateAdapter creates the adapter when it
        // is still null, so a list update that arrives this early still attaches one.
        loadInitialData()

        // 父容器设置状态栏布局
        applyStatusBarPadding(myFragmentViewDataBinding.container)
        // 初始化视图
        setupBanner()
        updateAdapter()
        setupDecoration()
        setupListeners()
    }

    /**
     * 加载初始数据
     */
    private fun loadInitialData() {
        // 加载缓存数据
        myFragmentBaseViewModel.loadCachedBanners()
        myFragmentBaseViewModel.loadCachedCars()
    }

    /**
     * 标题栏点击事件
     */
    override fun handleTitleBarClick(): Boolean {
        return false;
    }

    /**
     * 页面状态响应
     */
    override fun onStateChanged(success: Boolean, state: Int) {
        // The codes match the pairs the view model passes to skipLiveData.show: true means an item
        // was chosen and a page should open, false means data arrived or a request ended.
        if (success) {
            when (state) {
                1 -> {
                    openCityPicker()
                }

                2 -> {
                    openShopDetail()
                }

                3 -> {
                    openCarDetail()
                }
            }
        } else {
            // False with 1 follows a car-list load (network, cache, or no pages left), 2 follows a
            // banner load, and 3 follows a failed request.
            when (state) {
                1->{
                    updateAdapter()
                    // 停止刷新动画
                    stopRefreshIfNeeded()
                }
                2->{
                    updateBannerVisibility()
                    // 停止刷新动画
                    stopRefreshIfNeeded()
                }
                3->{
                    // 停止刷新动画
                    stopRefreshIfNeeded()
                }
            }
        }

    }

    /**
     * 消息通知
     */
    override fun onMessageReceived(message: Any?) {
        // 停止刷新动画
        stopRefreshIfNeeded()
    }

    /**
     * 更新适配器
     */
    private fun updateAdapter() {
        if (adapter == null) {
            adapter = QiuBuyAdapter(myFragmentBaseViewModel)
            myFragmentViewDataBinding.myQiuBuyRecyclerView.adapter = adapter
        } else {
            // The view model fills the same list in place, so a full redraw is needed to show cars
            // that were appended or cleared.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 设置轮播图
     */
    private fun setupBanner() {
        myFragmentViewDataBinding.myQiuBuyBanner.apply {
            val lp = layoutParams
            val aspectRatio = 0.4f
            // Height is 40% of the screen width; for example, a screen 1080 px wide gives a banner
            // 432 px tall.
            val height = (ToastLog.getScreenWidth() * aspectRatio).toInt()
            lp.width = ToastLog.getScreenWidth()
            lp.height = height
            layoutParams = lp
            setMargins(
                intArrayOf(AppUtils.dp2px(20), AppUtils.dp2px(10), AppUtils.dp2px(20), AppUtils.dp2px(0))
            )
            setOnLoadImage(object : BannerImageLoader {
                override fun loadImage(imageView: ImageView?, position: Int) {
                    // Indexes the view model's banner list by position, which lines up because
                    // updateBannerVisibility hands that same list to setData.
                    val bean = myFragmentBaseViewModel.getBannerLiveData().value!![position]
                    // A banner with no usable logo leaves the image view as it was.
                    if(imageView != null && AppUtils.isValidString(bean.bannerlogo)){
                        ImageBindings.loadImage(imageView, bean.bannerlogo, 3)
                    }
                }
            })
            setOnItemClick(object : BannerClickListener {
                override fun onClickItem(position: Int) {
                    // Selecting a banner makes the view model signal true with 2, which opens the
                    // shop detail built from that banner.
                    myFragmentBaseViewModel.selectItem(myFragmentBaseViewModel.getBannerLiveData().value!![position])
                }
            })
        }
    }

    /**
     * 设置滚动、下拉刷新和搜索监听
     */
    private fun setupListeners() {
        // 滚动到底部时加载更多
        myFragmentViewDataBinding.myNestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                v?.let {
                    // Equality holds only at the very bottom. With 3000 px of content and a 1200
                    // px viewport, scrollY 1800 asks for the next page, and the view model sends
                    // nothing once no pages remain.
                    if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                        myFragmentBaseViewModel.refreshCarsList()
                    }
                }
            }
        )
        // 下拉刷新
        myFragmentViewDataBinding.myRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh does not reload the same list: loadMore moves to the next type code
            // in the view model's cycle and reloads it from page 0.
            myFragmentViewDataBinding.myRefreshLayout.isRefreshing = true
            myFragmentBaseViewModel.loadMore()
        }
        myFragmentViewDataBinding.titleSearchBinding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Hides the keyboard before leaving the page, then opens search with the typed
                // text.
                hideKeyboard(v.context)
                openSearch()
                // Returning true consumes the search action; any other action falls through to
                // default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * 设置列表间距
     */
    private fun setupDecoration() {
        myFragmentViewDataBinding.myQiuBuyRecyclerView.addItemDecoration(
            MyStaggeredItemDecoration(
                2, AppUtils.dp2px(15), AppUtils.dp2px(15),
                intArrayOf(AppUtils.dp2px(1),AppUtils.dp2px(1),AppUtils.dp2px(2),AppUtils.dp2px(2))
            )
        )
    }

    /**
     * 停止刷新
     */
    private fun stopRefreshIfNeeded() {
        // Only a running spinner is stopped, and the reset is posted to the main looper so it runs
        // on the UI thread after the current work.
        if (myFragmentViewDataBinding.myRefreshLayout.isRefreshing) {
            Handler(Looper.getMainLooper()).post {
                myFragmentViewDataBinding.myRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * 更新轮播图可见性
     */
    private fun updateBannerVisibility() {
        // An empty banner list hides the whole banner; otherwise the banner is shown with rounded
        // corners and given the list that the image loader indexes.
        val banners = myFragmentBaseViewModel.getBannerLiveData().value!!
        if (banners.isEmpty()) {
            myFragmentViewDataBinding.myQiuBuyBanner.visibility = View.GONE
        } else {
            myFragmentViewDataBinding.myQiuBuyBanner.visibility = View.VISIBLE
            myFragmentViewDataBinding.myQiuBuyBanner.setRadius(20f)
            myFragmentViewDataBinding.myQiuBuyBanner.setData(banners)
        }
    }

    /**
     * 打开城市选择
     */
    private fun openCityPicker() {
        Intent(activity, CityActivity::class.java).apply {
            putExtras(Bundle().apply { putBoolean("isShowMenu", true) })
        }.also { startActivity(it) }
    }

    /**
     * 打开商家详情
     */
    private fun openShopDetail() {
        Intent(activity, ShopDetailActivity::class.java).apply {
            // The user passed to the shop page is copied from the banner selected last.
            val userBean = myFragmentBaseViewModel.getUserBean()
            putExtras(Bundle().apply {
                putBoolean("isServer", false)
                putParcelable("userBean", userBean)
            })
        }.also { startActivity(it) }
    }

    /**
     * 打开车辆详情
     */
    private fun openCarDetail() {
        Intent(activity, CarDetailActivity::class.java).apply {
            putExtras(Bundle().apply {
                putBoolean("isCar", false)
                // Passes the car selected last in the view model; before any selection this is an
                // empty CarBean.
                putParcelable("carBean", myFragmentBaseViewModel.getCarBeanLiveData().value)
            })
        }.also { startActivity(it) }
    }

    /**
     * 打开搜索页面
     */
    private fun openSearch() {
        Intent(activity, SearchQiuBuyActivity::class.java).apply {
            putExtras(Bundle().apply {
                putString("key", myFragmentViewDataBinding.titleSearchBinding.searchInput.text.toString())
                // Sends the current type code along with the typed key.
                putString("type", myFragmentBaseViewModel.type)
            })
        }.also { startActivity(it) }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS is passed to toggleSoftInput, which toggles the input method rather than
        // only hiding it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_qiu_buy

    /**
     * 页面切换时刷新
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment switched by show/hide is not resumed again, so the city check also runs here
        // when the page becomes visible.
        if (!hidden) {
            // 检查城市是否改变
            myFragmentBaseViewModel.checkCityChange()
        }
    }

    /**
     * 页面恢复时刷新
     */
    override fun onResume() {
        super.onResume()
        // Skips the check while hidden, so only the page on screen reloads after a city change.
        if (!isHidden) {
            ToastLog.instance.logDebug("qiuBuy  获取焦点了")
            myFragmentBaseViewModel.checkCityChange()
        }
    }
}
