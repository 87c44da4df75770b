package com.sollania.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * @Description : 从 uri 获取路径
 */
object GetUrlByUriUtil
{
    private const val uriContent = "content"
    private const val uriFile = "file"
    private const val fileHeader = "/mnt"

    //uri转绝对路径方法
    fun getPathByUri(context: Context, data: Uri): String?
    {
        var path: String? = null
        // A null scheme becomes the text "null" and matches neither branch; compareTo == 0 is an
        // exact, case-sensitive match.
        val scheme = data.scheme.toString()
        if (scheme.compareTo(uriContent) == 0)
        {//content://开头的uri
            // Only the first row's first column is used, and the cursor is closed whether or not a
            // row was found.
            val cursor = context.contentResolver.query(data, arrayOf(MediaStore.Images.ImageColumns.DATA),
                null, null, null)
            if (cursor != null && cursor.moveToFirst())
            {
                path = cursor.getString(0)//取出第一列
            }
            cursor?.close()
        }
        else if (scheme.compareTo(uriFile) == 0)
        {//file:///开头的uri
            path = data.toString().replace("file://", "", false)
            if (!path.startsWith(fileHeader) && !path.startsWith(Environment.getExternalStorageDirectory().path))
            {
                path = fileHeader + path
            }
        }
        return path
    }

    /**
     * 根据uri获取路径
     * 4.4及以上系统使用这个方法处理图片
     */
    @SuppressLint("NewApi")
    fun getPathByUri4kitkat(context: Context?, uri: Uri): String?
    {
        // A document Uri whose authority matches none of the three cases falls through to the
        // final null without trying the scheme checks below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri))
        {
            when
            {
                //1.2 是否是externalstorage类型的uri
                isExternalStorageDocument(uri) ->
                    {
                        //primary:demo-1.jpg
                        val docId = DocumentsContract.getDocumentId(uri)
                        // A document id such as "primary:demo-1.jpg" splits into volume and
                        // relative path; non-primary volumes fall through and return null.
                        val split = docId.split(":").toTypedArray()
                        if ("primary".equals(split[0], ignoreCase = true))
                        {
                            return Environment.getExternalStorageDirectory().toString() +"/" +split[1]
                        }
                    }

                // The document id is appended as a numeric row id to the public downloads content
                // Uri, and its path is then read through getDataColumn.
                isDownloadsDocument(uri) ->
                    {
                        //1.3 DownLoadsProvider类型的uri
                        val id = DocumentsContract.getDocumentId(uri)
                        // A document id that is not numeric gives null.
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            id.toLongOrNull() ?: return null
                        )
                        return getDataColumn(context!!, contentUri, null, null)
                    }
                
                isMediaDocument(uri) ->
                    {
                        //1.4 MediaProvider类型的uri
                        val docId = DocumentsContract.getDocumentId(uri)
                        // Media ids have the form "type:rowId"; the type selects the MediaStore
                        // table, and the rowId becomes the argument of the _id selection.
                        val split = docId.split(":").toTypedArray()
                        //1.5 获取storage类型、image等类型
                        val type = split[0]
                        var contentUri: Uri? = null
                        //1.6 根据不同的类型使用不同的uri
                        contentUri = when (type)
                        {
                            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                            "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

                            else -> return null
                        }
                        //1.7 获取真实路径
                        val selection = "_id=?"
                        val selectionArgs = arrayOf(
                            split[1]
                        )
                        return getDataColumn(context!!, contentUri, selection, selectionArgs)
                    }
            }
            //2、android4.4以下android4.4以上 使用第二种策略
        }
        else if ("content".equals(uri.scheme, ignoreCase = true))
        {
            //2.1 获取路径
            return getDataColumn(context!!, uri, null, null)
        }
        else if ("file".equals(uri.scheme, ignoreCase = true))
        {
            //2.2
            return uri.path
        }
        return null
    }

    /**
     * @param context
     * @param uri 要处理的uri
     * @param selection where条件
     * @param selectionArgs where值
     * @return path
     */
    private fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String?
    {
        var cursor: Cursor? = null
        //1.1 返回_data列
        val column = "_data"
        val projection = arrayOf(column)
        //1.2 contentResolver查询
        try
        {
            cursor = context.contentResolver.query(uri!!, projection,
                selection, selectionArgs, null)
            // A null or empty result returns null; getColumnIndexOrThrow throws if the provider
            // has no _data column.
            if (cursor != null && cursor.moveToFirst())
            {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        }
        finally
        {
            cursor?.close()
        }
        return null
    }

    // Each of these checks matches the provider only by exact authority string.
    private fun isExternalStorageDocument(uri: Uri): Boolean
    {

        return "com.android.externalstorage.documents" == uri.authority
    }

    private fun isDownloadsDocument(uri: Uri): Boolean
    {

        return "com.android.providers.downloads.documents" == uri.authority
    }

    private fun isMediaDocument(uri: Uri): Boolean
    {

        return "com.android.providers.media.documents" == uri.authority
    }
}
