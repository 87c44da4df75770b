/*
 * Shows a swipeable full-screen gallery of the pictures passed in the launching intent, keeps an
 * "n of total" indicator in step with the selected page, and lets the user save the visible
 * picture once storage permission is granted. onCreate binds the views first, then reads the
 * extras (which builds the adapter), then wires the listeners and registers the receiver, and
 * finally moves the pager to the start page. PictureAdapter does the saving and sends the
 * completion broadcast. The receiver here hides the download button, and selecting a page shows it
 * again. The visible page survives recreation through the saved-state bundle.
 */
package com.sollania.bev.picture

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ui.ActivityHelper
import app.util.ToastLog
import com.sollania.bev.bean.PictureBean
import com.sollania.mvvm.view.activity.BaseActivity
import com.sollania.utils.custom.view.CustomPictureViewPager
import com.jalredor.technology.ev.R
import com.sollania.mvvm.utils.inter.PermissionListener as PermissionCallback
import permissionui.PermissionHelper

class PictureActivity : BaseActivity() {

    private lateinit var viewPager: CustomPictureViewPager
    private lateinit var indicator: TextView
    private lateinit var downloadImage: ImageView
    private var position = 0
    private var pictures: ArrayList<PictureBean>? = null
    private lateinit var adapter: PictureAdapter
    /**
     * Bundle key for the page index saved across recreation; separate from the "imageIndex" extra
     * read from the intent.
     */
    private val startPositionKey = "startPosition"

    // 布局在 onCreate 中通过 setContentView 设置
    override fun getLayoutId(): Int = 0
    override fun isImmersive(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture)
        // Views must be bound before readIntentExtras, because setupAdapter writes into the pager
        // and the indicator.
        bindViews()
        readIntentExtras()
        setupListeners()
        registerDownloadReceiver()
        // 恢复保存的页面位置（优先于 Intent 中的位置）
        savedInstanceState?.let {
            // The saved index overrides the intent's. For example, if the intent said 0 and the
            // user swiped to page 3 and rotated, the pager reopens on 3.
            position = it.getInt(startPositionKey)
        }
        // Moving away from page 0 fires onPageSelected, which rewrites the indicator. For page 0
        // the text set in setupAdapter stands.
        viewPager.currentItem = position
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消注册广播接收器
        unregisterReceiver(downloadCompleteReceiver)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 保存当前页面位置
        outState.putInt(startPositionKey, viewPager.currentItem)
        super.onSaveInstanceState(outState)
    }

    // ===== 初始化 =====

    private fun readIntentExtras() {
        intent.extras?.let { bundle ->
            position = bundle.getInt("imageIndex", 0)
            pictures =
                bundle.getParcelableArrayList("imageUrls")
            setupAdapter()
        }
    }

    private fun setupAdapter() {
        adapter = PictureAdapter(this, pictures!!)
        viewPager.adapter = adapter
        // The indicator is 1-based: position 2 of a 5-picture list passes 3 and 5 to the format
        // string.
        indicator.text = getString(R.string.picture_indicator, position + 1, adapter.count)
    }

    private fun setupListeners() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // This parameter shadows the field position, which stays unchanged.
                indicator.text = getString(R.string.picture_indicator, position + 1, adapter.count)
                // Each newly selected page shows the button again, even if a download on the
                // previous page hid it.
                downloadImage.visibility = View.VISIBLE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Permission is requested on every tap. The adapter saves whichever page is current when
        // the grant arrives.
        downloadImage.setOnClickListener { downloadCurrentImage() }
    }

    private fun bindViews() {
        viewPager = findViewById(R.id.custom_picture_view_pager)
        indicator = findViewById(R.id.indicator)
        downloadImage = findViewById(R.id.down_img)
    }

    private fun registerDownloadReceiver() {
        // This action must match the one PictureAdapter sends and the one onReceive checks.
        val filter = IntentFilter("com.sollania.bev.picture.download.complete")
        // Not exported: only this app's PictureAdapter sends it (API 33+ takes the flag, 34+ requires it).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadCompleteReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(downloadCompleteReceiver, filter)
        }
    }

    // ===== 下载 =====

    private fun downloadCurrentImage() {
        PermissionHelper.requestPermissions(this, storagePermissions, object : PermissionCallback {
            override fun onGranted(activity: Activity) {
                adapter.downloadPicture(viewPager.currentItem)
            }

            override fun onDenied(activity: Activity, deniedPermissions: ArrayList<String>) {
                // Denials are handed to PermissionHelper with the app-wide listener, and nothing
                // is downloaded.
                PermissionHelper.notifyDenied(activity, deniedPermissions, ActivityHelper.permissionListener)
            }
        })
    }

    /**
     * 已有图片下载完成广播的广播接收器，收到广播后隐藏下载按钮
     */
    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // The action is checked again even though the filter already limits the receiver
                // to this one action.
                if (it.action == "com.sollania.bev.picture.download.complete") {
                    ToastLog.logDebug("执行了更新图片")
                    // Hides the button for the current page until another page is selected.
                    downloadImage.visibility = View.GONE
                }
            }
        }
    }

    private val storagePermissions =
        arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )
}
