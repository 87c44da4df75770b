package com.sollania.network.http

import com.sollania.network.bean.UploadBean

import java.io.File

/**
 * -------------------------------------------------
 * <p>
 * Description  接口
 * -------------------------------------------------
 */
interface ILoadHttp {
    fun sign(params: HashMap<String, String>): String

    fun onGet(headerParams: HashMap<String, String>, url: String, params: Map<String, String>?, callBack: ICallBack)

    /**
     * The onPost overloads differ by body: a JSON string, a form map, a map with files, no body,
     * or one file.
     */
    fun onPost(headerParams: HashMap<String, String>, url: String, mJsonStr: String, callBack: ICallBack)

    fun onPost(headerParams: HashMap<String, String>, url: String, map: Map<String, String>, callBack: ICallBack)

    /**
     * Each UploadBean lists files under its own key, next to the text fields in map.
     */
    fun onPost(headerParams: HashMap<String, String>, url: String, map: Map<String, String>, uploadBeans: ArrayList<UploadBean>, callBack: ICallBack)

    fun onPost(headerParams: HashMap<String, String>, url: String, callBack: ICallBack)

    fun onPost(headerParams: HashMap<String, String>, url: String, file: File, callBack: ICallBack)

    /**
     * The form CarApi calls: the base map goes as headers and the signed params as a form body.
     * Pages (requestPage) are posted the same way and answer in the same JSON.
     */
    fun request(headerParams: HashMap<String, String>, url: String, params: HashMap<String, String>, callBack: ICallBack) =
        onPost(headerParams, url, params as Map<String, String>, callBack)

    fun requestPage(headerParams: HashMap<String, String>, url: String, params: HashMap<String, String>, callBack: ICallBack) =
        onPost(headerParams, url, params as Map<String, String>, callBack)

}
