/*
 * Wraps one private SharedPreferences file, storing each value with a synchronous commit and
 * reading it back with a fixed default. createFile must run first, because it opens the file and
 * caches one editor, and every other method dereferences these with !!. Doubles are kept as
 * decimal strings. Objects are Java-serialized, then Base64-encoded into a string under the key.
 */
package com.sollania.database.preferences

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * 统一使用 SharedPreferencesManager
 * 做临时保存机制到 SharedPreferences 里面
 */
class SharedPreferencesManager(private val context: Context, private val fileName: String) {
    /**
     * Null until createFile runs; the single editor below is shared by every setter.
     */
    private var sp: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    /**
     * 创建文件
     */
    fun createFile() {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        editor = sp!!.edit()
    }

    /**
     * 读取key值
     */
    fun getStringValue(key: String): String? {
        // A missing key reads as an empty string.
        return sp!!.getString(key, "")
    }

    /**
     * 存进key
     */
    fun setStringValue(key: String?, name: String?) {
        // A null or empty key skips both the put and the commit.
        if (!TextUtils.isEmpty(key)) {
            editor!!.putString(key, name)
            editor!!.commit()
        }
    }

    /**
     * float 类型读取
     */
    fun getFloatValue(key: String): Float {
        return sp!!.getFloat(key, 0f)
    }

    /**
     * double 类型写进
     */
    fun setDoubleValue(key: String?, d: Double) {
        if (!TextUtils.isEmpty(key)) {
            editor!!.putString(key, d.toString())
            editor!!.commit()
        }
    }

    /**
     * double 类型读取
     */
    fun getDoubleValue(key: String): Double {
        // The default "0" makes a missing key read as 0.0, and a stored "2.5" parses back to 2.5.
        val string = sp!!.getString(key, "0")
        return if (string == null || TextUtils.isEmpty(string)) {
            0.0
        } else {
            string.toDouble()
        }
    }

    /**
     * float 类型写进
     */
    fun setFloatValue(key: String?, name: Float) {
        if (!TextUtils.isEmpty(key)) {
            editor!!.putFloat(key, name)
            editor!!.commit()
        }
    }

    /**
     * int 类型读取
     */
    fun getIntValue(key: String): Int {
        // A missing key reads as -10, which a stored -10 cannot be told apart from.
        return sp!!.getInt(key, -10)
    }

    /**
     * int 类型写进
     */
    fun setIntValue(key: String?, name: Int) {
        if (!TextUtils.isEmpty(key)) {
            editor!!.putInt(key, name)
            editor!!.commit()
        }
    }

    /**
     * boolean 类型读取
     */
    fun getBooleanValue(key: String): Boolean {
        return sp!!.getBoolean(key, false)
    }

    /**
     * boolean 类型写进
     */
    fun setBooleanValue(key: String?, value: Boolean) {
            editor!!.putBoolean(key, value)
            editor!!.commit()
    }
    /**
     * 缓存对象到share里面
     * 方式是将对象序列化后转换成base64的字符串
     */
    fun setObjectToShare(key: String?, any: Any?): Boolean {
        // A null object removes the key, and the result is the commit's success flag.
        if (any == null) {
            editor!!.remove(key)
            return editor!!.commit()
        }
        val baos: ByteArrayOutputStream
        val oos: ObjectOutputStream
        try {
            baos = ByteArrayOutputStream()
            oos = ObjectOutputStream(baos)
            oos.writeObject(any)
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        // 将对象转换成byte数组，并将其进行base64编码
        val objectStr = String(Base64.encode(baos.toByteArray(), Base64.DEFAULT))
        try {
            baos.close()
            oos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        editor!!.putString(key, objectStr)
        return editor!!.commit()
    }

    /**
     * 从share里面将对象提取出来
     */
    fun getObjectFromShare(key: String): Any? {
        try {
            val objectVal = sp!!.getString(key, "")
            // An empty or missing entry returns null without attempting deserialization.
            if (objectVal != null && TextUtils.isEmpty(objectVal))
                return null
            val contentBytes = Base64.decode(objectVal!!.toByteArray(), Base64.DEFAULT)
            val bais = ByteArrayInputStream(contentBytes)
            val ois = ObjectInputStream(bais)
            val any = ois.readObject()
            bais.close()
            ois.close()
            return any
        } catch (e: Exception) {
            // Any decoding or deserialization failure is printed, and the method then returns
            // null.
            e.printStackTrace()
        }
        return null
    }

    /**
     * 清除数据
     */
    fun clearAll() {
        // Clears every key in this file, including keys not written through this class.
        editor!!.clear()
        editor!!.commit()
    }
}
