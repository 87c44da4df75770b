/*
 * Shows the chat list and routes the view model's signals to the screen. setupViews builds the
 * adapter and registers the broadcast receiver, and onDestroy unregisters it from the same
 * activity. Each reload path, whether resume, broadcast or a delete signal, calls loadChatList,
 * whose (false, 0) signal then redraws through onStateChanged. Opening a chat goes the other way:
 * the view model stores the bean, signals (true, 0), and startChildChat reads that bean to launch
 * the chat activity.
 */
package com.sollania.bev.main.message.fragment.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.main.message.fragment.chat.child.ChildChatActivity
import com.sollania.mvvm.view.fragment.BaseViewModelDataBindingFragment
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationV
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.FragmentMessageChatBinding

/**
 * Chat list page. It reloads on resume, when its parent is shown again, and on the
 * "com.sollania.bev.readLocalChatList" broadcast.
 */
class ChatFragment : BaseViewModelDataBindingFragment<FragmentMessageChatBinding, ChatViewModel>() {

    /**
     * Created in setupRecyclerView; onStateChanged dereferences it with !!, so a redraw signal
     * before setupViews would throw.
     */
    private var chatAdapter: ChatAdapter? = null


    private val chatReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                if (intent.action != null) {
                    // The filter already limits actions to this one, so this check only guards
                    // against other intents reaching the receiver.
                    if (intent.action.equals("com.sollania.bev.readLocalChatList")) {
                        refreshChatList()
                    }
                }
            }
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_message_chat
    }

    override fun handleTitleBarClick(): Boolean {
        return false
    }

    /**
     * The flag and index pairs match those ChatViewModel passes to skipLiveData. true,0 comes
     * from openChat and opens the chat screen. false,0 comes after a load and redraws the list.
     * false,1 comes after a delete and reloads the list.
     */
    override fun onStateChanged(flag: Boolean, index: Int) {
        if (flag) {
            if (index == 0) {
                startChildChat()
            }
        } else if (index == 0) {
            // The adapter holds the view model's own list, which loadChatList refilled in place,
            // so a full redraw is enough.
            chatAdapter!!.notifyDataSetChanged()
        } else if (index == 1) {
            refreshChatList()
        }
    }

    override fun setupViews() {
        myFragmentViewDataBinding.setViewModel(myFragmentBaseViewModel)
        myFragmentViewDataBinding.lifecycleOwner = this
        setupRecyclerView()
        registerChatReceiver()

    }

    override fun onMessageReceived(message: Any?) {

    }

    private fun createItemList(): ArrayList<ListItem> {
        val itemList = ArrayList<ListItem>()
        // Registers one view type, 1001, with the chat row layout.
        itemList.add(ListItem(1001, R.layout.fragment_message_chat_item))
        return itemList
    }

    private fun setupItemDecoration() {
        // The size is read once, when the decoration is added; later reloads do not change the
        // value passed here, and it is 0 unless the list was loaded before setup.
        val listSize = myFragmentBaseViewModel.getChatList().value!!.size
        val startPadding = AppUtils.dp2px(0)
        // Padding values are given in dp and converted to pixels: 0 at the start, 10 between rows
        // and 10 at the end.
        val middlePadding = AppUtils.dp2px(10)
        val endPadding = AppUtils.dp2px(10)
        myFragmentViewDataBinding.messageList.addItemDecoration(
            MyLinearItemDecorationV(
                startPadding, middlePadding, endPadding,
                listSize
            )
        )
    }


    private fun setupRecyclerView() {
        // The adapter is built before the decoration and attached after it, so the list gets its
        // spacing from the first layout.
        chatAdapter = ChatAdapter(myFragmentBaseViewModel, createItemList())
        setupItemDecoration()
        myFragmentViewDataBinding.messageList.adapter = chatAdapter
        myFragmentViewDataBinding.messageList.isNestedScrollingEnabled = false
        myFragmentViewDataBinding.messageList.isFocusable = false

    }


    fun refreshChatList() {
        ToastLog.logDebug("执行了读取操作")
        myFragmentBaseViewModel.loadChatList()

    }

    private fun startChildChat() {
        val intent = Intent(activity, ChildChatActivity::class.java)
        val bundle = Bundle()
        // Set by openChat just before its (true, 0) signal, so it holds the bean of the tapped
        // chat.
        val bean = myFragmentBaseViewModel.getChatBeanLive().value!!
        // Only userid, name and logo are carried over into a new bean; other fields keep their
        // defaults.
        val chatBean = ChatBean(
            userid = bean.userid,
            name = bean.name,
            logo = bean.logo
        )
        // ChatBean must be Parcelable for this call; the receiving activity reads it under the
        // "chatBean" key.
        bundle.putParcelable("chatBean", chatBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerChatReceiver, which runs in setupViews on the same activity.
        requireActivity().unregisterReceiver(chatReceiver)
    }

    private fun registerChatReceiver(
    ) {
        val filter = IntentFilter("com.sollania.bev.readLocalChatList")

        // Android 13+ wants the export flag; ChatService sends this broadcast from inside the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(chatReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireActivity().registerReceiver(chatReceiver, filter)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the page returns to the foreground, so chats stored meanwhile appear.
        refreshChatList()
    }


}
