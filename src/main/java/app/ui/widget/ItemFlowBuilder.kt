/*
 * Lays out items as horizontal rows inside a container, wrapping when the next item would not fit.
 * The fit test uses the item's measured width plus the row's width against the screen width minus
 * 10dp. Rows are built in init, so the provider must be ready to create views by index at
 * construction time. removeView searches every row for a given child.
 */
package app.ui.widget

import android.view.View
import android.widget.LinearLayout
import app.util.AppUtils
import app.util.ToastLog

class ItemFlowBuilder<T>(
    private val container: LinearLayout,
    private val items: ArrayList<T>,
    private val itemViewProvider: ItemViewProvider
) {

    private var currentRow: LinearLayout? = null

    // 定义回调接口
    interface ItemViewProvider {
        fun createItemView(index: Int): View
    }

    init {
        buildRows()
    }

    /**
     * 从所有行中删除指定的 View
     * @param view 要删除的 View
     */
    fun removeView(view: View) {
        // 遍历所有子行（假设容器中的子视图是 LinearLayout 行）
        repeat(container.childCount) {
            val row = container.getChildAt(it)
            // 如果是 LinearLayout，继续遍历其内部的子 View
            if (row is LinearLayout) {
                repeat(row.childCount) { i ->
                    val child = row.getChildAt(i)
                    // 比较目标位置的 View
                    if (view == child) {
                        row.removeView(view)
                    }
                }
            }
        }
    }


    fun buildRows() {
        var index = 0
        var rowIndex = 0
        while (index < items.size) {
            // 使用回调接口来创建视图
            val itemView = itemViewProvider.createItemView(index)
            // measure(0, 0) is an UNSPECIFIED spec, so measuredWidth is the view's natural width.
            itemView.measure(0, 0) // 测量视图来获取宽度
            val itemWidth = itemView.measuredWidth

            if (currentRow == null) {
                currentRow = LinearLayout(itemView.context).apply {
                    orientation = LinearLayout.HORIZONTAL
                }
            }

            currentRow!!.measure(0, 0) // 测量当前行的宽度

            // 如果没有空间放下当前 item，换行后重新放置该 item；空行总是接收 item
            if (currentRow!!.childCount > 0 &&
                itemWidth + currentRow!!.measuredWidth > ToastLog.getScreenWidth() - AppUtils.dp2px(10)
            ) {
                container.addView(currentRow, rowIndex++)
                currentRow = null
                continue
            }
            currentRow!!.addView(itemView)
            index++

            // 如果是最后一项，处理最后一行
            if (index == items.size) {
                // Only the last row gets bottom padding.
                currentRow!!.setPadding(0, 0, 0, AppUtils.dp2px(10))
                container.addView(currentRow, rowIndex)
            }
        }
    }
}
