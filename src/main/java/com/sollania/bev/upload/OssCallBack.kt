/*
 * Defines how callers receive an OSS upload's result or error.
 */
package com.sollania.bev.upload

import com.alibaba.sdk.android.oss.model.PutObjectResult

interface OssCallBack {
    fun onSuccess(result: PutObjectResult)
    fun onFailure(error: Any?)
}
