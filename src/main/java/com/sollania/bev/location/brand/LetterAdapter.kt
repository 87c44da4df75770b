/*
 * Builds the letter-grouped brand list. Each letter bean becomes a row that hosts its own nested
 * RecyclerView filled by a BrandAdapter. An optional first extend row hosts the hot-brand grid
 * through HotBrandAdapter. Letters are read from the view model when the adapter is created, so
 * letters must be set before construction. One line decoration is created lazily and shared by
 * every letter row.
 */
package com.sollania.bev.location.brand

import app.util.AppUtils
import com.sollania.bev.bean.LocationCarBrandLetterBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.sollania.utils.custom.recycler.decoration.MyGridItemDecoration
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationLine
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ItemLocationBrandCarHotBinding
import com.jalredor.technology.ev.databinding.ItemLocationBrandCarLetterBinding

/**
 * 汽车品牌首字母Item布局
 */
class LetterAdapter(brandViewModel: BrandViewModel) : MyBaseAdapter<ItemLocationBrandCarLetterBinding, ItemViewRefreshBinding, ItemViewFooterBinding, ItemLocationBrandCarHotBinding, BrandViewModel>(brandViewModel, R.layout.item_location_brand_car_letter, R.layout.item_location_brand_car_hot) {
    /**
     * The !! throws if the view model has not set letters before this adapter is constructed.
     */
    private val letters: ArrayList<LocationCarBrandLetterBean> = brandViewModel.letters.value!!
    private var hotBrandAdapter: HotBrandAdapter? = null
    private var decoration: MyLinearItemDecorationLine? = null

    override fun getDataCount(): Int {
        return letters.size
    }

    override fun isExtendPosition(index: Int): Boolean {
        // Index 0 is the only position that can become the hot-brand row, and only while
        // hasExtend() reports true.
        return this.hasExtend() && index == 0
    }

    override fun bindHeader(index: Int, myHeaderViewDataBinding: ItemViewRefreshBinding, viewModel: BrandViewModel) {
    }

    override fun bindExtend(index: Int, myExtendViewDataBinding: ItemLocationBrandCarHotBinding, viewModel: BrandViewModel) {
        myExtendViewDataBinding.setViewModel(viewModel)
        // The hot brand adapter and its grid decoration are created once per hot row view. Adding the
        // decoration on every rebind would stack the spacing. Later binds only refresh the data.
        if (myExtendViewDataBinding.hotRecyclerView.adapter == null) {
            myExtendViewDataBinding.hotRecyclerView.addItemDecoration(MyGridItemDecoration(5, AppUtils.dp2px(5), AppUtils.dp2px(5)))
            // HotBrandAdapter reads letters[index].items. At this row index is 0, so the hot grid
            // shows the first letter bean's items.
            hotBrandAdapter = HotBrandAdapter(viewModel, index)
            myExtendViewDataBinding.hotRecyclerView.adapter = hotBrandAdapter
        }
        // Runs on every bind, the first one included. Later binds of the same view refresh the
        // existing grid adapter instead of building a new one.
        myExtendViewDataBinding.hotRecyclerView.adapter!!.notifyDataSetChanged()
    }

    override fun bindItem(index: Int, myItemViewDataBinding: ItemLocationBrandCarLetterBinding, viewModel: BrandViewModel) {
        myItemViewDataBinding.setViewModel(viewModel)
        myItemViewDataBinding.setLetterBean(this.letters[index])
        updateBrandList(index, myItemViewDataBinding, viewModel)
    }

    private fun updateBrandList(index: Int, binding: ItemLocationBrandCarLetterBinding, brandViewModel: BrandViewModel) {
        // A fresh BrandAdapter on every bind, so a recycled row never keeps the previous letter's
        // brands.
        val adapter = BrandAdapter(brandViewModel, index)
        //分割线
        if (decoration == null) {
            val decorationLine = AppUtils.dp2px(15)
            // Built only once with a 15dp value and then reused by all letter rows.
            this.decoration = MyLinearItemDecorationLine(1, decorationLine)
        }
        // Removing before adding keeps the shared decoration on a recycled row only once, however
        // often that row is rebound.
        binding.recyclerView.removeItemDecoration(decoration!!)
        binding.recyclerView.addItemDecoration(decoration!!)
        binding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun bindFooter(index: Int, myFooterViewDataBinding: ItemViewFooterBinding, viewModel: BrandViewModel) {
    }

}
