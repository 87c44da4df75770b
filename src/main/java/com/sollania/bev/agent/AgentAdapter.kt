/*
 * Binds agent rows for AgentActivity from the list held by AgentViewModel. The list reference is
 * taken once, at construction. It reflects newly loaded agents only because the view model adds to
 * that same ArrayList instead of replacing it, and the activity then calls notifyDataSetChanged.
 * Rows whose viewType matches the first configured type get the view model and their own
 * AgentServerBean set on the binding.
 */
package com.sollania.bev.agent

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.ActivityHelper
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.agent.AgentServerViewBean
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.ActivityAgentItemBinding

class AgentAdapter(viewModel: AgentViewModel, views: ArrayList<ListItem>) :
    BaseAdapter(views) {

    var viewModel: AgentViewModel? = viewModel
        private set

    private val sourceViews: ArrayList<ListItem>? = viewModel.getListLiveData().value

    override fun bindItem(position: Int, binding: ViewDataBinding) {
        if (binding is ActivityAgentItemBinding) {
            binding.setViewModel(viewModel)

            val source = sourceViews!![position] as AgentServerViewBean
            binding.setAgentServer(source.agentServerBean)
            //圆角
            ActivityHelper.clipViewOutline(binding.assemblyItemServer.avatar, 10f)
        }
    }

    override fun getItemCount(): Int = sourceViews!!.size

    override fun getItemViewType(position: Int): Int {
        if (!sourceViews!!.isEmpty())
            // Each item supplies its own viewType; an empty list falls back to the base class
            // type.
            return sourceViews[position].viewType
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val item = sourceViews!![position]
        // Only items of the first registered type are bound; any other type is left unbound.
        if (item.viewType == views[0].viewType) {
            val binding = DataBindingUtil.bind<ActivityAgentItemBinding>(holder.itemView)
            bindItemBinding(binding, position)
        }
    }
}
