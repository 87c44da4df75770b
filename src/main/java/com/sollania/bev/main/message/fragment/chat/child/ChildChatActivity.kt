/*
 * Shows one conversation and keeps its input bar above the soft keyboard. initView reads the
 * ChatBean from the launching intent and passes it to the view model. It then builds a
 * bottom-stacked RecyclerView around a ChildChatAdapter that reads the view model's message list,
 * and wires the send, image-pick and drag listeners. A global layout listener compares the visible
 * window frame with the screen height and pads the content view by the difference. onSkip turns
 * numeric codes into screen changes, and text goes out as type "0" messages while strings from
 * messageHandler go out as type "1". The view model's refresh timer runs only between onResume and
 * onPause.
 */
package com.sollania.bev.main.message.fragment.chat.child

import android.Manifest
import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.PictureBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.dialog.ItemViewBean
import com.sollania.bev.bean.message.ChatViewBean
import com.sollania.bev.main.person.activity.release.ReleaseActivity
import com.sollania.bev.picture.PictureActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.sollania.utils.custom.recycler.decoration.MyLinearItemDecorationV
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityChatBinding
import app.dialog.DialogHelper
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.mvvm.utils.inter.PermissionListener as PermissionCallback
import permissionui.PermissionHelper
import app.ui.ActivityHelper
import app.util.AppUtils
import app.util.ToastLog
import java.util.ArrayList

//聊天界面
class ChildChatActivity : BaseViewModelDataBindingActivity<ActivityChatBinding, ChildChatViewModel>() {
    /**
     * Assigned in setupAdapter, so onSkip code 3 and scrollToBottom must not run before initView
     * reaches that step.
     */
    lateinit var chatAdapter:ChildChatAdapter

    //软键盘已经弹起过了
    private var keyboardRaised = false

    //软键盘弹起后，上下一滑动就让软键盘消失
    private var hideKeyboardOnScroll = false

    /**
     * Assigned only in refreshDecoration; the removal there is guarded by itemDecorationCount, so
     * the first call never reads this field before it is set.
     */
    private lateinit var itemDecoration: MyLinearItemDecorationV

