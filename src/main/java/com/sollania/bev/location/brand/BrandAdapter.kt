/*
 * Lists the brands of one letter section, chosen by position in the view model's letters. Each row
 * binding receives the section index, the brand's index within the section, the view model and the
 * brand. The layout can therefore address the brand by both indices.
 */
package com.sollania.bev.location.brand

import com.sollania.bev.bean.LocationCarBrandBean
import com.sollania.bev.bean.LocationCarBrandLetterBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding
import com.jalredor.technology.ev.databinding.ItemLocationBrandCarBinding

class BrandAdapter(brandViewModel: BrandViewModel, val position: Int) :
    MyBaseAdapter<ItemLocationBrandCarBinding, ItemViewRefreshBinding, ItemViewFooterBinding, ItemCommonExtendBinding,
            BrandViewModel>(
        brandViewModel, R.layout.item_location_brand_car
    ) {

    /**
     * The section's list is read once, at construction. position must be a valid section index,
     * and a later rebuild of lettersLive is not seen by this adapter.
     */
    val items: ArrayList<LocationCarBrandBean> = brandViewModel.letters.value!![position].items

    override fun getDataCount(): Int = items.size

    override fun bindItem(index: Int, myItemViewDataBinding: ItemLocationBrandCarBinding, viewModel: BrandViewModel) {
        myItemViewDataBinding.setIndex(position)
        myItemViewDataBinding.setPosition(index)
        myItemViewDataBinding.setViewModel(viewModel)
        myItemViewDataBinding.setCarBrand(items[index])
    }

    override fun bindHeader(index: Int, myHeaderViewDataBinding: ItemViewRefreshBinding, viewModel: BrandViewModel) {}
    /**
     * There are no extend rows, and the header, footer and extend binders bind nothing. Only brand
     * rows carry data.
     */
    override fun isExtendPosition(index: Int): Boolean = false
    override fun bindExtend(index: Int, myExtendViewDataBinding: ItemCommonExtendBinding, viewModel: BrandViewModel) {}
    override fun bindFooter(index: Int, myFooterViewDataBinding: ItemViewFooterBinding, viewModel: BrandViewModel) {}
}
