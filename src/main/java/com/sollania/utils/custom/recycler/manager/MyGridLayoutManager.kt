package com.sollania.utils.custom.recycler.manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The GridLayoutManager that MyRecyclerView sets and MyOnScrollListener recognises for loading more.
 */
class MyGridLayoutManager(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : GridLayoutManager(context, spanCount, orientation, reverseLayout)
