/*
 * Wraps a data-binding layout's root view; the binding itself is not kept.
 */
package com.sollania.mvvm.view.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class MyBaseViewHolder(itemViewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemViewDataBinding.root)
