/*
 * Wraps a CommentListBean, which is a new CommentListBean() by default, as one list item with view
 * type 1001.
 */
package com.sollania.bev.bean.detail

import com.sollania.mvvm.view.adapter.items.BaseViewBean as ListItem

import com.sollania.bev.bean.CommentListBean

class CommentListViewBean(
    var commentListBean: CommentListBean = CommentListBean(),
    override var viewType: Int = 1001
) : ListItem(viewType)
