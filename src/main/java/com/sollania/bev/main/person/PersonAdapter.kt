/*
 * Binds the person screen's list rows, choosing each row's layout from the view type of the
 * matching item in the view model's list. getItemViewType reads the item's viewType.
 * onBindViewHolder matches that type against the three template items held by the base adapter,
 * gets the typed binding for the row view, and passes it on for binding. bindItem then fills that
 * binding with the view model and the row's bean. The list is read once, at construction, so rows
 * stay current only because the view model refills that same list in place.
 */
package com.sollania.bev.main.person

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import com.sollania.bev.bean.person.PersonViewOneBean
import com.sollania.bev.bean.person.PersonViewThreeBean
import com.sollania.bev.bean.person.PersonViewTwoBean
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.FragmentPersonItemOneBinding
import com.jalredor.technology.ev.databinding.FragmentPersonItemThreeBinding
import com.jalredor.technology.ev.databinding.FragmentPersonItemTwoBinding

import app.ui.ActivityHelper

import app.util.ToastLog

class PersonAdapter(private var viewModel: PersonViewModel,
                    views: ArrayList<ListItem>) : BaseAdapter(views) {

    /**
     * Holds the very ArrayList inside the LiveData, not a copy, so counts and rows here follow
     * refreshItems' clear-and-refill once the adapter is notified.
     */
    private val dataList = viewModel.views.value

    override fun bindItem(position: Int, binding: ViewDataBinding) {
        // Each branch casts the item at this position to the bean for that binding type, so the
        // item's viewType must match the bound layout or the cast throws.
        when (binding) {
            is FragmentPersonItemOneBinding -> {
                binding.apply {
                    setPersonViewModel(viewModel)
                    setPersonViewOneBean(dataList!![position] as PersonViewOneBean)
                    // Width becomes the screen width and height a third of it, e.g. 1080 px wide
                    // gives 360 px high; assigning layoutParams back makes the view request a new
                    // layout.
                    actionImage.layoutParams= actionImage.layoutParams.apply {
                        width = ToastLog.getScreenWidth()
                        height = ToastLog.getScreenWidth() / 3
                    }
                    ActivityHelper.clipViewOutline(actionImage, 10f)
                }
            }
            is FragmentPersonItemTwoBinding -> {
                binding.apply {
                    setPersonViewModel(viewModel)
                    setPersonViewTwoBean(dataList!![position] as PersonViewTwoBean)
                }
            }
            is FragmentPersonItemThreeBinding -> {
                binding.apply {
                    setPersonViewModel(viewModel)
                    setPersonViewThreeBean(dataList!![position] as PersonViewThreeBean)
                }
            }
        }
    }

    override fun getItemCount(): Int = dataList!!.size

    override fun getItemViewType(position: Int): Int {
        // An empty list falls back to the base type; getItemCount is then zero, so no row asks for
        // one.
        return if (dataList!!.isNotEmpty()) {
            dataList[position].viewType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val viewTypeId = dataList!![position].viewType
        // Types are compared with the template entries by index, 0 to 2; a viewType matching none
        // of them binds nothing.
        when {
            viewTypeId == views[0].viewType -> {
                // DataBindingUtil.bind returns the row view's existing binding or creates one,
                // typed by the declared variable.
                val bind: FragmentPersonItemOneBinding? = DataBindingUtil.bind(holder.itemView)
                bindItemBinding(bind, position)
            }
            viewTypeId == views[1].viewType -> {
                val bind: FragmentPersonItemTwoBinding? = DataBindingUtil.bind(holder.itemView)
                bindItemBinding(bind, position)
            }
            viewTypeId == views[2].viewType -> {
                val bind: FragmentPersonItemThreeBinding? = DataBindingUtil.bind(holder.itemView)
                bindItemBinding(bind, position)
            }
        }
    }
}
