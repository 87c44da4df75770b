/*
 * Shows the car types of the selected brand, one row per entry of typeListLive. Each row's nested
 * brandRecycler is filled with a BrandCategoryDetailsAdapter for that type's models. A row's
 * position doubles as the type index into locationCarBeans, which BrandViewModel builds in the
 * same order as typeList.
 */
package com.sollania.bev.location.brand

import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.sollania.bev.bean.LocationCarTypeBean
import com.sollania.mvvm.databinding.ItemViewFooterBinding
import com.sollania.mvvm.databinding.ItemViewRefreshBinding
import com.sollania.mvvm.view.adapter.MyBaseAdapter
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationLine
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.DialogCarCategoryItemBinding
import com.jalredor.technology.ev.databinding.ItemCommonExtendBinding

class BrandCategoryAdapter(brandViewModel: BrandViewModel) : MyBaseAdapter<DialogCarCategoryItemBinding,
        ItemViewRefreshBinding,
        ItemViewFooterBinding,
        ItemCommonExtendBinding,
        BrandViewModel>(
    brandViewModel, R.layout.dialog_car_category_item
) {

    /**
     * The list is captured once. onItemSelected sets typeList before it emits code 2, so an
     * adapter made after that event sees the chosen brand's types.
     */
    val carTypes = brandViewModel.typeListLive.value
    /**
     * One vertical 15 dp divider is created on the first bind and then shared by every row.
     */
    var decoration: MyLinearItemDecorationLine? = null

    override fun getDataCount(): Int = carTypes!!.size

    override fun bindItem(position: Int, myItemViewDataBinding: DialogCarCategoryItemBinding, viewModel: BrandViewModel) {
        myItemViewDataBinding.setViewModel(viewModel)
        myItemViewDataBinding.setCarType(carTypes!![position])
        myItemViewDataBinding.setPosition(position)

        // A new details adapter is built on every bind, so a recycled row shows the models for its
        // current position.
        val adapter = BrandCategoryDetailsAdapter(viewModel, position)
        if (decoration == null) {
            decoration = MyLinearItemDecorationLine(RecyclerView.VERTICAL, AppUtils.dp2px(15))
        }
        // Removing the decoration before adding it keeps a recycled row from collecting the same
        // divider twice.
        myItemViewDataBinding.brandRecycler.removeItemDecoration(decoration!!)
        myItemViewDataBinding.brandRecycler.addItemDecoration(decoration!!)
        myItemViewDataBinding.brandRecycler.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun bindHeader(index: Int, myHeaderViewDataBinding: ItemViewRefreshBinding, viewModel: BrandViewModel) {}

    override fun isExtendPosition(index: Int): Boolean = false

    override fun bindExtend(index: Int, myExtendViewDataBinding: ItemCommonExtendBinding, viewModel: BrandViewModel) {}

    override fun bindFooter(index: Int, myFooterViewDataBinding: ItemViewFooterBinding, viewModel: BrandViewModel) {}
}
