/*
 * Provides a data-binding adapter that loads an image URL into an ImageView through Glide. When
 * isSplit is set, loadImage prefixes the raw value with a fixed image host, can pick one entry
 * from an '&'-joined list, and can append an OSS resize query built by setImageSize. It then picks
 * a Glide option set by type. A nonzero radius switches to a bitmap load with a CardTransformation
 * before the same type selection.
 */
package com.sollania.bev.view

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.sollania.network.glide.CardTransformation
import com.sollania.network.glide.GlideApp
import com.sollania.utils.UiBaseUtil.log

object CustomAttribute {
    /**
     * Builds the OSS resize suffix; for example, width 200 and height 100 give
     * ?x-oss-process=image/resize,m_fill,h_100,w_200.
     */
    private fun setImageSize(width: Int, height: Int): String {
        return "?x-oss-process=image/resize,m_fill,h_${height},w_${width}"
    }

    /**
     * JvmStatic exposes loadImage as a static method, which data binding needs for an adapter
     * declared inside an object.
     */
    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = [
            "imageSplitUrl",//图片后缀oss处理
            "imageSplitType",//0:圆形；1、2：方形；3、4：矩形
            "imageSplitWidth",//oss裁剪宽度
            "imageSplitHeight",//oss裁剪高度
            "isSplit",//true:拼接oss后缀
            "myRadius",//设置圆角：0为无圆角
            "urlIndex"//用“&”分割的图片url，选择第几个
        ]
    )
    fun loadImage(
        imageView: ImageView,
        imageUrl: String?,
        type: Int,
        width: Int = 0,
        height: Int = 0,
        isSplit: Boolean = false,
        radius: Float = 0f,
        urlIndex: Int = 0
    ) {
        var myImageUrl = imageUrl
        // Null or empty input becomes an empty string, so Glide never receives null, and the
        // prefix and resize steps are skipped.
        if (imageUrl == null || imageUrl.isEmpty()) {
            log("访问的图片路径不存在：")
            myImageUrl = ""
        } else {
            if (isSplit) {
                myImageUrl = "https://images.example/$imageUrl"
                //判断是否有多张图片
                if (imageUrl.contains("&")) {
                    val urls = imageUrl.split("&")
                    // Checks the index against the list size: for "a.jpg&b.jpg", index 1 gives the
                    // prefix plus b.jpg, but index 2 fails the check and the whole joined string
                    // stays after the prefix.
                    if (urls.size >= urlIndex + 1) {
                        myImageUrl =
                            "https://images.example/${urls[urlIndex]}"
                    }
                }
                // The resize suffix is added only when isSplit is set and both sizes are positive.
                if (width > 0 && height > 0) {
                    myImageUrl += setImageSize(width, height)
                }
            }
        }
        //判断是否显示圆角
        if (radius == 0f) {
            val gr = GlideApp.with(imageView.context!!).load(myImageUrl)
            // A type outside 0 to 4 matches no branch, so no load is started.
            when (type) {
                0 -> gr.myCircularOptions().into(imageView)
                1 -> gr.mySquareOneOptions().into(imageView)
                2 -> gr.mySquareTwoOptions().into(imageView)
                3 -> gr.myRectangleOneOptions().into(imageView)
                4 -> gr.myRectangleTwoOptions().into(imageView)
            }
        } else {
            val cardTransformation = CardTransformation(radius) //新建圆角转换实例并设置圆角半径
            // Loads the image as a bitmap with the rounded-corner transformation, then uses the
            // same type-to-options mapping as the branch above.
            val gr = GlideApp.with(imageView.context!!).asBitmap()
                .load(myImageUrl)
                .transform(cardTransformation)
            when (type) {
                0 -> gr.myCircularOptions().into(imageView)
                1 -> gr.mySquareOneOptions().into(imageView)
                2 -> gr.mySquareTwoOptions().into(imageView)
                3 -> gr.myRectangleOneOptions().into(imageView)
                4 -> gr.myRectangleTwoOptions().into(imageView)
            }
        }
    }
}
