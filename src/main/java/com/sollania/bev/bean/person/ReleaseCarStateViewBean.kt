/*
 * Data class list row pairing a state name with a value; type defaults to "1".
 */
package com.sollania.bev.bean.person

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

data class ReleaseCarStateViewBean(var stateName:String, var value:String, var type:String="1", override var viewType: Int= 1001):ListItem(viewType)
