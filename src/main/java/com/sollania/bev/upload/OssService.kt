/*
 * Uploads a local file to an OSS bucket asynchronously and deletes objects from that bucket, using
 * the OSS client and bucket name supplied at construction. asyncUploadImage first checks the
 * object name and the file, then builds a put request with a CRC64 check and a progress logger. It
 * passes either the PutObjectResult or an error string to the caller's OssCallBack from inside the
 * SDK's completion callback. deleteNotEmptyBucket deletes an object synchronously, and delete runs
 * it on a new thread.
 */
package com.sollania.bev.upload

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.sollania.utils.UiBaseUtil.log

import java.io.File

/**
 * 阿里云OSS服务类：文件的相关操作
 */
class OssService(var oss: OSS, //OSS
                 var bucket: String, //bucket name
				 var callBackAddress: String //callBackAddress
) {

    /**
     * 异步上传
     */
    fun asyncUploadImage(fileName: String, filePath: String, callBack: OssCallBack) {
		// The start time is taken before validation, so the duration logged in onSuccess covers
		// request building as well as the transfer.
		val startUpload = System.currentTimeMillis()
        log("开始上传")
        // Both early returns only log, so the OssCallBack gets neither onSuccess nor onFailure for
        // a blank name or a missing file.
        if (fileName.isEmpty()) {
            log("fileName为空")
            return
        }
        if (!File(filePath).exists()) {
            log("文件不存在：$filePath")
            return
        }
        log("构造上传请求")
        //构造上传请求
        val put = PutObjectRequest(bucket, fileName, filePath)
        // Asks the SDK to verify the uploaded data with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES)
        //callBackAddress未设置
        //设置上传进度回调
        put.progressCallback = OSSProgressCallback { _: PutObjectRequest?, currentSize: Long, totalSize: Long ->
            log("监听进度：currentSize: $currentSize totalSize: $totalSize")
            // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
            // 100*512/2048 = 25.
            val progress = (100 * currentSize / totalSize).toInt()
            log("上传进度: $progress%")
        }
        //异步调用上传
        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
				val endUpload = System.currentTimeMillis()
				// Converts milliseconds to seconds as a float, so 2500 ms logs 2.5.
				val time = (endUpload - startUpload) / 1000.0f
				log("上传时长: $time")
                callBack.onSuccess(result)
            }

            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                // If both exceptions are set, the service exception's text replaces the client
                // one, and the caller always receives a String rather than an exception object.
                var info = ""
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace()
                    info = clientExcepion.toString()
                }
                if (serviceException != null) {
                    info = serviceException.toString()
                }
                log("异常信息:$info")
                callBack.onFailure(info)
            }
        })
    }

	fun deleteNotEmptyBucket(filePath: String) {
		//构造删除请求
		val delete = DeleteObjectRequest(bucket, filePath)
		//同步调用删除
		try {
			// Blocks the calling thread until the server answers; exceptions are printed and not
			// rethrown, so the caller sees no failure.
			oss.deleteObject(delete)
		} catch (e: ClientException) {
			e.printStackTrace()
		} catch (e: ServiceException) {
			e.printStackTrace()
		}
		log("删除File成功!")
	}

	// deleteNotEmptyBucket blocks, so callers on the main thread delete through this.
	fun delete(filePath: String) {
		Thread { deleteNotEmptyBucket(filePath) }.start()
	}
}
