package com.sollania.utils.custom.recycler.manager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The LinearLayoutManager that MyRecyclerView sets and MyOnScrollListener recognises for loading
 * more; a layout names it in app:layoutManager through the second constructor.
 */
class MyLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
}
