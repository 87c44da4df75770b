/*
 * Supplies a two-level expandable list in which each group is a LocationCitySecondBean taken from
 * the view model's citiesLiveData and its children are that group's cities. Each row is inflated
 * once, and its views are cached in a holder object stored as the view's tag. Later binds reuse
 * that holder, so recycled rows skip the lookups. The group list reference is captured when the
 * adapter is built, so the live data must already hold a value then.
 */
package location.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.sollania.bev.bean.LocationCitySecondBean
import com.sollania.bev.bean.LocationCityThreeBean
import com.jalredor.technology.ev.R
import com.sollania.bev.location.city.CityViewModel

class CityAdapter(cityViewModel: CityViewModel): BaseExpandableListAdapter(){
    private var viewModel:CityViewModel = cityViewModel
    /**
     * The !! and cast throw at construction if the live data is empty or holds a list that is not
     * an ArrayList. Setting a new value on the live data later does not change this reference.
     */
    val groups = cityViewModel.citiesLiveData.value!! as ArrayList<LocationCitySecondBean>
    class GroupViewHolder{
        var title:TextView? = null
        var icon:ImageView? = null
    }
    class ChildViewHolder{
        var text:TextView? = null
        var line:View? = null
    }
    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroup(groupPosition: Int): LocationCitySecondBean {
        return groups[groupPosition]
    }
    override fun getChild(groupPosition: Int, childPosition: Int): LocationCityThreeBean {
        return getGroup(groupPosition).cities[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Ids are plain positions, and hasStableIds returns false, so an id says nothing about
        // which city is shown.
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids restart at 0 in every group, so they are unique only within a group.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null){
            convertView = LayoutInflater.from(parent!!.context).inflate(R.layout.item_location_city_group_item, null)
            val groupViewHolder = GroupViewHolder()
            groupViewHolder.title = convertView.findViewById(R.id.text_city)
            groupViewHolder.icon = convertView.findViewById(R.id.my_expandable_icon)
            convertView.tag = groupViewHolder
        }
        // Both fresh and recycled rows reach this point, and the tag set at inflation supplies
        // their cached views.
        val groupViewHolder = convertView!!.tag as GroupViewHolder
        // The icon is reset on every bind because a recycled row keeps whatever arrow it showed
        // last.
        if (isExpanded){
            groupViewHolder.icon!!.setImageResource(R.drawable.ic_arrow_down)
        }else{
            groupViewHolder.icon!!.setImageResource(R.drawable.ic_arrow_right)
        }

        groupViewHolder.title!!.text = getGroup(groupPosition).name
        return convertView
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null){
            convertView = LayoutInflater.from(parent!!.context).inflate(R.layout.item_location_city_child_item, null)
            val childViewHolder = ChildViewHolder()
            childViewHolder.text = convertView.findViewById(R.id.text_child_city)
            childViewHolder.line = convertView.findViewById(R.id.line)
            convertView.tag = childViewHolder
        }
        val childViewHolder = convertView!!.tag as ChildViewHolder
        childViewHolder.text!!.text = getChild(groupPosition, childPosition).name

        // With 3 cities, child 2 is last and its divider is hidden. The else branch must restore
        // visibility because a recycled row may have been a last child.
        if (childPosition == getChildrenCount(groupPosition) - 1){
            childViewHolder.line!!.visibility = View.GONE
        }else{
            childViewHolder.line!!.visibility = View.VISIBLE
        }
        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return getGroup(groupPosition).cities.size
    }

    /**
     * Returning true lets every city row receive child clicks.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }


}
