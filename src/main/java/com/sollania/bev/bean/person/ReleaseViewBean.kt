/*
 * List row bundling a UserBean, a UserRelationBean and a CarBean, each defaulting to a new
 * instance, so the row never starts with null beans.
 */
package com.sollania.bev.bean.person

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem
import com.sollania.bev.bean.CarBean
import com.sollania.bev.bean.UserBean
import com.sollania.bev.bean.UserRelationBean

class ReleaseViewBean(var userBean: UserBean = UserBean(),var userRelationBean: UserRelationBean = UserRelationBean(),var carBean: CarBean = CarBean(),
                      override var viewType: Int = 1001):ListItem(viewType)
