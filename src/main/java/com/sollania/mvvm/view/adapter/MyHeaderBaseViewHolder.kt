package com.sollania.mvvm.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// 父类构造传入空itemView
class MyHeaderBaseViewHolder protected constructor() : RecyclerView.ViewHolder(View::class.java.cast(null))
