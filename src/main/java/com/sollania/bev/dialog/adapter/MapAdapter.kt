/*
 * Lists the map entries from the view model's map items LiveData for a dialog. Each row is bound
 * with the view model, its ItemViewBean and its position. View types come from the entries
 * themselves.
 */
package com.sollania.bev.dialog.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.details.shop.ShopDetailViewModel
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.DialogMapItemBinding

/***
 * description :地图的应用列表
 *
 */
class MapAdapter(
    private var viewModel: ShopDetailViewModel,
    override val views:ArrayList<ListItem>
) : BaseAdapter(views) {

    /**
     * This is a snapshot of the list reference taken at construction. If it is null, the !! in
     * getItemCount throws before any row is bound.
     */
    private val mapItems = viewModel.getMapItemsLive().value


    override fun bindItem(position: Int, bind: ViewDataBinding) {
        when(bind){
            is DialogMapItemBinding->{
                bind.viewModel = viewModel
                bind.item = mapItems!![position] as ItemViewBean
                bind.position = position
            }
        }
    }

    override fun getItemCount(): Int = mapItems!!.size

    override fun getItemViewType(position: Int): Int {
        // After the !! check, the compiler treats mapItems as non-null, so the index needs no
        // second assertion.
        return if (mapItems!!.isNotEmpty()) mapItems[position].viewType else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        bindItemBinding(DataBindingUtil.bind<DialogMapItemBinding>(holder.itemView), position)
    }
}
