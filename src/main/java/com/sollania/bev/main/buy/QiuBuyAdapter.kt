/*
 * Binds car rows from the view model's car list to item_qiu_buy views, plus a footer that shows
 * the current load-more state; the header and extend slots do nothing. The adapter keeps the list
 * object that the car LiveData holds at construction. Row count and binding therefore follow
 * changes made to that same list, not later lists posted to the LiveData. Each bound row toggles
 * its image and its top margin depending on whether the car has images.
 */
package com.sollania.bev.main.buy

import android.view.View
import android.widget.RelativeLayout
import app.util.AppUtils
import app.util.ToastLog
import app.ui.ActivityHelper
import com.sollania.bev.bean.CarBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.AssemblyItemQiuBuyBinding
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding
import com.jalredor.technology.ev.databinding.ItemQiuBuyBinding

class QiuBuyAdapter(viewModel: QiuBuyViewModel) : MyBaseAdapter<ItemQiuBuyBinding,
        ItemViewRefreshBinding, ItemViewFooterBinding, ItemCommonExtendBinding, QiuBuyViewModel>(
    viewModel, R.layout.item_qiu_buy,
    0, 0, R.layout.item_view_footer
) {
    private val items: ArrayList<CarBean>

    init {
        // The cast requires the LiveData to already hold an ArrayList of CarBean when the adapter
        // is built.
        items = viewModel.getCarsLiveData().value as ArrayList<CarBean>
    }

    override fun getDataCount(): Int {
        return items.size
    }

    /**
     * Returns false for every position, so no row is treated as an extend row.
     */
    override fun isExtendPosition(position: Int): Boolean {
        return false
    }

    override fun bindHeader(
        position: Int,
        myHeaderViewDataBinding: ItemViewRefreshBinding,
        viewModel: QiuBuyViewModel
    ) {
    }

    override fun bindFooter(
        position: Int,
        myFooterViewDataBinding: ItemViewFooterBinding,
        viewModel: QiuBuyViewModel
    ) {
        // The load-more value is read at bind time, so the footer changes only when it is rebound.
        myFooterViewDataBinding.state = viewModel.getLoadMoreLiveData().value
    }

    override fun bindItem(
        position: Int,
        myItemViewDataBinding: ItemQiuBuyBinding,
        viewModel: QiuBuyViewModel
    ) {
        myItemViewDataBinding.viewModel = viewModel
        val car = items[position]
        myItemViewDataBinding.bean = car
        val itemView: AssemblyItemQiuBuyBinding = myItemViewDataBinding.myItemView
        val layout = itemView.itemLayout
        val params = layout.layoutParams as RelativeLayout.LayoutParams
        val margin = AppUtils.dp2px(5)
        // Both branches set visibility and margins because row views are recycled. Rows with
        // images show the picture and get a 5 dp top margin, while rows without images hide it and
        // drop the margin.
        if (car.images.isNotEmpty()) {
            itemView.carImage.visibility = View.VISIBLE
            params.setMargins(0, margin, 0, 0)
        } else {
            itemView.carImage.visibility = View.GONE
            params.setMargins(0, 0, 0, 0)
        }
        layout.layoutParams = params
        ActivityHelper.instance.clipViewOutline(itemView.carImage, 15f, "top")
        // The price string is set through setHtmlText, so it may carry markup.
        ToastLog.setHtmlText(itemView.textPrice, car.myQiuBuyPrice)
    }

    override fun bindExtend(
        position: Int,
        myExtendViewDataBinding: ItemCommonExtendBinding,
        viewModel: QiuBuyViewModel
    ) {
    }
}
