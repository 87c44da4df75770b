/*
 * Fills the store-header options dialog from the view model's photoOptions. Each row is bound with
 * the view model, its ItemViewBean and its position, and the view type is read from the entry.
 */
package com.sollania.bev.dialog.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.main.person.activity.store.PersonalStoreViewModel
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.DialogEditStoreHeaderItemBinding

/***
 * description :更换头像的item项
 *
 */
class StoreHeaderAdapter(
    private var viewModel: PersonalStoreViewModel,
    override val views:ArrayList<ListItem>
):BaseAdapter(views){

    /**
     * This holds the list that photoOptions contains when the adapter is created. Replacing the
     * LiveData value afterwards does not change what this adapter shows.
     */
    private val headerItems = viewModel.photoOptions.value
    override fun bindItem(position: Int, bind: ViewDataBinding) {
        when(bind){
            is DialogEditStoreHeaderItemBinding->{
                bind.viewModel = viewModel
                // The cast fails for any entry that is not an ItemViewBean.
                bind.item = headerItems!![position] as ItemViewBean
                bind.position = position
            }
        }
    }

    override fun getItemCount(): Int = headerItems!!.size

    override fun getItemViewType(position: Int): Int {
        // When the list is empty, the base type is returned. This path is unreachable in practice,
        // because the count is zero then.
        return if (headerItems!!.isNotEmpty()) headerItems[position].viewType else super.getItemViewType(
            position
        )
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        bindItemBinding(DataBindingUtil.bind<DialogEditStoreHeaderItemBinding>(holder.itemView), position)
    }
}
