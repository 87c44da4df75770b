/*
 * Shows a grid of picked images, videos and audio items, followed by one "add" tile while fewer
 * than maxCount items are picked. getItemCount and isAddPosition decide whether the slot after the
 * last media item is an add tile, and bindItem fills one shared item layout in either of two ways.
 * The adapter changes mediaList in place in removeItem and reports each removed path through
 * OnItemDeleteListener before the row disappears. Click handlers read the holder's current adapter
 * position when they fire, so they stay correct after removals shift the rows.
 */
package com.sollania.bev.release.image

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.CommonImageVideoItemBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DateUtils
import java.io.File
import com.luck.picture.lib.config.PictureMimeType
import storage.UpdateStorage
import app.ui.ImageBindings
import app.util.ToastLog

/**
 * mediaList is the caller's list and is changed in place. maxCount is the total number of media
 * tiles, and the add tile is shown only below it.
 */
class CommonImageVideoAdapter(
        var onAddImageVideoListener: OnAddImageVideoListener,
        var mediaList: ArrayList<LocalMedia> = ArrayList(),
        var maxCount: Int = 9,
        var onItemClickListener:OnItemClickListener? =null,
        var onItemDeleteListener:OnItemDeleteListener? = null,
        var onItemLongClickListener:OnItemLongClickListener? = null
) : RecyclerView.Adapter<CommonImageVideoAdapter.ViewHolder>() {
    /**
     * 添加类型
     */
    private val addViewType: Int = 1

    /**
     * 图片/视频类型
     */
    private val mediaViewType:Int = 2

    interface OnAddImageVideoListener {
        fun onAddClick()
    }

    interface OnItemClickListener {
        fun onItemClick(view:View,position: Int)
    }

    interface OnItemDeleteListener{
        fun onItemDelete(path:String)
    }

    interface OnItemLongClickListener{
        fun onItemLongClick(holder: RecyclerView.ViewHolder,position: Int, view: View)
    }

     class ViewHolder(view: ViewDataBinding) :
            RecyclerView.ViewHolder(view.root)

    /**
     * The item layout's playIcon acts as this item's delete button, so a tap on it lands here.
     */
    fun removeItem(position: Int){
        try {
            // NO_POSITION comes from a holder that is no longer bound. Such a position, or one
            // past the end such as the add tile, is ignored. The listener gets the path before the
            // item is removed, while mediaList[position] still points at it.
            if (position != RecyclerView.NO_POSITION && mediaList.size>position){
                onItemDeleteListener?.onItemDelete(mediaList[position].path)
                mediaList.removeAt(position)
                notifyItemRemoved(position)
                // A full list had no add tile; dropping below maxCount brings it back at the end.
                if (mediaList.size == maxCount - 1) notifyItemInserted(mediaList.size)
                // Rebinds every row from the removed index onward so that the shifted rows show
                // their new items. The range also covers the add tile at the new end.
                notifyItemRangeChanged(position,mediaList.size)
            }
        }catch (e:Exception){
            ToastLog.logDebug("item删除异常")
            e.printStackTrace()
        }
    }



    /**
     * Example with maxCount 9: 3 items give a count of 4 (three media tiles plus the add tile),
     * and 9 items give 9, with no add tile.
     */
    override fun getItemCount(): Int {
        return if (mediaList.size < maxCount){
            //长度+1 增加一个“添加”布局
            mediaList.size+1
        }else{
            mediaList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isAddPosition(position)){
            addViewType
        }else{
            mediaViewType
        }
    }

    /**
     * The add tile always sits at index mediaList.size. That index is only inside getItemCount
     * while the list is below maxCount.
     */
    fun isAddPosition(position: Int):Boolean{
        return position == mediaList.size
    }




    /**
     * Both view types share one layout. Every view this method touches on one path must also be
     * reset on the other, because recycled holders carry over visibility and listeners.
     */
    fun bindItem(holder: ViewHolder, position: Int, bind: CommonImageVideoItemBinding) {
        val viewType = getItemViewType(position)
        if (viewType == addViewType){
            bind.imageView.setImageResource(R.drawable.bg_add_img)
            bind.imageView.setOnClickListener {
                onAddImageVideoListener.onAddClick()
            }
            bind.playIcon.visibility = View.GONE
        }else if (viewType == mediaViewType){
            bind.playIcon.visibility = View.VISIBLE
            // The handler reads adapterPosition at tap time rather than using the bound position,
            // because removals shift the rows after binding.
            bind.playIcon.setOnClickListener {
                removeItem(holder.adapterPosition)
            }
            val media = mediaList[position]
            //媒体类型
            val mediaMimeType = media.chooseModel
            //视频时长
            val duration = media.duration
            //压缩、裁剪、原图地址

            /**
             * 是否裁剪
             */
            var path:String
            // Picks which file to display. A cut item that is not compressed shows cutPath, any
            // compressed item shows compressPath, and all other items show the original path.
            if (media.isCut && !media.isCompressed) {
                path = media.cutPath
            }
            /**
             * 已经压缩 或者 没有裁剪已经压缩
             */
            else if (media.isCompressed || media.isCut && media.isCompressed) {
                path = media.compressPath
            }
            else {
                path = media.path
            }

            /**
             * 就是 media.path 文件路径
             */
            ToastLog.logDebug( "原图地址::" + media.path)

            if (media.isCut) {
                ToastLog.logDebug("裁剪地址::" + media.cutPath)
            }
            if (media.isCompressed) {
                ToastLog.logDebug("压缩地址::" + media.compressPath)
                ToastLog.logDebug( "压缩后文件大小::" + File(media.compressPath).length() / 1024 + "k")
            }
            if (!TextUtils.isEmpty(media.androidQToPath)) {
                ToastLog.logDebug("Android Q特有地址::" + media.androidQToPath)
            }
            if (media.isOriginal) {
                ToastLog.logDebug( "是否开启原图功能::" + true)
                ToastLog.logDebug("开启原图功能后地址::" + media.originalPath)
            }



            // The duration label is visible for video MIME types and forced visible for audio.
            // Audio gets the audio icon and everything else the video icon, so images get a hidden
            // label.
            bind.titleText.visibility = if (PictureMimeType.isHasVideo(media.mimeType)) View.VISIBLE else View.GONE
            if (mediaMimeType == PictureMimeType.ofAudio()) {
                bind.titleText.visibility = View.VISIBLE
                bind.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0)
            } else {
                bind.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0)
            }
            bind.titleText.text = DateUtils.formatDurationTime(duration)

            if (mediaMimeType == PictureMimeType.ofAudio()) {
                bind.imageView.setImageResource(R.drawable.picture_audio_placeholder)
            } else {
                // Paths under the app's storage root are loaded with Glide. A content-scheme path
                // for an item that is neither cut nor compressed is parsed into a Uri first. All
                // other paths go through ImageBindings.
                if (path.contains(UpdateStorage.getRootPath()) ){
                    val source: Any = if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) {
                        Uri.parse(path)
                    } else {
                        path
                    }
                    Glide.with(bind.root.context)
                            .load(source)
                            .placeholder( com.sollania.mvvm.R.mipmap.load_fail_square_one)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(bind.imageView)
                }else{
                    ImageBindings.loadImage(bind.imageView, path, 1)
                }

            }

            // These listeners are attached only when one is set at bind time. Setting
            // onItemClickListener later has no effect on rows that are already bound until they
            // are rebound.
            if (onItemClickListener != null){
                bind.itemLayout.setOnClickListener {view->
                    val clickPosition = holder.adapterPosition
                    onItemClickListener?.onItemClick(view,clickPosition)
                }
            }

            if (onItemLongClickListener != null){
               bind.itemLayout.setOnLongClickListener { view: View ->
                   val clickPosition = holder.adapterPosition
                   onItemLongClickListener?.onItemLongClick(holder,clickPosition,view)
                   // Returning true consumes the long press, so a normal click does not follow it.
                   true
               }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind reuses the binding created in onCreateViewHolder for this itemView. A null result
        // means the view has no binding of this layout type.
        val bind = DataBindingUtil.bind<CommonImageVideoItemBinding>(holder.itemView)
        if (bind != null) {
            bindItem(holder,position = position,bind)
            bind.executePendingBindings()
        }else{
            ToastLog.logDebug("bind is null")
        }
    }


    /**
     * viewType is ignored because both tile kinds inflate the same layout, and bindItem tells them
     * apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val bind = DataBindingUtil.inflate<CommonImageVideoItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.common_image_video_item,
                parent,
                false
        )
        return ViewHolder(bind)
    }



}
