/*
 * Binds the rows of a nested list on the car detail page, where each row is either a comment or a
 * car card. Row data comes from childItems, while the views list passed to BaseAdapter holds the
 * view type definitions. onBindViewHolder compares a row's viewType with views[0] and views[1],
 * binds the matching data-binding class to the recycled item view and hands it to bindItemBinding.
 * bindItem fills each binding according to its type. Item count and view types are both read from
 * childItems, so its beans must carry the same viewType values as the two entries in views.
 */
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
import app.util.ToastLog

/**
 * Position always indexes childItems, never views. The views list must hold at least two entries,
 * with the comment type first and the car type second.
 */
class CarChildListAdapter(private val viewModel: CarDetailViewModel, private val childItems: ArrayList<ListItem>, views: ArrayList<ListItem>) : BaseAdapter(views) {

    override fun bindItem(position: Int, binding: ViewDataBinding) {
        when (binding) {
            is ActivityCarDetailItemEightItemOneBinding -> {
                binding.setViewModel(viewModel)
                // The row at this position must be a CommentListViewBean; any other bean here
                // fails the cast at runtime.
                binding.setCommentBean((childItems[position] as CommentListViewBean).commentListBean)
                // The reply block (activity_car_detail_item_eight_item_two) has no divider view to
                // fade, so nothing else is set here.
            }

            is ActivityCarDetailItemEightItemThreeBinding -> {
                binding.setCarDetailViewModel(viewModel)
                val carBean = (childItems[position] as CarDetailViewBean).carBean
                binding.setCarBean(carBean)
                val includedBinding = binding.included
                val layoutParamsOne = includedBinding.carImage.layoutParams
                // The big image side is the screen width divided by 1.75. On a 1080 px screen that
                // is about 617 px, and if dp2px(5) gives 15 px, each thumbnail gets (617.14 - 15)
                // / 2 ≈ 301 px.
                val oneWidth = ToastLog.getScreenWidth() / 1.75f
                // The two small images share the big image's height, minus the gap between them
                val threeWidth = (oneWidth - AppUtils.dp2px(5)) / 2
                val layoutParamsTwo = includedBinding.thumbnailRight.layoutParams
                layoutParamsTwo.height = threeWidth.toInt()
                // Thumbnail heights are set before the image-count check, so they are sized even
                // when the branch below hides them.
                val height = layoutParamsTwo.height
                includedBinding.thumbnailRight.layoutParams = layoutParamsTwo
                val layoutParamsThree = includedBinding.thumbnailLeft.layoutParams
                layoutParamsThree.height = height
                includedBinding.thumbnailLeft.layoutParams = layoutParamsThree
                // With fewer than three images, only the big picture shows, spanning the row width
                // and oneWidth tall. With three or more, it becomes a oneWidth square beside the
                // two thumbnails. Both branches set both thumbnails' visibility because item views
                // are recycled, and an earlier bind may have hidden them.
                if (carBean.myImages.size < 3) {
                    layoutParamsOne.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParamsOne.height = oneWidth.toInt()
                    includedBinding.carImage.layoutParams = layoutParamsOne
                    includedBinding.thumbnailRight.visibility = View.GONE
                    includedBinding.thumbnailLeft.visibility = View.GONE
                } else {
                    layoutParamsOne.width = oneWidth.toInt()
                    layoutParamsOne.height = layoutParamsOne.width
                    includedBinding.carImage.layoutParams = layoutParamsOne
                    includedBinding.thumbnailRight.visibility = View.VISIBLE
                    includedBinding.thumbnailLeft.visibility = View.VISIBLE
                }
                // Corners are clipped with the same radius on all three images, whichever branch
                // ran.
                ActivityHelper.clipViewOutline(includedBinding.carImage, 10f)
                ActivityHelper.clipViewOutline(includedBinding.thumbnailRight, 10f)
                ActivityHelper.clipViewOutline(includedBinding.thumbnailLeft, 10f)
                // Codes "0", "1" and "2" map to the mode three, two and one backgrounds, in
                // reverse order. Any other value leaves the background as it already was.
                when (carBean.carmode) {
                    "0" -> includedBinding.carModelText.setBackgroundResource(R.drawable.text_background_car_mode_three)
                    "1" -> includedBinding.carModelText.setBackgroundResource(R.drawable.text_background_car_mode_two)
                    "2" -> includedBinding.carModelText.setBackgroundResource(R.drawable.text_background_car_mode_one)
                }
                ToastLog.setHtmlText(includedBinding.carPrice, carBean.myCarPrice)
                // Strike-through is added to the other paint flags on this view, which are kept.
                includedBinding.openOldPriceText.paintFlags = includedBinding.openOldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    override fun getItemCount(): Int = childItems.size
    override fun getItemViewType(position: Int): Int {
        // The fallback to super only applies when childItems is empty.
        return if (childItems.isNotEmpty()) childItems[position].viewType else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val viewType = childItems[position].viewType
        // A row whose viewType matches neither entry is left unbound.
        if (viewType == views[0].viewType) {
            bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemEightItemOneBinding>(holder.itemView), position)
        } else if (viewType == views[1].viewType) {
            bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemEightItemThreeBinding>(holder.itemView), position)
        }
    }

}
