/*
 * Turns scroll events into load-more requests. onScrolled records whether the last movement was
 * downward; when a SwipeRefreshLayout is given, it also enables that layout only while the first
 * attached child sits at or below the list's top. When scrolling settles to idle,
 * onScrollStateChanged checks whether the last item is shown and calls callBack.onLoadMore() only
 * if the last recorded movement was downward. The layout manager's type decides how "last item
 * shown" is measured; a manager of none of the three tested types never triggers a load.
 */
package com.sollania.utils.custom.recycler.scroll

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sollania.utils.custom.recycler.CallBack as LoadMoreCallback
import com.sollania.utils.custom.recycler.manager.MyLinearLayoutManager
import app.util.ToastLog

/* * 自定义滚动监听器
* 用于监听滚动事件，并在滚动到底部时触发滚动到底事件   还会判断滚动的方向，如果是向下滚动，则会触发滚动到底事件
* */
@Suppress("PropertyName")
class MyOnScrollListener(private var callBack: LoadMoreCallback, var swipeRefreshLayout: SwipeRefreshLayout?) : RecyclerView.OnScrollListener() {

    private var lastPositions: IntArray? = null//需要保存最后那几个位置
    /**
     * Written by onScrolled and read by onScrollStateChanged; a scroll callback with dy 0 resets
     * it to false.
     */
    private var isScrollingDown = false//是否向下滚动

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val layoutManager = recyclerView.layoutManager
        when (layoutManager) {
            is MyLinearLayoutManager -> {
                // newState：ScrollView的滚动状态，有三个值：
                // 1.滚动停止:SCROLL_STATE_IDLE
                // 2.正在被外部拖拽,一般为用户正在用手指滚动:SCROLL_STATE_DRAGGING
                // 3.自动滚动:SCROLL_STATE_SETTLING
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A partly visible last item counts here, whereas the grid branch below needs
                    // the last item fully visible.
                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    val itemCount = layoutManager.itemCount

                    // 判断是否滚动到底部，就表示列表到底事件
                    if (lastPosition == itemCount - 1 && isScrollingDown) {
                        callBack.onLoadMore()
                    }
                }
            }
            is GridLayoutManager -> {
                // newState：ScrollView的滚动状态，有三个值：
                // 1.滚动停止:SCROLL_STATE_IDLE
                // 2.正在被外部拖拽,一般为用户正在用手指滚动:SCROLL_STATE_DRAGGING
                // 3.自动滚动:SCROLL_STATE_SETTLING
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount

                    // 判断是否滚动到底部，就表示列表到底事件
                    if (lastItemPosition == totalItemCount - 1 && isScrollingDown) {
                        callBack.onLoadMore()
                    }
                }
            }
            is StaggeredGridLayoutManager -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Allocated once, sized by the span count at the first idle check, and reused
                    // afterwards.
                    if (lastPositions == null) {
                        lastPositions = IntArray(layoutManager.spanCount)
                    }
                    // 获取最后几个可见的 item 位置
                    layoutManager.findLastVisibleItemPositions(lastPositions)
                    //获取所有位置中的最后一个，就是最后一个展示到屏幕的item
                    var lastVisibleItemPosition = lastPositions!![0]
                    lastPositions!!.forEach {
                        if (it > lastVisibleItemPosition) {
                            lastVisibleItemPosition = it
                        }
                    }
                    // 当前item的数量
                    val visibleItemCount = layoutManager.childCount
                    // 总共item的数量
                    val totalItemCount = layoutManager.itemCount - 1
                    // Requiring at least one attached child keeps an empty list (totalItemCount
                    // -1) from calling onLoadMore.
                    if (visibleItemCount > 0 && lastVisibleItemPosition >= totalItemCount && isScrollingDown) {
                        callBack.onLoadMore()
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // dy：ScrollView的滚动的距离，大于0手指向上滑动,小于0手指向下滑动
        // 判断是否向下滚动。如果dy大于0，表示正在向下滚动
        val goingDown = dy > 0
        isScrollingDown = goingDown
        ToastLog.instance.logDebug("是否上滑中：$isScrollingDown")

        if (swipeRefreshLayout != null) {
            //获取第一个item距离父容器顶部的距离
            val firstTop = if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
            // Pull-to-refresh is allowed only while that child's top is at or below the list's top
            // edge, and at that point any running refresh animation is turned off.
            swipeRefreshLayout!!.isEnabled = firstTop >= 0
            if (firstTop >= 0) {
                swipeRefreshLayout!!.isRefreshing = false
            }
        }
    }
}
