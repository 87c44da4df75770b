/*
 * Sends GET and POST requests through a shared OkHttpClient and hands the parsed results to an
 * ICallBack on the main thread. Each public onGet or onPost overload leads into getAsyncHttp,
 * postAsyncHttp or postPicParams. Those check connectivity, attach headers built by setHeaders and
 * enqueue the call, and postAsyncHttp picks its body through getRequestBody. A response body is
 * parsed into a Result by parseResponse, then onSuccess posts it to the main looper and routes it
 * by result code, while transport failures go through onFail. sign stands apart from the request
 * paths and builds a signature string from a parameter map.
 */
package com.sollania.network.http

import android.os.Handler
import android.os.Looper
import app.CacheApplication
import com.sollania.network.bean.Result
import com.sollania.network.bean.UploadBean
import com.sollania.utils.BaseUtil.notEmpty
import app.util.CryptoUtils
import app.util.NetworkUtils
import com.sollania.utils.UiBaseUtil.log
import com.google.gson.reflect.TypeToken
import json.JsonUtils
import java.io.File
import java.io.IOException
import java.util.TreeMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class LoadHttp:ILoadHttp{
    /**
     * Read once when the instance is created and must be non-null before any request is made,
     * since every request path dereferences it with !!.
     */
    private val myOkHttpClient: OkHttpClient? = CacheApplication.httpClient
    /**
     * Passed to onError synchronously on the caller's thread when the connectivity check fails,
     * before any request is built.
     */
    private val noNetworkMsg = "暂无可用网络"//无网络时给用户的提示
    /**
     * Fallback text for transport failures, a body that parses to null, or a failed result that
     * carries no message.
     */
    private val errorMsg = "服务器响应异常"//服务器响应异常

    /**
     * 自定义保存的请求头
     */
    private fun setHeaders(headerParams: java.util.HashMap<String, String>): Headers {
        // Null values are skipped, but every key is still logged; HashMap keys are unique, so each
        // header name is added at most once.
        val httpHeadBuild = Headers.Builder()
        for (key in headerParams.keys) {
            if (headerParams[key] != null) {
                httpHeadBuild.add(key, headerParams[key]!!)
            }
            log("请求头参数信息------$key:" + headerParams[key])
        }
        return httpHeadBuild.build()
    }

    /**
     * get方式请求
     */
    override fun onGet(
        headerParams: java.util.HashMap<String, String>,
        url: String,
        params: Map<String, String>?,
        callBack: ICallBack
    ) {
        // GET has no body, so getAsyncHttp appends the parameters to the URL as a query string.
        getAsyncHttp(url,headerParams,params, callBack)
    }

    /**
     * 直接post无参 请求
     */
    override fun onPost(
        headerParams: java.util.HashMap<String, String>,
        url: String,
        callBack: ICallBack
    ) {
        // JSON, map and file are all null, so getRequestBody falls through to an empty form body.
        postAsyncHttp(headerParams, url, null, null, null, callBack)
    }

    /**
     * post json 请求
     */
    override fun onPost(
        headerParams: java.util.HashMap<String, String>,
        url: String,
        mJsonStr: String,
        callBack: ICallBack
    ) {
        // A non-null JSON string takes precedence in getRequestBody and is sent as
        // application/json.
        postAsyncHttp(headerParams, url, mJsonStr, null, null, callBack)
    }

    /**
     * post参数请求
     */
    override fun onPost(
        headerParams: java.util.HashMap<String, String>,
        url: String,
        map: Map<String, String>,
        callBack: ICallBack
    ) {
        postAsyncHttp(headerParams, url, null, map, null, callBack)
    }

    /**
     * post文件请求
     */
    override fun onPost(
        headerParams: java.util.HashMap<String, String>,
        url: String,
        file: File,
        callBack: ICallBack
    ) {
        // If the file does not exist when the request is built, getRequestBody sends an empty form
        // body instead.
        postAsyncHttp(headerParams, url, null, null, file, callBack)
    }

    /**
     * post图片、参数请求
     */
    override fun onPost(
        headerParams: java.util.HashMap<String, String>,
        url: String,
        map: Map<String, String>,
        uploadBeans: java.util.ArrayList<UploadBean>,
        callBack: ICallBack
    ) {
        // Multipart uploads take their own path and do not use getRequestBody.
        postPicParams(headerParams, url, map, uploadBeans, callBack)
    }

    /**
     * 发送请求对网络参数进行签名
     */
    override fun sign(params: java.util.HashMap<String, String>): String {
        // TreeMap orders keys by natural String order, so the signature does not depend on HashMap
        // iteration order.
        val tree = TreeMap<String, String>(params)
        val str = StringBuffer()
        for (key in tree.keys) {
            str.append(key + "=" + tree[key])
            // Comparing against the last sorted key stops a trailing & from being added; an empty
            // map leaves the string empty.
            if (tree.lastKey() != key) {
                str.append("&")
            }
        }
        // Spaces are stripped before URL encoding, so {a=1 x, b=2} and {a=1x, b=2} both reduce to
        // a=1x&b=2 and sign the same; the encoded text is then lowercased and trimmed.
        val strSign = CryptoUtils.urlEncode(str.toString().replace(" ","")).lowercase().trim();
        val sign = CryptoUtils.desEncrypt(strSign)
        val signMsg = "当前签名为:$sign"
        println(signMsg)
        return sign
    }

    /**
     * 异步获取数据
     */
    private fun getAsyncHttp(url: String, headerParams: java.util.HashMap<String, String>, params: Map<String, String>?, callBack: ICallBack) {
        // Captured before the connectivity check, so the logged durations include any time the
        // call waits in the client's queue.
        val startTime = System.currentTimeMillis()
        log("开始请求:$startTime")
        // Without a connection, onError runs at once on the calling thread rather than through the
        // main looper like the other outcomes.
        if (NetworkUtils.isNetworkConnected(CacheApplication.appContext)) {
            var lastUrl = url//The url for the get request
            if (params != null) {
                params.keys.iterator()
                val urlBuilder = StringBuffer()
                urlBuilder.append("?")
                // Only values are URL-encoded and keys are appended as given; for {page=1,
                // size=20} on /list the result is /list?page=1&size=20.
                for ((key, value) in params) {
                    urlBuilder.append(key + "=" + CryptoUtils.urlEncode(value))
                    // The separator is skipped only for the key equal to the map's last key, which
                    // is the final iteration because keys are unique.
                    if (key != params.keys.last()) {
                        urlBuilder.append("&")
                    }
                }
                // An empty map still yields a trailing ? with nothing after it.
                lastUrl =  url + urlBuilder.toString()
            }
            log("get请求参数路径：$lastUrl")
            //新建一个请求对象
            val request: Request = Request.Builder().headers(setHeaders(headerParams)).url(lastUrl).build()
            //新建一个Call对象
            val call = myOkHttpClient!!.newCall(request)
            //异步请求
            call.enqueue(object : Callback {
                // OkHttp calls this for any HTTP status, and the body is parsed without looking at
                // the status code.
                override fun onResponse(call: Call, response: Response) {
                    val responseTime = System.currentTimeMillis()
                    log("成功耗时:" + (responseTime - startTime) + "ms")
                    // The cache and network branches read and parse the body the same way; the
                    // check only tells which source served the response.
                    if (response.cacheResponse != null) {
                        // string() consumes the body, so it can be read only once per response.
                        val resultCache = response.body!!.string()
                        val result = parseResponse(resultCache)
                        onSuccess(result, callBack)
                    } else {
                        val resultNet = response.body!!.string()
                        val result = parseResponse(resultNet)
                        onSuccess(result, callBack)
                    }
                    log("数据解析耗时:" + (System.currentTimeMillis() - responseTime) + "ms")
                }

                // Reached on connection, timeout or cancellation errors; onFail logs the
                // exception, but callers see only errorMsg.
                override fun onFailure(call: Call, e: IOException) {
                    val responseTime = System.currentTimeMillis()
                    log("失败耗时:" + (responseTime - startTime) + "ms")
                    onFail(e, callBack)
                }
            })
        } else {
            callBack.onError(noNetworkMsg)
        }
    }

    /**
     * 异步post请求封装
     */
    private fun postAsyncHttp(
        headerParams: java.util.HashMap<String, String>,
        url: String,
        mJsonStr: String?,
        mParamsMap: Map<String, String>?,
        file: File?,
        callBack: ICallBack
    ){
        val startTime = System.currentTimeMillis()
        log("开始请求:$startTime")
        log("post接口:$url")
        if (NetworkUtils.isNetworkConnected(CacheApplication.appContext)) {
            // The body is built here on the calling thread, so getRequestBody checks whether the
            // file exists at call time, not when the request is sent.
            val request: Request = Request.Builder().headers(
                setHeaders(headerParams)
            ).post(getRequestBody(mJsonStr, mParamsMap, file)).url(url).build()
            val call = myOkHttpClient!!.newCall(request)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val responseTime = System.currentTimeMillis()
                    log("失败耗时:" + (responseTime - startTime) + "ms")
                    onFail(e, callBack)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseTime = System.currentTimeMillis()
                    log("成功耗时:" + (responseTime - startTime) + "ms")
                    if (response.cacheResponse != null) {
                        val resultCache = response.body!!.string()
                        val result =
                            parseResponse(resultCache)
                        onSuccess(result, callBack)
                    } else {
                        val resultNet = response.body!!.string()
                        val result =
                            parseResponse(resultNet)
                        onSuccess(result, callBack)
                    }
                    log("数据解析耗时:" + (System.currentTimeMillis() - responseTime) + "ms")
                }
            })
        } else {
            callBack.onError(noNetworkMsg)
        }
    }

    /**
     * post表单（参数、文件）请求封装
     */
    private fun postPicParams(
        headerParams: java.util.HashMap<String, String>,
        url: String,
        mParamsMap: Map<String, String>,
        uploadBeans: java.util.ArrayList<UploadBean>,
        callBack: ICallBack
    ) {
        val startTime = System.currentTimeMillis()
        log("开始请求:$startTime")
        log("post请求路径：$url")
        // form 表单形式上传,可以携带文件和参数（图片、视频、音频上传）
        val builder = MultipartBody.Builder()
        //设置为表单上传
        builder.setType(MultipartBody.FORM)
        // 添加参数
        for (key in mParamsMap.keys) {
            // As in setHeaders, null values are skipped but still logged.
            if (mParamsMap[key] != null) {
                builder.addFormDataPart(key, mParamsMap[key]!!)
            }
            log("post请求参数-----$key:" + mParamsMap[key])
        }
        // Parts are added before the connectivity check, so the file parts are prepared even when
        // the request is then dropped for lack of network.
        if(notEmpty(uploadBeans)){//判断集合是否为空
            //遍历集合
            for (uploadBean in uploadBeans) {
                val key = uploadBean.key
                val files = uploadBean.files
                if(notEmpty(files)){//判断文件集合是否为空
                    // Each file becomes its own part under the bean's key, so several files share
                    // one field name; key must be non-null whenever files are present.
                    for (file in files!!) {
                        builder.addFormDataPart(key!!, file.name, file.asRequestBody(mediaTypePng))
                        log("post文件-----key："+key)
                        log("post文件-----名称：" + file.name)
                        log("post文件：$file")
                    }
                }
            }
        }

        if (NetworkUtils.isNetworkConnected(CacheApplication.appContext)) {
            val requestBody = builder.build()
            val request = Request.Builder().headers(setHeaders(headerParams)).url(url).post(requestBody).build()
            val call = myOkHttpClient!!.newCall(request)
            call.enqueue(object : Callback {
                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseTime = System.currentTimeMillis()
                    log("成功耗时:" + (responseTime - startTime) + "ms")
                    if (response.cacheResponse != null) {
                        val resultCache = response.body!!.string()
                        val result =
                            parseResponse(resultCache)
                        onSuccess(result, callBack)
                    } else {
                        val resultNet = response.body!!.string()
                        val result =
                            parseResponse(resultNet)
                        onSuccess(result, callBack)
                    }
                    log("数据解析耗时:" + (System.currentTimeMillis() - responseTime) + "ms")
                    // Runs after onSuccess has only queued the result, so the caller's callback
                    // may not have run yet.
                    call.cancel()
                }

                override fun onFailure(call: Call, e: IOException) {
                    val responseTime = System.currentTimeMillis()
                    log("失败耗时:" + (responseTime - startTime) + "ms")
                    onFail(e, callBack)
                }
            })
        } else {
            callBack.onError(noNetworkMsg)
        }

    }

    /**
     * 封装请求参数及请求体
     */
    private fun getRequestBody(
        mJsonStr: String?,
        mParamsMap: Map<String, String>?,
        file: File?
    ): RequestBody {
        // The order is JSON string, then an existing file, then a form body, and only one of them
        // is sent, so a map passed together with JSON is ignored.
        if (mJsonStr != null) {
            // 构建json类型的请求体
            return mJsonStr.toRequestBody(contentTypeJson)
        }
        // A non-null file that does not exist is treated as absent and falls through to the form
        // branch.
        return if (file != null && file.exists()) {
            // 构建文件类型的请求体
            file.asRequestBody(contentTypeFile)
        } else {
            val formBody = FormBody.Builder()
            log("post准备请求参数     开始   -----")
            // A null map produces an empty form body, which is what the no-argument onPost sends.
            if (mParamsMap != null) {
                for (key in mParamsMap.keys) {
                    if (mParamsMap[key] != null) {
                        formBody.add(key, mParamsMap[key]!!)
                    }
                    log("post请求参数-----$key:" + mParamsMap[key])
                }
                log("post准备请求参数   完毕     -----")
            }
            // 构建表单请求体
            formBody.build()
        }
    }

    /**
     * 异步响应解析得到的数据
     */
    fun onSuccess(result: Result?, callBack: ICallBack) {
        // OkHttp delivers responses on a background thread, so the result is posted to the main
        // looper before any ICallBack method runs.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (result != null) {
                    // Only the exact string 1000 counts as success; any other code, including a
                    // null one, goes to onError with the server message or errorMsg.
                    if (result.code == "1000") {//The operation succeeded.
                        callBack.onSuccess(result)
                    } else {//The operation failed.
                        callBack.onError(result.message ?: errorMsg)
                    }
                } else {
                    // A null Result from parseResponse is reported as a generic server error.
                    callBack.onError(errorMsg)
                }
            }
        })
    }

    /**
     * 请求失败
     */
    fun onFail(e: IOException?, callBack: ICallBack) {
        // Also posted to the main looper, so failures reach the callback on the same thread as
        // successes.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                log("异常信息："+e.toString())
                // Callers get only the generic errorMsg; the exception text goes only to the log.
                callBack.onError(errorMsg)
            }
        })
    }

    /**
     * 解析服务器返回的数据
     */
    fun parseResponse(response: String): Result? {
        // The whole raw body is logged before parsing.
        log("服务器返回数据：$response")
        // The TypeToken carries the Result type into JsonUtils.fromJson2; onSuccess handles a null
        // return as a server error.
        val result = JsonUtils.fromJson2(response, object : TypeToken<Result?>() {})
        return result
    }

    /**
     * Media types are parsed once; toMediaTypeOrNull returns null for text it cannot parse, and a
     * body with a null type is sent without a Content-Type.
     */
    companion object{
        private val contentTypeJson = "application/json; charset=utf-8".toMediaTypeOrNull()
        /**
         * Content type of the single-file POST body chosen in getRequestBody.
         */
        private val contentTypeFile = "File/*".toMediaTypeOrNull()
        /**
         * Applied to every multipart file part, whatever the file's real type.
         */
        private val mediaTypePng = "image/*".toMediaTypeOrNull()
    }
}
