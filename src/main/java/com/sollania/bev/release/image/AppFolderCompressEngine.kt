package com.sollania.bev.release.image

import android.content.Context
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnCallbackListener
import storage.UpdateStorage
import java.io.File

/**
 * The picker's compression step: each photo picked from the phone is copied into the app's folder
 * (UpdateStorage.filePath) and handed back as its compressed copy, which the adapter shows and
 * publishing uploads. A photo already on the server (its path is a key, no file), or copied before,
 * is handed back as it is.
 */
object AppFolderCompressEngine : CompressEngine {
    override fun onCompress(context: Context, list: MutableList<LocalMedia>, listener: OnCallbackListener<MutableList<LocalMedia>>) {
        File(UpdateStorage.filePath).mkdirs()
        for (media in list) {
            val source = File(media.realPath ?: "")
            if (!media.isCompressed && source.isFile) {
                val copy = File(UpdateStorage.filePath, "${System.currentTimeMillis()}_${source.name}")
                source.copyTo(copy, true)
                media.isCompressed = true
                media.compressPath = copy.path
            }
        }
        listener.onCall(list)
    }
}
