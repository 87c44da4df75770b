/*
 * Binds search result cars to item rows plus a footer row that shows the view model's paging
 * state, and binds nothing into header or extend rows. isExtendPosition always returns false. The
 * item list is the view model's own ArrayList, so the count follows its in-place clear and addAll
 * once the activity calls notifyDataSetChanged.
 */
package com.sollania.bev.search.buy

import android.view.View
import android.widget.RelativeLayout
import app.ui.ActivityHelper
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.bev.bean.CarBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivitySearchQiuBuyItemBinding
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding

class SearchQiuBuyAdapter(viewModel: SearchQiuBuyViewModel) :
    MyBaseAdapter<ActivitySearchQiuBuyItemBinding, ItemViewRefreshBinding, ItemViewFooterBinding, ItemCommonExtendBinding, SearchQiuBuyViewModel>(
        viewModel, R.layout.activity_search_qiu_buy_item, footerLayoutId = R.layout.item_view_footer
    ) {

    /**
     * This is the same instance as carList.value, not a copy, so it sees the view model's clear
     * and addAll.
     */
    private var items: ArrayList<CarBean> = viewModel.carList.value as ArrayList<CarBean>

    override fun getDataCount(): Int {
        return items.size
    }

    override fun isExtendPosition(position: Int): Boolean {
        return false
    }

    override fun bindHeader(
        position: Int,
        myHeaderViewDataBinding: ItemViewRefreshBinding,
        viewModel: SearchQiuBuyViewModel
    ) {
    }

    override fun bindFooter(
        position: Int,
        myFooterViewDataBinding: ItemViewFooterBinding,
        viewModel: SearchQiuBuyViewModel
    ) {
        // Reads the footer value at bind time, so a posted footer change shows only once the
        // footer is rebound.
        myFooterViewDataBinding.state = viewModel.footer.value
    }

    override fun bindExtend(
        position: Int,
        myExtendViewDataBinding: ItemCommonExtendBinding,
        viewModel: SearchQiuBuyViewModel
    ) {
    }

    override fun bindItem(
        position: Int,
        myItemViewDataBinding: ActivitySearchQiuBuyItemBinding,
        viewModel: SearchQiuBuyViewModel
    ) {
        myItemViewDataBinding.setViewModel(viewModel)
        val carBean = items[position]
        myItemViewDataBinding.setCar(carBean)
        myItemViewDataBinding.itemBinding.let {
            val params = it.itemLayout.layoutParams as RelativeLayout.LayoutParams
            val dashLine = AppUtils.dp2px(5)
            // Both branches set visibility and margins because rows are recycled and would
            // otherwise keep a previous car's state. A car with images gets a 5dp top margin; one
            // without gets none.
            if (carBean.images.isNotEmpty()) {
                it.carImage.visibility = View.VISIBLE
                params.setMargins(0, dashLine, 0, 0)
            } else {
                it.carImage.visibility = View.GONE
                params.setMargins(0, 0, 0, 0)
            }
            it.itemLayout.layoutParams = params
            ActivityHelper.clipViewOutline(it.carImage, 15f, "top")
            ToastLog.setHtmlText(it.textPrice, carBean.myQiuBuyPrice)
        }
    }

}
