/*
 * Pairs a LocationCarBrandBean with a LocationCarBean as one list item; neither has a default, so
 * both must be passed.
 */
package com.sollania.bev.bean.detail

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import com.sollania.bev.bean.LocationCarBean
import com.sollania.bev.bean.LocationCarBrandBean

class CarDetailLocationCarBean(
  var locationCarBrandBean: LocationCarBrandBean,
  var locationCarBean: LocationCarBean,
  override var viewType: Int = 1001
) : ListItem(viewType)
