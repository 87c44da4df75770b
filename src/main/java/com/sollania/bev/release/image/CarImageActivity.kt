/*
 * Shows a car's chosen images in a CommonImageVideoAdapter backed by CarImageViewModel and returns
 * the edited list to the caller. initView reads the extras and seeds the view model with the
 * passed media, and only then builds the adapter from the view model's list. A tap opens
 * PictureActivity with every current path, and the add button opens the image selector. Deleted
 * paths outside UpdateStorage's directory are collected into deleteList. finishWithResult copies
 * the adapter's list back into the view model and returns it with deleteList, unless car mode
 * requires at least one image.
 */
package com.sollania.bev.release.image

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sollania.bev.bean.PictureBean
import com.sollania.bev.picture.PictureActivity
import com.sollania.mvvm.view.activity.BaseViewModelDataBindingActivity
import com.jalredor.technology.ev.R
import com.jalredor.technology.ev.databinding.ActivityReleaseCarImageBinding
import com.luck.picture.lib.entity.LocalMedia
import storage.UpdateStorage
import app.util.AppUtils
import app.util.ToastLog

class CarImageActivity : BaseViewModelDataBindingActivity<ActivityReleaseCarImageBinding, CarImageViewModel>() {

    /** 从前一个 Activity 传入：为 true 时返回前图片列表不能为空 */
    private var isCarMode = false
    /**
     * Created once in setupAdapter. The listeners, onSkip and finishWithResult read it with !!, so
     * they assume setupAdapter has run.
     */
    private var adapter: CommonImageVideoAdapter? = null
    /**
     * Stays null when no extras or no "deleteList" entry was passed, until onItemDelete records a path.
     */
    var deleteList: ArrayList<String>? = null
        private set

    override fun initView() {
        myViewDataBinding.setViewModel(myBaseViewModel)
        myViewDataBinding.lifecycleOwner = this
        val topView = myViewDataBinding.titleBinding.rootLayout
        setPaddingTop(topView)

        // Must run before setupAdapter, which hands the adapter whatever list loadMedia placed in
        // the view model. With no extras, the adapter gets the view model's initial empty list.
        readIntentExtras()
        setupAdapter()
    }

    override fun isImmersive(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = 0
    override val layoutResId: Int
        get() = R.layout.activity_release_car_image

    /**
     * 处理 ViewModel 发出的事件：0 刷新列表，1 带结果返回
     */
    override fun onSkip(eventTag:Boolean,keyStringResId: Int) {
        // Events sent with true are ignored here.
        if (eventTag) return
        when(keyStringResId){
            // Rebinds every row rather than a single one.
            0 -> adapter!!.notifyDataSetChanged()
            1 -> finishWithResult()
        }
    }

    /** 选图入口 */
    fun handleSelection(
        selectList: ArrayList<LocalMedia>,
        adapter: CommonImageVideoAdapter
    ) {
        SelectImageUtil.configImageSelector(this, selectList, adapter)
    }

    fun readIntentExtras(){
        val bundle = this.intent.extras
        if (bundle != null) {
            // A missing "isCar" entry reads as false, so the non-empty check in finishWithResult
            // is skipped.
            isCarMode = bundle.getBoolean("isCar")
            val list = bundle.getParcelableArrayList<LocalMedia>("list")
            deleteList = bundle.getStringArrayList("deleteList")
            // When extras exist, a "list" entry is required, because the !! throws without it.
            myBaseViewModel.loadMedia(list!!)
        }
    }

    fun setupAdapter() {
        // This guard keeps a second call from replacing the adapter and its listeners.
        if (adapter == null) {
            // Reused by every click and cleared first, so each preview gets exactly the paths
            // present at tap time.
            val urls = ArrayList<String>()

            val addImageVideoListener = object : CommonImageVideoAdapter.OnAddImageVideoListener {
                override fun onAddClick() {
                    // Passes the adapter's current list, so the selector works on what is on
                    // screen now, including earlier deletions.
                    handleSelection(adapter!!.mediaList, adapter!!)
                }
            }

            val localMedias = myBaseViewModel.localMediaBeans.value!!
            val onItemClickListener = object : CommonImageVideoAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // 收集当前列表所有图片的路径用于预览
                    urls.clear()
                    for (media in adapter!!.mediaList) {
                        urls.add(media.path)
                    }
                    // The tapped position matches the path's index in urls, since both follow
                    // mediaList order.
                    startPictureActivity(position, urls)
                }
            }
            val onItemDeleteListener = object : CommonImageVideoAdapter.OnItemDeleteListener {
                override fun onItemDelete(path: String) {
                    // 不在本地存储目录下的图片记入删除列表
                    if (!path.contains(UpdateStorage.storagePath()))
                        (deleteList ?: ArrayList<String>().also { deleteList = it }).add(path)
                }
            }

            adapter = CommonImageVideoAdapter(
                addImageVideoListener,
                localMedias,
                onItemClickListener = onItemClickListener,
                onItemDeleteListener = onItemDeleteListener
            )

            myViewDataBinding.recyclerView.adapter = adapter
        }
    }

    /** 返回时把 media 列表与删除列表带回前页 */
    fun finishWithResult() {
        val intent = Intent()
        val bundle = Bundle()

        // Saved before the check, so the view model reflects the adapter even when the return is
        // refused.
        myBaseViewModel.setLocalMedias(adapter!!.mediaList)

        // In car mode, an empty list shows a toast and keeps the screen open.
        if (isCarMode &&  myBaseViewModel.localMediaBeans.value!!.isEmpty()) {
            ToastLog.postToast(AppUtils.getStringRes(R.string.release_car_image_tips))
            return
        }

        bundle.putParcelableArrayList("list", myBaseViewModel.localMediaBeans.value!!)
        // This can put null when nothing was passed in and no outside path was deleted.
        bundle.putStringArrayList("deleteList", deleteList)

        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /** 预览进入 PictureActivity */
    fun startPictureActivity(index: Int, urls: ArrayList<String>) {
        val intent = Intent(this, PictureActivity::class.java)
        val bundle = Bundle()
        // imageIndex is the starting position within imageUrls.
        bundle.putInt("imageIndex", index)

        val arrayList = ArrayList<PictureBean>()
        for (url in urls) arrayList.add(PictureBean(url))
        bundle.putParcelableArrayList("imageUrls", arrayList)

        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onEvent(event: Any?) {
        TODO("Not yet implemented")
    }
}
