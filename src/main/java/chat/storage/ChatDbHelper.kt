/*
 * Stores one-to-one chat messages in a SQLite table and reads them back as ChatBean lists for the
 * user who is logged in. Each query or update opens a database from the helper that
 * MyApplication.getDatabaseHelper() returns, runs one statement inside a transaction, then closes
 * the database in a finally block, so no connection is held between calls. Rows are scoped by
 * login_id, which is filled from getCurrentUser(). letter_du holds "1" for unread and "0" for
 * read. Errors are printed and turned into null, 0 or false instead of being thrown.
 */
package chat.storage

import android.annotation.SuppressLint
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.util.ToastLog
import com.sollania.bev.application.MyApplication
import com.sollania.bev.bean.ChatBean
import com.sollania.bev.bean.UserBean

/**
 * The name and version go straight to SQLiteOpenHelper together with the application context and
 * no cursor factory, so the same name must be used to reach the same database file.
 */
public class ChatDbHelper(name: String, version: Int) : SQLiteOpenHelper(MyApplication.appContext, name, null, version) {

    /**
     * The create statement and every query below share this table name, so renaming it here points
     * every statement at a different table.
     */
    val tableName = "chat_android"
    /**
     * letter_id is the autoincrement key that orders messages. letter_du and send_ok are declared
     * as text, so they are written and compared as strings such as "0" and "1".
     */
    val columnDefinitions = "letter_id integer PRIMARY KEY AUTOINCREMENT,letter_user_id Long NOT NULL, letter_user_name varchar(200) NOT NULL,letter_user_logo varchar(500) NOT NULL, letter_title text NOT NULL,letter_date varchar(200) NOT NULL,letter_du varchar(50) NOT NULL,letter_type varchar(50) NOT NULL,login_id Long NOT NULL,send_type varchar(50) NOT NULL,send_ok varchar(50) NOT NULL"
    /**
     * IF NOT EXISTS makes running this statement against an existing table a no-op.
     */
    val createStatements = arrayOf("CREATE TABLE IF NOT EXISTS $tableName($columnDefinitions)")

    /**
     * Runs only when the database file is first created. A failing statement is printed and the
     * remaining ones still run, which can leave the table missing.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        createStatements.forEach { statement ->
            try {
                db!!.execSQL(statement)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Left empty, so raising the version changes nothing on disk, and an existing chat_android
     * table keeps its old columns.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    /**
     * query chats from database
     */
    @SuppressLint("Recycle")
    public fun queryChats(userId: String): ArrayList<ChatBean>? {
        // Stays null until the cursor has at least one row, so callers get null rather than an
        // empty list when the peer has no messages.
        var chats: ArrayList<ChatBean>? = null
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null
        try {
            //query by userId
            val sql = "SELECT letter_user_id, letter_user_name,letter_user_logo,letter_title,letter_date,letter_type,send_type,send_ok,letter_id FROM $tableName WHERE letter_user_id=? and login_id=? ORDER BY letter_id ASC"

            // Binds the peer id and the current login id. If getCurrentUser() throws, the outer
            // catch returns null before any database is opened.
            val selectionArgs = arrayOf(userId, getCurrentUser().userid)
            db = MyApplication.getDatabaseHelper()!!.readableDatabase
            // A failed rawQuery leaves cursor null. The transaction is still ended in finally, so
            // the connection is not left inside an open transaction.
            db.beginTransaction()

            try {
                cursor = db.rawQuery(sql, selectionArgs)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                db.endTransaction()
            }

            // A null cursor means the query itself failed. Zero rows also returns null, and the
            // finally block still closes the cursor and the database.
            if (cursor == null || cursor.count <= 0) return null
            chats = ArrayList()
            cursor.moveToFirst()
            // After the last moveToNext the position equals count, which ends the loop. With three
            // rows it reads positions 0, 1 and 2 and stops at 3.
            while (cursor.position != cursor.count) {
                val userId = cursor.getString(0)
                val user_name = cursor.getString(1)
                val user_logo = cursor.getString(2)
                val chat_info = cursor.getString(3)
                val chat_date = cursor.getString(4)
                val chat_type = cursor.getString(5)
                val send_type = cursor.getString(6)
                val sendOk = cursor.getString(7)
                val dataId = cursor.getInt(8)
                // The constructor takes the id first and the logo before the name, unlike the
                // column order of the SELECT. The indexes above must follow the SELECT list, while
                // these arguments follow the constructor order. The flag is always true here, and
                // send_ok comes from the row.
                chats.add(ChatBean(dataId, userId, user_logo, user_name, chat_info, chat_type, chat_date, true, send_type, sendOk))
                cursor.moveToNext()
            }
            return chats
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including the early return of null, so the cursor and the
            // database are both closed once per call.
            cursor?.close()
            closeDatabase(db)
        }
        return chats
    }

