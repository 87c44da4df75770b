/*
 * Fills the rows of the popup menu that HomeFragment shows. Each row binding gets the view model
 * and its position, and the row count is the length of the tab title list captured at
 * construction. The divider line is hidden on the last row and shown on every other row, so lines
 * appear only between rows. Header, footer and extend slots bind nothing, and no position counts
 * as an extend row.
 */
package com.sollania.bev.main.home

import android.view.View
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.AssemblyPopupWindowItemBinding
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding

/**
 * Adapter for the rows of the home popup menu. The row count comes from getTabTitles().
 */
class HomePopupWindowAdapter(homeViewModel: HomeViewModel) :
    MyBaseAdapter<AssemblyPopupWindowItemBinding, ItemViewRefreshBinding, ItemViewFooterBinding, ItemCommonExtendBinding, HomeViewModel>(
        homeViewModel, R.layout.assembly_popup_window_item
    ) {

    /**
     * getTabTitles() must hold an ArrayList at construction, or this cast throws.
     */
    private var items: ArrayList<String> = homeViewModel.getTabTitles().value as ArrayList<String>

    override fun getDataCount(): Int {
        return items.size
    }

    override fun bindItem(position: Int, binding: AssemblyPopupWindowItemBinding, viewModel: HomeViewModel) {

        binding.setViewModel(viewModel)
        binding.setPosition(position)

        // Compares against itemCount, the adapter total from MyBaseAdapter, rather than
        // items.size. The line is set back to VISIBLE on other rows because a recycled row keeps
        // the visibility it had before.
        if (position == itemCount - 1) {
            binding.line.visibility = View.GONE
        } else {
            binding.line.visibility = View.VISIBLE
        }

    }

    override fun bindHeader(position: Int, binding: ItemViewRefreshBinding, viewModel: HomeViewModel) {

    }

    override fun bindFooter(position: Int, binding: ItemViewFooterBinding, viewModel: HomeViewModel) {

    }

    override fun isExtendPosition(position: Int): Boolean {
        return false
    }

    override fun bindExtend(position: Int, binding: ItemCommonExtendBinding, viewModel: HomeViewModel) {

    }

}
