/*
 * Supplies per-item offsets for a list laid out by StaggeredGridLayoutManager. getItemOffsets
 * hands each child to computeOffsets, which picks a left/right pair from the child's span index
 * and a top/bottom pair from its adapter position. Outer edges get the full spacing and inner
 * edges get half, so two neighbouring halves add up to one full gap. Every value is reduced by the
 * matching entry of myItemShadowSpacing (left, top, right, bottom). While hasHeader is set,
 * spanCount is one higher for the length of each computeOffsets call.
 */
package com.sollania.utils.custom.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.ToastLog

@Suppress("PropertyName")
class MyStaggeredItemDecoration(
    var spanCount: Int,//跨度
    var verticalSpacing: Int,//垂直间距
    var horizontalSpacing: Int,//水平间距
    var myItemShadowSpacing: IntArray = intArrayOf(0, 0, 0, 0),//卡片阴影带来的间隔，左上右下
    var hasHeader: Boolean = false,//当item的layout_span_size=spanCount即头部视图占了所有总跨度时需要加spanCount(避免显示角标时计算不准确)
) : RecyclerView.ItemDecoration() {
    /**
     * Both halves are fixed at construction by integer division (15 → 7), so later changes to
     * verticalSpacing or horizontalSpacing don't reach them.
     */
    private val halfVerticalSpacing = verticalSpacing / 2
    private val halfHorizontalSpacing = horizontalSpacing / 2

    /**
     * Returns the last adapter index, e.g. 9 for 10 items; the cast fails unless the list uses a
     * StaggeredGridLayoutManager.
     */
    private fun getLastPosition(view: RecyclerView) =
        (view.layoutManager as StaggeredGridLayoutManager).itemCount - 1

    /**
     * 瀑布流需要考虑下视图在RecyclerView的列索引
     */
    private fun computeOffsets(outRect: Rect, view: View, parent: RecyclerView) {
        // The cast holds only for children laid out by StaggeredGridLayoutManager; spanIndex is
        // the column the child landed in, which in a staggered grid does not follow from its
        // position.
        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = params.spanIndex//当前列索引
        val positionTop = parent.getChildAdapterPosition(view)//列头部元素的触发索引
        ToastLog.instance.logDebug("当前spanIndex：${spanIndex}当前positionTop：$positionTop")
        val positionBottom = getLastPosition(parent)
        /*
        例如下面就是三列的，当前索引分别为 第一列 2  第二列 1  第三列 0

        第一列索引2代表，我的右边间距 horizontalSpacing - shadowSpacing和其他列左边间距一样
        （此时止如果挤压间距很多时，第一列和第二列左边的间距到了卡片区域的边沿才有，而第三列的右边间距也到了卡片区域边沿）
        @@@@@@@@@@@@@@@@@@@@@@@@
        12345678 12345678 12345678
        @@@@@@@@@@@@@@@@@@@@@@@@

        第二列索引1代表
        1.我当前和第一列的右边间距 halfHorizontalSpacing - shadowSpacing
        2.我当前和第三列的左边间距还是 halfHorizontalSpacing - shadowSpacing
        （此时止如果挤压间距很多时，我的左边跟第一列一样在卡片区域边沿，我的右边跟第三列一样卡片区域边沿）
        1234567812345678123456780000
        0000@@@@@@@@@@@@@@@@@@@@@@@@
        0000@@@@@@@@@@@@@@@@@@@@@@@@
        0000@@@@@@@@@@@@@@@@@@@@@@@@
        0000@@@@@@@@@@@@@@@@@@@@@@@@

        第三列索引0代表
        1.我当前只需要和第二列的左边间距 halfHorizontalSpacing - shadowSpacing
        2.同时挤压很多间距的情况下，我的左边是卡片区域，右边是我的2.5倍间距，因为我不需要和第一列做区分，只需统一和第二列右边区分（0000000000000000000000abc012345678 12345678 12345678）
         （此时止如果挤压间距很多时，我的左边跟第二列右边一样在卡片区域边沿）
        000000000000000000000012345678 12345678 12345678
        000000000000000000000@@@@@@@@ @@@@@@@@ @@@@@@@@
        000000000000000000000@@@@@@@@ @@@@@@@@ @@@@@@@@
        000000000000000000000@@@@@@@@ @@@@@@@@ @@@@@@@@
        000000000000000000000@@@@@@@@ @@@@@@@@ @@@@@@@@
         */
        //控制好左边右边间距
        when (spanCount - spanIndex) {
            // spanCount - spanIndex equals spanCount only for spanIndex 0 and equals 1 only for
            // spanIndex spanCount - 1; with 3 columns, index 1 gives 2 and goes to else. Results
            // drop below zero when a shadow entry exceeds the spacing it is taken from.
            spanCount -> {//此时是第一列
                /*
        @@@@@@@@@@@@@@@@@@@@@@@@
        12345678 12345678 12345678
        @@@@@@@@@@@@@@@@@@@@@@@@
                */
                outRect.left = horizontalSpacing - myItemShadowSpacing[0]
                outRect.right = halfHorizontalSpacing - myItemShadowSpacing[2]
            }
            1 -> {//此时是第三列，最后一列
                /*
        00000000123456780000123456780000123456780000
        00000000@@@@@@@@@@00@@@@@@@@@@00@@@@@@@@@@00
        00000000@@@@@@@@@@00@@@@@@@@@@00@@@@@@@@@@00
        00000000@@@@@@@@@@00@@@@@@@@@@00@@@@@@@@@@00
        00000000@@@@@@@@@@00@@@@@@@@@@00@@@@@@@@@@00
                */
                outRect.left = halfHorizontalSpacing - myItemShadowSpacing[2]
                outRect.right = horizontalSpacing - myItemShadowSpacing[0]
            }
            else -> {//此时是第二列，中间列
                /*
        000000001234567812345678000012345678
        000000000000@@@@@@@@@@@@@@@@@@@@@@@@
        000000000000@@@@@@@@@@@@@@@@@@@@@@@@
        000000000000@@@@@@@@@@@@@@@@@@@@@@@@
        000000000000@@@@@@@@@@@@@@@@@@@@@@@@
                * */
                outRect.left = halfHorizontalSpacing - myItemShadowSpacing[2]
                outRect.right = halfHorizontalSpacing - myItemShadowSpacing[0]
            }
        }
        //控制好上边和下边间距
        if (positionTop < spanCount) {//此时是第一行，从索引0到索引2都是第一行(3列)
            //@@@@@@@@@@@@@@@@@@@@@@@@
            //888888888888888888888888
            //12345678 12345678 12345678
            outRect.top = verticalSpacing - myItemShadowSpacing[1]
            outRect.bottom = halfVerticalSpacing - myItemShadowSpacing[3]
        } else if (positionTop >= positionBottom - spanCount) {//此时是最后一行
            //888888888888888888888888
            //12345678 12345678 12345678
            //@@@@@@@@@@@@@@@@@@@@@@@@
            outRect.top = halfVerticalSpacing - myItemShadowSpacing[3]
            outRect.bottom = verticalSpacing - myItemShadowSpacing[1]
        } else {//此时是中间行
            //888888888888888888888888
            //12345678 12345678 12345678
            //888888888888888888888888
            outRect.top = halfVerticalSpacing - myItemShadowSpacing[3]
            outRect.bottom = halfVerticalSpacing - myItemShadowSpacing[1]
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With spanCount 3 the first-row test inside becomes position < 4, so a full-width header
        // at 0 plus three items all count as the first row; the column test also sees the raised
        // value. The decrement after the call must stay paired with this increment, or the count
        // drifts on every pass.
        if (hasHeader) spanCount++//当item的layout_span_size=spanCount即头部视图占了所有总跨度时需要加spanCount
        computeOffsets(outRect, view, parent)
        if (hasHeader) spanCount--
    }
}
