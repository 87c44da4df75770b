/*
 * Opens the picture selector for an Activity and configures it through one builder chain. The
 * chain passes GlideImageLoader.instance for image loading, the style from createStyle(), the
 * preselected localMediaList, and a MediaResultCallback wrapping the adapter. The picked media
 * therefore flows back into that adapter. createStyle builds a SelectorStyle whose fields take
 * either drawable resource IDs directly or colors resolved to ints from a Context.
 */
package app.image.loader

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.sollania.bev.application.MyApplication
import com.sollania.bev.release.image.CommonImageVideoAdapter
import com.sollania.mvvm.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureCropParameterStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import config.MimeTypeHelper
import style.SelectorStyle
import utils.VersionUtils

/**
 * 可以选择或拍摄照片和视频的类 - 用法请参考此类openPictureSelector
 *
 */
object PictureSelectorHelper {

    /**
     * 打开图片选择器。
     *
     * @param activity 调用此方法的Activity实例。
     * @param localMediaList 预选的图片列表。
     * @param adapter 主UI中显示图片和视频的适配器。
     */
    fun openPictureSelector(activity: Activity, localMediaList: ArrayList<LocalMedia>,
                            adapter: CommonImageVideoAdapter
    ) {
        // 创建PictureSelector实例并配置相关参数。
        PictureSelector.create(activity).e(MimeTypeHelper.allTypes())
                // 设置图片加载引擎。
                .c(GlideImageLoader.instance)
                // 设置PictureSelector界面样式。
                .z(createStyle())
                .A(PictureWindowAnimationStyle.a())
                .r(false)
                .q(false)
                .B(2)
                .g(true)
                .i(true)
                .y(ContextCompat.getColor(activity, R.color.green))
                .t(9)
                .v(1)
                .u(1)
                .e(3)
                .o(false)
                .a(!VersionUtils.checkVersion())
                .C(-1)
                .k(false)
                .j(true)
                .l(true)
                .x(2).p(true)
                .m(true)
                .n(true)
                .h(false).f(true)
                .s(true).d(".webp")
                // 设置已选择的媒体资源列表。
                .w(localMediaList)
                // 注册回调接口，处理选择结果。
                .b(MediaResultCallback(adapter))

    }

    /**
     * 创建图片选择器的样式，用于PictureSelector正常照片选择器。
     *
     * @return 返回创建的[SelectorStyle]。
     */
    fun createStyle(): SelectorStyle {

        // MyApplication.appContext must already be set; the !! throws if it is null when
        // createStyle runs.
        val context = MyApplication.appContext!!

        val selectorStyle = SelectorStyle()

        // Inside with, each assignment writes to selectorStyle.
        with(selectorStyle) {
            isDarkStatusBarBlack = true
            isHideCancelButton = false
            isAlbumTitleRelativeLeft = false
            // The title bar and status bar use the same parsed color, so they appear as one
            // surface.
            titleBarBackgroundColor = Color.parseColor("#FFFFFF")
            statusBarColor = Color.parseColor("#FFFFFF")
            // Drawable fields take raw resource IDs; they come from both the picture library's R
            // and the app's own R classes.
            titleDrawableUpResource = com.luck.picture.lib.R.drawable.picture_icon_orange_arrow_up
            titleDrawableDownResource = com.luck.picture.lib.R.drawable.picture_icon_orange_arrow_down
            titleDrawableLeftResource = com.jalredor.technology.ev.R.drawable.picture_orange_oval
            backButtonDrawable = com.luck.picture.lib.R.drawable.picture_icon_back_arrow
            // ContextCompat.getColor turns color resource IDs into ARGB ints, which is what the
            // color fields hold.
            titleTextColor = ContextCompat.getColor(context, R.color.black)
            titleCancelTextColor = ContextCompat.getColor(context, R.color.black)
            selectBackground = com.jalredor.technology.ev.R.drawable.picture_new_item_select_bg
            mainListSelectBoxResource = com.jalredor.technology.ev.R.drawable.picture_checkbox_selector
            listBackgroundColor = ContextCompat.getColor(context, com.luck.picture.lib.R.color.picture_color_fa)
            mainListSelectedNumberRes = com.jalredor.technology.ev.R.drawable.picture_num_oval
            selectText = ContextCompat.getColor(context, com.jalredor.technology.ev.R.color.picture_color_fa632d)
            selectTextColor = ContextCompat.getColor(context, com.jalredor.technology.ev.R.color.picture_color_9b)
            selectTextNormalColor = ContextCompat.getColor(context, com.jalredor.technology.ev.R.color.picture_color_fa632d)
            selectTextNormalShadowColor = ContextCompat.getColor(context, com.jalredor.technology.ev.R.color.picture_color_9b)
            previewBottomLayoutTopLineColor = ContextCompat.getColor(context, com.jalredor.technology.ev.R.color.picture_color_white)
            deleteResId = com.luck.picture.lib.R.drawable.picture_icon_black_delete
            isSelectBackgroundResourceTint = true
        }

        val cropParameterStyle = PictureCropParameterStyle(
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.black),
            selectorStyle.isDarkStatusBarBlack
        )

        return selectorStyle;
    }

}
