/*
 * Shows an endlessly looping image carousel built from a CustomViewPager, a row of dot indicators
 * and a periodic auto-advance. setData stores the list and calls refresh. refresh applies the
 * configured margins, corner radius and indicator paddings, installs a ViewPagerAdapter and jumps
 * to a middle page, so the setters for those values only take effect on the next setData. The
 * adapter calls back into this view for image loading and clicks, and this view relays them to the
 * listeners registered through setOnLoadImage and setOnItemClick. Page selection updates the dots
 * using the page position modulo the data size, and the drag state pauses or resumes the timer.
 */
package com.sollania.bev.view.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.jalredor.technology.ev.R
import com.sollania.bev.view.banner.BannerScrollerClickItemLister as BannerClickListener
import com.sollania.bev.view.banner.BannerLoaderImage as BannerImageLoader
import com.sollania.utils.timer.TimerCallBack as TimerCallback
import com.sollania.utils.timer.TimerUtil
import app.ui.ActivityHelper
import app.util.ToastLog

class BannerView : FrameLayout, ViewPager.OnPageChangeListener, BannerClickListener , BannerImageLoader{
    /**
     * Only its size is used here; the adapter and the image loader receive positions into it
     * rather than items.
     */
    private var data: ArrayList<*>? = null
    private var radius = 0f
    var myCustomViewPager: CustomViewPager? = null
    private var viewPagerContainer: RelativeLayout? = null
    private var indicatorLayout: LinearLayout? = null
    private var selectedPosition = 0
    private var onItemClickListener: BannerClickListener? = null
    private var imageLoader: BannerImageLoader? = null
    var timerUtil: TimerUtil? = null


    /**
     * Each array holds left, top, right and bottom values and is read only in refresh; the first
     * dot has no left padding, while later dots get 15 on the left as spacing.
     */
    private var margins = intArrayOf(0, 0, 0, 0)
    private var firstPointPaddings = intArrayOf(0, 0, 0, 10)
    private var pointPaddings = intArrayOf(15, 0, 0, 10)

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    override fun loadImage(imageView: ImageView?, position: Int) {
        imageLoader?.loadImage(imageView,position)
    }

    override fun onClickItem(position: Int) {
        onItemClickListener?.onClickItem(position)
    }

    private fun initTimer() {
        // Creates the timer at most once, and only after data exists, then starts it at once;
        // later refreshes reuse the existing timer.
        if (data!!.isEmpty()){
            return
        }
        if (timerUtil==null){
            timerUtil = TimerUtil(timerCallback,10*1000,10*1000)
            ToastLog.instance.logDebug("初始化并启动轮播")
            startTimer()
        }
    }

    private fun startTimer(){
        // Does nothing until initTimer has created the timer, so attaching before setData starts
        // nothing.
        timerUtil?.start()
    }

    private fun stopTimer(){
        timerUtil?.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTimer()
    }

    override fun onDetachedFromWindow() {
        stopTimer()
        // Drops any page advance already posted by timerCallback, so no page change runs after
        // detach.
        mHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.assembly_banner, this)
        viewPagerContainer = findViewById(R.id.my_view_pager_rl)
        indicatorLayout = findViewById(R.id.point_ll)
        myCustomViewPager = findViewById(R.id.my_view_pager)
        // Gives the pager this view, so its touch handling can ask this view's ancestors not to
        // intercept horizontal swipes.
        myCustomViewPager!!.setParent(this)
        myCustomViewPager!!.addOnPageChangeListener(this)
    }

    private fun refresh() {
        val layoutParams = viewPagerContainer!!.layoutParams as LayoutParams
        layoutParams.setMargins(
            margins[0],
            margins[1],
            margins[2],
            margins[3]
        )
        viewPagerContainer!!.layoutParams = layoutParams
        ActivityHelper.clipViewOutline(myCustomViewPager!!, radius)
        indicatorLayout!!.removeAllViews()
        // Resets the tracked dot to the first one, matching the green dot created below.
        selectedPosition = 0
        val viewPagerAdapter = ViewPagerAdapter(data!!, context, clickable = true, this,this)
        myCustomViewPager!!.adapter = viewPagerAdapter
        if (data!!.isNotEmpty()) {
            for (i in 0..data!!.size - 1) {
                val imageView = ImageView(context)
                if (i == 0) {
                    imageView.setImageResource(R.drawable.point_oval_green)
                    imageView.setPadding(
                        firstPointPaddings[0],
                        firstPointPaddings[1],
                        firstPointPaddings[2],
                        firstPointPaddings[3]
                    )
                } else {
                    imageView.setImageResource(R.drawable.point_oval_green_transparent)
                    imageView.setPadding(
                        pointPaddings[0],
                        pointPaddings[1],
                        pointPaddings[2],
                        pointPaddings[3]
                    )
                }
                indicatorLayout!!.addView(imageView)
            }
            // Starts near the middle of the adapter's Short.MAX_VALUE pages, at a multiple of the
            // data size, so both directions can scroll and the page maps to item 0; for 5 items,
            // 16383 - 16383 % 5 = 16380, and 16380 % 5 = 0.
            val startPosition = Short.MAX_VALUE / 2 - ((Short.MAX_VALUE / 2) % data!!.size)
            myCustomViewPager!!.setCurrentItem(startPosition)
        }
        initTimer()
    }

    var mHandler: Handler = Handler(Looper.getMainLooper())
    private val timerCallback = object :TimerCallback{
        override fun onTick() {
            // The advance is posted to the main-looper handler so the pager changes on the UI
            // thread; each tick moves one page forward, and the modulo mapping keeps it cycling
            // through the items.
            synchronized(myCustomViewPager as Any){
                mHandler.post({myCustomViewPager!!.currentItem=myCustomViewPager!!.currentItem+1 })
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Pauses auto-advance while the user drags and resumes it once scrolling reaches idle; the
        // settling state changes nothing.
        when(state){
            ViewPager.SCROLL_STATE_DRAGGING->{
                stopTimer()
            }

            ViewPager.SCROLL_STATE_IDLE->{
                startTimer()
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        if (data!!.isEmpty()) {
            return
        }
        // Returns early if the stored index has no dot; otherwise the previous dot is greyed and
        // the dot at position modulo size turns green, so with 5 items page 16382 selects dot 2.
        if (indicatorLayout!!.getChildAt(selectedPosition) == null) {
            return
        }
        val indicator = indicatorLayout!!.getChildAt(selectedPosition) as ImageView
        indicator.setImageResource(R.drawable.point_oval_green_transparent)
        val selectedIndicator = indicatorLayout!!.getChildAt(position % data!!.size) as ImageView
        selectedIndicator.setImageResource(R.drawable.point_oval_green)
        selectedPosition = position % data!!.size
    }


    fun setData(data: ArrayList<*>?) {
        // Null or empty lists are ignored, which keeps the previous data, layout and timer.
        if (data == null) {
            return
        }
        if (data.isEmpty()) {
            return
        }
        this.data = data
        refresh()
    }

    fun setMargins(margins: IntArray) {
        this.margins = margins
    }

    fun setOnItemClick(bannerScrollerClickItemLister: BannerClickListener) {
        onItemClickListener = bannerScrollerClickItemLister
    }

    fun setOnLoadImage(bannerLoaderImage: BannerImageLoader) {
        imageLoader = bannerLoaderImage
    }

    fun setPointPaddings(firstPointPaddings: IntArray, pointPaddings: IntArray) {
        this.firstPointPaddings = firstPointPaddings
        this.pointPaddings = pointPaddings
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

}
