/*
 * Turns untyped data or JSON text into typed objects with Gson, logging and returning null instead
 * of throwing when parsing fails.
 */
package com.sollania.network.parse

import com.sollania.utils.UiBaseUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object ParseUtil {
    fun <T> getArray(jsonArrayString: Any?, typeToken: TypeToken<T>): T? {
        try {
            val gson = GsonBuilder().registerTypeAdapter(Number::class.java, NumberTypeAdapter()).create()
            // Round-trips through JSON: the value, for example a list of maps, is serialized and
            // then read back as the TypeToken's type, with NumberTypeAdapter handling Number
            // fields.
            return gson.fromJson(gson.toJson(jsonArrayString), typeToken.type)
        } catch (e: Exception) {
            e.printStackTrace()
            UiBaseUtil.log("Bean中的ArrayList数据解析出错")
            return null
        }

    }

    fun <T> parse(jsonString: String, typeToken: TypeToken<T>): T? {
        try {
            // A plain Gson is used here, so Number fields get Gson's default handling rather than
            // NumberTypeAdapter.
            val gson: Gson = Gson()
            return gson.fromJson(jsonString, typeToken.type)
        } catch (e: Exception) {
            e.printStackTrace()
            UiBaseUtil.log("数据解析出错")
        }
        return null
    }
}
