/*
 * LiveData that holds one reused DialogBean; show posts to the main looper, so it may be called
 * from any thread, and observers receive that same instance on every update.
 */
package com.sollania.mvvm.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import ui.bean.DialogBean

class DialogLiveData<T> : MutableLiveData<T>() {

    private val state = DialogBean()

    fun show(visible: Boolean, message: String? = "") {
        Handler(Looper.getMainLooper()).post {
            updateState(visible, message)
        }
    }

    private fun updateState(visible: Boolean, message: String?) {
        state.show = visible
        state.msg = message
        value = state as T
    }
}
