/*
 * Glide target used by loadFolderImage. It wraps each loaded bitmap in a RoundedBitmapDrawable
 * with an 8-pixel corner radius before showing it.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * [BitmapImageViewTarget]的派生类，用于处理圆角效果的图片加载。
 *
 * @param context 用于访问Android资源的Context对象。
 * @param imageView 用于显示图片的ImageView。
 */
class RoundedBitmapTarget : BitmapImageViewTarget {
    // 用于访问资源的Context对象
    private val context: Context
    private val imageView: ImageView

    // 构造函数，接收Context对象和ImageView对象作为参数
    constructor(context: Context, imageView: ImageView) : super(imageView) {
        this.context = context
        this.imageView = imageView
    }

    /**
     * Overriding setResource replaces the parent's direct bitmap assignment. context.resources
     * supplies the display density used by the drawable.
     */
    override fun setResource(resource: Bitmap?) {
        // 创建圆角位图绘制对象
        val roundedBitmapDrawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
        // 设置圆角弧度
        roundedBitmapDrawable.cornerRadius = 8.0f
        // 显示图片
        imageView.setImageDrawable(roundedBitmapDrawable)
    }
}
