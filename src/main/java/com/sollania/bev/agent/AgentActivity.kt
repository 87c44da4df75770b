/*
 * Shows a list of agents and routes the actions taken on them. Setup reads the title, type and
 * tips extras, asks AgentViewModel to load agents, then attaches an AgentAdapter and an item
 * decoration to the recycler view. The view model stores the chosen agent in its agentServerBean
 * LiveData and emits a (send, position) code, which onSkip turns into navigation or a list
 * refresh. The agent must be set before the code is emitted, because every handler reads it with
 * !!.
 */
package com.sollania.bev.agent

import android.content.Intent
import android.os.Bundle
import app.util.AppUtils
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.details.shop.ShopDetailActivity
import com.sollania.bev.login.LoginActivity
import com.sollania.bev.main.message.fragment.chat.child.ChildChatActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationVertical
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityAgentBinding

class AgentActivity : BaseViewModelDataBindingActivity<ActivityAgentBinding, AgentViewModel>() {

    private var adapter: AgentAdapter? = null

    private var isServer: Boolean = false

    override fun isImmersive(): Boolean = true

    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this

        setPaddingTop(myViewDataBinding.assemblyServer.titleBinding.rootLayout)

        readIntentExtras()
        refreshAdapter()
        addDecoration()
    }

    /**
     * Position codes pair with the view model: when send is true, 0 opens login, 1 opens shop
     * detail, 2 dials and 3 opens chat. When send is false only 0 is handled; the view model emits
     * it after a successful load so the adapter redraws the appended items.
     */
    override fun onSkip(send: Boolean, position: Int) {
        if (send) {
            when (position) {
                3 -> openChat()
                2 -> {
                    val business = myBaseViewModel.getAgentServerBean().value!!
                    AppUtils.dialPhone(this@AgentActivity, business.phone)
                }
                1 -> openShopDetail()
                0 -> openLogin()
            }
            return
        }

        when (position) {
            0 -> {
                refreshAdapter()
            }
        }
    }

    /**
     * With no extras nothing loads and the list stays empty. With extras, title and type must both
     * be present or the !! throws; isServer is kept only to pass on to the shop detail screen.
     */
    private fun readIntentExtras() {
        val bundle = intent.extras
        if (bundle != null) {
            val title = bundle.getString("title")
            val type = bundle.getString("type")
            val tips = bundle.getString("tips")
            isServer = bundle.getBoolean("isServer")
            myViewDataBinding.assemblyServer.tips.text = tips

            myBaseViewModel.loadAgents(title!!, type!!)
        }
    }

    /**
     * The chat screen gets a ChatBean built from the selected agent's id, logo and name, with 0 as
     * its first argument.
     */
    private fun openChat() {
        val agent = myBaseViewModel.getAgentServerBean().value!!

        val intent = Intent(this, ChildChatActivity::class.java)
        val bundle = Bundle().apply {
            val chatBean = ChatBean(
                0,
                agent.userid,
                agent.userlogo,
                agent.username
            )
            putParcelable("chatBean", chatBean)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun openShopDetail() {
        val agent = myBaseViewModel.getAgentServerBean().value!!
        val intent = Intent(this, ShopDetailActivity::class.java)
        val bundle = Bundle().apply {
            val userBean = UserBean(
                agent.userid,
                agent.phone,
                agent.userlogo,
                agent.username,
                agent.sex,
                agent.briday,
                agent.date,
                storeid = agent.storeid
            )
            // The isServer flag received in this activity's intent is passed through unchanged.
            putBoolean("isServer", isServer)
            putParcelable("userBean", userBean)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * The first call creates and attaches the adapter; later calls only notify it. That works
     * because the adapter keeps the view model's list instance, and loads append to that same
     * list.
     */
    private fun refreshAdapter() {
        var temp = adapter
        if (temp == null) {
            temp = AgentAdapter(myBaseViewModel, createViewTypes())
            adapter = temp
            myViewDataBinding.assemblyServer.recyclerView.adapter = temp
        } else {
            temp.notifyDataSetChanged()
        }
    }

    /**
     * The single view type 1001 is the one AgentAdapter compares item types against in
     * onBindViewHolder.
     */
    private fun createViewTypes() = ArrayList<ListItem>().apply {
        add(ListItem(1001, R.layout.activity_agent_item))
    }

    private fun addDecoration() {
        // The item count is read once, during setup, and handed to the decoration, so items
        // appended later do not change the value it holds.
        val size = myBaseViewModel.getListLiveData().value!!.size
        val leftDp = AppUtils.dp2px(0)
        val topDp = AppUtils.dp2px(10)
        val bottomDp = AppUtils.dp2px(10)
        val rightDp = AppUtils.dp2px(0)
        // Offsets go in top, right, bottom order: 10 dp above and below each item, and none on the
        // right.
        val offsets = intArrayOf(topDp, rightDp, bottomDp)
        val lastDp = AppUtils.dp2px(0)
        val itemDecoration = MyLinearItemDecorationVertical(leftDp, offsets, lastDp, size)
        myViewDataBinding.assemblyServer.recyclerView.addItemDecoration(itemDecoration)
    }

    override fun onEvent(event: Any?) {

    }

    override fun getLayoutId(): Int = 0

    override val layoutResId: Int
        get() = R.layout.activity_agent
}
