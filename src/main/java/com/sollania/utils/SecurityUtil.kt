/*
 * Provides symmetric encryption and decryption helpers (DES in CBC mode with an IV, AES in ECB
 * mode) that carry ciphertext as Base64 text, plus URL encoding, a hex message digest and a
 * password pattern check. Every method reads only the constants below and builds its own Cipher or
 * MessageDigest per call, so calls need no order and share no state. The DES pair throws on a
 * short key or empty text, the AES pair returns its input unchanged on any exception, and the URL
 * helpers return an empty string only when the charset is unsupported.
 */
package com.sollania.utils

import android.text.TextUtils
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 *
 *
 * 安全控件，处理所有加密和解密的公共方法
 *
 *
 *
 * 包含两种一种DES,一种AES
 *
 * @class SecurityUtil
 */

object SecurityUtil {
    /**
     * Default DES key and IV. DESKeySpec takes the first 8 bytes of the key, and DES in CBC mode
     * needs an IV of exactly 8 bytes, or cipher.init throws.
     */
    private const val DES_KEY = "YOUR_KEY"
    private const val IV_KEY = "YOUR_IV_"
    private const val AES_KEY = ""
    private const val TRANSFORMATION_DES = "DES/CBC/PKCS5Padding"
    private const val TRANSFORMATION_AES = "AES/ECB/PKCS5Padding"
    private const val algorithmAes = "AES"
    private const val algorithmDes = "DES"
    private const val charset = "UTF-8"