    /**
     * With isSkip true the code opens another screen (0 profile, 1 picture viewer); with false it
     * updates this one (1 badge broadcast, 2 clear the input, 3 full list refresh); any other code
     * does nothing.
     */
    override fun onSkip(isSkip: Boolean, skipType: Int) {
        if (isSkip) {
            when (skipType) {
                0 -> {
                    openProfile()
                }
                1 -> {
                    //打开图片查看
                    openPictureViewer()
                }
            }
        } else {
            when (skipType) {
                1 -> {
                    sendBadgeUpdate()
                }
                2 -> {
                    myViewDataBinding.content.setText("")
                }
                3 -> {
                    chatAdapter.notifyDataSetChanged()
                    // The decoration is built with the message count at construction time, so it
                    // is rebuilt whenever the whole list is redrawn.
                    refreshDecoration()
                    scrollToBottom()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override val layoutResId: Int
        get() = R.layout.activity_chat

    override fun isImmersive(): Boolean {
        return true
    }

    override fun onEvent(o: Any?) {

    }

    override fun initView() {
        myViewDataBinding.viewModel = myBaseViewModel
        myViewDataBinding.lifecycleOwner = this

        val titleRl = myViewDataBinding.assemblyTitle.rootLayout
        //设置标题栏高度
        setPaddingTop(titleRl)

        // Order matters: setupAdapter and refreshDecoration read messages.value with !!, and
        // scrollToBottom needs chatAdapter, so it runs last.
        loadChatBean()

        setupLayoutManager()

        setupAdapter()

        setupListeners()

        registerLayoutListener()

        setBottomMargin()

        scrollToBottom()
    }

    /**
     * Without extras no chat is opened and the right title icon stays visible; with extras but no
     * "chatBean" entry, the !! throws.
     */
    private fun loadChatBean() {
        val extras = intent.extras
        if (extras != null) {
            val chatBean = extras.getParcelable<ChatBean>(
                "chatBean"
            )!!
            myBaseViewModel.openChat(chatBean)
            if (chatBean.userid == "1") {
                myViewDataBinding.assemblyTitle.rightIcon.visibility = View.GONE
            }
        }
    }

    private fun registerLayoutListener() {
        val mParentView = window.decorView
        val mContentView = findViewById<View>(android.R.id.content)
        val vto = mParentView.viewTreeObserver
        vto.addOnGlobalLayoutListener(
            createLayoutListener(
                mParentView,
                mContentView
            )
        )
    }

    /**
     * Example: screen height 2400 and r.bottom 1500 give diff 900, so the padding becomes 900, or
     * 900 + r.top once keyboardRaised is set. keyboardRaised is set here and is not cleared
     * anywhere in this class. A diff of 0 drops the padding to 0 and turns off hide-on-scroll.
     */
    private fun createLayoutListener(mParentView: View, mContentView: View): ViewTreeObserver.OnGlobalLayoutListener {
        return ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            mParentView.getWindowVisibleDisplayFrame(r)
            //获得屏幕真实高度
            //r.bottom 只表示到软键盘上方的内容部分高度
            val diff = ToastLog.getScreenHeight() - r.bottom
            ToastLog.logDebug("---------diff高度：$diff")
            if (diff < 0) {
                //键盘顶起来了
                keyboardRaised = true
                // Here diff is negative, so the padding is r.top reduced by the overshoot: r.top
                // 80 and diff -60 give 20.
                setBottomPadding(mContentView, diff + r.top, false)
            } else if (diff > 0) {
                //键盘更新了
                if (keyboardRaised) {
                    setBottomPadding(mContentView, diff + r.top, true)
                } else {
                    setBottomPadding(mContentView, diff, true)
                }
            } else {
                //键盘消失
                setBottomPadding(mContentView, 0, false)
            }
        }
    }

    private fun setupListeners() {
        myViewDataBinding.myRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The check runs only when a drag starts, and only while setBottomPadding has last
                // set the flag with a positive diff.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (hideKeyboardOnScroll) {
                        //软键盘弹起，上下一滑动就让软键盘消失
                        Thread { Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_BACK) }.start()
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        //发送消息
        myViewDataBinding.send.setOnClickListener{
            val message = myViewDataBinding.content.text.toString()
            // Only an empty field is skipped, so whitespace-only text is still sent. The field is
            // cleared through onSkip(false, 2), not here.
            if (message.isNotEmpty()) {
                myBaseViewModel.sendMessage(
                    "0",
                    message
                )
            }
        }

        ActivityHelper.clipViewOutline(myViewDataBinding.sendImage, 10f)
        myViewDataBinding.sendImage.setOnClickListener{
            requestPickPermissions()
        }
    }

    /**
     * All three permissions are asked for at once; pickImages runs only if all are granted,
     * otherwise the denied list goes to notifyDenied.
     */
    private fun requestPickPermissions() {
        PermissionHelper.requestPermissions(
            this,
            permissions,
            object : PermissionCallback {
                override fun onGranted(activity: Activity) {
                    pickImages(activity)
                }

                override fun onDenied(
                    activity: Activity,
                    deniedPermissions: ArrayList<String>
                ) {
                    PermissionHelper.notifyDenied(
                        activity, deniedPermissions, ActivityHelper.permissionListener
                    )
                }
            })
    }

    private fun openProfile() {
        val intent = Intent(this, ReleaseActivity::class.java)
        val bundle = Bundle()
        // Throws if the view model's chatBean is still empty; only the id, logo and name are
        // carried over to the profile screen.
        val chatBean = myBaseViewModel.chatBean.value!!
        //接收聊天窗口对象，转为用户信息
        bundle.putParcelable(
            "userBean", UserBean(
                userid = chatBean.userid,
                logo = chatBean.logo,
                name = chatBean.name
            )
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openPictureViewer() {
        val intent = Intent(this@ChildChatActivity, PictureActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("imageIndex", 0)
        val imageUrls = ArrayList<PictureBean>()
        // The header must hold a ChatViewBean; its chat_info becomes the single picture, shown
        // from index 0.
        imageUrls.add(PictureBean((myBaseViewModel.header.value!! as ChatViewBean).chatBean.chat_info))
        bundle.putParcelableArrayList("imageUrls", imageUrls)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun setupLayoutManager() {
        // Reuses the layout manager declared in the layout and fails if it is not a
        // LinearLayoutManager; stackFromEnd keeps a short history pinned to the bottom.
        val linearLayoutManager = myViewDataBinding.myRecyclerView.layoutManager as LinearLayoutManager
        linearLayoutManager.stackFromEnd = true
        myViewDataBinding.myRecyclerView.layoutManager = linearLayoutManager
    }

    private fun setupAdapter() {
        chatAdapter = ChildChatAdapter(myBaseViewModel, createViewTypes())
        myViewDataBinding.myRecyclerView.adapter = chatAdapter
        // The same adapter instance is handed to the view model as well as to the list.
        myBaseViewModel.setAdapter(chatAdapter)
        refreshDecoration()
        val itemAnimator = myViewDataBinding.myRecyclerView.itemAnimator
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    private fun setBottomPadding(
        mContentView: View,
        bottom: Int,
        needHideKeyboardOnScroll: Boolean
    ) {
        // Padding, the hide-on-scroll flag and the scroll to the end change only when the value
        // differs, so other layout passes leave a list scrolled up where it is.
        if (mContentView.paddingBottom != bottom) {
            mContentView.setPadding(0, 0, 0, bottom)
            hideKeyboardOnScroll = needHideKeyboardOnScroll
            scrollToBottom()
        }
    }

    private fun scrollToBottom() {
        myViewDataBinding.myRecyclerView.smoothScrollToPosition(chatAdapter.itemCount)
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are not handled here; ActivityHelper.sendResultMessage receives messageHandler,
        // so any resulting string reaches this activity as a Message.
        ActivityHelper.sendResultMessage(this,requestCode, resultCode, data,messageHandler)
    }
    /**
     * Bound to the main looper, so sendMessage runs on the UI thread. Codes 30 and 46 are handled
     * alike, others are ignored, and a message whose string is empty is not sent.
     */
    private val messageHandler:Handler = object :Handler(Looper.getMainLooper()) {
        override fun handleMessage(msgq: Message) {
            super.handleMessage(msgq)
            when (msgq.what) {
                30, 46 -> {
                    val message = msgq.obj.toString()
                    if(message.isNotEmpty()){
                        myBaseViewModel.sendMessage(
                            "1", message
                        )
                    }
                }
            }
        }
    }
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * The adapter matches view types by their index in this list, so the order left text, left
     * image, right text, right image, center must stay as built.
     */
    private fun createViewTypes(): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()
        items.add(ListItem(1000, R.layout.activity_chat_item_left))
        items.add(ListItem(1001, R.layout.activity_chat_item_left_image))
        items.add(ListItem(1002, R.layout.activity_chat_item_right))
        items.add(ListItem(1003, R.layout.activity_chat_item_right_image))
        items.add(ListItem(1004, R.layout.activity_chat_item_center))
        return items
    }

    private fun setBottomMargin() {
        // A 60dp margin keeps the last rows clear of the bottom input area.
        val bottomHeighinPx = AppUtils.dp2px(60)
        ToastLog.logDebug("底部菜单的高度为：$bottomHeighinPx")
        val params = myViewDataBinding.myRecyclerView.layoutParams as RelativeLayout.LayoutParams
        params.bottomMargin = bottomHeighinPx
        myViewDataBinding.myRecyclerView.layoutParams = params
    }

    override fun onPause() {
        super.onPause()
        myBaseViewModel.stopRefreshTimer()
    }
    override fun onResume() {
        super.onResume()
        myBaseViewModel.startRefreshTimer()
    }

    private fun refreshDecoration() {
        if (myViewDataBinding.myRecyclerView.itemDecorationCount > 0) {
            myViewDataBinding.myRecyclerView.removeItemDecoration(itemDecoration)
        }
        //设置RecyclerView头部间距
        val dataSize = (myBaseViewModel.messages.value!!).size
        val headerPadding = AppUtils.dp2px(20)
        val dividerHeight = AppUtils.dp2px(10)
        val footerPadding = AppUtils.dp2px(20)
        itemDecoration = MyLinearItemDecorationV(headerPadding, dividerHeight, footerPadding, dataSize)
        myViewDataBinding.myRecyclerView.addItemDecoration(itemDecoration)
    }

    private fun pickImages(activity: Activity) {

        val title= AppUtils.getStringRes(R.string.select_image)
        // pictureSources must already hold a value. In the dialog, index 0 takes a photo and any
        // other index opens the gallery, and the dialog is dismissed either way.
        val itemBeans = myBaseViewModel.pictureSources.value!!
        DialogHelper.showEditUserHeaderDialog(
            activity, title, itemBeans,
            object : DialogHelper.ItemClickListener {
                override fun onItemClick(bean: ItemViewBean, index: Int) {
                    if (index == 0) {
                        //拍照
                        ActivityHelper.takePhoto(activity)
                    } else {
                        //相册选取
                        ActivityHelper.pickImage(activity)
                    }
                    DialogHelper.dismissDialog()
                }
            })
    }

    private fun sendBadgeUpdate() {
        //发送角标修改广播
        val intent = Intent("com.sollania.bev.UpdateBadgeNumber")
        sendBroadcast(intent)
    }
}
