/*
 * Binds the wanted-car cards for QiuBuyFragment. The row data is the view model's carList
 * ArrayList, captured once at construction. Because the view model clears and refills that same
 * list, the cards change after the fragment calls notifyDataSetChanged. The header, footer and
 * extend binders do nothing, and no position counts as an extend row.
 */
package com.sollania.bev.main.home.fragment.buy

import com.sollania.bev.bean.CarBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding
import com.jalredor.technology.ev.databinding.ItemHomeQiuBuyBinding

import app.util.ToastLog

import app.ui.ActivityHelper

class QiuBuyAdapter(qiuBuyViewModel: QiuBuyViewModel) :
    MyBaseAdapter<ItemHomeQiuBuyBinding, ItemViewRefreshBinding, ItemViewFooterBinding, ItemCommonExtendBinding, QiuBuyViewModel>(
        qiuBuyViewModel,
        R.layout.item_home_qiu_buy) {

    /**
     * Holds the list instance, not a copy of its contents. If the view model ever assigned a new
     * list to carList, this adapter would keep showing the old one.
     */
    private val items = qiuBuyViewModel.carList.value as ArrayList<CarBean>

    /**
     * Counts only car rows taken from the shared list.
     */
    override fun getDataCount(): Int {
        return items.size
    }

    override fun bindExtend(position: Int,
                            binding: ItemCommonExtendBinding,
                            viewModel: QiuBuyViewModel) {
    }

    override fun bindHeader(position: Int,
                            binding: ItemViewRefreshBinding,
                            viewModel: QiuBuyViewModel) {
    }

    override fun bindFooter(position: Int,
                            binding: ItemViewFooterBinding,
                            viewModel: QiuBuyViewModel) {
    }

    override fun bindItem(position: Int,
                          binding: ItemHomeQiuBuyBinding,
                          viewModel: QiuBuyViewModel) {

        // Each card gets the view model and its own CarBean. The bean is logged, the image's top
        // corners are clipped to radius 15, and the price string is set as HTML text.
        binding.setViewModel(viewModel)

        val bean = items[position]
        binding.setCar(bean)
        ToastLog.logDebug(bean.toString())

        // 上边圆角
        ActivityHelper.clipViewOutline(binding.carImage, 15f, "top")

        // 信息富文本
        ToastLog.setHtmlText(binding.textPrice, bean.myQiuBuyPrice)
    }

    /**
     * No position is treated as an extend row, so bindExtend is never needed.
     */
    override fun isExtendPosition(position: Int): Boolean {
        return false
    }

}
