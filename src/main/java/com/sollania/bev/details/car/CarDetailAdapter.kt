/*
 * Feeds a RecyclerView with the car detail page rows held in the view model's detailItemsLiveData,
 * choosing one of nine data-binding layouts for each row. Each row's viewType is looked up in
 * views, whose order must match the binding classes One to Nine. onBindViewHolder binds the item
 * view to the matching binding class and passes it to bindItemBinding, and bindItem then casts the
 * row bean to the type that binding expects and fills it. Row eight nests a CarChildListAdapter
 * for comments and shares one item decoration across every such row.
 */
package com.sollania.bev.details.car

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import app.ui.ActivityHelper
import app.ui.widget.ItemFlowBuilder
import app.ui.widget.KeyValueTableBuilder
import app.util.AppUtils
import app.util.ToastLog

import com.sollania.bev.bean.detail.CarDetailCommentListViewBean
import com.sollania.bev.bean.detail.CarDetailContentBean
import com.sollania.bev.bean.detail.CarDetailKeyValueBean
import com.sollania.bev.bean.detail.CarDetailLocationCarBean
import com.sollania.bev.bean.detail.CarDetailShopViewBean
import com.sollania.bev.bean.detail.CarDetailTitleBean
import com.sollania.bev.bean.detail.CarDetailViewBean
import com.sollania.bev.details.car.child.CarChildListAdapter
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationVertical
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemEightBinding
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemFiveBinding
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemFourBinding
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemNineBinding
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemOneBinding
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemSevenBinding
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemSixBinding
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemThreeBinding
import com.jalredor.technology.ev.databinding.ActivityCarDetailItemTwoBinding

/**
 * Adapter for car detail page.
 */
