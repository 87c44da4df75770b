/*
 * Single-method callback interface whose implementers supply onLoadMore, which takes no arguments
 * and returns nothing.
 */
package com.sollania.utils.custom.recycler

interface CallBack {
    fun onLoadMore()
}
