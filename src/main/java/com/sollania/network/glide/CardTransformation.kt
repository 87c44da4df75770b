/*
 * Glide transformation that redraws a bitmap with rounded corners of the configured radius. It
 * paints the source through a shader onto a pooled bitmap of the same size.
 */
package com.sollania.network.glide

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class CardTransformation(var radius: Float = 0F) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // outWidth and outHeight are not used, so the output always keeps the source's own width
        // and height.
        val bitmap = pool[toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        // The rectangle exactly covers the source, so the shader maps pixels one to one. With
        // radius 0 the result is a square-cornered copy.
        canvas.drawRoundRect(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat(), radius, radius, paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }

}
