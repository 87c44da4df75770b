/*
 * Shows the personal-center rows from the view model using two row layouts: an image row, whose
 * picture comes from a local path or from the server, and key/value rows, whose text colour and
 * icon depend on position. The row list is read once from the view model, while `views` only
 * supplies the two view types that onBindViewHolder compares against. For each row,
 * onBindViewHolder binds the matching binding class and hands it to the base adapter. bindItem
 * fills each binding with the view model, bean and position.
 */
package com.sollania.bev.main.person.activity.center

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.ImageBindings
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.person.KeyValueViewBean
import com.sollania.mvvm.view.adapter.MyBaseViewHolder
import com.sollania.mvvm.view.adapter.items.BaseAdapter
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityPersonalCenterItemOneBinding
import com.jalredor.technology.ev.databinding.ActivityPersonalCenterItemTwoBinding

class PersonalCenterAdapter(
    private val viewModel: PersonalCenterViewModel,
    override val views: ArrayList<ListItem>,
) : BaseAdapter(views) {

    /**
     * Read once at construction. The adapter keeps this list reference and does not observe the
     * LiveData.
     */
    private val items: ArrayList<ListItem>? = viewModel.items.value

    override fun getItemCount(): Int {
        // The count comes from the view model's list, not from `views`.
        return items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each row reports its bean's viewType: 1001 for the avatar row and 1002 for the other
        // rows, as buildItems creates them.
        return if (items!!.isNotEmpty()) {
            items[position].viewType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: MyBaseViewHolder, position: Int) {
        val viewType = items!![position].viewType
        // views[0] and views[1] must carry the types of the two layouts. A row whose type matches
        // neither is left unbound.
        if (viewType == views[0].viewType) {
            bindItemBinding(DataBindingUtil.bind<ActivityPersonalCenterItemOneBinding>(holder.itemView), position)
        } else if (viewType == views[1].viewType) {
            bindItemBinding(DataBindingUtil.bind<ActivityPersonalCenterItemTwoBinding>(holder.itemView), position)
        }
    }

    override fun bindItem(position: Int, bind: ViewDataBinding) {
        if (bind is ActivityPersonalCenterItemOneBinding) {
            bind
                .apply {
                    setViewModel(this@PersonalCenterAdapter.viewModel)
                    // The cast assumes every row is a KeyValueViewBean, as buildItems produces.
                    val bean = items!![position] as KeyValueViewBean
                    setKeyValueBean(bean)
                    setPosition(position)
                    // refreshItem sets isLocation once the avatar has been edited, so the newly
                    // picked local file is shown instead of a server path.
                    if (bean.isLocation){
                        // 使用本地路径加载图片
                        ToastLog.logDebug("当前执行加载的图片路径：${bean.value}")
                        ImageBindings.loadImage(headerImage,bean.value,0)
                    }else{
                        // 加载服务器图片
                        ImageBindings.loadImage(headerImage,bean.value,0, isSplit = true)
                    }
                }
        } else if (bind is ActivityPersonalCenterItemTwoBinding) {
            bind
                .apply {
                    setViewModel(this@PersonalCenterAdapter.viewModel)
                    setKeyValueBean(items!![position] as KeyValueViewBean)
                    setPosition(position)
                    // Row 5 is the phone row, which onItemClick ignores. It is drawn grey with its
                    // icon hidden. Color.parseColor throws if the resource string is not a colour
                    // such as #RRGGBB.
                    if (position == 5){
                        valueText.setTextColor(Color.parseColor(AppUtils.getStringRes(R.color.gray_line)))
                        icon.visibility = View.GONE
                    }else{
                        valueText.setTextColor(Color.parseColor(AppUtils.getStringRes(com.sollania.mvvm.R.color.black)))
                        icon.visibility = View.VISIBLE
                    }
                }
        }
    }
}
