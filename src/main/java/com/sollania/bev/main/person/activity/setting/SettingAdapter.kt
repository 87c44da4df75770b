/*
 * Adapts SettingViewModel's item list to a RecyclerView with a single row layout, binding each row
 * to the shared view model and to its own SettingViewBean.
 */
package com.sollania.bev.main.person.activity.setting

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.person.SettingViewBean
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.ActivitySettingItemBinding

/**
 * 【设置】适配器
 */
class SettingAdapter(var viewModel: SettingViewModel, views: ArrayList<ListItem>) : BaseAdapter(views) {

    /**
     * Captured once at construction: if items is later given a new list, this adapter keeps
     * reading the old one.
     */
    val viewBeans = viewModel.items.value

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        if (bind is ActivitySettingItemBinding) {
            bind.setViewModel(viewModel)
            // The cast holds because createViewList puts only SettingViewBean objects into the
            // list.
            bind.setViewBean(viewBeans!![position] as SettingViewBean)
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
        // Every row uses ActivitySettingItemBinding, so no view-type check is needed here.
        val binding = DataBindingUtil.bind<ActivitySettingItemBinding>(holder.itemView)
        bindItemBinding(binding, position)
    }

}
