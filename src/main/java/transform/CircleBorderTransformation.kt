/*
 * Glide transformation that crops the source to a centered square and draws it as a disc with a
 * colored ring at its edge. The border width is given in dp and converted to pixels once at
 * construction, which needs CacheApplication.appContext to be set already.
 */
package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import app.CacheApplication
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.min

/**
 * 带描边的圆形图
 */
class CircleBorderTransformation(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {
    private val borderPaint: Paint
    private val borderPx: Float

    init {
        borderPx = borderWidth * CacheApplication.appContext!!.resources.displayMetrics.density
        borderPaint = Paint()
        borderPaint.isDither = true //防抖过滤
        borderPaint.isAntiAlias = true //抗锯齿
        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderPx
    }

    fun transformCircle(pool: BitmapPool, bitmap: Bitmap): Bitmap {
        val minSize = min(bitmap.width, bitmap.height)
        // The output side is the shorter source side minus half the border: a 200×300 bitmap with
        // borderPx 6 gives 197, cropped from offset (1, 51).
        val outWidth = (minSize - borderPx / 2).toInt()
        val squared = Bitmap.createBitmap(bitmap, (bitmap.width - outWidth) / 2, (bitmap.height - outWidth) / 2, outWidth, outWidth)
        val result = pool[outWidth, outWidth, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = outWidth / 2f
        canvas.drawCircle(r, r, r, paint)
        // A stroke is centered on its path, so a radius of r minus half the width puts the ring's
        // outer edge on the disc's edge.
        canvas.drawCircle(r, r, r - borderPx / 2, borderPaint) //描边
        return result
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The requested outWidth and outHeight are not used; the output size comes only from the
        // source bitmap.
        return transformCircle(pool, toTransform)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
