package com.sollania.utils.custom.recycler.manager

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * The StaggeredGridLayoutManager that MyRecyclerView sets and MyOnScrollListener recognises for loading more.
 */
class MyStaggeredGridLayoutManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation)
