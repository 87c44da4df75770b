/*
 * Receives the selector's picked media and fills in any missing width or height by measuring the
 * file as an image or a video. It then logs each item's fields, hands the whole list to the
 * adapter and refreshes it. The adapter is held through a WeakReference. If the adapter has been
 * collected, the result is only logged.
 */
package app.image.loader

import com.sollania.bev.release.image.CommonImageVideoAdapter
import com.luck.picture.lib.entity.LocalMedia
import app.util.ToastLog
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.tools.MediaUtils
import java.lang.ref.WeakReference

class MediaResultCallback : OnResultCallbackListener<LocalMedia> {
    /**
     * The weak reference keeps this callback from holding the adapter alive after its screen is
     * gone.
     */
    private val adapterRef: WeakReference<CommonImageVideoAdapter>

    constructor(adapter: CommonImageVideoAdapter) {
        adapterRef = WeakReference(adapter)
    }

    override fun onResult(result: List<LocalMedia>?) {
        for (media in result!!) {
            // One zero dimension is enough to remeasure: 1080x0 is measured again.
            if (media.width == 0 || media.height == 0) {
                // Media that is neither an image nor a video keeps its zero dimensions.
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo: MediaExtraInfo = MediaUtils.getImageSize(media.path)
                    media.width = imageExtraInfo.getWidth()
                    media.height = imageExtraInfo.getHeight()
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    // Measuring a video needs a Context, taken from PictureAppMaster rather than
                    // from the adapter.
                    val videoExtraInfo: MediaExtraInfo =
                        MediaUtils.getVideoSize(
                            PictureAppMaster.getInstance().getAppContext(),
                            media.path
                        )
                    media.width = videoExtraInfo.getWidth()
                    media.height = videoExtraInfo.getHeight()
                }
            }
            val log: ToastLog = ToastLog.instance

            log.logDebug("文件名: " + media.fileName)
            log.logDebug("是否压缩:" + media.isCompressed)
            log.logDebug("压缩:" + media.compressPath)
            log.logDebug("原图:" + media.path)
            log.logDebug("绝对路径:" + media.realPath)
            log.logDebug("是否裁剪:" + media.isCut)
            log.logDebug("裁剪:" + media.cutPath)
            log.logDebug("是否开启原图:" + media.isOriginal)
            log.logDebug("原图路径:" + media.originalPath)
            log.logDebug("Android Q 特有Path:" + media.androidQToPath)
            log.logDebug("宽高: " + media.width + "x" + media.height)
            log.logDebug("Size: " + media.size)

            log.logDebug("onResult: $media")
        }
        if (adapterRef.get() != null) {
            adapterRef.get()!!.mediaList = result as ArrayList<LocalMedia>
            // The whole list is replaced, so every row is redrawn.
            adapterRef.get()!!.notifyDataSetChanged()
        }
    }

    override fun onCancel() {
        // Cancelling only logs and leaves the adapter's current list untouched.
        ToastLog.instance.logDebug("onCancel:取消选择")
    }
}
