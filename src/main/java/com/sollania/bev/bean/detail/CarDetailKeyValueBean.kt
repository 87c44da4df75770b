/*
 * Carries KeyValueBean entries as one list item; as a plain class, not a data class, it gets no
 * generated equals.
 */
package com.sollania.bev.bean.detail

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import com.sollania.bev.bean.KeyValueBean

import java.util.ArrayList

class CarDetailKeyValueBean(
  var list: ArrayList<KeyValueBean> = arrayListOf(),
  override var viewType: Int = 1001
) : ListItem(viewType)
