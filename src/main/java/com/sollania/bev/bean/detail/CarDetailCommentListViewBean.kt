/*
 * Groups a nested list of items under a name, with icon and load-more flags, as one list item.
 */
package com.sollania.bev.bean.detail

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import java.util.ArrayList

data class CarDetailCommentListViewBean(
  var list: ArrayList<ListItem> = arrayListOf(),
  var name: String = "",
  var showIcon: Boolean = false,
  var showLoadMore:Boolean = false,
  override var viewType: Int = 1001
) : ListItem(viewType)
