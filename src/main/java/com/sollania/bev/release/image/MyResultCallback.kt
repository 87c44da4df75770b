/*
 * Receives the media picked in the picture selector and fills in width and height where the
 * library left them as zero. It logs each item and then gives the whole list to the adapter. The
 * adapter is held only weakly, so if it has been collected by the time the result arrives, the
 * list is logged but shown nowhere.
 */
package com.sollania.bev.release.image

import com.sollania.utils.UiBaseUtil
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.MediaUtils

import java.lang.ref.WeakReference

class MyResultCallback(adapter: CommonImageVideoAdapter) : OnResultCallbackListener<LocalMedia> {
    private val mAdapterWeakReference: WeakReference<CommonImageVideoAdapter>

    init {
        this.mAdapterWeakReference = WeakReference(adapter)
    }

    override fun onResult(result: MutableList<LocalMedia>) {
        for (media in result) {
            // Sizes are read from the file only when either one is zero. The MIME type picks the
            // image or video reader, and any other type keeps its zeros.
            if (media.width == 0 || media.height == 0) {


                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    val imageExtra = MediaUtils.getImageSize(media.getPath())
                    media.setWidth(imageExtra.width)
                    media.setHeight(imageExtra.height)
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    val videoExtra = MediaUtils.getVideoSize(
                        PictureAppMaster.getInstance().getAppContext(), media.getPath()
                    )
                    media.setWidth(videoExtra.width)
                    media.setHeight(videoExtra.height)
                }


            }


            UiBaseUtil.log("文件名: " + media.getFileName())
            UiBaseUtil.log("是否压缩:" + media.isCompressed())
            UiBaseUtil.log("压缩:" + media.getCompressPath())
            UiBaseUtil.log("原图:" + media.getPath())
            UiBaseUtil.log("绝对路径:" + media.getRealPath())
            UiBaseUtil.log("是否裁剪:" + media.isCut())
            UiBaseUtil.log("裁剪:" + media.getCutPath())
            UiBaseUtil.log("是否开启原图:" + media.isOriginal())
            UiBaseUtil.log("原图路径:" + media.getOriginalPath())
            UiBaseUtil.log("Android Q 特有Path:" + media.getAndroidQToPath())
            UiBaseUtil.log("宽高: " + media.getWidth() + "x" + media.getHeight())
            UiBaseUtil.log("Size: " + media.getSize())

            UiBaseUtil.log("onResult: $media")
        }
        val adapter: CommonImageVideoAdapter? = mAdapterWeakReference.get()

        if (adapter != null) {
            // The cast needs the library to pass an ArrayList, otherwise it throws
            // ClassCastException. The adapter's list is replaced by this same object, not merged
            // with its earlier items.
            adapter.mediaList = result as ArrayList<LocalMedia>
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Cancelling only logs and leaves the adapter's list as it was.
     */
    override fun onCancel() {
        UiBaseUtil.log("onCancel:取消选择")
    }
}
