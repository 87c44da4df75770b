/*
 * LiveData that holds one reused SkipBean; show sets its skip flag and action code through the
 * main looper, so any thread may call it, and each update hands observers that same object.
 */
package com.sollania.mvvm.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import ui.bean.SkipBean

class SkipLiveData<T> : MutableLiveData<T>() {

    private val state = SkipBean()

    fun show(visible: Boolean, action: Int) {
        Handler(Looper.getMainLooper()).post {
            updateState(visible, action)
        }
    }

    private fun updateState(visible: Boolean, action: Int) {
        state.skip = visible
        state.action = action
        value = state as T
    }


}
