/*
 * Converts data with Gson. Both methods catch any exception, log it and return null instead of
 * throwing.
 */
package json

import app.util.ToastLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * 基于Gson的JSON转换工具
 */
object JsonUtils {

    /** The object itself, for callers that reach it as JsonUtils.instance. */
    val instance: JsonUtils
        get() = this
    /**
     * Bean→字符串→Bean
     */
    fun <T> convertBean(`object`: Any?, typeToken: TypeToken<T>): T? {
        /*
         *将一个对象转换成另外一个对象，前提是相同字段；数字由NumberTypeAdapter处理
         */
        var t: T? = null
        try {
            // A new Gson is built on each call and registers NumberTypeAdapter for Number. The
            // object is serialised and then parsed back as the target type, so only fields whose
            // JSON names match carry over.
            val gson = GsonBuilder().registerTypeAdapter(Number::class.java, NumberTypeAdapter()).create()
            val jsonString = gson.toJson(`object`)
            t = gson.fromJson(jsonString, typeToken.type)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastLog.instance.logDebug("Bean中的ArrayList数据解析出错")
        }
        return t
    }

    /**
     * 参数2：TypeToken；得到泛型类型的Type
     */
    fun <T> fromJson2(jsonString: String, typeToken: TypeToken<T>): T? {
        var t: T? = null
        try {
            // fromJson2 uses a plain Gson, so Number values get Gson's default handling.
            val gson = Gson()
            t = gson.fromJson(jsonString, typeToken.type)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastLog.instance.logDebug("数据解析出错")
        }
        return t
    }
}
