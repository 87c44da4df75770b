/*
 * Shows search results for a key and type taken from the launching intent, loads more when the
 * scroll view reaches the bottom, and reloads on pull-to-refresh or the keyboard's search action.
 * Every load goes through SearchQiuBuyViewModel, which fills a list the adapter shares and then
 * calls back through onSkip. Code 1 with skip false rebinds the adapter and stops the refresh
 * spinner. Each onResume asks the view model to compare the stored city with the city of the last
 * request, so a city picked elsewhere triggers a fresh search.
 */
package com.sollania.bev.search.buy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView
import app.util.AppUtils
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.location.city.CityActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyStaggeredItemDecoration
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivitySearchQiuBuyBinding

class SearchQiuBuyActivity : BaseViewModelDataBindingActivity<ActivitySearchQiuBuyBinding, SearchQiuBuyViewModel>() {
    /**
     * Created once in setupAdapter. Later calls only notify it, because it reads the view model's
     * list instance in place.
     */
    private var adapter: SearchQiuBuyAdapter? = null
    /**
     * Starts as the intent's "key" extra and then follows the search box text. It is passed to
     * refreshSearch on each resume.
     */
    private var searchKey: String? = null
    private var searchType: String? = null

    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this

        setPaddingTop(myViewDataBinding.titleBinding.searchLayout)

        // The title it sets, and the type and key it reads, are dereferenced with !! by onResume
        // and the listeners, so both extras are required.
        readIntentExtras()
        setupAdapter()
        setupItemDecoration()
        bindListeners()
    }

    private fun readIntentExtras() {
        val extras = intent.extras ?: return
        searchKey = extras.getString("key")
        searchType = extras.getString("type")
        myBaseViewModel.initSearchTitle(searchKey!!)
    }

    private fun setupAdapter() {
        if (adapter == null) {
            adapter = SearchQiuBuyAdapter(myBaseViewModel)
            myViewDataBinding.myQiuBuyRecyclerView.adapter = adapter
        } else {
            // This is enough to show new results because the view model clears and appends to the
            // same ArrayList the adapter holds.
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun bindListeners() {
        // Load the next page once the scroll view reaches its bottom
        myViewDataBinding.myNestedScrollView.setOnScrollChangeListener { scrollView: NestedScrollView?, _: Int, scrollY: Int, _, _ ->
            if (scrollView != null) {
                // This is true only at the exact bottom. For example, a 2000px content child in an
                // 800px viewport fires at scrollY 1200. loadMore sends no request once hasMore is
                // false.
                if (scrollY == scrollView.getChildAt(0).measuredHeight - scrollView.measuredHeight) {
                    myBaseViewModel.loadMore(searchType!!)
                }
            }
        }

        myViewDataBinding.myRefreshLayout.setOnRefreshListener {
            // The spinner is cleared in stopRefreshingLater when the view model reports completion
            // through onSkip(false, 1).
            myViewDataBinding.myRefreshLayout.isRefreshing = true
            myBaseViewModel.refreshCars(searchType!!)
        }

        myViewDataBinding.titleBinding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // toggleSoftInput flips the keyboard's visibility, so on a search action it
                // normally hides the open keyboard.
                showSoftInput(v!!.context)
                // The request reads the key from the view model's title, not from searchKey.
                myBaseViewModel.reloadCars(searchType!!)
                true
            } else {
                false
            }
        }

        myViewDataBinding.titleBinding.searchInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(editable: Editable?) {
                // Keeps the cursor at the end of the text after each edit.
                myViewDataBinding.titleBinding.searchInput.setSelection(editable?.length ?: 0)
                searchKey = editable.toString()
            }
        })
    }

    private fun showSoftInput(context: Context) {
        val manager: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun setupItemDecoration() {
        myViewDataBinding.myQiuBuyRecyclerView.addItemDecoration(
            MyStaggeredItemDecoration(
                2,
                AppUtils.dp2px(15), AppUtils.dp2px(15),
                intArrayOf(AppUtils.dp2px(1), AppUtils.dp2px(1), AppUtils.dp2px(2), AppUtils.dp2px(2))
            )
        )
    }

    // Code 1 opens the city picker (skip) or refreshes the list, code 2 opens the car detail
    override fun onSkip(skip: Boolean, code: Int) {
        // Codes other than 1 and 2 are ignored. Skip true with code 1 comes from showLoadingState
        // and code 2 from selectCar. Skip false with code 1 ends every requestCars call, including
        // failed and skipped ones.
        if (skip) {
            when (code) {
                1 -> openCityPicker()
                2 -> openCarDetail()
            }
        } else {
            if (code == 1) {
                setupAdapter()
                stopRefreshingLater()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the city picker reloads results only if the
        // stored city differs from the one last requested.
        myBaseViewModel.refreshSearch(searchType!!, searchKey!!, true)
    }

    private fun stopRefreshingLater() {
        if (myViewDataBinding.myRefreshLayout.isRefreshing) {
            // Posting defers the change to a later main-thread pass. The isRefreshing check means
            // load-more completions leave the layout untouched.
            Handler(Looper.getMainLooper()).post {
                myViewDataBinding.myRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun openCityPicker() {
        val intent = Intent(this, CityActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isShowMenu", true)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openCarDetail() {
        val intent = Intent(this, CarDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isCar", false)
        // Holds the bean stored by selectCar just before it raised code 2. CarBean must be
        // Parcelable for this call.
        bundle.putParcelable("carBean", myBaseViewModel.carBean.value)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override val layoutResId: Int
        get() = R.layout.activity_search_qiu_buy

    override fun isImmersive(): Boolean = true

    override fun getLayoutId(): Int = 0

    override fun onEvent(event: Any?) {

    }
}
