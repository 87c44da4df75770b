/*
 * Configures Glide for the whole app. applyOptions sets the memory cache and the bitmap pool to
 * twice the sizes that Glide's MemorySizeCalculator works out for the device. It also puts a 200
 * MB disk cache in a subfolder of the application cache directory. registerComponents sends image
 * URL loading through the app's shared OkHttp client. The context, cache directory and client all
 * come from CacheApplication, so it must be ready before Glide first initialises.
 */
package com.sollania.network.glide

import android.content.Context
import app.CacheApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import java.io.File
import java.io.InputStream

@GlideModule
class MyGlideAppModule : AppGlideModule() {
    val cacheDirName = "cache_yv_image"

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        configureCaches(builder)
    }

    fun configureCaches(builder: GlideBuilder) {
        val memorySizeCalculator = MemorySizeCalculator.Builder(CacheApplication.appContext).build()
        val memoryCacheSize = memorySizeCalculator.memoryCacheSize
        val bitmapPoolSize = memorySizeCalculator.bitmapPoolSize
        // Each calculated size is doubled, so a 40 MB default memory cache becomes 80 MB. The same
        // applies to the bitmap pool.
        builder.setMemoryCache(LruResourceCache((memoryCacheSize.toLong()) * 2))
        builder.setBitmapPool(LruBitmapPool(bitmapPoolSize.toLong() * 2))
        // The cache directory is resolved by createCacheFile only when Glide builds the disk
        // cache. The limit is 200 × 1024 × 1024 = 209,715,200 bytes.
        builder.setDiskCache(DiskLruCacheFactory({ createCacheFile() }, 200L * 1024 * 1024))
    }

    /**
     * Images load through the app's OkHttp client, so the server setting points the image hosts
     * too.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(CacheApplication.httpClient))
    }

    private fun createCacheFile(): File {
        val cacheDir = CacheApplication.cacheDir
        return File(cacheDir, cacheDirName)
    }
}