    /**
     * query latest chat from every one
     */
    public fun queryLatestChats(): ArrayList<ChatBean>? {
        var chats: ArrayList<ChatBean>? = null
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null
        try {

            // The subquery takes the highest letter_id per peer for this login, and the outer
            // query fetches those rows newest first. Example: peer A has ids 3 and 7 and peer B
            // has 5, so the result is row 7 then row 5, one per peer.
            val sql = "select letter_user_id, letter_user_name,letter_user_logo,letter_title,letter_date,letter_type,send_type,letter_du,letter_id" +
                    " from $tableName where letter_id in " +
                    "(select max(letter_id) from $tableName where login_id =? group by letter_user_id) order by letter_id desc"

            val selectionArgs = arrayOf(getCurrentUser().userid)

            db = MyApplication.getDatabaseHelper()!!.readableDatabase
            db.beginTransaction()
            try {
                cursor = db.rawQuery(sql, selectionArgs)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                db.endTransaction()
            }

            if (cursor == null || cursor.count <= 0) return null
            chats = ArrayList()
            cursor.moveToFirst()
            while (cursor.position != cursor.count) {
                val userId = cursor.getString(0)
                val user_name = cursor.getString(1)
                val user_logo = cursor.getString(2)
                val chat_info = cursor.getString(3)
                val chat_date = cursor.getString(4)
                val chat_type = cursor.getString(5)
                val send_type = cursor.getString(6)
                // The flag is true exactly when letter_du is "0". That is the value insertChat
                // writes when du_ok is true and the value markAsRead writes.
                val unRead = cursor.getString(7) == "0"
                val dataId = cursor.getInt(8)
                // send_ok is not selected by this query, so the bean always gets "2" for it.
                chats.add(ChatBean(dataId, userId, user_logo, user_name, chat_info, chat_type, chat_date, unRead, send_type, "2"))
                cursor.moveToNext()
            }
            return chats
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
            closeDatabase(db)
        }
        return chats
    }

    /**
     * query unRead total
     */
    public fun countUnread(toUserId: String = ""): Int {
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null
        try {
            // An empty toUserId, which is the default, counts unread rows across all peers. Any
            // other value narrows the count to that peer.
            val sql: String = if (toUserId.isEmpty())
                "SELECT COUNT(*) FROM $tableName where login_id =? and letter_du = '1'"
            else
                "SELECT COUNT(*) FROM $tableName where login_id =? and letter_du = '1' and letter_user_id =?"
            // The argument array must line up with the placeholders of the chosen SQL: only the
            // login id for the general count, or the login id then the peer id for the narrowed
            // one.
            val selectionArgs = if (toUserId.isEmpty()) arrayOf(getCurrentUser().userid) else arrayOf(getCurrentUser().userid, toUserId)
            db = MyApplication.getDatabaseHelper()!!.readableDatabase
            db.beginTransaction()
            try {
                cursor = db.rawQuery(sql, selectionArgs)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                db.endTransaction()
            }
            // COUNT(*) yields one row even when nothing matches, so this branch catches a failed
            // query, which is reported as 0 like any caught exception.
            if (cursor == null || cursor.count <= 0) return 0
            cursor.moveToFirst()
            return cursor.getInt(0)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
            closeDatabase(db)
        }
        return 0
    }

