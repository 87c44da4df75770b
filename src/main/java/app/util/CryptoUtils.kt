/*
 * Wraps three encoding helpers: DES-CBC encryption returned as single-line Base64, message-digest
 * hashing returned as lowercase hex, and UTF-8 URL form encoding. The methods share no state, and
 * each one builds its cipher or digest on every call.
 */
package app.util

import android.text.TextUtils
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

object CryptoUtils {
    /**
     * DES 加密方法
     *
     * @param text 需加密的文本
     * @param desKey DESKey
     * @param ivKey DESIV
     * @return String 返回base64编码去换行的加密字符串
     */
    @JvmStatic
    fun desEncrypt(
        text: String,
        desKey: String = "<DES_KEY>",
        ivKey: String = "<DES_IV>"
    ): String {
        //加密密钥
        if (TextUtils.isEmpty(desKey) || desKey.length < 8) {
            throw RuntimeException("加密失败,desKey不能小于8位")
        }
        if (TextUtils.isEmpty(text)) {
            throw RuntimeException("待加密文本不可为空")
        }
        // The length check counts characters, while DESKeySpec reads only the first 8 bytes of the
        // UTF-8 key, so any key bytes after those 8 have no effect.
        val dks = DESKeySpec(desKey.toByteArray(Charsets.UTF_8))
        val keyFactory = SecretKeyFactory.getInstance("DES")
        val key = keyFactory.generateSecret(dks)
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
        // DES in CBC mode needs an 8-byte IV; an ivKey whose UTF-8 form has any other length makes
        // cipher.init throw.
        val iv = IvParameterSpec(ivKey.toByteArray(Charsets.UTF_8))
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        // Base64.DEFAULT wraps its output every 76 characters and ends it with a newline; the
        // regex strips every line break, so the result is one line.
        return Base64.encode(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
            .toString(Charsets.UTF_8).replace("\r\n|\n|\r".toRegex(), "")
    }

    /**
     * 字符串 MD5加密
     */
    @JvmStatic
    fun hashString(text: String?, encryptionMode: String = "MD5"): String? {
        // Null or empty input returns null rather than a digest.
        if (text == null || text.isEmpty()) return null
        val hexDigits = charArrayOf(
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
        )
        return try {
            val algorithm: MessageDigest =
                MessageDigest.getInstance(encryptionMode)
            algorithm.update(text.toByteArray(Charsets.UTF_8))
            val binaryData: ByteArray = algorithm.digest()
            val buffer = CharArray(binaryData.size * 2)
            var k = 0
            var i = 0
            while (i < binaryData.size) {
                val byte0: Byte = binaryData[i]
                // Each byte yields two hex characters, high nibble first. The byte is widened to a
                // signed Int, so the mask is needed after ushr: byte 0xAB (-85) becomes
                // 0xFFFFFFAB, shifts to 0x0FFFFFFA and masks to 10, giving 'a'; the low nibble
                // gives 'b'.
                buffer[k++] = hexDigits[byte0.toInt().ushr(4) and 0x0f]
                buffer[k++] = hexDigits[byte0.toInt() and 0x0f]
                i++
            }
            String(buffer)
        } catch (e: Exception) {
            // An unknown algorithm name makes getInstance throw, which ends here and returns null.
            null
        }
    }

    /**
     * url encode
     */
    @JvmStatic
    fun urlEncode(url: String?): String {
        return try {
            // Form encoding turns spaces into '+' rather than %20.
            URLEncoder.encode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }

}
