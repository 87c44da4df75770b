/*
 * Defines five Glide request options. Each one uses a single mipmap image as the placeholder,
 * error and fallback drawable, and the first also crops to a circle. Glide's annotation processor
 * turns each @GlideOption method into a chainable option on its generated request classes, so
 * callers apply these by name while building a request.
 */
package com.sollania.network.glide

import com.bumptech.glide.annotation.GlideExtension
import com.bumptech.glide.annotation.GlideOption
import com.bumptech.glide.request.BaseRequestOptions
import com.sollania.network.R

@GlideExtension
object MyGlideExtension {

    @GlideOption
    @JvmStatic
    fun myCircularOptions(baseRequestOptions: BaseRequestOptions<*>): BaseRequestOptions<*> {
        // The placeholder shows while loading, the error drawable after a failed load, and the
        // fallback when the model is null. circleCrop then makes the loaded image circular.
        return baseRequestOptions
                .placeholder(R.mipmap.load_fail_header)
                .error(R.mipmap.load_fail_header)
                .fallback(R.mipmap.load_fail_header)
                .circleCrop()
    }

    /**
     * Same three-drawable pattern as the circular option but with no crop, so the image keeps its
     * loaded shape.
     */
    @GlideOption
    @JvmStatic
    fun myRectangleOneOptions(baseRequestOptions: BaseRequestOptions<*>): BaseRequestOptions<*> {
        return baseRequestOptions
                .placeholder(R.mipmap.load_fail_rectangle_one)
                .error(R.mipmap.load_fail_rectangle_one)
                .fallback(R.mipmap.load_fail_rectangle_one)
    }


    @GlideOption
    @JvmStatic
    fun myRectangleTwoOptions(baseRequestOptions: BaseRequestOptions<*>): BaseRequestOptions<*> {
        return baseRequestOptions
                .placeholder(R.mipmap.load_fail_rectangle_two)
                .error(R.mipmap.load_fail_rectangle_two)
                .fallback(R.mipmap.load_fail_rectangle_two)
    }

    @GlideOption
    @JvmStatic
    fun mySquareOneOptions(baseRequestOptions: BaseRequestOptions<*>): BaseRequestOptions<*> {
        return baseRequestOptions
                .placeholder(R.mipmap.load_fail_square_one)
                .error(R.mipmap.load_fail_square_one)
                .fallback(R.mipmap.load_fail_square_one)
    }


    @GlideOption
    @JvmStatic
    fun mySquareTwoOptions(baseRequestOptions: BaseRequestOptions<*>): BaseRequestOptions<*> {
        return baseRequestOptions
                .placeholder(R.mipmap.load_fail_square_two)
                .error(R.mipmap.load_fail_square_two)
                .fallback(R.mipmap.load_fail_square_two)
    }

}
