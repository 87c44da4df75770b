/*
 * Lists the models of one car type, taken as the parentPosition-th list in locationCarBeans. Each
 * binding receives the model, the type index and the model's index, so the layout can address the
 * model at both levels. The model's type code picks the label background: "0", "1" and "2" map to
 * backgrounds three, two and one, in that reversed order. Any other code sets no background.
 */
package com.sollania.bev.location.brand

import com.sollania.bev.bean.LocationCarBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.DialogCarCategoryItemItemBinding
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding

class BrandCategoryDetailsAdapter(brandViewModel: BrandViewModel, var parentPosition: Int):
    MyBaseAdapter<DialogCarCategoryItemItemBinding, ItemViewRefreshBinding, ItemViewFooterBinding, ItemCommonExtendBinding, BrandViewModel>(
        brandViewModel,R.layout.dialog_car_category_item_item){

    /**
     * The list is read once, at construction. parentPosition must be smaller than the number of
     * types of the selected brand.
     */
    val carList: ArrayList<LocationCarBean> =  brandViewModel.locationCarBeans.value!![parentPosition]


    override fun getDataCount(): Int = carList.size

    override fun bindItem(index: Int, myItemViewDataBinding: DialogCarCategoryItemItemBinding, viewModel: BrandViewModel) {

        myItemViewDataBinding.setViewModel(viewModel)
        myItemViewDataBinding.setCarItem(carList[index])
        myItemViewDataBinding.setIndex(parentPosition)
        myItemViewDataBinding.setPosition(index)

        // 设置背景基于车型类型
        when (carList[index].type) {
            "0" -> myItemViewDataBinding.myModeText.setBackgroundResource(R.drawable.text_background_car_mode_three)
            "1" -> myItemViewDataBinding.myModeText.setBackgroundResource(R.drawable.text_background_car_mode_two)
            "2" -> myItemViewDataBinding.myModeText.setBackgroundResource(R.drawable.text_background_car_mode_one)
        }
    }

    override fun bindHeader(index: Int, myHeaderViewDataBinding: ItemViewRefreshBinding, viewModel: BrandViewModel) {}

    /**
     * There are no extend rows, and the header, footer and extend binders do nothing.
     */
    override fun isExtendPosition(index: Int): Boolean = false

    override fun bindExtend(index: Int, myExtendViewDataBinding: ItemCommonExtendBinding, viewModel: BrandViewModel) {}

    override fun bindFooter(index: Int, myFooterViewDataBinding: ItemViewFooterBinding, viewModel: BrandViewModel) {}


}
