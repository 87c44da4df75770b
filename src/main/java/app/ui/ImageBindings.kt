/*
 * Provides a data binding adapter that loads an image into an ImageView through Glide from layout
 * attributes. When isSplit is set, getNewUrl turns the url into a full address, optionally picking
 * one segment of an &-separated list and appending resize parameters from buildResizeSuffix. With
 * radius 0 the image loads unchanged, with an optional size override in dp; otherwise it loads as
 * a centre-cropped bitmap with either a circular border or rounded corners. type chooses the
 * failure placeholder.
 */
package app.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import transform.CircleBorderTransformation
import com.sollania.network.glide.GlideApp
import transform.RoundedCornersTransformation
import app.util.AppUtils
import app.util.ToastLog
import com.sollania.mvvm.R

object ImageBindings {
    /**
     * With requireAll = false a layout may set any subset of these attributes; data binding passes
     * unset ones as the type's default value (0, false, null) rather than the Kotlin defaults, so
     * an unset type means 0.
     */
    @SuppressLint("CheckResult")
    @JvmStatic
    @BindingAdapter(
        value = [
            "imageSplitUrl",
            "imageSplitType",
            "imageSplitWidth",
            "imageSplitHeight",
            "isSplit",
            "loadStroke",
            "myRadius",
            "urlIndex",
            "imageGlideWidth",
            "imageGlideHeight"
        ],
        requireAll = false
    )
    fun loadImage(
        view: ImageView,
        url: String?,
        type: Int,
        width: Int = 0,
        height: Int = 0,
        isSplit: Boolean = false,
        stroke: Boolean = false,
        radius: Float = 0F,
        urlIndex: Int = 0,
        glideWidth: Int = 0,
        glideHeight: Int = 0
    ){
        val newUrl:String
        // isSplit only affects a non-empty url.
        if (url!=null&&url.isNotEmpty()){
            //图片是否需要重新设置尺寸大小
            if (isSplit){
                newUrl = getNewUrl(url,urlIndex,width,height)
            }else{
                newUrl = url
            }
        }else{
            ToastLog.logDebug("访问的图片路径不存在：" + "")
            newUrl = ""
        }
        if (radius==0.0F){
            val request = GlideApp
                .with(view.context!!)
                .load(newUrl)
            // Both sizes must be positive for an override; they are given in dp and converted with
            // AppUtils.dp2px.
            if (glideWidth > 0 && glideHeight > 0) {
                // Glide changes the builder in place, so the returned value need not be kept; this
                // is why CheckResult is suppressed.
                request .override(
                    AppUtils.dp2px(glideWidth),
                    AppUtils.dp2px(glideHeight)
                )
            }
            // A type outside 0..4 starts no load in this branch; type 5 is handled only in the
            // rounded branch.
            when (type) {
                0 -> {
                    request .loadFailHeaderCircle().into(view)
                }
                1 -> {
                    request .loadFailSquareOne().into(view)
                }
                2 -> {
                    request .loadFailSquareTwo().into(view)
                }
                3 -> {
                    request .loadFailRectangleOne().into(view)
                }
                4 -> {
                    request .loadFailAd().into(view)
                }
            }
        }else{
            val request = GlideApp
                .with(view.context!!)
                .asBitmap()
                .load(newUrl)
                .centerCrop()
            // With stroke set, a 1-wide white circular border replaces the corner rounding, so
            // radius then only decides that this branch is taken.
            if (stroke){
                request .transform(CircleBorderTransformation(1,
                    Color.parseColor(
                        AppUtils.getStringRes(R.color.white)
                    )
                ))
            }else{
                request .transform(RoundedCornersTransformation(radius))
            }
            when(type){
                0->{ request .loadFailHeaderCircle().into(view) }
                1->{ request .loadFailSquareOne().into(view) }
                2->{ request .loadFailSquareTwo().into(view) }
                3->{ request .loadFailRectangleOne().into(view) }
                4->{ request .loadFailAd().into(view) }
                5->{ request .loadFailHeader().into(view) }
            }
        }
    }

    /**
     * For url "a.jpg&b.jpg" with urlIndex 1 the segment "b.jpg" follows the fixed prefix; without
     * "&", or when urlIndex is past the last segment, the whole url is used.
     */
    private fun getNewUrl(url:String,
                          urlIndex:Int,
                          width:Int,
                          height:Int):String{
        val suffix = "https://image-bucket.example/"
        var newUrl = suffix + url
        if (url.contains("&")){
            val list = url.split("&")
            if (list.size >= urlIndex + 1){
                newUrl = suffix + list[urlIndex]
            }
        }
        if (width>0&&height>0){
            newUrl += buildResizeSuffix(width,height)
        }
        return newUrl
    }

    fun buildResizeSuffix(width: Int, height: Int): String {
        // Height comes before width in the query, e.g. (200, 100) gives
        // "?x-oss-process=image/resize,m_fill,h_100,w_200".
        return "?x-oss-process=image/resize,m_fill,h_${height},w_${width}"
    }
}
