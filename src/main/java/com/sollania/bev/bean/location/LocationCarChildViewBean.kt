/*
 * Wraps a single LocationCarBean as a list item, with viewType defaulting to 1001 and handed to
 * the base constructor.
 */
package com.sollania.bev.bean.location

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.LocationCarBean

data class LocationCarChildViewBean(
	var locationCarBean: LocationCarBean = LocationCarBean(),
	override var viewType: Int = 1001,
) : ListItem(viewType)
