/*
 * Keeps the running application reachable from static code: onCreate stores this object in both
 * companion fields, which stay null until then.
 */
package base

import android.annotation.SuppressLint
import android.content.Context
import com.sollania.utils.application.UtilsApplication

/**
 * Description: 基础Application，保存全局Context
 */
open class BaseApplication : UtilsApplication() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var context: Context? = null

        var instance: BaseApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        instance = this
    }
}
