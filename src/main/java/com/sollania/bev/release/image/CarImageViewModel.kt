/*
 * Holds CarImageActivity's image list as LiveData and publishes that screen's title.
 */
package com.sollania.bev.release.image

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollania.mvvm.lifecycle.BaseViewModel
import com.jalredor.technology.ev.R
import com.luck.picture.lib.entity.LocalMedia
import app.util.AppUtils

class CarImageViewModel : BaseViewModel() {

    private val localMediaData = MutableLiveData<ArrayList<LocalMedia>>()

    /** 已选图片列表（只读视图） */
    val localMediaBeans = localMediaData as LiveData<ArrayList<LocalMedia>>

    init {
        // The list is never null from here on, which the activity's !! reads depend on.
        localMediaData.value = ArrayList()
    }

    /** 发出事件 1：页面带结果返回 */
    fun notifyChanged() {
        skipLiveData.show(false, 1)
    }

    /** 写入选中的 media 列表（保存到 ViewModel 里） */
    fun setLocalMedias(localMedias: ArrayList<LocalMedia>) {
        // Stores the given list object itself, replacing the previous one.
        localMediaData.value = localMedias
    }

    fun refreshTitle(){
        updateTitle(true)
    }

    /**
     * Callers differ only in update: loadMedia passes false and refreshTitle passes true.
     */
    fun updateTitle(update:Boolean = false){
        val stringRes = AppUtils.getStringRes(R.string.release_car_image)
        titleLiveData.show(stringRes,true,update,true)
    }

    fun loadMedia(list: ArrayList<LocalMedia>){
        // Replaces the list, then republishes the title.
        localMediaData.value = list
        updateTitle()
    }
}
