/*
 * Opens the PictureSelector gallery for images only, with fixed limits and a white theme, and
 * routes the picked items through MyResultCallback into a CommonImageVideoAdapter.
 * configImageSelector builds the selector chain and calls getWhiteStyle for the theme. The result
 * arrives later through the callback, not as a return value. getWhiteStyle reads colors and
 * drawables through the application context from three R classes: this module's, the one under
 * com.jalredor.technology.ev and the picture library's own.
 */
package com.sollania.bev.release.image

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.sollania.bev.application.MyApplication
import com.sollania.mvvm.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import app.image.loader.GlideImageLoader

/**
 * Holds no state, so configImageSelector can be called from any activity each time the gallery is
 * opened.
 */
object SelectImageUtil {

/**
 * selectList marks the items already chosen when the gallery opens, but the list that comes back
 * through the callback, not selectList, is what the adapter then shows. Between 1 and 9 images can
 * be picked, and each chosen image goes through AppFolderCompressEngine.
 */
fun configImageSelector(activity: Activity, selectList: ArrayList<LocalMedia>,adapter: CommonImageVideoAdapter) {
        // A new selector is created on each call, so every option below is set again each time.
        // Because selectionMode is MULTIPLE, isSingleDirectReturn does not apply, since its own
        // comment says it works only in SINGLE mode.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageEngine(GlideImageLoader.instance)// 外部传入图片加载引擎，必传项
            .setPictureStyle(getWhiteStyle())
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle()) // 自定义相册启动退出动画
            .isWeChatStyle(false)// 是否开启微信图片选择风格
            .isUseCustomCamera(false)// 是否使用自定义相机
            .setRecyclerAnimationMode(2) // 列表动画效果
            .isCameraRotateImage(true)// 拍照旋转图片
            .isMaxSelectEnabledMask(true)
            .setCaptureLoadingColor(ContextCompat.getColor(activity, R.color.green))//拍照loading颜色
            .maxSelectNum(9)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .maxVideoSelectNum(1)        //视频最多选择
            .imageSpanCount(3)// 每行显示个数
            .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 指定相册横竖屏模式
            .isOriginalImageControl(false)// 是否开启原图功能
            .isOpenClickSound(true)
            .isPreviewEggs(true)        // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
            .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
            .isPreviewImage(true)// 是否可预览图片
            .isPreviewVideo(true)// 是否可预览视频
            .isEnablePreviewAudio(false) // 是否可播放音频
            .isCamera(true)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
            .imageFormat(".webp")// 图片片后缀
            .isCompress(true)// 选中的图片复制到应用目录，发布时由此上传
            .compressEngine(AppFolderCompressEngine)
            .selectionData(selectList)// 传入已选图片
            .forResult(MyResultCallback(adapter))// 结果回调


    }


    /**
     * MyApplication.instance must already be set, because the !! throws otherwise. The application
     * context is used for every color lookup, so no activity is needed.
     */
    private fun getWhiteStyle(): PictureParameterStyle {
        val context: Context = MyApplication.instance!!
        // 白色主题
        val whiteRes = com.jalredor.technology.ev.R.drawable.picture_orange_oval

        /**
         * 主体风格
         */
        val whiteStyle = PictureParameterStyle()
        // The status bar is white, so its font color is changed to stay readable against it. The
        // same flag is passed into the crop style below.
        whiteStyle.isChangeStatusBarFontColor = true// 是否更改状态栏字体颜色
        whiteStyle.isOpenCompletedNumStyle = false// 完成数字显示样式
        whiteStyle.isOpenCheckNumStyle = false// 选中数显示样式

        // Color.parseColor throws IllegalArgumentException on a malformed string, so these
        // literals must stay in #RRGGBB or #AARRGGBB form.
        whiteStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF")// 状态栏背景颜色
        whiteStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF")// 标题栏背景色
        whiteStyle.pictureTitleUpResId = com.jalredor.technology.ev.R.drawable.picture_icon_orange_arrow_up// 标题向上箭头
        whiteStyle.pictureTitleDownResId = com.jalredor.technology.ev.R.drawable.picture_icon_orange_arrow_down// 标题向下箭头
        // The same orange oval drawable held in whiteRes marks the checked folder.
        whiteStyle.pictureFolderCheckedDotStyle = whiteRes// 相册文件夹勾选圆点样式
        whiteStyle.pictureLeftBackIcon = com.jalredor.technology.ev.R.drawable.picture_icon_back_arrow// 标题栏返回箭头


        // Black title and right-hand text stay readable on the white title bar. Colors and
        // drawables here come from two R classes, com.sollania.mvvm.R and com.jalredor.technology.ev.R, so
        // each resource must exist in the module whose R is named.
        whiteStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.black)
        whiteStyle.pictureRightDefaultTextColor = ContextCompat.getColor(context, R.color.black)
        whiteStyle.pictureAlbumStyle = com.jalredor.technology.ev.R.drawable.picture_new_item_select_bg// 相册列表勾选图片样式
        whiteStyle.pictureCheckedStyle = com.jalredor.technology.ev.R.drawable.picture_checkbox_selector// 图片列表勾选样式
        // This color comes from the picture library's own R, the only resource here not taken from
        // one of the two app R classes.
        whiteStyle.pictureBottomBgColor = ContextCompat.getColor(context, com.luck.picture.lib.R.color.picture_color_fa)// 底部栏背景色
        whiteStyle.pictureCheckNumBgStyle = com.jalredor.technology.ev.R.drawable.picture_num_oval// 选中数字背景样式
        // This line and the next three pair each text's active color, picture_color_fa632d, with
        // its inactive color, picture_color_9b.
        whiteStyle.picturePreviewTextColor = ContextCompat.getColor(context, com.jalredor.technology.ev.R.color.picture_color_fa632d)// 图片列表预览文字颜色
        whiteStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, com.jalredor.technology.ev.R.color.picture_color_9b)// 图片列表不可预览文字颜色
        whiteStyle.pictureCompleteTextColor = ContextCompat.getColor(context, com.jalredor.technology.ev.R.color.picture_color_fa632d)// 完成文字颜色
        whiteStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, com.jalredor.technology.ev.R.color.picture_color_9b)// 未完成文字颜色
        whiteStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, com.jalredor.technology.ev.R.color.picture_color_white)// 预览界面底部背景色
        whiteStyle.pictureExternalPreviewDeleteStyle = com.jalredor.technology.ev.R.drawable.picture_icon_black_delete// 外部预览删除按钮样式
        // While this is true, the external preview hides its delete button, so the delete drawable
        // set just above is not shown.
        whiteStyle.pictureExternalPreviewGonePreviewDelete = true// 外部预览是否隐藏删除按钮
        /**
         * 裁剪主题
         */
        val whiteCropParameterStyle = PictureCropParameterStyle(
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.black),
            whiteStyle.isChangeStatusBarFontColor
        )
        return whiteStyle
    }


}
