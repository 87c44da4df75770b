/*
 * Supplies the viewer's pages: each inflates a zoomable photo view and closes the activity on tap.
 * A page loads a local file or URI through Glide, or prefixes a host-relative path with the image
 * host. A position-to-view map records which pages are alive, so downloadPicture can reach that
 * page's progress bar and percentage text. downloadPicture copies a local picture into the
 * download directory or streams a remote one through DownloadUtils, updating progress on the main
 * thread. On success it sends the broadcast that PictureActivity listens for.
 */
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollania.bev.bean.PictureBean
import com.sollania.mvvm.view.activity.BaseActivity
import com.github.chrisbanes.photoview.PhotoView
import com.jalredor.technology.ev.R
import com.sollania.network.http.ProgressCallback
import download.DownloadUtils
import java.io.File
import java.io.IOException
import java.text.NumberFormat
import okhttp3.Call
import okhttp3.Response
import storage.UpdateStorage

class PictureAdapter(val activity: BaseActivity, private val pictures:ArrayList<PictureBean>) : PagerAdapter() {
    // The pages alive in the pager by position, so a download shows its progress on its own page.
    private val pages = HashMap<Int, View>()


    override fun getCount(): Int {
        return pictures.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated view itself as the page key, so the two are the
        // same object.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View = LayoutInflater.from(activity).inflate(R.layout.activity_picture_item, container, false)

        val photoView: PhotoView = view.findViewById(com.sollania.mvvm.R.id.image)
        // Recorded before the view is returned; an earlier entry for the same position is
        // overwritten.
        pages[position] = view

        if (isLocal(pictures[position].url)) {
            val url = pictures[position].url
            var finalUrl: Any = url
            if (isUri(url)) {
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

        // A tap anywhere on the photo closes the viewer; the lambda's three parameters are unused.
        photoView.setOnPhotoTapListener{ image: ImageView?, x: Float, y: Float -> activity.finishActivity() } //点击图片关闭图片浏览页面
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
        // The entry is removed only if it still points to this view, so a newer page already built
        // for the same position is not dropped.
        if (pages[position] == `object`) pages.remove(position)
    }

    /** A picture under the app's storage root is on the device; any other url is a path on the image host. */
    private fun isLocal(url: String) = url.contains(UpdateStorage.localRoot())

    /** A string with a scheme (content://, file://) is a URI; a plain path has none. */
    private fun isUri(url: String) = Uri.parse(url).scheme != null

    fun downloadPicture(position: Int) {
        val url = pictures[position].url
        // The page being downloaded is the visible one, so it is alive in the pager.
        val page = pages[position] ?: return
        val progressBar: ProgressBar = page.findViewById(com.sollania.mvvm.R.id.loading_progress)
        val progressNumber: TextView = page.findViewById(R.id.loading_progress_number)
        // An empty url skips this branch and ends at the not_url toast at the bottom.
        if (url.isNotEmpty() && isLocal(url)) {
            // A local picture is already on the device: it is copied into the download folder
            // rather than fetched from the image host.
            try {
                val source = File(if (isUri(url)) Uri.parse(url).path!! else url)
                // The file keeps its name, and overwrite is true, so an earlier copy with that
                // name is replaced.
                val target = source.copyTo(File(UpdateStorage.downloadDir(), source.name), true)
                ToastLog.postToast("文件保存目录:${target.absolutePath}", true)
                activity.sendBroadcast(Intent("com.sollania.bev.picture.download.complete"))
            } catch (e: Exception) {
                ToastLog.postToast("文件保存失败", true)
            }
            // Returning here keeps local pictures from ever reaching the network path.
            return
        }
        val wholeImageUrl = "https://images.example/" + url
        ToastLog.logDebug("当前位置：$position")
        ToastLog.logDebug("当前下载路径：$wholeImageUrl")

        if (url.isNotEmpty()) {
            DownloadUtils.download(wholeImageUrl, UpdateStorage.downloadDir(),
                object : ProgressCallback {
                    override fun onError(call: Call, e: IOException) {
                        ToastLog.postToast("文件保存失败", true)
                    }

                    override fun onProgress(current: Long, total: Long, done: Boolean) {
                        ToastLog.logDebug("当前下载进度:$current" + "总进度:$total" + "是否完成：" + done)
                        if (!done) {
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
                            // Posting to the main looper makes the view updates run on the UI
                            // thread, whatever thread delivers the callback.
                            Handler(Looper.getMainLooper())
                                .post {
                                    progressBar.progress = progressNum
                                    progressNumber.text = resultNum
                                    progressBar.visibility = View.VISIBLE
                                    progressNumber.visibility = View.VISIBLE
                                }
                        } else {
                            // When done is true, both progress views are hidden whatever value
                            // they last showed.
                            Handler(Looper.getMainLooper())
                                .post {
                                    progressBar.visibility = View.GONE
                                    progressNumber.visibility = View.GONE
                                }
                        }
                    }

                    override fun onSuccess(call: Call, response: Response, savePath: String) {
                        // With an empty save path there is no toast and no broadcast, so the
                        // button stays.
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
            // Reached only for an empty url.
            ToastLog.postToast(AppUtils.getStringRes(R.string.not_url))
        }
    }
}
