package com.sollania.bev.main.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.core.content.ContextCompat
import app.util.ToastLog
import com.sollania.bev.application.MyApplication
import com.sollania.bev.main.message.fragment.chat.ChatFragment
import com.sollania.bev.main.message.fragment.comment.CommentFragment
import com.sollania.mvvm.R
import com.sollania.mvvm.view.fragment.BaseFragment
import com.sollania.utils.custom.view.CustomIsSlideViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Hosts the chat and comment pages in a view pager under two tabs. Each tab uses a custom view
 * holding a title and a red dot.
 */
class MessageFragment : BaseFragment() {
    private var tabLayout: TabLayout? = null//tab框
    private var viewPager: CustomIsSlideViewPager? = null

    /**
     * Reassigned on every pass of initTabs, so after setup it holds the last tab's dot.
     */
    private var redPointView: TextView? = null
    private val tabTitles = arrayOf("聊天", "评论")//tab名称
    private var fragments: ArrayList<Fragment> = ArrayList()//管理tab集合
    val chatFragment = ChatFragment()
    private val commentFragment = CommentFragment()


    private fun initViews() {
        initTabs()
        initListener()
    }

    private fun initListener() {
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                    // Tabs added without a custom view are ignored here and in onTabUnselected.
                    if (tab != null && tab.customView != null) {
                        //获取自定义布局
                        val view = tab.customView

                        // The selected title turns green and the pager follows the tab. Together
                        // with the page listener below, this keeps tab and page in step both ways.
                        val title = view!!.findViewById<TextView>(com.jalredor.technology.ev.R.id.tab_title)
                        //被选中的颜色
                        title.setTextColor(ContextCompat.getColor(title.context, R.color.green))
                        //设置要切换的下标
                        viewPager!!.currentItem = tab.position

                    }
                }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null && tab.customView != null) {
                    //获取自定义布局
                    val view = tab.customView

                    val title = view!!.findViewById<TextView>(com.jalredor.technology.ev.R.id.tab_title)
                    //未切换走的颜色
                    title.setTextColor(ContextCompat.getColor(title.context, com.jalredor.technology.ev.R.color.gray_57))

                }
            }

        })
        /**
         * viewpage改变之后tab选中状态的变化
         */
        viewPager!!.setSlide(true)
        // With only two pages, a limit of 2 keeps the page that is not showing alive instead of
        // rebuilding it.
        viewPager!!.offscreenPageLimit = 2
        // Swipes push the page position back into the tab layout, which fires onTabSelected and
        // onTabUnselected to recolour the titles.
        viewPager!!.addOnPageChangeListener(object : TabLayout.TabLayoutOnPageChangeListener(tabLayout!!) {
        })

    }

    private fun initTabs() {
        for (i in tabTitles.indices) {
            //创建
            val tab = tabLayout!!.newTab()
            //加载自定义布局
            tab.setCustomView(com.jalredor.technology.ev.R.layout.fragment_message_tab_title_red)
            //获取到自定义空间 给里面文字设置内容
            val view = tab.customView
            val title = view!!.findViewById<TextView>(com.jalredor.technology.ev.R.id.tab_title)
            redPointView = view.findViewById(com.jalredor.technology.ev.R.id.red_oval_point)
            // Tab 0 starts green because it is the position selected by default.
            if (i == 0) {
                //被选中默认颜色
                title.setTextColor(ContextCompat.getColor(title.context, R.color.green))
            } else {
                //正常情况下的颜色
                title.setTextColor(ContextCompat.getColor(title.context, com.jalredor.technology.ev.R.color.gray_57))
            }
            title.text = tabTitles[i]
            // Every dot starts hidden; updateRedPoint decides later whether to show it.
            redPointView!!.visibility = View.GONE
            //将自定义布局添加到tablayout
            tabLayout!!.addTab(tab)
        }
        // Order must match tabTitles: position 0 is chat, position 1 is comments.
        fragments.add(chatFragment)
        fragments.add(commentFragment)

        val messageFragment = this
        // The pages are nested inside this fragment, so they belong to its child manager.
        val childFragmentManager = messageFragment.childFragmentManager
        val adapter: ViewPagerAdapter = ViewPagerAdapter(childFragmentManager, fragments, tabLayout!!)
        viewPager!!.adapter = adapter
    }

    /**
     * Returns the same fragment instances from the list for every position. Only the current page
     * is resumed, as requested by the behaviour flag.
     */
    class ViewPagerAdapter(
        fragmentManager: FragmentManager,
        var fragments: ArrayList<Fragment>,
        tabLayout: TabLayout
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * status is a tab index. The dot shows while the cached "commentCount" is above 0. An index
     * with no tab leaves redPoint null, and the !! below throws.
     */
    fun updateRedPoint(status: Int) {
        // Does nothing until onCreateView has found the tab layout.
        if (tabLayout != null) {
            val tab = tabLayout?.getTabAt(status)
            val view = tab?.customView
            val redPoint: TextView? = view?.findViewById(com.jalredor.technology.ev.R.id.red_oval_point)
            val commentCount = MyApplication.cacheManager!!.getInt("commentCount")

            if (commentCount > 0) {
                redPoint!!.visibility = View.VISIBLE
                // Because only the current page is resumed, comments reload only while that page
                // is showing.
                if (commentFragment.isResumed) {
                    commentFragment.refreshComments()
                }
            } else {
                redPoint!!.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        var view: View = inflater.inflate(com.jalredor.technology.ev.R.layout.fragment_message, container, false)
        tabLayout = view.findViewById(com.jalredor.technology.ev.R.id.tab)
        viewPager = view.findViewById(com.jalredor.technology.ev.R.id.custom_view_pager)
        return view
    }

    /**
     * A fragment shown again after hide does not get onResume, so the chat list and dot are
     * refreshed here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ToastLog.logDebug("messageFragment:" + hidden)
        if (!hidden) {
            chatFragment.refreshChatList()
            updateRedPoint(1)
        }
    }

    override fun onResume() {
        super.onResume()
        ToastLog.logDebug("message  获取焦点了")
        updateRedPoint(1)
    }

    /**
     * initViews relies on the tab layout and pager found in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
