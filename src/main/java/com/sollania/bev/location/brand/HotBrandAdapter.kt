/*
 * Supplies the hot-brand grid for one letter group by reading that group's brand list from the
 * view model once, at construction. Each bound item gets the group position, its own index, the
 * view model and its brand bean. The header, extend and footer binds are left empty, and
 * isExtendPosition answers false for every index.
 */
package com.sollania.bev.location.brand

import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding
import com.jalredor.technology.ev.databinding.ItemLocationBrandCarHotItemBinding

/**
 * 汽车品牌Item布局
 */
class HotBrandAdapter(brandViewModel: BrandViewModel, val position: Int) : MyBaseAdapter<ItemLocationBrandCarHotItemBinding, ItemViewRefreshBinding, ItemViewFooterBinding, ItemCommonExtendBinding, BrandViewModel>(brandViewModel, R.layout.item_location_brand_car_hot_item) {
    /**
     * Read once, when the adapter is built. letters must already hold a value with an entry at
     * position, or the !! or the index lookup throws.
     */
    private val brands: ArrayList<LocationCarBrandBean> = brandViewModel.letters.value!![position].items

    override fun getDataCount(): Int {
        return brands.size
    }

    override fun isExtendPosition(index: Int): Boolean {
        return false
    }

    override fun bindHeader(index: Int, myHeaderViewDataBinding: ItemViewRefreshBinding, viewModel: BrandViewModel) {
    }

    override fun bindExtend(index: Int, myExtendViewDataBinding: ItemCommonExtendBinding, viewModel: BrandViewModel) {
    }

    override fun bindItem(index: Int, myItemViewDataBinding: ItemLocationBrandCarHotItemBinding, viewModel: BrandViewModel) {
        // The binding's index receives the letter-group position, and its position receives the
        // brand's index within that group. For example, the third brand of group 0 binds index 0
        // and position 2.
        myItemViewDataBinding.setIndex(this.position)
        myItemViewDataBinding.setPosition(index)
        myItemViewDataBinding.setViewModel(viewModel)
        myItemViewDataBinding.setCarBrand(brands[index])
    }

    override fun bindFooter(index: Int, myFooterViewDataBinding: ItemViewFooterBinding, viewModel: BrandViewModel) {
    }
}
