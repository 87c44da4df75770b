/*
 * Screen for choosing a city. initView binds the layout to CityViewModel and reads the isShowMenu
 * extra, which is what makes the view model load city.json. It then lays out tappable labels for
 * the first province's cities, attaches the expandable list for the remaining provinces and
 * installs the click listeners. The view model answers through onSkip: type 1 refreshes the list,
 * and type 2 returns RESULT_OK and closes the screen.
 */
package com.sollania.bev.location.city

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import location.city.CityAdapter
import app.ui.widget.ItemFlowBuilder
import app.util.ToastLog
import com.sollania.bev.bean.LocationCityThreeBean
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityCityBinding

/**
 * 选择城市界面
 */
class CityActivity : BaseViewModelDataBindingActivity<ActivityCityBinding, CityViewModel>() {
    private var cityAdapter: CityAdapter? = null

    override fun getLayoutId(): Int = Color.RED

    override val layoutResId: Int
        get() = R.layout.activity_city

    override fun isImmersive(): Boolean = true

    override fun onEvent(event: Any?) {
    }

    override fun onSkip(skip: Boolean, type: Int) {
        // Only events with skip == false are acted on; every call in CityViewModel sends false.
        if (!skip) {
            when (type) {
                // Type 1 is sent by loadCityData after the provinces are appended; type 2 is sent
                // by saveSelectedCity when the menu is hidden.
                1 -> refreshAdapter()
                2 -> { setResult(RESULT_OK); finish() }
                else -> {
                }
            }
        }
    }

    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.setLifecycleOwner(this)
        // Binds the bean held at this moment, not the LiveData, so selections posted later do not
        // rebind it through this call.
        myViewDataBinding.setCityThreeBean(myBaseViewModel.selectedCityLiveData.value)
        setPaddingTop(myViewDataBinding.titleBinding.rootLayout)

        // readExtras must come before setupLabels, because setMenuVisible is where loadCityData
        // fills provinceLiveData.
        readExtras()
        setupLabels()
        refreshAdapter()
        setupListeners()
    }

    //读取bundle数据
    private fun readExtras() {
        val bundle = this.intent.extras
        if (bundle != null) {
            // Bundle.getBoolean gives false when the key is missing. The menu then stays hidden,
            // and any selection finishes the screen.
            myBaseViewModel.setMenuVisible(bundle.getBoolean("isShowMenu"))
        }
    }

    private fun refreshAdapter() {
        // The adapter is created on the first call only, so the calls from initView and from
        // onSkip type 1 never attach a second one.
        if (cityAdapter == null) {
            cityAdapter = CityAdapter(myBaseViewModel)
            myViewDataBinding.expandableList.setAdapter(cityAdapter)
        }
        cityAdapter!!.notifyDataSetChanged()
    }

    private fun setupListeners() {
        // Passing null removes the default expand arrow from the group rows.
        myViewDataBinding.expandableList.setGroupIndicator(null)

        //组item点击事件
        myViewDataBinding.expandableList.setOnGroupClickListener { parent, v, groupPosition, id ->
            if (parent.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition)
            } else {
                parent.expandGroup(groupPosition, true)
            }
            // Returning true consumes the click, so the list does not toggle the group a second
            // time on top of the collapse or expand above.
            true
        }

        //子item点击事件
        myViewDataBinding.expandableList.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            myBaseViewModel.onCitySelected(groupPosition, childPosition)
            true
        }

        //避免重复加载滑动，只有一个直接取消
        myViewDataBinding.expandableList.setNestedScrollingEnabled(false)
        myViewDataBinding.expandableList.setFocusable(false)
    }

    //设置标签
    private fun setupLabels() {
        //省数据
        val cities: ArrayList<LocationCityThreeBean> = myBaseViewModel.provinceLiveData.value!!.cities

        //添加子item事件
        val labelLayout: LinearLayout = myViewDataBinding.contentLayout
        // Creates one label view per city index of the first province, and each label saves its
        // own city when tapped.
        val itemBuilder: ItemFlowBuilder.ItemViewProvider = object : ItemFlowBuilder.ItemViewProvider {
            override fun createItemView(index: Int): View {
                val view: View = LayoutInflater.from(appContext).inflate(R.layout.assembly_flow_text_view, null)
                val textView: TextView = view.findViewById(R.id.flow_view_text)
                textView.text = cities[index].name

                //点击事件
                textView.setOnClickListener {
                    ToastLog.logDebug("点击了：${cities[index].name}")
                    // Goes straight to saveSelectedCity without posting to selectedCityLiveData,
                    // unlike onCitySelected.
                    myBaseViewModel.saveSelectedCity(cities[index])
                }
                return view
            }
        }
        // Constructed only for its effect on labelLayout; the instance is not kept.
        ItemFlowBuilder(labelLayout, cities, itemBuilder)
    }

}
