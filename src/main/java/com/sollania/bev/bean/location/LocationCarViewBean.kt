/*
 * Groups a brand bean and its list of LocationCarBean entries under a title as one list item, with
 * viewType defaulting to 1001.
 */
package com.sollania.bev.bean.location

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean

data class LocationCarViewBean(
	var locationCarBrandBean: LocationCarBrandBean = LocationCarBrandBean(),
	var locationCarBeans: ArrayList<LocationCarBean> = arrayListOf(),
	var title: String = "",
	override var viewType: Int = 1001,
) : ListItem(viewType)
