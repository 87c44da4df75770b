/*
 * Callback that fills an ImageView for a given banner position.
 */
package com.sollania.bev.view.banner

import android.widget.ImageView

/**
 * 轮播图片加载器
 */
fun interface BannerLoaderImage {
    fun loadImage(imageView: ImageView?, position: Int)
}
