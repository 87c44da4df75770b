package com.sollania.bev.picture

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.ui.ImageBindings
import app.util.AppUtils
import app.util.ToastLog
import callback.DownloadCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollania.bev.bean.PictureBean
import com.sollania.mvvm.view.activity.BaseActivity
import com.github.chrisbanes.photoview.PhotoView
import com.jalredor.technology.ev.R
import download.DownloadUtils
import java.io.IOException
import java.text.NumberFormat
import okhttp3.Call
import okhttp3.Response
import storage.UpdateStorage
import uriutil.UriUtils

/**
 * Pages are keyed by their own root view, so isViewFromObject is a plain equality check.
 */
class PictureAdapter(val activity: BaseActivity, private val pictures:ArrayList<PictureBean>) : PagerAdapter() {
    private lateinit var progressBar: ProgressBar

    private lateinit var progressNumber: TextView


    override fun getCount(): Int {
        return pictures.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.activity_picture_item, container, false)

        // Each call overwrites these fields with the views of the page being built, and progress
        // updates write to those fields.
        photoView =view.findViewById(com.sollania.mvvm.R.id.image)

        progressBar = view.findViewById(com.sollania.mvvm.R.id.loading_progress)

        progressNumber = view.findViewById(R.id.loading_progress_number)

        // Paths under the local storage root are loaded as they are. Anything else is treated as
        // relative and gets the host prefix.
        if (pictures[position].url.contains(UpdateStorage.localRoot())) {
            val url = pictures[position].url
            var finalUrl: Any = url
            // URI strings are parsed to a Uri so Glide resolves them as URIs rather than as file
            // paths.
            if (UriUtils.isUri(url)) {
                finalUrl = Uri.parse(url)
            }
            Glide.with(view.context)
                .load(finalUrl)
                .placeholder(com.sollania.mvvm.R.mipmap.load_fail_square_one)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(photoView)
        }else{
            val wholeImageUrl = "https://images.example/" + pictures[position].url
            ImageBindings.loadImage(photoView, wholeImageUrl, 1)
        }

        // A single tap anywhere on the photo closes the viewer.
        photoView.setOnPhotoTapListener{ image: ImageView?, x: Float, y: Float -> activity.finishActivity() } //点击图片关闭图片浏览页面
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    private lateinit var photoView: PhotoView

    fun downloadPicture(position: Int) {
        // The download URL is always built with the host prefix, even for pictures that were
        // displayed from local storage.
        val wholeImageUrl = "https://images.example/" + pictures[position].url
        ToastLog.logDebug("当前位置：$position")
        ToastLog.logDebug("当前下载路径：$wholeImageUrl")

        if (wholeImageUrl.isNotEmpty()) {
            DownloadUtils.download(wholeImageUrl, UpdateStorage.downloadDir(),
                object : DownloadCallback {
                    override fun onFailure(call: Call?, e: IOException?) {
                        ToastLog.postToast("文件保存失败", true)
                    }

                    override fun onProgress(current: Long, total: Long, done: Boolean) {
                        ToastLog.logDebug("当前下载进度:$current" + "总进度:$total" + "是否完成：" + done)
                        if (!done) {
                            // Example: 1 of 3 bytes gives 33.333, which is formatted as "33.3".
                            // Parsing that gives 33.3, so the bar gets 33 and the label shows
                            // "33.3%".
                            val numberFormat: NumberFormat = NumberFormat.getInstance()
                            // 设置精确到小数点后1位
                            numberFormat.maximumFractionDigits = 1
                            val result: String = numberFormat.format(
                                current.toDouble() / total * 100
                            )
                            // 按同一本地化格式解析，避免以逗号作小数点的语言环境解析失败
                            val progressNum = numberFormat.parse(result).toInt()
                            val resultNum = result + "%"
                            ToastLog.logDebug("当前下载进度:$current" + "总进度:$total" + "百分比：" + progressNum)
                            // View changes are posted to the main looper so they run on the UI
                            // thread.
                            Handler(Looper.getMainLooper())
                                .post {
                                    progressBar.progress = progressNum
                                    progressNumber.text = resultNum
                                    progressBar.visibility = View.VISIBLE
                                    progressNumber.visibility = View.VISIBLE
                                }
                        } else {
                            Handler(Looper.getMainLooper())
                                .post {
                                    progressBar.visibility = View.GONE
                                    progressNumber.visibility = View.GONE
                                }
                        }
                    }

                    override fun onResponse(call: Call?, response: Response?, savePath: String?) {
                        // The broadcast is sent only when a save path is reported. The activity's
                        // receiver then hides the download button.
                        if (!savePath.isNullOrEmpty()) {
                            ToastLog.postToast("文件保存目录:$savePath", true)
                            // 发送图片下载完成的广播
                            activity.sendBroadcast(
                                Intent("com.sollania.bev.picture.download.complete")
                            )
                        }
                    }
                })
        } else {
            ToastLog.showToast(AppUtils.getStringRes(R.string.not_url))
        }
    }
}
