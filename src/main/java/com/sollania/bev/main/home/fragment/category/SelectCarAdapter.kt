/*
 * Binds the car grid in SelectCarFragment from the ArrayList held by SelectCarViewModel.cars, one
 * CarBean per cell. The list instance is captured once at construction.
 * SelectCarViewModel.onCarListResult clears and refills that same instance, so a later
 * notifyDataSetChanged from the fragment shows the new cars without a new adapter. Each bind sets
 * every view it touches, because cells are recycled and would otherwise keep values from an
 * earlier car.
 */
package com.sollania.bev.main.home.fragment.category

import android.graphics.Paint
import app.ui.ActivityHelper
import app.util.ToastLog
import com.sollania.bev.bean.CarBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding
import com.jalredor.technology.ev.databinding.ItemHomeSelectCarBinding

class SelectCarAdapter(selectCarViewModel: SelectCarViewModel) :
    MyBaseAdapter<ItemHomeSelectCarBinding, ItemViewRefreshBinding, ItemViewFooterBinding, ItemCommonExtendBinding, SelectCarViewModel>(selectCarViewModel, R.layout.item_home_select_car) {
    /**
     * This throws if cars has no value. The view model starts it as an empty list and never
     * assigns a new one, so the reference stays current.
     */
    private var cars: ArrayList<CarBean> = selectCarViewModel.cars.value!!

    override fun getDataCount(): Int {
        return cars.size
    }

    override fun bindExtend(
        position: Int,
        bindingExtend: ItemCommonExtendBinding,
        viewModel: SelectCarViewModel
    ) {

    }

    /**
     * No cell is reported as extended, and the extend, header and footer hooks here do nothing.
     */
    override fun isExtendPosition(position: Int): Boolean {
        return false
    }

    override fun bindItem(
        position: Int,
        binding: ItemHomeSelectCarBinding,
        viewModel: SelectCarViewModel
    ) {
        // Binding the view model and position next to the bean matches the arguments of
        // onItemSelected. A CarBean passed there becomes carDetail for the detail screen.
        binding.setViewModel(viewModel)
        val bean = cars[position]
        binding.setCarBean(bean)
        binding.setPosition(position)

        // carmode "0", "1" and "2" map to backgrounds three, two and one, in reverse order. Any
        // other value clears the background, so a recycled view does not keep the one from its
        // previous bind.
        when (bean.carmode) {
            "0" -> {
                binding.modelView.setBackgroundResource(R.drawable.text_background_car_mode_three)
            }
            "1" -> {
                binding.modelView.setBackgroundResource(R.drawable.text_background_car_mode_two)
            }
            "2" -> {
                binding.modelView.setBackgroundResource(R.drawable.text_background_car_mode_one)
            }
            else -> {
                binding.modelView.setBackgroundResource(0)
            }
        }

        ActivityHelper.instance.clipViewOutline(binding.carImage, 10f)
        ToastLog.instance.setHtmlText(binding.textPrice, bean.myCarPrice)
        // Strike-through is added to the existing flag set rather than replacing it.
        binding.priceView.setPaintFlags(binding.priceView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
    }

    override fun bindFooter(
        position: Int,
        bindingFooter: ItemViewFooterBinding,
        viewModel: SelectCarViewModel
    ) {

    }

    override fun bindHeader(
        position: Int,
        bindingRefresh: ItemViewRefreshBinding,
        viewModel: SelectCarViewModel
    ) {

    }


}
