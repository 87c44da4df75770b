package json

import app.util.ToastLog
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * gson:对于int 与long，double已经存在，此TypeAdapter只用于需要重写时:定制Gson序列化，需重写TypeAdapter，即read,write方法
 */
class NumberTypeAdapter : TypeAdapter<Number>() {
    /**
     * 读：JSON化成对象
     */
    override fun read(reader: JsonReader?): Number? {
        if (reader == null) return null
        val token = reader.peek()
        ToastLog.instance.logDebug(token.toString())
        when (token) {
            JsonToken.NUMBER -> {
                val s = reader.nextString()
                // Text with a '.' becomes a Double. Otherwise it tries Int, then Long, e.g.
                // "3000000000" exceeds Int and becomes a Long. Text fitting neither is read as a
                // Double.
                return if (s.isEmpty()) null else if (s.contains(".")) s.toDouble() else try {
                    s.toInt()
                } catch (ex: Exception) {
                    try {
                        s.toLong()
                    } catch (ex2: Exception) {
                        ToastLog.instance.logDebug("数据格式转换出错")
                        s.toDouble()
                    }
                }
            }
            JsonToken.NULL -> {
                // The null token must be consumed so the reader advances past it.
                reader.nextNull()
                return null
            }
            else -> {
                reader.skipValue()
                return null
            }
        }
    }

    /**
     * 写：对象序列化成JSON
     */
    override fun write(writer: JsonWriter, number: Number?) {
        // A null number is written as JSON null.
        writer.value(number)
    }
}
