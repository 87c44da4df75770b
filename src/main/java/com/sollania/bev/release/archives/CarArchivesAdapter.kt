/*
 * Binds each row of the archive list to the view model through one data-binding item layout. The
 * row list is taken from itemsLiveData once, at construction, and the item count, view types and
 * binding all read that same list.
 */
package com.sollania.bev.release.archives

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.release.ReleaseCarArchivesViewBean
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.ActivityReleaseCarArchivesItemBinding

class CarArchivesAdapter(var viewModel: CarArchivesViewModel, override var views: ArrayList<ListItem>) : BaseAdapter(views) {

    /**
     * Read once; if itemsLiveData later holds a different list object, this adapter keeps the old
     * one, though changes inside the same list show after a notify.
     */
    val items = viewModel.itemsLiveData.value

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        when (bind) {
            is ActivityReleaseCarArchivesItemBinding -> {
                bind.setViewModel(viewModel)
                // Every row bean must be a ReleaseCarArchivesViewBean, or the cast throws.
                bind.setViewBean(items!![position] as ReleaseCarArchivesViewBean)
                bind.setPosition(position)
            }
        }
    }

    override fun getItemCount(): Int = items!!.size

    override fun getItemViewType(position: Int): Int {
        return if (items!!.isNotEmpty()) {
            items[position].viewType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        // Only rows whose viewType equals the template's (1001 as the activity builds it) are
        // bound; rows of any other type are left unbound.
        if (items!![position].viewType == views[0].viewType) {
            DataBindingUtil.bind<ActivityReleaseCarArchivesItemBinding>(holder.itemView).let {
                bindItemBinding(it, position)
            }
        }
    }

}
