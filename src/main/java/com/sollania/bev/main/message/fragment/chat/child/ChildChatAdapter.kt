/*
 * Binds chat rows from the view model's message list, which it takes once at construction and
 * reads by position for the count, the view type and the row data. onBindViewHolder matches a
 * row's viewType against the views list by index and binds the holder's view through
 * DataBindingUtil. bindItem then branches on the binding's class: the four bubble layouts get the
 * view model and the row's ChatBean, and center rows get HTML tips text. Right-side images load
 * through one of two calls, chosen by whether chat_info contains the local storage path.
 */
package com.sollania.bev.main.message.fragment.chat.child

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sollania.bev.bean.message.ChatViewBean
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.databinding.ActivityChatItemCenterBinding
import com.jalredor.technology.ev.databinding.ActivityChatItemLeftBinding
import com.jalredor.technology.ev.databinding.ActivityChatItemLeftImageBinding
import com.jalredor.technology.ev.databinding.ActivityChatItemRightBinding
import com.jalredor.technology.ev.databinding.ActivityChatItemRightImageBinding
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import storage.UpdateStorage
import app.ui.ActivityHelper
import app.ui.ImageBindings
import app.util.ToastLog
import java.util.ArrayList

/**
 * RecyclerView使用的数据源适配器Adapter
 */
class ChildChatAdapter(
    private var viewModel: ChildChatViewModel,
    views: ArrayList<ListItem>
) :
    BaseAdapter(views) {
    /**
     * This holds the same list object that messages held at init, so in-place changes to it show
     * here, but a later replacement of the LiveData value does not. A null value makes every !!
     * below throw.
     */
    private val chatItems: ArrayList<ListItem>?
    override fun getItemCount(): Int {
        return chatItems!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (chatItems!!.isNotEmpty()) {
            chatItems[position].viewType
        } else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        // A viewType that matches none of the five entries leaves the row unbound.
        val type = chatItems!![position].viewType
        when {
            // View types are matched by their index in views, so the order built in
            // createViewTypes decides which binding each row gets.
            type == views[0].viewType -> { //左边聊天
                bindItemBinding(
                    DataBindingUtil.bind(holder.itemView), position
                )
            }
            type == views[1].viewType -> { //左边图片
                bindItemBinding(
                    DataBindingUtil.bind(holder.itemView), position
                )
            }
            type == views[2].viewType -> { //右边聊天
                bindItemBinding(
                    DataBindingUtil.bind(holder.itemView), position
                )
            }
            type == views[3].viewType -> { //右边图片
                bindItemBinding(
                    DataBindingUtil.bind(holder.itemView), position
                )
            }
            type == views[4].viewType -> { //中间文字
                bindItemBinding(
                    DataBindingUtil.bind(holder.itemView), position
                )
            }
        }
    }

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        if (bind is ActivityChatItemLeftBinding) {
            bind.setViewModel(viewModel)
            // Every row must be a ChatViewBean, or the cast throws.
            bind.setChatBean((chatItems!![position] as ChatViewBean).chatBean)
        } else if (bind is ActivityChatItemLeftImageBinding) {
            bind.setViewModel(viewModel)
            bind.setChatBean((chatItems!![position] as ChatViewBean).chatBean)
            ActivityHelper.clipViewOutline(bind.chatImage, 20f)
        } else if (bind is ActivityChatItemRightBinding) {
            bind.setViewModel(viewModel)
            bind.setChatBean((chatItems!![position] as ChatViewBean).chatBean)
        } else if (bind is ActivityChatItemRightImageBinding) {
            bind.setViewModel(viewModel)
            val chatBean = (chatItems!![position] as ChatViewBean).chatBean
            bind.setChatBean(chatBean)
            // Paths that contain the local storage path load with only the type argument; any
            // other source also passes 200, 200 and true.
            if (chatBean.chat_info
                    .contains(UpdateStorage.getLocalPath())
            ) {
                ImageBindings.loadImage(
                    bind.chatImage, chatBean.chat_info, 2
                )
            } else {
                ImageBindings.loadImage(
                    bind.chatImage,
                    chatBean.chat_info, 2,
                    200, 200, true
                )
            }
            ActivityHelper.clipViewOutline(bind.chatImage, 20f)
        } else if (bind is ActivityChatItemCenterBinding) {
            val viewBean =
                chatItems!![position] as ChatViewBean
            // Center rows get only their tips text as HTML; no view model or ChatBean is set on
            // them.
            ToastLog.setHtmlText(bind.tipsText, viewBean.tips)
        }
    }

    init {
        // The list object is taken here once; the adapter never reads the LiveData again.
        chatItems = viewModel.messages.value
    }
}
