/*
 * Gson adapter for Number fields that picks Int, Long or Double from the literal text of each JSON
 * number. It returns null for JSON null and skips any other token, so one mismatched value does
 * not stop the whole parse. ParseUtil.getArray registers it for Number.
 */
package com.sollania.network.parse

import com.sollania.utils.UiBaseUtil
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class NumberTypeAdapter : TypeAdapter<Number>() {
    override fun write(out: JsonWriter?, value: Number?) {
        out!!.value(value)
    }

    override fun read(reader: JsonReader?): Number? {
        if(reader == null){
            return null
        }
        val peek = reader.peek()
        UiBaseUtil.log(peek.toString())
        when (peek ?: return null) {
            JsonToken.NULL -> {
                //遇到null返回null
                reader.nextNull()
                return null
            }
            JsonToken.NUMBER -> {

                // Reading the number as a string keeps its literal text, so the decimal point
                // check below decides the type: "12" gives Int 12 and "12.0" gives Double 12.0.
                val value = reader.nextString()
                return if (value.isEmpty()) {
                    null
                } else if(value.contains(".")) {
                    value.toDouble()
                }else{
                    // Tries Int first, then Long for wider values, e.g. "3000000000" gives
                    // 3000000000L. Text neither can hold is read as a Double.
                    try {
                        value.toInt()
                    } catch (e: Exception) {
                        try {
                            value.toLong()
                        } catch (e: Exception) {
                            UiBaseUtil.log("数据格式转换出错")
                            // An exponent form such as "1e5" has no dot and fails both integer
                            // parses, so it ends up here as 100000.0.
                            value.toDouble()
                        }
                    }
                }

            }
            else -> {
                // Strings, booleans, arrays and objects are consumed and dropped, and the method
                // falls through to return null.
                reader.skipValue()
            }
        }
        return null
    }


}
