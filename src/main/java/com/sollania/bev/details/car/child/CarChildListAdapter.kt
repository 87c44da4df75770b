package com.sollania.bev.details.car.child

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.bev.bean.detail.CarDetailViewBean
import com.sollania.bev.bean.detail.CommentListViewBean
import com.sollania.bev.details.car.CarDetailViewModel
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemEightItemOneBinding
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemEightItemThreeBinding
import app.ui.ActivityHelper
import app.util.AppUtils
import util.ViewUtils

/**
 * Binds the nested list items. Counts, view types and bind casts all come from childItems, while
 * views lists the layouts: views[0] is the comment row and views[1] is the car card.
 */
class CarChildListAdapter(private val viewModel: CarDetailViewModel, private val childItems: ArrayList<ListItem>, private val views: ArrayList<ListItem>) : BaseAdapter(views) {

    override fun getViews(): ArrayList<ListItem> = views

    override fun bindItem(position: Int, binding: ViewDataBinding) {
        when (binding) {
            is ActivityCarDetailItemEightItemOneBinding -> {
                binding.viewModel = viewModel
                // Throws ClassCastException if the item at this position is not a
                // CommentListViewBean, so the view types in childItems must match the bean types.
                binding.commentListBean = (childItems[position] as CommentListViewBean).commentListBean
                binding.itemTwoBinding.dividerView.alpha = 0.5f
            }

            is ActivityCarDetailItemEightItemThreeBinding -> {
                binding.carDetailViewModel = viewModel
                val carBean = (childItems[position] as CarDetailViewBean).carBean
                binding.carBean = carBean
                val includedBinding = binding.searchCarItemRl
                val layoutParamsOne = includedBinding.imageCarOne.layoutParams
                // With a 1080px screen, oneWidth is 1080 / 1.75 ≈ 617px. If dp2px(5) is 15px,
                // threeWidth is (617 - 15) / 2 ≈ 301px.
                val oneWidth = ViewUtils.getScreenWidth() / 1.75f
                // The two small images share the big image's height, minus the gap between them
                val threeWidth = (oneWidth - AppUtils.dp2px(5)) / 2
                val layoutParamsTwo = includedBinding.imageCarTwo.layoutParams
                layoutParamsTwo.height = threeWidth.toInt()
                val height = layoutParamsTwo.height
                includedBinding.imageCarTwo.layoutParams = layoutParamsTwo
                val layoutParamsThree = includedBinding.imageCarThree.layoutParams
                layoutParamsThree.height = height
                includedBinding.imageCarThree.layoutParams = layoutParamsThree
                // With fewer than three images, the big image spans the row at oneWidth tall and
                // the two small ones are hidden. Otherwise it is a square oneWidth on a side.
                if (carBean.myImages.size < 3) {
                    layoutParamsOne.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParamsOne.height = oneWidth.toInt()
                    includedBinding.imageCarOne.layoutParams = layoutParamsOne
                    includedBinding.imageCarTwo.visibility = View.GONE
                    includedBinding.imageCarThree.visibility = View.GONE
                } else {
                    layoutParamsOne.width = oneWidth.toInt()
                    layoutParamsOne.height = layoutParamsOne.width
                    includedBinding.imageCarOne.layoutParams = layoutParamsOne
                    includedBinding.imageCarTwo.visibility = View.VISIBLE
                    includedBinding.imageCarThree.visibility = View.VISIBLE
                }
                ActivityHelper.clipViewOutline(includedBinding.imageCarOne, 10f)
                ActivityHelper.clipViewOutline(includedBinding.imageCarTwo, 10f)
                ActivityHelper.clipViewOutline(includedBinding.imageCarThree, 10f)
                // Any other carmode sets no background, so the view keeps the one it already had.
                when (carBean.carmode) {
                    "0" -> includedBinding.modeBackground.setBackgroundResource(R.drawable.text_background_car_mode_three)
                    "1" -> includedBinding.modeBackground.setBackgroundResource(R.drawable.text_background_car_mode_two)
                    "2" -> includedBinding.modeBackground.setBackgroundResource(R.drawable.text_background_car_mode_one)
                }
                ViewUtils.setHtmlText(includedBinding.carPrice, carBean.myCarPrice)
                // This assignment replaces all other paint flags on this view with strike-through
                // alone.
                includedBinding.oldPriceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    override fun getItemCount(): Int = childItems.size
    override fun getItemViewType(position: Int): Int {
        // The fallback only runs when childItems is empty, and getItemCount is then 0.
        return if (childItems.isNotEmpty()) childItems[position].viewType else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        // Only the first two declared types are bound; any other view type is left unbound.
        val viewType = childItems[position].viewType
        if (viewType == getViews()[0].viewType) {
            bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemEightItemOneBinding>(holder.itemView), position)
        } else if (viewType == getViews()[1].viewType) {
            bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemEightItemThreeBinding>(holder.itemView), position)
        }
    }

}
