/*
 * Feeds BannerView's pager a virtual run of Short.MAX_VALUE pages, each mapped back to a real item
 * by position modulo the list size. Every page is a freshly inflated layout whose ImageView is
 * filled by the image loader and wired to the click listener with that real index. A null or empty
 * list shows a fallback image instead. The page view itself is the key object, which is why
 * isViewFromObject compares against it and destroyItem removes it.
 */
package com.sollania.bev.view.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.jalredor.technology.ev.R
import com.sollania.bev.view.banner.BannerScrollerClickItemLister as BannerClickListener
import com.sollania.bev.view.banner.BannerLoaderImage as BannerImageLoader

/**
 * 轮播图适配器
 */
class ViewPagerAdapter(
    var items: ArrayList<*>?,
    private val context: Context,
    var clickable: Boolean,
    var clickListener: BannerClickListener?,
    var imageLoader: BannerImageLoader?
) : PagerAdapter(){

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return Short.MAX_VALUE.toInt()
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    private fun setClickListener(view: ImageView, position: Int) {
        view.setOnClickListener {
            if (clickListener != null && clickable) {
                clickListener?.onClickItem(position % items!!.size)
            }
        }
    }

    private fun loadImage(view: ImageView,position: Int){
        // Image loading also requires clickable, so an adapter that is not clickable loads no
        // images.
        if (imageLoader != null && clickable) {
            imageLoader?.loadImage(view, position % items!!.size)
        }
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.item_qiu_buy_banner_item, container, false)
        val imageView = view.findViewById<ImageView>(R.id.banner_image)
        if (items != null) {
            if (items!!.size > 0) {
                // For 3 items, page 16381 maps to 16381 % 3 = 1.
                val realPosition = position % items!!.size
                if (realPosition >= 0 && items!!.size > realPosition) {
                    if (items!![realPosition] != null) {
                        loadImage(imageView,realPosition)
                    }
                }
                // The listener is attached even when the item at that index is null.
                setClickListener(imageView, realPosition)

            } else {
                imageView.setImageResource(com.sollania.mvvm.R.mipmap.load_fail_rectangle_one)

            }

        } else {
            imageView.setImageResource(com.sollania.mvvm.R.mipmap.load_fail_rectangle_one)

        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

}
