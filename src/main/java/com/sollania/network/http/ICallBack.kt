package com.sollania.network.http

import com.sollania.network.bean.Result

/**
 * -------------------------------------------------
 * <p>
 * Description  回调
 * -------------------------------------------------
 */
interface ICallBack {

    fun onSuccess(result: Result)

    /**
     * error is Any so a failure of any type can be passed: the server's message or the client's.
     */
    fun onError(error: Any)
}