    /**
     * query unRead chat by toUserId
     */
    public fun queryUnreadChats(toUserId: String): ArrayList<ChatBean>? {
        var chats: ArrayList<ChatBean>? = null
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null
        try {

            // Unlike queryChats, this query has no ORDER BY, so the list comes back in whatever
            // order SQLite returns the rows.
            val sql = "SELECT letter_user_id, letter_user_name,letter_user_logo,letter_title,letter_date,letter_type,send_type,letter_id" +
                    " FROM $tableName where login_id =? and letter_du = '1' and letter_user_id =?"

            val selectionArgs = arrayOf(getCurrentUser().userid, toUserId)

            db = MyApplication.getDatabaseHelper()!!.readableDatabase
            db.beginTransaction()
            try {
                cursor = db.rawQuery(sql, selectionArgs)
                db.setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                db.endTransaction()
            }

            if (cursor == null || cursor.count <= 0) return null
            chats = ArrayList()
            cursor.moveToFirst()
            while (cursor.position != cursor.count) {
                val userId = cursor.getString(0)
                val user_name = cursor.getString(1)
                val user_logo = cursor.getString(2)
                val chat_info = cursor.getString(3)
                val chat_date = cursor.getString(4)
                val chat_type = cursor.getString(5)
                val send_type = cursor.getString(6)
                val dataId = cursor.getInt(7)
                // Uses the same field mapping as queryChats, but send_ok is not read and "2" is
                // passed instead.
                chats.add(ChatBean(dataId, userId, user_logo, user_name, chat_info, chat_type, chat_date, true, send_type, "2"))
                cursor.moveToNext()
            }

            return chats

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
            closeDatabase(db)
        }
        return chats
    }

