/*
 * Hosts the service list screen: it binds ServerViewModel to the layout, puts a ServerAdapter on
 * the RecyclerView and reacts to the view model's state events. A true flag with a code from 0 to
 * 5 opens login, shop detail, the dialer, chat, the agent page or the city picker. It reads the
 * bean that the view model stored just before raising the event. False with 0 means the list was
 * rebuilt, so only a redraw follows. Whenever the fragment becomes visible it shows the current
 * city name and calls loadData, which skips the request if the city has not changed.
 */
package com.sollania.bev.main.server

import android.content.Intent
import android.os.Bundle
import app.util.AppUtils
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.agent.AgentActivity
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.details.shop.ShopDetailActivity
import com.sollania.bev.location.city.CityActivity
import com.sollania.bev.login.LoginActivity
import com.sollania.bev.main.message.fragment.chat.child.ChildChatActivity
import com.sollania.mvvm.view.fragment.BaseViewModelDataBindingFragment
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationVertical
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.FragmentServerBinding

class ServerFragment : BaseViewModelDataBindingFragment<FragmentServerBinding, ServerViewModel>() {
    /**
     * Null until setupViews first calls refreshAdapter.
     */
    private var adapter: ServerAdapter? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_server
    }

    override fun onMessageReceived(message: Any?) {
    }

    override fun setupViews() {
        myFragmentViewDataBinding.setViewModel(myFragmentBaseViewModel)
        // A lifecycle owner is needed for LiveData expressions in the layout to update.
        myFragmentViewDataBinding.setLifecycleOwner(this)
        // The adapter is created before the decoration is added.
        refreshAdapter()
        setupDecoration()
    }

    private fun setupDecoration() {
        val topDecoration = AppUtils.dp2px(0)
        val horizontalDecoration = AppUtils.dp2px(10)
        val verticalDecoration = AppUtils.dp2px(10)
        val evenDecoration = AppUtils.dp2px(0)
        val bottomDecoration = AppUtils.dp2px(0)
        // The size is read once here, so later reloads do not change the count given to the
        // decoration.
        val size = myFragmentBaseViewModel.viewTypesLive.value!!.size
        myFragmentViewDataBinding.recyclerView.addItemDecoration(
            MyLinearItemDecorationVertical(
                topDecoration,
                intArrayOf(horizontalDecoration, evenDecoration, verticalDecoration),
                bottomDecoration,
                size
            )
        )
    }

    // Events from ServerViewModel: true asks for a navigation, false with 0 means the list was reloaded
    override fun onStateChanged(boolean: Boolean, type: Int) {
        if (boolean) {
            when (type) {
                0 -> openLogin()
                1 -> openShopDetail()
                // Uses the bean that selectShop stored just before it emitted code 2.
                2 -> AppUtils.dialPhone(activity, myFragmentBaseViewModel.agentServerLive.value!!.phone)
                3 -> openChildChat()
                4 -> openAgentDetail()
                5 -> openCityPicker()
            }
        } else {
            when (type) {
                // The reload signal from loadData. The adapter already holds the refilled list, so
                // a redraw is enough.
                0 -> refreshAdapter()
            }
        }

    }

    /**
     * The order fixes views[0] and views[1] in the adapter. 1002 must match the viewType that
     * loadData gives header rows.
     */
    private fun createViewTypes(): ArrayList<ListItem> {
        val views = arrayListOf<ListItem>()
        views.add(ListItem(1001, R.layout.fragment_server_item_one))
        views.add(ListItem(1002, R.layout.fragment_server_item_two))

        return views
    }

    private fun openLogin() {
        startActivity(Intent(activity, LoginActivity::class.java))
    }

    /**
     * The first call builds and attaches the adapter. Later calls only redraw, because the adapter
     * keeps reading the view model's list object.
     */
    private fun refreshAdapter() {
        if (adapter == null) {
            adapter = ServerAdapter(myFragmentBaseViewModel, createViewTypes())
            myFragmentViewDataBinding.recyclerView.adapter = adapter
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun openChildChat() {
        val intent = Intent(activity, ChildChatActivity::class.java)
        val bundle = Bundle()
        val chatBean = ChatBean()
        // These fields come from the bean that selectChat stored before it emitted code 3.
        chatBean.userid = myFragmentBaseViewModel.agentServerLive.value!!.userid
        chatBean.name = myFragmentBaseViewModel.agentServerLive.value!!.username
        chatBean.logo = myFragmentBaseViewModel.agentServerLive.value!!.userlogo;
        bundle.putParcelable("chatBean", chatBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openCityPicker() {
        val intent = Intent(activity, CityActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isShowMenu", true)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openShopDetail() {
        val intent = Intent(activity, ShopDetailActivity::class.java)
        val bundle = Bundle()
        val userBean = UserBean()
        // Copies the profile of the bean that selectAgent stored before it emitted code 1.
        // isServer marks the request as coming from this screen.
        userBean.userid = myFragmentBaseViewModel.agentServerLive.value!!.userid
        userBean.phone = myFragmentBaseViewModel.agentServerLive.value!!.phone
        userBean.logo = myFragmentBaseViewModel.agentServerLive.value!!.userlogo;
        userBean.name = myFragmentBaseViewModel.agentServerLive.value!!.username;
        userBean.sex = myFragmentBaseViewModel.agentServerLive.value!!.sex;
        userBean.briday = myFragmentBaseViewModel.agentServerLive.value!!.briday;
        userBean.date = myFragmentBaseViewModel.agentServerLive.value!!.date;
        userBean.storeid = myFragmentBaseViewModel.agentServerLive.value!!.storeid;
        bundle.putBoolean("isServer", true)
        bundle.putParcelable("userBean", userBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openAgentDetail() {
        val intent = Intent(activity, AgentActivity::class.java)
        val bundle = Bundle()
        // This is the header bean stored by selectAgentView. Its key, type and tips are the header
        // fields set in loadData, for example type "11" for the insurance section.
        val agentServer = myFragmentBaseViewModel.agentServerViewLive.value!!
        bundle.putString("title", agentServer.key)
        bundle.putString("type", agentServer.type)
        bundle.putString("tips", agentServer.tips)
        bundle.putBoolean("isServer", true)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun handleTitleBarClick(): Boolean {
        return false
    }


    /**
     * Both hooks are needed: showing a hidden fragment does not call onResume, and returning from
     * another activity does not call onHiddenChanged.
     */
    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        if (!isHidden) {
            myFragmentViewDataBinding.textMessage.text = myFragmentBaseViewModel.currentCity.name
            myFragmentBaseViewModel.loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // This check stops a fragment hidden behind another tab from reloading when the activity
        // resumes.
        if (!isHidden) {
            myFragmentViewDataBinding.textMessage.text = myFragmentBaseViewModel.currentCity.name
            myFragmentBaseViewModel.loadData()
        }
    }
}
