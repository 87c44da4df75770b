/*
 * Shows the store rows of PersonalStoreViewModel in a RecyclerView with two layouts: type views[0]
 * holds the logo image and type views[1] holds a key-value text row. onBindViewHolder picks the
 * binding class from the bean's viewType and passes it to bindItemBinding. bindItem fills a
 * binding of either class with the view model, the row's KeyValueViewBean and its position. Rows
 * are refreshed one at a time by the activity's notifyItemChanged calls.
 */
package com.sollania.bev.main.person.activity.store

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.ImageBindings
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.person.KeyValueViewBean
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityPersonalStoreItemOneBinding
import com.jalredor.technology.ev.databinding.ActivityPersonalStoreItemTwoBinding

/**
 * 【门店管理】适配器
 */
class PersonalStoreAdapter(var viewModel: PersonalStoreViewModel, views: ArrayList<ListItem>) : BaseAdapter(views) {

    /**
     * A snapshot of the list reference taken at construction; later notifyItemChanged calls
     * re-read beans from this same list.
     */
    val viewBeans = viewModel.items.value

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        if (bind is ActivityPersonalStoreItemOneBinding) {
            //logo
            bind.setViewModel(viewModel)
            val current: KeyValueViewBean = viewBeans!![position] as KeyValueViewBean
            bind.setKeyValueBean(current)
            bind.setPosition(position)
            // isLocation chooses the load call: a local value is logged and loaded with the short
            // form, otherwise the extra 40, 40, true arguments are passed.
            if (current.isLocation) {
                ToastLog.logDebug("当前执行加载的图片路径：${current.value}")
                ImageBindings.loadImage(bind.iconView, current.value, 0)
            } else {
                ImageBindings.loadImage(bind.iconView, current.value, 0, 40, 40, true)
            }
        } else if (bind is ActivityPersonalStoreItemTwoBinding) {
            bind.setViewModel(viewModel)
            bind.setKeyValueBean(viewBeans!![position] as KeyValueViewBean)
            bind.setPosition(position)
            // Row 5 shows gray text and no icon. Both branches set colour and visibility because
            // row views are recycled and would otherwise keep another row's state.
            if (position == 5) {
                bind.valueTextView.setTextColor(Color.parseColor(AppUtils.getStringRes(R.color.gray_line)))
                bind.iconView.visibility = View.GONE
            } else {
                bind.valueTextView.setTextColor(Color.parseColor(AppUtils.getStringRes(com.sollania.mvvm.R.color.black)))
                bind.iconView.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return viewBeans!!.size
    }

    override fun getItemViewType(position: Int): Int {
        if (viewBeans!!.isNotEmpty()) {
            return viewBeans[position].viewType
        }
        return super.getItemViewType(position)
    }

    public override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        // The bean's viewType must equal views[0] or views[1]; any other type leaves the holder
        // unbound.
        val type = viewBeans!![position].viewType

        if (type == views[0].viewType) {
            //类型1
            val binding = DataBindingUtil.bind<ActivityPersonalStoreItemOneBinding>(holder.itemView)
            bindItemBinding(binding, position)
        } else if (type == views[1].viewType) {
            //类型2
            val binding = DataBindingUtil.bind<ActivityPersonalStoreItemTwoBinding>(holder.itemView)
            bindItemBinding(binding, position)
        }
    }

}
