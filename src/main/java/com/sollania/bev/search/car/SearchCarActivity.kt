/*
 * Runs a car search screen: it takes an optional keyword and brand from the launching intent,
 * passes them to SearchCarViewModel, and lists results in a RecyclerView backed by
 * SearchCarAdapter. Pull-to-refresh, the keyboard search action and a brand returned from
 * BrandActivity each call loadCars(true), while scrolling to the end calls loadCars(false). onSkip
 * turns flag and code pairs into navigation, filter dialogs or stopping the refresh spinner. The
 * keyword typed into the search field is kept here and handed to the view model with updateSearch
 * on each resume.
 */
package com.sollania.bev.search.car

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import app.dialog.DialogHelper
import app.util.AppUtils
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.SearchBrandBean
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.location.brand.BrandActivity
import com.sollania.bev.location.city.CityActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationVertical
import com.sollania.utils.custom.recycler.scroll.MyOnScrollListener
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivitySearchCarBinding
import com.sollania.utils.custom.recycler.CallBack as LoadMoreCallback

/**
 * Activity bound to ActivitySearchCarBinding; the view model and binding come from the base class
 * as myBaseViewModel and myViewDataBinding.
 */
class SearchCarActivity : BaseViewModelDataBindingActivity<ActivitySearchCarBinding, SearchCarViewModel>() {

    /**
     * Set from the "key" extra, then replaced on every text change in the search field; onResume
     * unwraps it with !!.
     */
    private var keyword: String? = null
    /**
     * Brand from the "bean" extra, forwarded to selectBrand only when present.
     */
    private var brandBean: SearchBrandBean? = null

    override val layoutResId: Int
        get() = R.layout.activity_search_car
    override fun getLayoutId(): Int = -1

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * With flag true, code 1 opens the city list and 2 opens the current car's detail; with flag
     * false, codes 1 to 5 stop refreshing, show the type dialog, open the brand picker, show the
     * price dialog or dismiss the dialog, and other codes do nothing.
     */
    override fun onSkip(flag: Boolean, code: Int) {
        if (flag) {
            if (code == 1) {
                openCityPicker()
            } else if (code == 2) {
                openCarDetail()
            }
        } else {
            when (code) {
                1 -> {
                    postStopRefresh()
                }
                2 -> {
                    DialogHelper.showSearchTypeDialog(this, myBaseViewModel, this)
                }
                3 -> {
                    openBrandPicker()
                }
                4 -> {
                    DialogHelper.showSearchPriceDialog(this, myBaseViewModel, this)
                }
                5 -> {
                    DialogHelper.dismissDialog()
                }
            }
        }
    }

    override fun onEvent(`object`: Any?) {
    }