class CarDetailAdapter(
    val context: Context,
    private val viewModel: CarDetailViewModel,
    override val views: ArrayList<ListItem>
) : BaseAdapter(views) {

    /**
     * Created on the first comment row that is bound and reused for every later one, so the size
     * given to its constructor is that of the first comment list seen.
     */
    private var itemDecoration: MyLinearItemDecorationVertical? = null

    /**
     * Reads the LiveData value once, when the adapter is built. The cast keeps the same list
     * reference, so in-place changes to that list are seen, but a new list posted later is not. A
     * null value here makes every later items!! access throw, so the view model must hold a list
     * before construction.
     */
    private val items: ArrayList<ListItem>? = viewModel.detailItemsLiveData.value as ArrayList<ListItem>?

    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * Row types come from the item beans themselves. A type must equal one of the first nine
     * viewType values in views for onBindViewHolder to bind anything.
     */
    override fun getItemViewType(position: Int): Int {
        if (items!!.isNotEmpty()) {
            return items[position].viewType
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val viewType = items!![position].viewType
        // Branches are tried in order, so if two entries in views share a viewType, the first one
        // wins. A type that matches none leaves the row unbound. Each check reads views[k], so
        // views needs as many entries as the branches that are reached.
        when (viewType) {
            views[0].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemOneBinding>(holder.itemView), position)
            }

            views[1].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemTwoBinding>(holder.itemView), position)
            }

            views[2].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemThreeBinding>(holder.itemView), position)
            }

            views[3].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemFourBinding>(holder.itemView), position)
            }

            views[4].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemFiveBinding>(holder.itemView), position)
            }

            views[5].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemSixBinding>(holder.itemView), position)
            }

            views[6].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemSevenBinding>(holder.itemView), position)
            }

            views[7].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemEightBinding>(holder.itemView), position)
            }

            views[8].viewType -> {
                bindItemBinding(DataBindingUtil.bind<ActivityCarDetailItemNineBinding>(holder.itemView), position)
            }
        }
    }

    /**
     * Dispatches on the binding's runtime class, not on the viewType. Each branch casts the row at
     * position to the bean its layout expects, so a row whose layout and bean class disagree
     * throws ClassCastException.
     */
    override fun bindItem(position: Int, bind: ViewDataBinding) {
        var binding1: ActivityCarDetailItemOneBinding?
        var binding2: ActivityCarDetailItemTwoBinding?
        var binding3: ActivityCarDetailItemThreeBinding?
        var binding4: ActivityCarDetailItemFourBinding?
        var binding6: ActivityCarDetailItemSixBinding?
        var binding7: ActivityCarDetailItemSevenBinding?
        var binding8: ActivityCarDetailItemEightBinding?
        var binding9: ActivityCarDetailItemNineBinding?

        when (bind) {
            is ActivityCarDetailItemOneBinding -> {
                binding1 = bind
                binding1.setViewModel(viewModel)
                val item1 = items!![position] as CarDetailViewBean
                val carBean = item1.carBean
                binding1.setCarBean(carBean)
                binding1.setPosition(position)

                // 设置圆角（上部分）
                ActivityHelper.clipViewOutline(binding1.carContentRl, 40f, "top")
                // 设置ImageView圆角（四周）
                ActivityHelper.clipViewOutline(binding1.userLogoImage, 40f)

                // Mode codes map in reverse order: "0" gets the mode_three background, "1" gets
                // mode_two and "2" gets mode_one. Any other code leaves the current background
                // untouched.
                when (carBean.carmode) { // 模式
                    "0" -> binding1.carModeText.setBackgroundResource(R.drawable.text_background_car_mode_three)
                    "1" -> binding1.carModeText.setBackgroundResource(R.drawable.text_background_car_mode_two)
                    "2" -> binding1.carModeText.setBackgroundResource(R.drawable.text_background_car_mode_one)
                    else -> {}
                }

                // add label view
                if (binding1.myLabelLl.childCount == 0) {
                    // 流式布局
                    ItemFlowBuilder(
                        binding1.myLabelLl,
                        carBean.myLabels,
                        object : ItemFlowBuilder.ItemViewProvider {
                            // Called by ItemFlowBuilder once per label index. The text view's
                            // layout params are cast to RelativeLayout.LayoutParams, so its parent
                            // in assembly_flow_text_view_one must be a RelativeLayout. Each label
                            // gets a 10dp left margin and a 6dp top margin.
                            override fun createItemView(position: Int): View {
                                val view = LayoutInflater.from(context)
                                    .inflate(R.layout.assembly_flow_text_view_one, null)
                                //set value
                                val textView = view.findViewById<TextView>(R.id.flow_view_text)
                                val layoutParams = textView.layoutParams as RelativeLayout.LayoutParams
                                layoutParams.setMargins(AppUtils.dp2px(10), AppUtils.dp2px(6), 0, 0)
                                textView.layoutParams = layoutParams
                                textView.text = carBean.myLabels[position]
                                return view
                            }
                        }
                    )

                    // The whole label block runs only while the container is empty, so rebinding a
                    // row adds no duplicate labels. When labels were added, a -10dp top margin
                    // pulls the price up toward them. When there are none, the label row is set to
                    // GONE and the price margin goes back to zero.
                    val textPriceLayoutParams =
                        binding1.textPrice.layoutParams as RelativeLayout.LayoutParams
                    if (binding1.myLabelLl.childCount != 0) {
                        binding1.myLabelLl.visibility = View.VISIBLE
                        textPriceLayoutParams.setMargins(0, AppUtils.dp2px(-10), 0, 0)
                    } else {
                        binding1.myLabelLl.visibility = View.GONE
                        textPriceLayoutParams.setMargins(0, 0, 0, 0)
                    }
                    binding1.textPrice.layoutParams = textPriceLayoutParams
                }
                ToastLog.setHtmlText(binding1.textPrice, carBean.myCarPrice)
                //添加删除线
                binding1.openOldPriceText.paintFlags =
                    binding1.openOldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            is ActivityCarDetailItemTwoBinding -> {
                binding2 = bind
                binding2.setViewModel(viewModel)
                // The radius is 10dp converted to pixels, unlike the fixed 40f and 20f passed for
                // rows one and nine.
                ActivityHelper.clipViewOutline(binding2.adImageView, AppUtils.dp2px(10).toFloat())
                binding2.clickableLayout.alpha = 0.5f
            }

            is ActivityCarDetailItemThreeBinding -> {
                binding3 = bind
                binding3.setViewModel(viewModel)
                val item3 = items!![position] as CarDetailTitleBean
                binding3.setTitleBean(item3)
            }

            is ActivityCarDetailItemFourBinding -> {
                binding4 = bind
                // The table is built only into an empty container, so a rebind keeps the rows
                // already created. The binder gets the same list the builder lays out, so both use
                // the same positions.
                if (binding4.container.childCount == 0) {
                    val item4 = items!![position] as CarDetailKeyValueBean
                    // 控件列表
                    KeyValueTableBuilder(
                        binding4.container,
                        item4.list,
                        KeyValueTextBinder(item4.list)
                    )
                }
            }

            is ActivityCarDetailItemFiveBinding -> {
                val item5 = items!![position] as CarDetailContentBean
                bind.setCarDetailViewModel(viewModel)
                bind.setCarDetailContent(item5)
            }

            is ActivityCarDetailItemSixBinding -> {
                val item6 = items!![position] as CarDetailLocationCarBean
                val locationCarBean = item6.locationCarBean
                binding6 = bind
                binding6.setViewModel(viewModel)
                binding6.setLocationCar(locationCarBean)
                binding6.setCarBrand(item6.locationCarBrandBean)

                // Same code-to-background mapping as carmode in row one.
                when (locationCarBean.type) { // 模式
                    "0" -> binding6.modeText.setBackgroundResource(R.drawable.text_background_car_mode_three)
                    "1" -> binding6.modeText.setBackgroundResource(R.drawable.text_background_car_mode_two)
                    "2" -> binding6.modeText.setBackgroundResource(R.drawable.text_background_car_mode_one)
                    else -> {}
                }
            }

            is ActivityCarDetailItemSevenBinding -> {
                val item7 = items!![position] as CarDetailShopViewBean
                binding7 = bind
                binding7.setViewModel(viewModel)
                binding7.setShopBean(item7.shopBean)
            }

            is ActivityCarDetailItemEightBinding -> {
                binding8 = bind
                binding8.setViewModel(viewModel)
                val item8 = items!![position] as CarDetailCommentListViewBean
                binding8.setCommentListBean(item8)
                val list = item8.list
                // A new CarChildListAdapter is created on each bind of a non-empty list. An empty
                // list hides the nested RecyclerView and gives it no adapter.
                if (list.isNotEmpty()) {
                    val adapter = CarChildListAdapter(viewModel, list, buildCommentItemViews())
                    // The decoration is attached before the adapter is set. The size passed here
                    // is used only when the shared decoration is first created.
                    applyCommentDecoration(binding8, list.size)
                    binding8.recyclerView.adapter = adapter
                    binding8.recyclerView.visibility = View.VISIBLE
                } else {
                    binding8.recyclerView.visibility = View.GONE
                }
            }

            is ActivityCarDetailItemNineBinding -> {
                // Uses CarDetailViewBean like row one, but shows myQiuBuyPrice and clips the top
                // corners with 20f instead of 40f.
                val item9 = items!![position] as CarDetailViewBean
                val carBean = item9.carBean
                binding9 = bind
                binding9.setViewModel(viewModel)
                binding9.setCarBean(carBean)
                binding9.setPosition(position)

                // 设置圆角（上部分）
                ActivityHelper.clipViewOutline(binding9.carContentRl, 20f, "top")
                ToastLog.setHtmlText(binding9.textPrice, carBean.myQiuBuyPrice)
            }
        }
    }

    /**
     * Returns a new list on each call with two comment item types, 1001 and 1002, each tied to its
     * layout. CarChildListAdapter receives this list as its views.
     */
    fun buildCommentItemViews(): ArrayList<ListItem> {
        return arrayListOf(
            ListItem(1001, R.layout.activity_car_detail_item_eight_item_one),
            ListItem(1002, R.layout.activity_car_detail_item_eight_item_three)
        )
    }

    fun applyCommentDecoration(
        binding: ActivityCarDetailItemEightBinding,
        viewSize: Int
    ) {
        // Lazy creation: the spacings are 10dp, an array of 10dp, 20dp and 10dp, then 10dp again.
        // The viewSize of the first caller is the only one ever used.
        if (itemDecoration == null) {
            itemDecoration = MyLinearItemDecorationVertical(
                AppUtils.dp2px(10),
                intArrayOf(AppUtils.dp2px(10), AppUtils.dp2px(20), AppUtils.dp2px(10)),
                AppUtils.dp2px(10),
                viewSize
            )
        }
        val recyclerView = binding.recyclerView
        // Removing before adding means repeated binds of the same RecyclerView leave exactly one
        // copy of the decoration attached.
        recyclerView.removeItemDecoration(itemDecoration!!)
        recyclerView.addItemDecoration(itemDecoration!!)
    }
}
