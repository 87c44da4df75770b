/*
 * Shows a paged list whose filter (title, type and user id) comes from the launch extras, with
 * pull-to-refresh and load-more. initView first passes the extras to the view model, then builds
 * the adapter from the view model's list and attaches the listeners. When the view model posts
 * skip = false with type 1, the adapter is refreshed and the refresh spinner stops. skip = true
 * with type 0 opens ReleaseActivity with the current user.
 */
package com.sollania.bev.main.person.activity.blacklist

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.sollania.bev.main.person.activity.release.ReleaseActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationLine
import com.sollania.utils.custom.recycler.scroll.MyOnScrollListener
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityFansFollowBlackListBinding
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.utils.custom.recycler.CallBack as LoadMoreCallback

class FansFollowBlackListActivity : BaseViewModelDataBindingActivity<ActivityFansFollowBlackListBinding, FansFollowBlackListViewModel>() {
    /**
     * Created by the first refreshAdapter call and reused afterwards.
     */
    private var adapter: FansFollowBlackListAdapter? = null

    override fun onEvent(event: Any?) {}

    override fun onSkip(skip: Boolean, skipType: Int) {
        when (skip) {
            true -> when (skipType) {
                0 -> openRelease()
            }

            false -> when (skipType) {
                //刷新列表
                1 -> {
                    refreshAdapter()
                    postStopRefreshing()
                }
            }
        }
    }

    override fun initView() {
        //绑定ViewModel
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this
        setPaddingTop(myViewDataBinding.titleBinding.rootLayout)
        // The filter is set before the adapter is created, because the adapter captures
        // myBaseViewModel.list when it is built.
        readIntentArgs()
        // The divider is added once here, not on each refresh, so dividers do not stack.
        addItemDecoration2()
        refreshAdapter()
        bindListeners()
    }

    /**
     * When extras exist, all three values must be present. A type of "0" also broadcasts a fans
     * count of 0 before the filter is set.
     */
    fun readIntentArgs() {
        val bundle = this.intent.extras
        var title: String?
        var type: String?
        var userId: String?
        bundle?.let {
            title = it.getString("title")
            type = it.getString("type")
            userId = it.getString("userId")
            if(type == "0" ){
                val intent = Intent("com.sollania.bev.readCommentFansList")
                intent.putExtra("fansCount", 0)
                sendBroadcast(intent)
            }
            myBaseViewModel.setFilter(title!!,type!!,userId!!)
        }
    }

    override fun isImmersive() = true
    override val layoutResId: Int
        get() = R.layout.activity_fans_follow_black_list
    override fun getLayoutId() = 0

    /**
     * 打开发布页面
     */
    fun openRelease() {
        startActivity(Intent(this, ReleaseActivity::class.java).apply {
            val bundle = Bundle()
            // The view model's user LiveData must hold a value. It is sent as a Parcelable under
            // "userBean".
            bundle.putParcelable("userBean", myBaseViewModel.getUserLiveData().value!!)
            this.putExtras(bundle)
        })
    }


    /**
     * 刷新列表
     */
    fun refreshAdapter() {
         // The first call creates the adapter and attaches it to the list. Later calls only notify
         // it, because the adapter keeps reading the list object it took from the view model when
         // it was created.
         if (adapter == null) {
            adapter = FansFollowBlackListAdapter(myBaseViewModel, buildViews()).apply {
                myViewDataBinding.recyclerView.adapter = this
            }
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }


    fun bindListeners() {
        // Shows the spinner and asks the view model to reload. postStopRefreshing hides the
        // spinner when the view model reports type 1.
        myViewDataBinding.refreshLayout.setOnRefreshListener {
            myViewDataBinding.refreshLayout.isRefreshing = true
            myBaseViewModel.refresh()
        }
        // The refresh layout is passed in as well, and the onLoadMore callback asks the view model
        // for the next page.
        myViewDataBinding.recyclerView.addOnScrollListener(MyOnScrollListener(object : LoadMoreCallback {
            override fun onLoadMore() {
                myBaseViewModel.loadMore()
            }
        }, myViewDataBinding.refreshLayout))

    }

    /**
     * View type 1001 is the list row and 1 is the footer. The adapter matches rows against these
     * entries by index, so their order must stay as it is.
     */
    fun buildViews(): ArrayList<ListItem> {
        val views = ArrayList<ListItem>()
        views.add(
            ListItem(
                1001,
                R.layout.activity_fans_follow_black_list_item
            )
        )
        views.add(
            ListItem(
                1, R.layout.item_view_footer
            )
        )
        return views
    }

    fun addItemDecoration2() {
        myViewDataBinding.recyclerView.addItemDecoration(MyLinearItemDecorationLine(1))
    }

    /**
     * Acts only while the spinner is showing. The change is posted to the main looper, so it runs
     * after the current work.
     */
    fun postStopRefreshing() {
        if (myViewDataBinding.refreshLayout.isRefreshing) {
            Handler(Looper.getMainLooper()).post {
                myViewDataBinding.refreshLayout.isRefreshing = false
            }
        }
    }
}
