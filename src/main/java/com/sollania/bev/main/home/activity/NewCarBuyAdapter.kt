/*
 * Binds the new-car list: each LocationCarViewBean in the view model's carList is one row, and its
 * viewType picks either a brand header template or a grid of cars. onBindViewHolder binds the
 * row's view with DataBindingUtil and passes it to the base class. bindItem fills header rows with
 * the brand bean and grid rows with a ChildLocationCarListAdapter built from that row's cars. One
 * grid decoration instance is shared by every grid row.
 */
package com.sollania.bev.main.home.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.location.LocationCarViewBean
import com.sollania.bev.main.home.activity.child.ChildLocationCarListAdapter
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.sollania.utils.custom.recycler.decoration.MyGridItemDecoration
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityNewCarBuyItemOneBinding
import com.jalredor.technology.ev.databinding.ActivityNewCarBuyItemTwoBinding
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import app.util.AppUtils

class NewCarBuyAdapter(val viewModel: NewCarBuyViewModel, override val views: ArrayList<ListItem>) : BaseAdapter(views, hasFooter = true) {
    @Suppress("UNCHECKED_CAST")
    private val locationCars: ArrayList<LocationCarViewBean>? = viewModel.carList.value as ArrayList<LocationCarViewBean>?

    private var gridDecoration:MyGridItemDecoration? = null

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        when(bind){
            is ActivityNewCarBuyItemOneBinding -> {
                bind.setViewModel(viewModel)
                bind.setBrandBean(locationCars!![position].locationCarBrandBean)
            }
            is ActivityNewCarBuyItemTwoBinding -> {
                bind.setViewModel(viewModel)

                val beanList: ArrayList<LocationCarBean> = locationCars!![position].locationCarBeans
                // An empty car list hides the inner RecyclerView instead of attaching an empty
                // adapter.
                if (beanList.isNotEmpty()) {
                    // The view model turns the row's cars into child items, and the child adapter
                    // renders them with the single 1001 template from buildChildViews.
                    val values = viewModel.buildChildItems(beanList)
                    val adapter = ChildLocationCarListAdapter(viewModel, values, buildChildViews())

                    applyGridDecoration(bind,beanList.size)
                    bind.recyclerView.adapter = adapter
                    bind.recyclerView.visibility = View.VISIBLE
                } else {
                    bind.recyclerView.visibility = View.GONE
                }
            }
        }
    }

    private fun buildChildViews(): ArrayList<ListItem> {
        val viewArray = ArrayList<ListItem>()

        viewArray.add(ListItem(1001,R.layout.activity_new_car_buy_item_two_one))

        return viewArray
    }

    private fun applyGridDecoration(binding: ActivityNewCarBuyItemTwoBinding, beanSize: Int) {
        // Created lazily once and reused for every grid row.
        if (null == gridDecoration) {
            gridDecoration = MyGridItemDecoration(3,AppUtils.dp2px(5),AppUtils.dp2px(5))
        }

        // Removing before adding keeps a recycled row from holding the shared decoration twice,
        // which would apply its offsets twice.
        binding.recyclerView.removeItemDecoration(gridDecoration!!)
        binding.recyclerView.addItemDecoration(gridDecoration!!)

    }

    override fun getItemCount(): Int {
        // The row count comes only from locationCars.
        return locationCars!!.size
    }
    override fun getItemViewType(position: Int): Int {
        // Each row's own viewType picks its template; with no rows, the base class answers.
        return if (locationCars!!.isNotEmpty()) locationCars[position].viewType
        else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val viewType = locationCars!![position].viewType
        when{
            // Compared against the templates the activity supplied (1001, then 1002); a row of any
            // other type is left unbound.
            viewType == views[0].viewType -> {
                val binding: ActivityNewCarBuyItemOneBinding? = DataBindingUtil.bind(holder.itemView)
                bindItemBinding(binding, position)
            }
            viewType == views[1].viewType -> {
                val binding: ActivityNewCarBuyItemTwoBinding? = DataBindingUtil.bind(holder.itemView)
                bindItemBinding(binding, position)
            }
        }
    }

}