    /**
     * mark all chats with toUserId of the current user
     * they will be marked as `read`
     */
    public fun markAsRead(toUserId: String): Boolean {
        var result = false
        var db: SQLiteDatabase? = null

        try {
            // Sets letter_du to "0" for every message with this peer under the current login,
            // whether it was already read or not.
            val sql = "UPDATE $tableName SET letter_du=? WHERE letter_user_id=? and login_id=?"
            db = MyApplication.getDatabaseHelper()!!.writableDatabase
            db.beginTransaction()

            result = try {
                // Returns true once the statement runs without throwing, even if no row matched.
                db.execSQL(sql, arrayOf("0", toUserId, getCurrentUser().userid))
                db.setTransactionSuccessful()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                db.endTransaction()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDatabase(db)
        }
        return result
    }

    /**
     * mark this chat from otherPeople as `read`
     */
    public fun markChatAsRead(chatBean: ChatBean): Boolean {
        var result = false
        var db: SQLiteDatabase? = null
        try {
            // letter_id narrows the update to the single row the bean came from, so the bean must
            // carry the dataId read from a query.
            val sql = "UPDATE $tableName SET letter_du=? WHERE letter_user_id=? and login_id=? and letter_id=?"
            db = MyApplication.getDatabaseHelper()!!.writableDatabase
            db.beginTransaction()
            result = try {
                val args = arrayOf("0", chatBean.userid, getCurrentUser().userid, chatBean.dataId)
                db.execSQL(sql, args)
                db.setTransactionSuccessful()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                db.endTransaction()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDatabase(db)
        }
        return result
    }

    /**
     * insert message into database
     */
    public fun insertChat(bean: ChatBean): Boolean {
        var result = false
        var db: SQLiteDatabase? = null
        try {
            // letter_id is left out so SQLite assigns the next key, which later queries use for
            // ordering and markChatAsRead uses to find the row.
            val sql = "INSERT INTO $tableName (letter_user_id, letter_user_name,letter_user_logo,letter_title,letter_date,letter_du,letter_type,login_id,send_type,send_ok) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"

            db = MyApplication.getDatabaseHelper()!!.writableDatabase

            db.beginTransaction()
            result = try {
                // du_ok true is stored as "0" and false as "1". login_id always comes from the
                // current user, not from the bean.
                db.execSQL(sql, arrayOf(bean.userid, bean.name, bean.logo, bean.chat_info,
                        bean.chat_date, if (bean.du_ok) "0" else "1", bean.chat_type, getCurrentUser().userid, bean.sendType, bean.sendOk))
                db.setTransactionSuccessful()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                db.endTransaction()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDatabase(db)
        }
        return result
    }

    /**
     * insert multi ChatBean items
     */
    public fun insertChats(beans: ArrayList<ChatBean>): Boolean {
        // An empty list is logged and rejected before any database is opened.
        if (beans.isEmpty()) {
            ToastLog.instance.logDebug("插入失败，beans为空。")
            return false
        }
        var result = false
        var db: SQLiteDatabase? = null
        try {
            val sql = "INSERT INTO $tableName (letter_user_id, letter_user_name,letter_user_logo,letter_title,letter_date,letter_du,letter_type,login_id,send_type,send_ok) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            db = MyApplication.getDatabaseHelper()!!.writableDatabase
            db.beginTransaction()
            // All inserts share one transaction. If any execSQL throws, setTransactionSuccessful
            // is skipped, endTransaction rolls back the rows already inserted in this call, and
            // the method returns false.
            result = try {
                // getCurrentUser() is read once per bean, and a failure there throws inside the
                // try, which also rolls back the whole batch.
                beans.forEach { chatBean ->
                    db.execSQL(sql, arrayOf(chatBean.userid, chatBean.name, chatBean.logo, chatBean.chat_info,
                            chatBean.chat_date, if (chatBean.du_ok) "0" else "1", chatBean.chat_type, getCurrentUser().userid, chatBean.sendType, chatBean.sendOk))
                }
                db.setTransactionSuccessful()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                db.endTransaction()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDatabase(db)
        }
        return result
    }

    /**
     * delete chat from database by userId
     */
    public fun deleteByUserId(userId: String): Boolean {
        var result = false
        var db: SQLiteDatabase? = null
        try {
            // Deletes every message with this peer under the current login, while rows for the
            // same peer under other logins stay.
            val sql = "DELETE FROM $tableName WHERE letter_user_id=? and login_id=?"
            val args = arrayOf(userId, getCurrentUser().userid)
            db = MyApplication.getDatabaseHelper()!!.writableDatabase
            db.beginTransaction()
            result = try {
                db.execSQL(sql, args)
                db.setTransactionSuccessful()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                db.endTransaction()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDatabase(db)
        }
        return result
    }

    /**
     * update send Status
     */
    public fun updateSendStatus(chatBean: ChatBean): Boolean {
        var result = false
        var db: SQLiteDatabase? = null
        // chat_type "0" selects the narrower update. Any other type also rewrites letter_title
        // with the bean's chat_info.
        val isPlainText = chatBean.chat_type == "0"
        try {
            // Rows are matched by peer id and letter_date only, with no login_id filter, so every
            // row with that pair is updated, for any login.
            val sql: String = if (isPlainText)
                "UPDATE $tableName SET send_ok=? WHERE letter_user_id=?  and letter_date=? "
            else
                "UPDATE $tableName SET send_ok=?,letter_title =? WHERE letter_user_id=?  and letter_date=? "
            db = MyApplication.getDatabaseHelper()!!.writableDatabase
            db.beginTransaction()
            result = try {
                // The argument order must match the placeholders of the SQL picked above: send_ok,
                // then letter_title if present, then the peer id and the date.
                val args = if (isPlainText)
                    arrayOf(chatBean.sendOk, chatBean.userid, chatBean.chat_date)
                else
                    arrayOf(chatBean.sendOk, chatBean.chat_info, chatBean.userid, chatBean.chat_date)

                db.execSQL(sql, args)
                db.setTransactionSuccessful()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                db.endTransaction()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeDatabase(db)
        }
        return result
    }

    /**
     * get current logined UserBean
     */
    public fun getCurrentUser(): UserBean {
        // Reads the stored "USE_INFO" object and casts it. A missing store or a missing value
        // throws, and the callers' catch blocks turn that into their default result.
        return MyApplication.getDatabase()!!.getObject("USE_INFO") as UserBean
    }

    /**
     * Accepts null so that finally blocks can call it even when opening the database failed.
     * Errors from close are only printed.
     */
    public fun closeDatabase(db: SQLiteDatabase?) {
        try {
            if (db != null) {
                db.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
