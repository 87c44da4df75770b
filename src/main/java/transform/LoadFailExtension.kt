/*
 * Glide extension whose @GlideOption methods Glide's annotation processor adds as chainable
 * options on its generated request types. Each option sets one drawable for the three states: the
 * placeholder while loading, the error image on failure, and the fallback when the model is null.
 * The options differ only in the drawable, except that the circular header option also crops the
 * result to a circle.
 */
package transform

import com.bumptech.glide.annotation.GlideExtension
import com.bumptech.glide.annotation.GlideOption
import com.bumptech.glide.request.BaseRequestOptions
import com.sollania.network.R

/**
 * 图片加载失败图（注解生成）
 */
@GlideExtension
object LoadFailExtension {

    @JvmStatic
    @GlideOption
    fun loadFailAd(options: BaseRequestOptions<*>): BaseRequestOptions<*> {
        val loadFail = R.mipmap.load_fail_ad
        // Because the same resource fills all three slots, a loading, failed or null request looks
        // the same.
        return options.placeholder(loadFail).error(loadFail).fallback(loadFail)
    }

    //头像 圆形加载失败图
    @JvmStatic
    @GlideOption
    fun loadFailHeaderCircle(options: BaseRequestOptions<*>): BaseRequestOptions<*> {
        val loadFail = R.mipmap.load_fail_header
        // circleCrop applies to the loaded image, while the placeholder itself is shown as it is.
        return options.placeholder(loadFail).error(loadFail).fallback(loadFail).circleCrop()
    }

    //头像
    @JvmStatic
    @GlideOption
    fun loadFailHeader(options: BaseRequestOptions<*>): BaseRequestOptions<*> {
        val loadFail = R.mipmap.load_fail_header
        return options.placeholder(loadFail).error(loadFail).fallback(loadFail)
    }

    //宽图
    @JvmStatic
    @GlideOption
    fun loadFailRectangleOne(options: BaseRequestOptions<*>): BaseRequestOptions<*> {
        val loadFail = R.mipmap.load_fail_rectangle_one
        return options.placeholder(loadFail).error(loadFail).fallback(loadFail)
    }

    //方形图
    @JvmStatic
    @GlideOption
    fun loadFailSquareOne(options: BaseRequestOptions<*>): BaseRequestOptions<*> {
        val loadFail = R.mipmap.load_fail_square_one
        return options.placeholder(loadFail).error(loadFail).fallback(loadFail)
    }

    //正方形图
    @JvmStatic
    @GlideOption
    fun loadFailSquareTwo(options: BaseRequestOptions<*>): BaseRequestOptions<*> {
        val loadFail = R.mipmap.load_fail_square_two
        return options.placeholder(loadFail).error(loadFail).fallback(loadFail)
    }
}
