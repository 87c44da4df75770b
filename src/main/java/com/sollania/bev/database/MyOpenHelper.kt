package com.sollania.bev.database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.sollania.bev.application.Constants
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.UserBean
import com.sollania.utils.UiBaseUtil

/**
 * 本地聊天的数据库
 */
class MyOpenHelper(var name: String, var version: Int)
    : SQLiteOpenHelper(MyApplication.instance, name, null, version) {

    private val table = "chat_android"
    /**
     * letter_id is AUTOINCREMENT, so ids are never reused and a larger id always means a later
     * insert. letter_du and send_ok are stored as strings; letter_du "0" means read and "1" means
     * unread.
     */
    private val tableColumn =
        "letter_id integer PRIMARY KEY AUTOINCREMENT," +
                "letter_user_id Long NOT NULL, " +
                "letter_user_name varchar(200) NOT NULL," +
                "letter_user_logo varchar(500) NOT NULL, " +
                "letter_title text NOT NULL," +
                "letter_date varchar(200) NOT NULL," +
                "letter_du varchar(50) NOT NULL," +
                "letter_type varchar(50) NOT NULL," +
                "login_id Long NOT NULL," +
                "send_type varchar(50) NOT NULL," +
                "send_ok varchar(50) NOT NULL"

    /**
     * onCreate runs these statements in order. IF NOT EXISTS makes a repeated run harmless.
     */
    var tableInfo = arrayOf("CREATE TABLE IF NOT EXISTS $table($tableColumn)")

    override fun onCreate(db: SQLiteDatabase?) {
        //表的设计
        val strLength = tableInfo.size
        for (i in 0 until strLength) {
            val sql = tableInfo[i]
            try {
                //新建表，可以多条表语句
                db!!.execSQL(sql)
            } catch (e: Exception) {
                // A failing statement is only logged, and the remaining statements still run.
                e.printStackTrace()
            }

        }
    }

    /**
     * Empty, so raising the version number leaves an existing table unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Errors while closing are logged and swallowed, so a close failure never changes a method's
     * result.
     */
    private fun closeDB(db: SQLiteDatabase?) {
        if (db != null) {
            try {
                db!!.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Re-read from shared preferences on every access. The cast throws if no user is stored, so
     * every query scoped by login_id needs a logged-in user.
     */
    private val userBean: UserBean
        get() {
            val objectFromShare =
                MyApplication.sharedPreferencesManager!!.getObjectFromShare(Constants.userInfo)
            return objectFromShare as UserBean
        }

    /**
     * 插入单条聊天记录
     */
    fun inset(bean: ChatBean): Boolean {
        var isSuccess = false
        var db: SQLiteDatabase? = null
        try {
            val sql = "INSERT INTO $table (letter_user_id, " +
                    "letter_user_name,letter_user_logo,letter_title,letter_date,letter_du," +
                    "letter_type,login_id,send_type,send_ok) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            // The database is opened through the shared helper in MyApplication, not through this
            // instance.
            db = MyApplication.myOpenHelper!!.writableDatabase
            db!!.beginTransaction()
            try {
                db.execSQL(
                    sql,
                    arrayOf(
                        bean.userid,
                        bean.name,
                        bean.logo,
                        bean.chat_info,
                        bean.chat_date,
                        if (bean.du_ok) "0" else "1",
                        bean.chat_type,
                        userBean.userid,
                        bean.sendType,
                        bean.sendOk
                    )
                )
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
                // The finally still calls endTransaction. Because setTransactionSuccessful was
                // skipped, the insert is rolled back, and the outer finally still closes the
                // database.
                return isSuccess
            } finally {
                db.endTransaction()
            }
            isSuccess = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDB(db)
        }
        return isSuccess
    }

    /**
     * 逐条插入
     */
    fun insetAll(beans: ArrayList<ChatBean>): Boolean {
        // An empty list returns false without opening the database.
        if (beans.isEmpty()) {
            UiBaseUtil.log("插入失败，beans为空。")
            return false
        }
        var isSuccess = false
        var db: SQLiteDatabase? = null
        try {
            val sql = "INSERT INTO $table (letter_user_id, " +
                    "letter_user_name,letter_user_logo,letter_title,letter_date,letter_du," +
                    "letter_type,login_id,send_type,send_ok) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            db = MyApplication.myOpenHelper!!.writableDatabase
            // All rows share one transaction. If any row fails, every row in the batch is rolled
            // back and false is returned.
            db!!.beginTransaction()
            try {
                for (bean in beans) {
                    db.execSQL(
                        sql,
                        arrayOf(
                            bean.userid,
                            bean.name,
                            bean.logo,
                            bean.chat_info,
                            bean.chat_date,
                            if (bean.du_ok) "0" else "1",
                            bean.chat_type,
                            userBean.userid,
                            bean.sendType,
                            bean.sendOk
                        )
                    )
                }
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
                return isSuccess
            } finally {
                db.endTransaction()
            }
            isSuccess = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDB(db)
        }
        return isSuccess
    }

    /**
     * 将该好友的所有消息全部标记为已读
     */
    fun updateReadOk(toUserId: String): Boolean {
        var isSuccess = false
        var db: SQLiteDatabase? = null
        try {
            // Marks every message from this peer as read, but only for the current login.
            val sql = "UPDATE $table SET letter_du=? WHERE letter_user_id=? and login_id=?"
            db = MyApplication.myOpenHelper!!.writableDatabase
            db!!.beginTransaction()
            try {
                db.execSQL(sql, arrayOf("0", toUserId, userBean.userid))
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
                return isSuccess
            } finally {
                db.endTransaction()
            }
            isSuccess = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDB(db)
        }
        return isSuccess
    }

    /**
     * 修改消息发送成功状态
     */
    fun updateSendOk(chatBean: ChatBean): Boolean {
        var isSuccess = false
        var db: SQLiteDatabase? = null
        try {
            // Rows are matched on peer id and date only, so every row sharing both values is
            // updated.
            val sql = "UPDATE $table SET send_ok=? " +
                    "WHERE letter_user_id=?  and letter_date=? "
            db = MyApplication.myOpenHelper!!.writableDatabase
            db!!.beginTransaction()
            try {
                db.execSQL(
                    sql, arrayOf(
                        chatBean.sendOk,
                        chatBean.userid, chatBean.chat_date
                    )
                )
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
                return isSuccess
            } finally {
                db.endTransaction()
            }
            isSuccess = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDB(db)
        }
        return isSuccess
    }

    /**
     * 根据id更新为已读状态
     */
    fun updateReadOkFromChatBean(chatBean: ChatBean): Boolean {
        var isSuccess = false
        var db: SQLiteDatabase? = null
        try {
            // letter_id alone picks the row. The peer and login conditions mean a mismatched bean
            // changes nothing and still returns true.
            val sql = "UPDATE $table SET letter_du=? " +
                    "WHERE letter_user_id=? and login_id=? and letter_id=?"
            db = MyApplication.myOpenHelper!!.writableDatabase
            db!!.beginTransaction()
            try {
                db.execSQL(
                    sql, arrayOf(
                        "0",
                        chatBean.userid, userBean.userid, chatBean.dataId
                    )
                )
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
                return isSuccess
            } finally {
                db.endTransaction()
            }
            isSuccess = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDB(db)
        }
        return isSuccess
    }

    /**
     * 查询每个好友的最新一条聊天记录
     */
    fun selectListFromUserId(): ArrayList<ChatBean>? {
        var beans: ArrayList<ChatBean>? = null
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null
        try {
            // The subquery keeps the largest letter_id per peer for this login, which is that
            // peer's latest message. For example, peer A with ids 3 and 7 and peer B with id 5
            // gives rows 7 (A) and then 5 (B).
            val sql =
                "select letter_user_id, letter_user_name,letter_user_logo,letter_title,letter_date," +
                        "letter_type,send_type,letter_du,letter_id from $table " +
                        "where letter_id in (select max(letter_id) from $table where login_id =? " +
                        "group by letter_user_id) order by letter_id desc"
            val args = arrayOf(userBean.userid)
            db = MyApplication.myOpenHelper!!.readableDatabase
            db!!.beginTransaction()
            try {
                cursor = db.rawQuery(sql, args)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                db.endTransaction()
            }

            // No rows returns null, not an empty list, so callers must handle null.
            if (cursor == null || cursor.count <= 0) return beans
            beans = ArrayList()
            var isReadOk: Boolean
            cursor.moveToFirst()
            // The loop stops once the cursor has moved past the last row, where position equals
            // count.
            while (cursor.position != cursor.count) {
                val toUserId = cursor.getString(0)
                val logo = cursor.getString(2)
                val chatInfo = cursor.getString(3)
                val chatDate = cursor.getString(4)
                val chatType = cursor.getString(5)
                val sendType = cursor.getString(6)
                val name = cursor.getString(1)
                val isRead = cursor.getString(7)
                val dataId = cursor.getInt(8)
                isReadOk = isRead == "0"

                // Argument order is dataId, peer id, logo, name, text, type, date, read flag, send
                // type, send status. This query does not select send_ok, so a fixed "2" is passed.
                val chatBean = ChatBean(
                    dataId,
                    toUserId, logo, name, chatInfo, chatType, chatDate, isReadOk, sendType, "2"
                )
                beans.add(chatBean)
                cursor.moveToNext()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDB(db)
        }
        return beans
    }

    /**
     * 查询指定好友的所有聊天记录
     */
    fun selectFromUserId(userId: String): ArrayList<ChatBean>? {
        var beans: ArrayList<ChatBean>? = null
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null
        try {
            val sql =
                "SELECT letter_user_id, letter_user_name,letter_user_logo,letter_title,letter_date," +
                        "letter_type,send_type,send_ok,letter_id FROM $table WHERE letter_user_id=? and login_id=? ORDER BY letter_id ASC"

            val args = arrayOf(userId, userBean.userid)
            db = MyApplication.myOpenHelper!!.readableDatabase
            db!!.beginTransaction()
            try {
                cursor = db.rawQuery(sql, args)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                db.endTransaction()
            }

            if (cursor == null || cursor.count <= 0) return beans
            beans = ArrayList()
            var isReadOk: Boolean
            cursor.moveToFirst()
            while (cursor.position != cursor.count) {
                val toId = cursor.getString(0)
                val avatar = cursor.getString(2)
                val info = cursor.getString(3)
                val date = cursor.getString(4)
                val type = cursor.getString(5)
                val sendType = cursor.getString(6)
                val sendOk = cursor.getString(7)
                val name = cursor.getString(1)
                val dataId = cursor.getInt(8)
                // Every row of the conversation is returned as read, whatever letter_du holds.
                isReadOk = true
                val chatBean = ChatBean(
                    dataId,
                    toId, avatar, name, info, type, date, isReadOk, sendType, sendOk
                )
                beans.add(chatBean)
                cursor.moveToNext()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDB(db)
        }
        return beans
    }

    /**
     * 查询未读数量，toUserId为空时统计全部好友
     */
    fun selectNotReadCount(toUserId: String = ""): Int {
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null
        try {
            // The empty default counts unread messages across all peers. Otherwise only the given
            // peer is counted.
            val sql = if (toUserId.isEmpty()) {
                "SELECT COUNT(*) FROM $table where login_id =? and letter_du = '1'"
            } else {
                "SELECT COUNT(*) FROM $table where login_id =? and letter_du = '1' and letter_user_id =?"
            }
            val args = if (toUserId.isEmpty()) {
                arrayOf(userBean.userid)
            } else {
                arrayOf(userBean.userid, toUserId)
            }

            db = MyApplication.myOpenHelper!!.readableDatabase
            db!!.beginTransaction()
            try {
                cursor = db.rawQuery(sql, args)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                db.endTransaction()
            }

            // Errors and an empty result both give 0, so a caller cannot tell a failure from no
            // unread messages.
            if (cursor == null || cursor.count <= 0) return 0

            cursor.moveToFirst()

            // COUNT(*) always returns exactly one row, so column 0 holds the count.
            return cursor.getInt(0)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDB(db)
        }
        return 0

    }

    /**
     * 查询未读记录
     */
    fun selectNotReadListFromUserId(toUserId: String): ArrayList<ChatBean>? {
        var beans: ArrayList<ChatBean>? = null
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null
        try {
            val sql = "SELECT letter_user_id, letter_user_name,letter_user_logo,letter_title,letter_date," +
                    "letter_type,send_type,letter_id FROM $table where login_id =? and letter_du = '1' and letter_user_id =?"

            val args = arrayOf(userBean.userid, toUserId)

            db = MyApplication.myOpenHelper!!.readableDatabase
            db!!.beginTransaction()
            try {
                cursor = db.rawQuery(sql, args)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                db.endTransaction()
            }

            if (cursor == null || cursor.count <= 0) return beans
            beans = ArrayList()
            var isReadOk: Boolean
            cursor.moveToFirst()
            while (cursor.position != cursor.count) {
                val toId = cursor.getString(0)
                val avatar = cursor.getString(2)
                val info = cursor.getString(3)
                val date = cursor.getString(4)
                val type = cursor.getString(5)
                val sendType = cursor.getString(6)
                val name = cursor.getString(1)
                // This select has eight columns, so letter_id is at index 7 here, not 8.
                val dataId = cursor.getInt(7)
                isReadOk = true
                val chatBean = ChatBean(
                    dataId,
                    toId, avatar, name, info, type, date, isReadOk, sendType, "2"
                )
                beans.add(chatBean)
                cursor.moveToNext()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDB(db)
        }
        return beans

    }

    /**
     * 根据userId删除同一个人的聊天记录
     */
    fun delete(userId: String): Boolean {
        var isSuccess = false
        var db: SQLiteDatabase? = null
        try {
            // Only the current login's history with this peer is removed. Other logins' rows with
            // the same peer stay.
            val sql = "DELETE FROM $table WHERE letter_user_id=? and login_id=?"
            val args = arrayOf(userId, userBean.userid)
            db = MyApplication.myOpenHelper!!.writableDatabase
            db!!.beginTransaction()
            try {
                db.execSQL(sql, args)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
                return isSuccess
            } finally {
                db.endTransaction()
            }
            isSuccess = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDB(db)
        }
        return isSuccess
    }


}
