package app.image.loader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.R
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback

/**
 * 实现[ImageEngine]接口，用于使用Glide库加载图像。
 */
class GlideImageLoader : ImageEngine {
    /**
     * Shared loader instance passed to the picker.
     */
    companion object {

        @JvmField
        var instance = GlideImageLoader()
    }

    /**
     * 使用Glide加载图像到[ImageView]。
     *
     * @param context  上下文。
     * @param url      图像的URL。
     * @param imageView 要加载图像的[ImageView]。
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Glide.with ties the request to the context's lifecycle. Glide rejects a destroyed
        // Activity context.
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 使用Glide加载GIF图像到[ImageView]。
     *
     * @param context  上下文。
     * @param url      GIF图像的URL。
     * @param imageView 要加载GIF的[ImageView]。
     */
    fun loadGifImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asGif().load(url).into(imageView)
    }

    /**
     * 使用Glide加载图像，长图显示到[SubsamplingScaleImageView]，普通图显示到[ImageView]。
     *
     * @param context      上下文。
     * @param url          图像的URL。
     * @param imageView    普通图像的[ImageView]。
     * @param longImageView 长图的[SubsamplingScaleImageView]。
     * @param callback     加载回调接口。
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView, callback: OnImageCompleteCallback?) {
        // asBitmap is needed because LongImageTarget receives a Bitmap and checks its width and
        // height.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(LongImageTarget(callback, longImageView, imageView))
    }

    /**
     * 使用Glide加载网格图像到[ImageView]。
     *
     * @param context  上下文。
     * @param url      图像的URL。
     * @param imageView 要加载网格图像的[ImageView]。
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Decodes at 200 × 200 px and crops to fill, showing the placeholder until the image
        // arrives.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.picture_image_placeholder)
            .into(imageView)
    }

    /**
     * 使用Glide加载圆角缩略图到[ImageView]。
     *
     * @param context  上下文。
     * @param url      图像的URL。
     * @param imageView 要加载图像的[ImageView]。
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // sizeMultiplier halves the override, so the bitmap is requested at 90 × 90 px. asBitmap
        // matches RoundedBitmapTarget.
        Glide.with(context).asBitmap().load(url)
            .override(180, 180)
            .centerCrop()
            .sizeMultiplier(0.5f)
            .placeholder(R.drawable.picture_image_placeholder)
            .into(RoundedBitmapTarget(context, imageView))
    }



}
