/*
 * Lists dialog choices from mItems. Each row uses DialogEditUserHeaderItemBinding, with its name
 * taken from the ItemViewBean, and a click on its container reports that bean and its position to
 * the supplied listener. Every holder is bound with that one binding type, even though
 * getItemViewType reports each entry's own type.
 */
package com.sollania.bev.dialog.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.dialog.DialogHelper
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.DialogEditUserHeaderItemBinding

/***
 * description :公用的dialog子项适配器
 *
 */
class CommonListAdapter(
    private var mItems: ArrayList<ListItem>,
    val myItemClickListener: DialogHelper.ItemClickListener,
    override val views:ArrayList<ListItem>
) : BaseAdapter(views) {

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        when(bind){
            is DialogEditUserHeaderItemBinding->{
                // Every entry must be an ItemViewBean, or this cast throws.
                val item = mItems[position] as ItemViewBean
                bind.nameText.text = item.name
                bind.container.setOnClickListener{
                    // The position is captured when the row is bound, so the listener gets that
                    // index until the row is rebound.
                    myItemClickListener.onItemClick(item,position)
                }
            }
        }
    }

    override fun getItemCount(): Int = mItems.size


    override fun getItemViewType(position: Int): Int {
        return if (mItems.isNotEmpty()) mItems[position].viewType else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        bindItemBinding(DataBindingUtil.bind<DialogEditUserHeaderItemBinding>(holder.itemView), position)
    }
}
