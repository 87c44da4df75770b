/*
 * Holds one upload parameter name and the local files sent under it.
 */
package com.sollania.network.bean

import java.io.File

data class UploadBean(
        var key: String? = "upload",//上传的参数名
        var files: ArrayList<File>? = null//本地文件
)
