/*
 * Shows the view model's rows in a RecyclerView and picks one of two data-bound layouts for each
 * row by its viewType. Row data comes from the viewTypesLive list captured at construction. The
 * views argument supplies the two layout entries whose viewType values each row is matched
 * against. bindItem then fills the matching binding with the view model and the row's bean.
 */
package com.sollania.bev.main.server

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.ActivityHelper
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.agent.AgentServerViewBean
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.FragmentServerItemOneBinding
import com.jalredor.technology.ev.databinding.FragmentServerItemTwoBinding

class ServerAdapter(private var viewModel: ServerViewModel, views: ArrayList<ListItem>) :
    BaseAdapter(views) {

    /**
     * Read once. loadData clears and refills this same list object, so notifyDataSetChanged shows
     * new rows without this field being reassigned.
     */
    private val agentList: ArrayList<ListItem>? = viewModel.viewTypesLive.value

    override fun getItemCount(): Int {
        return agentList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (agentList!!.isNotEmpty()) {
            agentList[position].viewType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, index: Int) {
        // views[0] and views[1] are the 1001 and 1002 entries built by the fragment. A row
        // matching neither is left unbound.
        when (agentList!![index].viewType) {
            views[0].viewType -> {
                bindItemBinding(DataBindingUtil.bind<FragmentServerItemOneBinding>(holder.itemView), index)
            }

            views[1].viewType -> {
                bindItemBinding(DataBindingUtil.bind<FragmentServerItemTwoBinding>(holder.itemView), index)
            }

        }

    }

    override fun bindItem(index: Int, binding: ViewDataBinding) {
        when (binding) {
            is FragmentServerItemOneBinding -> {
                binding.setViewModel(viewModel)
                // Item-one rows must be AgentServerViewBean wrappers from toViewBeans; the click
                // handlers get the inner AgentServerBean.
                binding.setAgentServer((agentList!![index] as AgentServerViewBean).agentServerBean)
                ActivityHelper.clipViewOutline(binding.itemServer.avatar, 10f)
            }

            is FragmentServerItemTwoBinding -> {
                binding.setViewModel(viewModel)
                // Header rows bind the whole view bean, whose key, value and tips were set in
                // loadData.
                binding.setAgentServerView(agentList!![index] as AgentServerViewBean)
            }

        }

    }
}
