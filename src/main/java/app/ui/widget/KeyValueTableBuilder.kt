/*
 * Builds a two-column table: each item becomes a key/value cell, and two cells share a horizontal
 * row. Each key TextView is a fifth of the screen wide, and its value sits after it through
 * RelativeLayout.END_OF. Each cell is half the screen minus 10dp. Finished rows are added to the
 * container first and styled afterwards. Five items give rows of 2, 2 and 1, and an empty list
 * adds nothing.
 */
package app.ui.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.sollania.utils.R
import app.util.AppUtils
import app.util.ToastLog

class KeyValueTableBuilder<T>(
    private val container: LinearLayout,
    private val items: ArrayList<T>,
    private val binder: KeyValueBinder
) {

    interface KeyValueBinder {
        /**
         * 给 keyView 和 valueView 设置文本或样式
         * @param index item 在 items 中的下标
         */
        fun bind(keyView: TextView, valueView: TextView, index: Int)
    }

    init {
        buildRows()
    }

    fun buildRows() {
        val context: Context = container.context
        var index = 0
        // 每一行
        var currentRow: LinearLayout? = null
        var rowIndex = 0
        while (index < items.size) {
            // 每两个 K-V 构成一行
            val keyValueLayout = RelativeLayout(context)
            val keyTextView = TextView(context).apply {
                id = R.id.custom_key_value_view_key_id
            }
            val valueTextView = TextView(context).apply {
                id = R.id.custom_key_value_view_value_id
            }
            // When a row is already full, this cell is discarded and rebuilt for the same index,
            // so bind can run twice for that index. For example, index 2 is bound, dropped, then
            // bound again.
            binder.bind(keyTextView, valueTextView, index)
            keyValueLayout.addView(keyTextView)
            keyValueLayout.addView(valueTextView)
            // 动态设置keyTextView的宽度
            val keyLayoutParams = keyTextView.layoutParams as RelativeLayout.LayoutParams
            keyLayoutParams.width = ToastLog.getScreenWidth() / 5
            keyTextView.layoutParams = keyLayoutParams
            // 动态设置valueTextView的位置
            val valueLayoutParams = valueTextView.layoutParams as RelativeLayout.LayoutParams
            // END_OF needs the ids set above; without them the value would overlap the key.
            valueLayoutParams.addRule(RelativeLayout.END_OF, keyTextView.id)
            valueTextView.layoutParams = valueLayoutParams

            if (currentRow == null) {
                currentRow = LinearLayout(context)
            }

            // 如果当前行已经有2个item,就把当前 item 放到下一行
            if (currentRow!!.childCount == 2) {
                // The row is added before styleRow, because its layoutParams exist only once it
                // has a parent.
                container.addView(currentRow, rowIndex++)
                styleRow(currentRow!!)
                currentRow = null
                continue
            }
            currentRow!!.addView(keyValueLayout)
            // addView to the LinearLayout row gave the cell LinearLayout.LayoutParams, so this
            // cast holds.
            val rowLayoutParams = keyValueLayout.layoutParams as LinearLayout.LayoutParams
            rowLayoutParams.width = ToastLog.getScreenWidth() / 2 - AppUtils.dp2px(10)
            keyValueLayout.layoutParams = rowLayoutParams
            index++
            // 如果是最后一项，处理最后一行
            if (index == items.size) {
                container.addView(currentRow, rowIndex)
                styleRow(currentRow!!)
            }
        }
    }

    fun styleRow(row: LinearLayout) {
        row.orientation = LinearLayout.HORIZONTAL
        val rowLayoutParams: ViewGroup.LayoutParams = row.layoutParams as LinearLayout.LayoutParams
        // Row width is the screen width minus 20dp in total.
        rowLayoutParams.width = ToastLog.getScreenWidth() - AppUtils.dp2px(10) -
                AppUtils.dp2px(10)
        row.layoutParams = rowLayoutParams
        row.setPadding(0, 0, 0, AppUtils.dp2px(10))
    }

}
