/*
 * Adapts the view model's chat list to rows of a RecyclerView. It reads the list object once at
 * construction; since ChatViewModel only clears and refills that same ArrayList, later reloads
 * show up here after the fragment calls notifyDataSetChanged. Each row binds its ChatBean and
 * wires a long-press delete flow that ends in ChatViewModel.deleteChat.
 */
package com.sollania.bev.main.message.fragment.chat

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.message.ChatViewBean
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.FragmentMessageChatItemBinding

class ChatAdapter(var viewModel: ChatViewModel, views: ArrayList<ListItem>) :
    BaseAdapter(views) {

    /**
     * Holds the same ArrayList the LiveData wraps, not a copy, so it is never stale, but it
     * assumes the value is non-null.
     */
    val chatItems = viewModel.getChatList().value

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        if (bind is FragmentMessageChatItemBinding) {
            val binding = bind
            binding.setViewModel(viewModel)
            val chatBean = (chatItems!![position] as ChatViewBean).chatBean
            binding.setChatBean(chatBean)
            // Rows are recycled, so the delete panel is hidden on every bind; otherwise a row
            // reused after a long-press would still show it.
            binding.itemDeleteLayout.visibility = View.GONE
            //长按显示删除按钮
            binding.contentLayout.setOnLongClickListener {
                binding.itemDeleteLayout.visibility = View.VISIBLE
                // Returning true consumes the long-press so no click fires after it.
                true
            }
            //点击删除会话
            binding.deleteText.setOnClickListener {
                binding.itemDeleteLayout.visibility = View.GONE
                // On a successful delete the view model signals (false, 1) and the fragment
                // reloads the list.
                viewModel.deleteChat(chatBean)
            }
            //隐藏删除按钮
            binding.gradientView.setOnClickListener { binding.itemDeleteLayout.visibility = View.GONE }
        }
    }

    override fun getItemCount(): Int {
        // Both branches return the list size; an empty list gives 0.
        return if (chatItems!!.isEmpty()) 0
        else chatItems.size

    }

    override fun getItemViewType(position: Int): Int {
        return if (chatItems!!.isEmpty()) super.getItemViewType(position)
        else chatItems.get(position).viewType
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val dataBinding: FragmentMessageChatItemBinding? =
            DataBindingUtil.bind<FragmentMessageChatItemBinding>(
                holder.itemView
            )
        bindItemBinding(dataBinding, position)

    }
}