    /**
     *
     * des 加密  默认用的DES/CBC/PKCS5Padding
     *
     * @param desKey   必须不小于8位 否则无法转换成8字节数组
     * @param text
     * @param ivKey    IV参数用来初始化向量
     * @return
     * @throws Exception
     */
    @JvmStatic
    fun desEncrypt(
        text: String,
        desKey: String = DES_KEY,
        ivKey: String = IV_KEY
    ): String {
        // The length check matches DESKeySpec, which needs at least 8 key bytes. Only the first 8
        // bytes are used, so "abcdefgh123" and "abcdefgh" give the same key.
        if (TextUtils.isEmpty(desKey) || desKey.length < 8) throw RuntimeException("加密失败,desKey不能小于8位")
        if (TextUtils.isEmpty(text)) throw RuntimeException("待加密文本不可为空")
        val key =
            SecretKeyFactory.getInstance(algorithmDes).generateSecret(DESKeySpec(desKey.toByteArray()))
        val cipher = Cipher.getInstance(TRANSFORMATION_DES)
        // Encryption and decryption must use the same IV bytes, or the first 8-byte block decrypts
        // to different bytes.
        val iv = IvParameterSpec(ivKey.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        // PKCS5 pads to whole 8-byte blocks. A 5-byte text gives 8 cipher bytes, which
        // Base64.DEFAULT writes as 12 characters plus a trailing newline.
        return String(Base64.encode(cipher.doFinal(text.toByteArray()), Base64.DEFAULT)).replace(Regex(""), "")
    }

    /**
     *
     * des 解密  默认用的DES/CBC/PKCS5Padding
     *
     * @param text
     * @param desKey
     * @param ivKey
     * @return
     * @throws Exception
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun desDecrypt(
        text: String,
        desKey: String = DES_KEY,
        ivKey: String = IV_KEY
    ): String {
        if (TextUtils.isEmpty(desKey) || desKey.length < 8) throw RuntimeException("解密失败,desKey不能小于8位")
        if (TextUtils.isEmpty(text)) throw RuntimeException("待解密文本不可为空")
        val key =
            SecretKeyFactory.getInstance(algorithmDes).generateSecret(DESKeySpec(desKey.toByteArray()))
        val cipher = Cipher.getInstance(TRANSFORMATION_DES)
        val iv = IvParameterSpec(ivKey.toByteArray())
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        // Reverses desEncrypt: Base64-decode, decrypt, strip the padding, then read the bytes as
        // UTF-8. A wrong key typically makes doFinal throw BadPaddingException, which reaches the
        // caller.
        return String(cipher.doFinal(Base64.decode(text.toByteArray(), Base64.DEFAULT))).replace(Regex(""), "")
    }

    /**
     * aes加密 加密模式用的AES/ECB/PKCS5Padding
     *
     * @param str 待加密的字符串
     * @return
     */
    @JvmStatic
    fun aesEncrypt(str: String): String {
        try {
            // The AES key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException,
            // which the catch below turns into returning the input.
            val keyspec = SecretKeySpec(AES_KEY.toByteArray(), algorithmAes)
            val cipher = Cipher.getInstance(TRANSFORMATION_AES)
            cipher.init(Cipher.ENCRYPT_MODE, keyspec)
            // ECB takes no IV, so the same plaintext always encrypts to the same Base64 output.
            return Base64.encodeToString(cipher.doFinal(str.toByteArray(charset("UTF-8"))), Base64.DEFAULT)//此处使用BASE64做转码功能
        } catch (e: Exception) {
            e.printStackTrace()
            // On any exception the caller gets back the same string it passed in, not an error.
            return str
        }

    }

    /**
     * aes解密 解密模式AES/ECB/PKCS5Padding
     *
     * @param str 待解密字符串
     * @return
     */
    fun aesDecrypt(str: String): String {
        try {
            val key = SecretKeySpec(AES_KEY.toByteArray(), algorithmAes)
            val cipher = Cipher.getInstance(TRANSFORMATION_AES)
            cipher.init(Cipher.DECRYPT_MODE, key)
            // Expects Base64 from aesEncrypt. It falls back to returning the input just as
            // encryption does.
            return String(cipher.doFinal(Base64.decode(str, Base64.DEFAULT)))
        } catch (e: Exception) {
            e.printStackTrace()
            return str
        }

    }


    @JvmStatic
    fun getURLEncoder(str: String?): String {
        try {
            // Form-style UTF-8 encoding turns spaces into "+" and escapes reserved bytes, so "a
            // b&c" becomes "a+b%26c".
            return URLEncoder.encode(str, charset)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return ""
    }

    @JvmStatic
    fun getURLDecoder(str: String?): String {
        try {
            // Turns "+" back into a space. A malformed "%" sequence throws
            // IllegalArgumentException, which this catch does not handle.
            return URLDecoder.decode(str, charset)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        return ""
    }


    /**
     * @param str            需要加密的内容
     * @param encryptionMode 加密模式
     * @return String 加密后字符串
     */
    @JvmStatic
    fun encryption(str: String?, encryptionMode: String = ""): String? {
        // Null or empty input returns null. An algorithm name that MessageDigest does not know
        // makes getInstance throw, which the catch also turns into null.
        if (str != null && str.isNotEmpty()) {
            val hexDigits = charArrayOf(
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
            )
            try {
                val btInput = str.toByteArray()
                // 获得指定摘要算法的MessageDigest对象
                val mdInst = MessageDigest.getInstance(encryptionMode)
                // 使用指定的字节更新摘要
                mdInst.update(btInput)
                // 获得摘要
                val md = mdInst.digest()
                // 把摘要转换成十六进制的字符串形式
                val j = md.size
                // Each digest byte becomes two hex characters, so a 16-byte digest gives 32
                // lowercase characters.
                val chars = CharArray(j * 2)
                var k = 0
                for (i in 0 until j) {
                    val byte0 = md[i]  //获取字节
                    // The mask is needed because toInt sign-extends. The byte 0xAB is -85 and
                    // becomes 0xFFFFFFAB; ushr 4 gives 0x0FFFFFFA, masking leaves 0xA ('a'), and
                    // the low nibble below gives 'b'.
                    chars[k++] = hexDigits[byte0.toInt().ushr(4) and 0xf]
                    chars[k++] = hexDigits[byte0.toInt() and 0xf]
                }
                return String(chars)
            } catch (e: Exception) {
                return null
            }

        }
        return null
    }

    /**
     * 校验密码格式
     * @param password
     * @return
     */
    @JvmStatic
    fun checkPassword(password: String): Boolean {
        val regex = ""
        // matches() requires the whole password to fit the pattern, not just a part of it.
        val matcher = Pattern.compile(regex).matcher(password)
        return matcher.matches()
    }
}
