package com.sollania.bev.main.message.fragment.comment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.dialog.DialogHelper
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.UserBean
import com.sollania.bev.details.car.CarDetailActivity
import com.sollania.bev.main.message.MessageFragment
import com.sollania.bev.main.person.activity.release.ReleaseActivity
import com.sollania.mvvm.view.fragment.BaseViewModelDataBindingFragment
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationVertical
import com.sollania.utils.custom.recycler.scroll.MyOnScrollListener
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.FragmentMessageCommentBinding
import com.sollania.utils.custom.recycler.CallBack as LoadMoreCallback

/**
 * The comments tab of MessageFragment, whose unread red point it clears when opened.
 */
class CommentFragment
    : BaseViewModelDataBindingFragment<FragmentMessageCommentBinding, CommentViewModel>() {

    private var adapter: CommentAdapter? = null

    override fun handleTitleBarClick() = false
    override fun getLayoutResId() = R.layout.fragment_message_comment
    override fun onMessageReceived(`object`: Any?) {
    }

    /**
     * 打开车辆详情
     */
    private fun openCarDetail() {
        val intent = Intent(activity, CarDetailActivity::class.java)
        val bundle = Bundle()
        val carBean = myFragmentBaseViewModel.getSelectedComment().value!!.carBean
        // Only a carBean type of "0" opens the details screen as a car listing.
        bundle.putBoolean("isCar", carBean.type == "0")
        bundle.putParcelable("carBean", carBean)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openRelease() {
        val intent = Intent(this.activity, ReleaseActivity::class.java)
        val bundle = Bundle()
        val carBean = myFragmentBaseViewModel.getSelectedComment().value!!.carBean
        bundle.putParcelable(
            "userBean", UserBean(
                userid = carBean.c_userid,
                name = carBean.c_name,
                logo = carBean.c_logo
            )
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * A true flag means navigate away (1 opens car details, 2 opens the commenter's page). A false
     * flag means refresh the list (1) or show the reply box (2).
     */
    override fun onStateChanged(flag: Boolean, type: Int) {
        if(flag){
            when(type){
                1->{//选择评论，跳转到车辆详情
                    openCarDetail()
                }
                2->{//打开评论者的发布页面
                    openRelease()
                }
            }
        }else{
            when(type){
                1->{
                    refreshAdapter()
                    stopRefreshIfNeeded()
                }
                2->{//弹出回复输入框
                    // Filled by the value callback as the dialog reports its text, then read when
                    // the confirm button is clicked.
                    var replyContent = ""
                    DialogHelper.showEditTextDialog(
                        requireActivity(),
                        AppUtils.getStringRes(R.string.reply) + myFragmentBaseViewModel.getSelectedComment().value!!.carBean.c_name,
                        object : DialogHelper.ValueCallback {
                            override fun setValue(any: Any?) {
                                replyContent = any.toString()
                            }
                        },
                        object : DialogHelper.ClickListener{
                            override fun onClick() {
                                myFragmentBaseViewModel.submitReply(replyContent)
                                DialogHelper.dismissDialog()
                            }
                        }
                    )

                }
            }
        }
    }

    private fun refreshAdapter() {
        if (adapter == null) {
            adapter = CommentAdapter(myFragmentBaseViewModel, buildItemTypes())
            myFragmentViewDataBinding.messageList.adapter = adapter
        } else {
            // Rebinds every current row. The list object itself is shared with the view model, so
            // no new adapter is needed.
            adapter!!.notifyItemRangeChanged(0, adapter!!.itemCount)
        }
    }

    private fun bindListeners() {
        myFragmentViewDataBinding.refreshLayout.setOnRefreshListener {
            myFragmentViewDataBinding.refreshLayout.isRefreshing = true
            refreshComments()
        }
        myFragmentViewDataBinding.messageList.addOnScrollListener(MyOnScrollListener(object : LoadMoreCallback {
            override fun onLoadMore() {
                myFragmentBaseViewModel.loadMore()
            }
        }, myFragmentViewDataBinding.refreshLayout))
    }

    fun refreshComments() {
        myFragmentBaseViewModel.reloadFirstPage()
    }

    private fun buildItemTypes(): ArrayList<ListItem> {
        val mItems = ArrayList<ListItem>()
        // Order matters: the adapter treats index 0 as the comment row and index 1 as the footer.
        mItems.add(ListItem(1001, R.layout.fragment_message_comment_item))
        mItems.add(ListItem(1, R.layout.item_view_footer))
        return mItems
    }

    private fun setupDecoration() {
        // Uses the list size at setup time only, which is the size before the first reload; later
        // loads do not update the decoration.
        val position = myFragmentBaseViewModel.getCommentList().value!!.size
        val dp15 = AppUtils.dp2px(15)
        val intArray = intArrayOf(dp15, dp15, dp15)
        myFragmentViewDataBinding.messageList.addItemDecoration(
            MyLinearItemDecorationVertical(
                dp15,
                intArray,
                dp15,
                position
            ))
    }

    override fun setupViews() {
        myFragmentViewDataBinding.setViewModel(myFragmentBaseViewModel)
        myFragmentViewDataBinding.lifecycleOwner = this
        setupDecoration()
        refreshAdapter()
        bindListeners()
    }

    private fun stopRefreshIfNeeded() {
        if (myFragmentViewDataBinding.refreshLayout.isRefreshing) {
            // Posted to the main looper so the spinner is cleared after the current callback
            // returns rather than in the middle of it.
            Handler(Looper.getMainLooper()).post { myFragmentViewDataBinding.refreshLayout.isRefreshing = false }
        }
    }

    override fun onResume() {
        super.onResume()
        ToastLog.logDebug("commentFragment获取焦点了")
        // Resets the cached unread comment count and the red point before the list is reloaded.
        if (MyApplication.cacheManager!!.getInt("commentCount") > 0) {
            MyApplication.cacheManager!!.putInt("commentCount", 0)
            (parentFragment as? MessageFragment)?.updateRedPoint(1)
        }
        // Reloads the first page on every resume, so the list is always refetched when the tab is
        // shown.
        refreshComments()
    }

}
