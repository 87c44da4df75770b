/*
 * Carries title-bar state to observers as one reused TitleBean, with every update posted to the
 * main looper so that any thread may call show.
 */
package com.sollania.mvvm.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import ui.bean.TitleBean

class TitleLiveData<T> : MutableLiveData<T>() {

    private val state = TitleBean()

    /**
     * Each call overwrites all seven fields, so any argument left out falls back to its default:
     * show(title = "Home") also sets showTitle, finish, showBack and both menu flags to false.
     */
    fun show(title: String = "", showTitle: Boolean = false, finish: Boolean = false, showBack: Boolean = false, menu: String = "", showMenuText: Boolean = false, showMenuImage: Boolean = false) {
        Handler(Looper.getMainLooper()).post {
            updateState(finish, showBack, title, showTitle, menu, showMenuText, showMenuImage)
        }
    }

    private fun updateState(finish: Boolean, showBack: Boolean, title: String, showTitle: Boolean, menu: String, showMenuText: Boolean, showMenuImage: Boolean) {
        state.finish = finish
        state.showBack = showBack
        state.title = title
        state.showTitle = showTitle
        state.menu = menu
        state.showMenuText = showMenuText
        state.showMenuImage = showMenuImage
        value = state as T
    }

}
