package com.sollania.bev.application

import chat.storage.ChatDbHelper
import com.sollania.bev.bean.ChatBean
import com.sollania.database.preferences.SharedPreferencesManager

/**
 * The app's key-value cache, handed out by MyApplication under every name its callers use
 * (cacheManager, database, getDatabase() ...). Values are kept through SharedPreferencesManager,
 * each serialized as an object, so a value put under a key reads back through any getter. The
 * chat calls made on the same names go to the chat database.
 */
class DataCache(private val preferences: SharedPreferencesManager, private val chats: ChatDbHelper) {

    fun put(key: String, value: Any?) = preferences.setObjectToShare(key, value)

    fun get(key: String): Any? = preferences.getObjectFromShare(key)

    fun putObject(key: String, value: Any?) = put(key, value)

    fun getObject(key: String): Any? = get(key)

    fun readObject(key: String): Any? = get(key)

    fun getAsObject(key: String): Any? = get(key)

    fun putInt(key: String, value: Int) = put(key, value)

    fun getInt(key: String): Int = get(key) as? Int ?: 0

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun getBoolean(key: String): Boolean = get(key) as? Boolean ?: false

    fun putString(key: String, value: String?) = put(key, value)

    fun getString(key: String): String? = get(key) as? String

    fun countUnread(toUserId: String = ""): Int = chats.countUnread(toUserId)

    fun queryLatestChats(): ArrayList<ChatBean>? = chats.queryLatestChats()

    fun insertChats(beans: ArrayList<ChatBean>): Boolean = chats.insertChats(beans)

    fun deleteByUserId(userId: String): Boolean = chats.deleteByUserId(userId)
}
