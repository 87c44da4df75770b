package com.sollania.utils.custom.recycler.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The LinearLayoutManager that MyRecyclerView sets and MyOnScrollListener recognises for loading more.
 */
class MyLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout)
