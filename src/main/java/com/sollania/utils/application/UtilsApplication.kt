/*
 * Stores the running Application as a global Context in onCreate; reading instance before then
 * throws.
 */
package com.sollania.utils.application

import android.app.Application
import android.content.Context

open class UtilsApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {

        lateinit var instance: Context

    }
}
