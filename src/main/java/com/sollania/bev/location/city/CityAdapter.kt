/*
 * Supplies an ExpandableListView with a two-level city list held by CityViewModel: each
 * LocationCitySecondBean is a group, and each entry in its cities list is a child row. Counts,
 * lookups and both row builders go through getGroup into the one list captured at construction.
 * Row views are recycled: a view is inflated once, and its child views are cached in a holder kept
 * in the view's tag. Every call then rewrites every holder field, so no state is left over from an
 * earlier row.
 */
package com.sollania.bev.location.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import com.sollania.bev.bean.LocationCitySecondBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.jalredor.technology.ev.R

// 这个用于关联数据并返回对应组、子项视图
class CityAdapter(var cityViewModel: CityViewModel) : BaseExpandableListAdapter() {

    /**
     * The list is taken once when the adapter is built. citiesLiveData must already hold
     * a non-null ArrayList at that point, and a different list stored there later is not seen by
     * this adapter.
     */
    private val mItem = cityViewModel.citiesLiveData.value!! as ArrayList<LocationCitySecondBean>

    override fun getGroupCount(): Int {
        return mItem.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return getGroup(groupPosition).cities.size
    }

    override fun getGroup(groupPosition: Int): LocationCitySecondBean {
        return mItem[groupPosition]
    }

    // 也就是返回当前的子项
    override fun getChild(groupPosition: Int, childPosition: Int): LocationCityThreeBean {
        // Each entry is cast to LocationCityThreeBean, so an entry of any other type throws
        // ClassCastException here and in getChildView.
        return getGroup(groupPosition).cities[childPosition] as LocationCityThreeBean
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are only positions, so children of different groups share ids; for example, (0, 2)
        // and (1, 2) both give 2. hasStableIds reports false, so these ids are not treated as
        // stable across data changes.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    // 关联父布局
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: GroupViewHolder
        if (view == null) {
            // The row is inflated without a parent, so the root's layout params from the XML are
            // not applied. parent must be non-null here because its context is used.
            view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_location_city_group_item, null)
            holder = GroupViewHolder()
            holder.name = view!!.findViewById<View>(R.id.text_city) as TextView
            holder.icon = view!!.findViewById<View>(R.id.my_expandable_icon) as ImageView
            view!!.tag = holder
        } else {
            holder = view!!.tag as GroupViewHolder
        }
        // The arrow is set on both branches because a recycled view may still show another group's
        // expanded state.
        if (isExpanded) {
            holder.icon!!.setImageResource(R.drawable.ic_arrow_down)
        } else {
            holder.icon!!.setImageResource(R.drawable.ic_arrow_right)
        }
        holder.name!!.text = getGroup(groupPosition).name

        return view
    }

    //关联子布局
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val holder: ChildViewHolder
        if (view == null) {
            view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_location_city_child_item, null)
            holder = ChildViewHolder()
            holder.name = view!!.findViewById<View>(R.id.text_child_city) as TextView
            holder.line = view!!.findViewById<View>(R.id.line)
            view!!.tag = holder
        } else {
            holder = view!!.tag as ChildViewHolder
        }
        holder.name!!.text = getChild(groupPosition, childPosition).name

        // 如果当前子项是最后一个，隐藏分割线
        if (childPosition === getChildrenCount(groupPosition) - 1) {
            holder.line!!.visibility = View.GONE
        } else {
            holder.line!!.visibility = View.VISIBLE
        }
        return view
    }


    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {

        return true
    }

    private class GroupViewHolder {
        var name: TextView? = null
        var icon: ImageView? = null
    }

    private class ChildViewHolder {
        var name: TextView? = null
        var line: View? = null
    }

}