    /**
     * The binding gets the view model before the lifecycle owner is set, and setupAdapter runs
     * before setupListeners so the adapter exists when the first scroll or refresh triggers
     * loadCars.
     */
    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this
        val topView = myViewDataBinding.titleBinding.searchLayout
        setPaddingTop(topView)
        loadArguments()
        setupDecoration()
        setupAdapter()
        setupListeners()
    }

    /**
     * HIDE_NOT_ALWAYS is passed as the hide flag, so the call hides the keyboard opened by the
     * search field rather than leaving it up.
     */
    private fun toggleKeyboard(context: Context){
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * When extras exist, "key" is unwrapped with !!, so a launch with extras but without "key"
     * throws here.
     */
    private fun loadArguments() {
        val bundle = this.intent.extras
        if (bundle != null) {
            keyword = bundle.getString("key")
            brandBean = bundle.getParcelable("bean")
            myBaseViewModel.selectTitle(keyword!!)
            brandBean?.run {
                myBaseViewModel.selectBrand(this)
            }
        }
    }

    /**
     * Sets showSelectAll on the bean currently held by brand itself before sending it, and starts
     * BrandActivity for a result so onActivityResult can pick up the choice.
     */
    private fun openBrandPicker() {
        val intent = Intent(this, BrandActivity::class.java)
        val bundle = Bundle()
        val tempBean = myBaseViewModel.brand.value!!
        tempBean.showSelectAll = true
        bundle.putParcelable("bean", tempBean)
        intent.putExtras(bundle)
        startActivityForResult(intent, brandRequestCode)
    }

    /**
     * Passes the car currently held by the view model; a null value is put into the bundle as is.
     */
    private fun openCarDetail() {
        val intent = Intent(this, CarDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isCar", true)
        bundle.putParcelable("carBean", myBaseViewModel.car.value)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openCityPicker(){
        val intent = Intent(this, CityActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isShowMenu", true)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Request code 1 links openBrandPicker to onActivityResult; it is declared after its first
     * use, which Kotlin allows because it is initialised when the object is built.
     */
    private var brandRequestCode: Int = 1

    /**
     * The same adapter is also stored on the view model, which can then notify it directly.
     */
    private fun setupAdapter() {
        val adapter = SearchCarAdapter(myBaseViewModel, createItemTypes())
        myViewDataBinding.recyclerView.adapter = adapter
        myBaseViewModel.adapter = adapter
    }

    private fun setupListeners() {
        // MyOnScrollListener also receives the refresh layout and calls onLoadMore, which appends
        // a page through loadCars(false).
        myViewDataBinding.recyclerView.addOnScrollListener(MyOnScrollListener(object : LoadMoreCallback {
            override fun onLoadMore() {
                myBaseViewModel.loadCars(false)
            }
        }, myViewDataBinding.swipeRefreshLayout))
        myViewDataBinding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is switched on explicitly, and postStopRefresh later clears it.
            myViewDataBinding.swipeRefreshLayout.isRefreshing = true
            myBaseViewModel.loadCars(true)
        }
        myViewDataBinding.titleBinding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            var result = false
            // Only the search action is consumed; returning false for other actions leaves their
            // default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toggleKeyboard(v.context)
                myBaseViewModel.loadCars(true)
                result = true
            }
            result
        }
        myViewDataBinding.titleBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                // Moves the cursor to the end of the text, and to 0 when the text is null.
                myViewDataBinding.titleBinding.searchInput.setSelection(s?.length?:0)
                keyword = s.toString()
            }
        })
    }

    /**
     * The order matters: the adapter compares item types against views[0] (1001, car row) and
     * views[1] (1, footer).
     */
    private fun createItemTypes(): ArrayList<ListItem> {
        val viewBeans = ArrayList<ListItem>()
        viewBeans.add(ListItem(1001, R.layout.activity_search_car_item))
        viewBeans.add(ListItem(1, R.layout.item_view_footer))
        return viewBeans
    }

    private fun setupDecoration() {
        // The size is read once at setup and handed to the decoration, so it reflects the list as
        // it stands before any loading done here.
        val size = (myBaseViewModel.items.value!!).size
        val top = AppUtils.dp2px(10)
        val middle = intArrayOf(AppUtils.dp2px(10), AppUtils.dp2px(20), AppUtils.dp2px(10))
        val bottom = AppUtils.dp2px(10)
        myViewDataBinding.recyclerView.addItemDecoration(MyLinearItemDecorationVertical(top, middle, bottom, size))
    }

    /**
     * Clearing is posted to the main looper so it runs on the UI thread after the current message,
     * and only when a refresh is showing.
     */
    private fun postStopRefresh() {
        if(myViewDataBinding.swipeRefreshLayout.isRefreshing){
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                myViewDataBinding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == brandRequestCode && resultCode == RESULT_OK && data != null){
            data.extras?.run {
                // The picker's result bean is under "SearchBrandBean" and is unwrapped with !!;
                // selecting it and then calling loadCars(true) reloads from the first page.
                val rBean: SearchBrandBean = getParcelable("SearchBrandBean")!!
                myBaseViewModel.selectBrand(rBean)
                myBaseViewModel.loadCars(true)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        myBaseViewModel.updateSearch(keyword!!, true)
    }
}
