/*
 * Binds the home car grid: each row shows one CarBean from the view model's car list, styled by
 * its car mode, and a footer row shows the view model's loading state. The adapter holds the same
 * ArrayList as carList, so rows that CarViewModel adds or clears in place appear here once the
 * fragment calls a notify method.
 */
package com.sollania.bev.main.home.fragment.car

import android.graphics.Paint
import app.ui.ActivityHelper
import app.util.ToastLog
import com.sollania.bev.bean.CarBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding
import com.jalredor.technology.ev.databinding.ItemHomeCarBinding

class CarAdapter(viewModel: CarViewModel) :
    MyBaseAdapter<ItemHomeCarBinding,ItemViewRefreshBinding,ItemViewFooterBinding,ItemCommonExtendBinding,CarViewModel>(
        viewModel,R.layout.item_home_car, footerLayoutId = R.layout.item_view_footer){
    /**
     * This is read once at construction. It works only because CarViewModel changes this list in
     * place and never assigns a new list to carList.
     */
    private val items:ArrayList<CarBean> = viewModel.carList.value!!
    override fun getDataCount(): Int = items.size

    override fun bindItem(
        position: Int,
        myItemViewDataBinding: ItemHomeCarBinding,
        viewModel: CarViewModel
    ) {
        myItemViewDataBinding.setViewModel(viewModel)
        val bean = items[position]
        myItemViewDataBinding.setCar(bean)
        myItemViewDataBinding.setPosition(position)
        // Modes "2", "1" and "0" each pick a price background; any other value sets no background
        // here.
        when(bean.carmode){
            "2"->{
                (myItemViewDataBinding.priceText).setBackgroundResource(R.drawable.text_background_car_mode_one)
            }
            "1"->{
                (myItemViewDataBinding.priceText).setBackgroundResource(R.drawable.text_background_car_mode_two)
            }
            "0"->{
                (myItemViewDataBinding.priceText).setBackgroundResource(R.drawable.text_background_car_mode_three)
            }
        }
        ActivityHelper.clipViewOutline(myItemViewDataBinding.carImage,10f)
        ToastLog.setHtmlText(myItemViewDataBinding.textPrice,bean.myCarPrice)
        // OR-ing keeps the view's other paint flags, and rebinding is harmless because the
        // strike-through bit is just set again.
        myItemViewDataBinding.openOldPriceText.paintFlags = myItemViewDataBinding.openOldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun isExtendPosition(position: Int): Boolean = false

    override fun bindFooter(
        position: Int,
        itemViewFooterBinding: ItemViewFooterBinding,
        viewModel: CarViewModel
    ) {
        // This reads the footer's current value at bind time, so a new footer state shows only
        // after the footer row is rebound.
        itemViewFooterBinding.setState(viewModel.footer.value)
    }

    override fun bindExtend(
        position: Int,
        myExtendViewDataBinding: ItemCommonExtendBinding,
        viewModel: CarViewModel
    ) {

    }

    override fun bindHeader(
        position: Int,
        myItemViewDataBinding: ItemViewRefreshBinding,
        viewModel: CarViewModel
    ) {

    }
}
