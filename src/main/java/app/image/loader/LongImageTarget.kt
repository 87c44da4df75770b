/*
 * Glide target used by GlideImageLoader.loadImage with asBitmap(). It takes the decoded bitmap,
 * asks MediaUtils.isLongImg about its width and height, shows either the SubsamplingScaleImageView
 * or the plain ImageView, and hides the other. The optional callback gets onShowLoading when the
 * load starts, and onHideLoading on success or failure.
 */
package app.image.loader

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.tools.MediaUtils

/**
 * 根据图片尺寸在长图控件和普通图片控件之间切换显示的 [ImageViewTarget]。
 */
class LongImageTarget : ImageViewTarget<Bitmap> {

    /**
     * Nullable; every call goes through ?., so a null callback only skips the loading
     * notifications.
     */
    private val callback: OnImageCompleteCallback?
    private val longImageView: SubsamplingScaleImageView
    private val imageView: ImageView


    /**
     * 构造方法，接收一个长图片界面和一个普通图片视图。
     *
     * @param callback       图片加载进度
     * @param longImageView 长图片查看器。
     * @param imageView     普通图片显示器。
     */
    constructor(
        callback: OnImageCompleteCallback?,
        longImageView: SubsamplingScaleImageView,
        imageView: ImageView
    ) : super(imageView) {
        this.callback = callback
        this.longImageView = longImageView
        // super(imageView) ties the Glide target to the plain ImageView, while the long-image view
        // is kept only in this field.
        this.imageView = imageView
    }

    /**
     * 重写父类方法。
     *
     * @param errorDrawable 错误时显示的图片。
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The parent puts the error drawable on the plain ImageView before the loading indicator
        // is hidden.
        super.onLoadFailed(errorDrawable)
        // 通知加载失败。
        callback?.onHideLoading()
    }

    /**
     * 重写父类方法。
     *
     * @param placeholderDrawable 加载时显示的占位图。
     */
    override fun onLoadStarted(placeholderDrawable: Drawable?) {
        super.onLoadStarted(placeholderDrawable)
        // 通知加载开始。
        callback?.onShowLoading()
    }

    /**
     * 根据图片尺寸设置显示内容。
     *
     * @param resource 加载的位图。
     */
    override fun setResource(resource: Bitmap?) {
        // 通知加载完成。
        callback?.onHideLoading()

        // A null bitmap still hides loading above, but leaves both views' visibility unchanged.
        resource?.let {
            // 检查是否为长图。
             val longImage = MediaUtils.isLongImg(it.width, it.height)

            // 根据是否为长图设置显示内容。
            longImageView.setVisibility(if (longImage) View.VISIBLE else View.GONE)
            // After a non-null bitmap, exactly one of the two views is visible.
            imageView.setVisibility(if (!longImage) View.VISIBLE else View.GONE)

            if (longImage) {
                // 设置长图显示。
                with(longImageView) {
                    // Zoom settings are reapplied on every long-image load, so each load starts
                    // from the same configuration.
                    setQuickScaleEnabled(true)
                    setZoomEnabled(true)
                    setDoubleTapZoomDuration(100)
                    setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                    // Each long image starts from a fixed zero-valued view state, not from any
                    // earlier one.
                    setImage(
                        ImageSource.bitmap(
                            it
                        ), ImageViewState(0f, PointF(0f, 0f), 0)
                    )
                }
            } else {
                // 设置普通图片显示。
                imageView.setImageBitmap(it)
            }
        }
    }
}
