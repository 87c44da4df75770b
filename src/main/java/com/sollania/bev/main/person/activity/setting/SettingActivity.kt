/*
 * Hosts the settings screen: a data-bound list of options from SettingViewModel, plus the
 * navigation and logout side effects the list can trigger. initView wires the binding first, then
 * creates the adapter and its divider, and both of those read the view model's item list. onSkip
 * takes (skip, msg) pairs that match the skipLiveData.show calls in SettingViewModel. When skip is
 * true it opens another screen: 0 is the blacklist, 1 the privacy page and 2 the user agreement.
 * When skip is false it does local work: 0 sends the update broadcasts after logout, and 1 asks
 * the user to confirm account cancellation.
 */
package com.sollania.bev.main.person.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import app.dialog.DialogHelper
import app.util.AppUtils
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.browser.BrowserActivity
import com.sollania.bev.main.person.activity.blacklist.FansFollowBlackListActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationV
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivitySettingBinding

class SettingActivity : BaseViewModelDataBindingActivity<ActivitySettingBinding, SettingViewModel>() {

    var adapter: SettingAdapter? = null

    override val layoutResId: Int
        get() = R.layout.activity_setting

    @Override
    override fun onEvent(o: Any?) {}

    @Override
    override fun getLayoutId(): Int {
        return 0
    }

    @Override
    override fun isImmersive(): Boolean {
        return true
    }

    @Override
    override fun initView() {
        myViewDataBinding.viewModel = myBaseViewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update while this
        // activity is active.
        myViewDataBinding.lifecycleOwner = this

        val titleView: RelativeLayout = myViewDataBinding.titleBinding.rootLayout
        setPaddingTop(titleView)

        // Both calls read items.value, which SettingViewModel sets in its init block, so the !! in
        // addDecoration holds.
        initAdapter()
        addDecoration()
    }

    @Override
    override fun onSkip(skip: Boolean, msg: Int) {
        if (skip) {
            //用户跳转
            when (msg) {
                0 -> {
                    //跳转到黑名单
                    openBlacklist()
                }
                1 -> {
                    //隐私政策
                    openBrowser("http://app.example/yinsi.html")
                }
                2 -> {
                    //用户协议
                    openBrowser("http://app.example/agressment.html")
                }
            }
        } else {
            when (msg) {
                0 -> {
                    //退出登录
                    sendUpdateBroadcasts()
                }

                // Pairs with SettingViewModel.showCancelDialog; the dialog's confirm callback goes
                // to onCancelAccountClick.
                1 -> {
                    //用户注销账号
                    DialogHelper.showCommonTipsDialog(
                        this,
                        "注销账号",
                        "您确认注销账号后，我们会尽快和您取得联系，再次和本人确认是否注销该账号。注销后，将永久移除此账号相关信息。"
                    ) { onCancelAccountClick(it) }
                }
            }
        }
    }

    /**
     * Closes the confirmation dialog first, because cancelAccount then opens its own progress
     * dialog and sends the cancellation request.
     */
    private fun onCancelAccountClick(v: View) {
        DialogHelper.dismissDialog()
        myBaseViewModel.cancelAccount() //用户注销
    }

    fun openBlacklist() {
        val intent = Intent(this, FansFollowBlackListActivity::class.java)
        val data = Bundle()
        data.putString("type", "2")
        data.putString("title", "黑名单")
        data.putString("userId", "")
        intent.putExtras(data)
        startActivity(intent)
    }

    fun openBrowser(url: String) {
        val intent = Intent(this, BrowserActivity::class.java)
        val data = Bundle()
        data.putString("url", url)
        intent.putExtras(data)
        startActivity(intent)
    }

    /**
     * 【初始化Adapter】
     */
    fun initAdapter() {
        // Only the first call creates and attaches the adapter; later calls just refresh the rows,
        // which still come from the list the adapter captured at construction.
        if (adapter == null) {
            adapter = SettingAdapter(myBaseViewModel, createItemViews())
            myViewDataBinding.myRecyclerView.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 【创建子项视图】
     */
    fun createItemViews(): ArrayList<ListItem> {
        val listItems = ArrayList<ListItem>()
        // One entry is enough because SettingAdapter binds every row as
        // ActivitySettingItemBinding.
        listItems.add(ListItem(1001, R.layout.activity_setting_item)) //type, layout
        return listItems
    }

    /**
     * 【设置RecyclerView的分隔线】
     */
    fun addDecoration() {
        // count is 4 here, the rows built by createViewList, and it is passed as a plain number,
        // so the decoration does not follow later changes to the list.
        val count = myBaseViewModel.items.value!!.size
        val paddingTop = AppUtils.dp2px(20)
        val padding = AppUtils.dp2px(20)
        val paddingBottom = AppUtils.dp2px(20)

        val decoration = MyLinearItemDecorationV(paddingTop, padding, paddingBottom, count)
        myViewDataBinding.myRecyclerView.addItemDecoration(decoration)
    }

    /**
     * 【发送更新消息通知】
     */
    fun sendUpdateBroadcasts() {
        // Runs after logout or a successful cancellation; both are implicit broadcasts that carry
        // only an action and no extras.
        val intent1 = Intent("com.sollania.bev.UpdateBadgeNumber")
        sendBroadcast(intent1) //通知更新数字

        val intent2 = Intent("com.sollania.bev.readCommentFansList")
        sendBroadcast(intent2) //通知更新消息列表
    }

}
