/*
 * Shows the contact entries held in the view model's contactItems. Each row gets the view model,
 * its ContactUsBean and its position, and view types come from BaseAdapter.
 */
package com.sollania.bev.dialog.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.person.ContactUsBean
import com.sollania.bev.main.person.activity.about.contact.ContactUsViewModel
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.DialogContactUsItemBinding

//联系我们的item项
class ContactUssAdapter(
    private var viewModel: ContactUsViewModel,
    override val views:ArrayList<ListItem>
) : BaseAdapter(views) {

    /**
     * This keeps the list that contactItems holds when the adapter is built. A different list set
     * on the LiveData later is not seen, and a null value makes getItemCount throw.
     */
    private val contacts = viewModel.contactItems.value


    override fun bindItem(position: Int, bind: ViewDataBinding) {
        when(bind){
            is DialogContactUsItemBinding->{
                bind.viewModel = viewModel
                // Each entry must be a ContactUsBean for this cast to succeed.
                bind.contactUsBean = contacts!![position] as ContactUsBean
                bind.position = position
            }
        }
    }

    override fun getItemCount(): Int = contacts!!.size


    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        bindItemBinding(DataBindingUtil.bind<DialogContactUsItemBinding>(holder.itemView), position)
    }
}
