/*
 * Static helpers that convert strings to numbers, read package version info, find a local IPv4
 * address, format decimals, distances and dp sizes, check and mask phone numbers, and open the
 * dialer. Members that use UtilsApplication.instance dereference it with !!, so it must be set
 * before they are called.
 */
package com.sollania.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import com.sollania.utils.application.UtilsApplication
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.text.DecimalFormat
import kotlin.math.roundToLong

object BaseUtil {


    //Base64字符串转成字节数组
    @JvmStatic
    fun convertIconToByte(sting: String): ByteArray {
        val icons = Base64.decode(sting, Base64.DEFAULT)
        return icons
    }

    fun stringToInt(string: String): Int {
        return if (notEmpty(string)) {
            // Only empty text and the literal "null" are guarded here. Text like "1.5" or "abc"
            // throws NumberFormatException, unlike stringToLong.
            string.toInt()
        } else {
            0
        }
    }

    @JvmStatic
    fun stringToLong(string: String): Long {
        if (notEmpty(string)) {
            try {
                // A dot after the first character marks a decimal, which is rounded to the nearest
                // whole number: "2.5" gives 3 and "2.4" gives 2.
                return if (string.indexOf(".") > 0) {
                    val bigDecimal = string.toDouble()
                    java.lang.Double.valueOf(bigDecimal).roundToLong()
                } else {
                    java.lang.Long.valueOf(string)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                UiBaseUtil.log("类型转换出错，对应的值为：$string")
            }

        }
        // Empty text, "null" and text that fails to parse all give 0.
        return 0
    }


    @JvmStatic
    fun getString(id: Int): String = UtilsApplication.instance!!.getString(id)

    @JvmStatic
    val packageName: String
        get() = UtilsApplication.instance!!.packageName

    @JvmStatic
    val versionCode: Int
        get() {
            val instance = UtilsApplication.instance
            var versionCode = 0
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From API 28 the long version code is read and cut to Int; older systems read
                    // the int field.
                    return instance!!.packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()
                } else {
                    return instance!!.packageManager.getPackageInfo(packageName, 0).versionCode
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // Reached only when the package lookup throws, giving 0.
            return versionCode
        }

    @JvmStatic
    val versionName: String
        get() {
            var versionName = ""
            try {
                // The elvis covers a package that has no versionName.
                versionName = UtilsApplication.instance!!.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return versionName
        }

    fun getHostIP(): String? {
        var hostIp: String? = null
        try {
            val nis = NetworkInterface
                .getNetworkInterfaces()
            var ia: InetAddress? = null
            // The outer loop stops once an address is found; the inner break only leaves the
            // current interface.
            while (hostIp == null && nis.hasMoreElements()) {
                val ni = nis.nextElement()
                val ias = ni.inetAddresses
                while (ias.hasMoreElements()) {
                    ia = ias.nextElement()
                    if (ia is Inet6Address) {
                        continue// skip ipv6
                    }
                    val ip = ia!!.hostAddress

                    // 过滤掉127.0.0.1
                    if ("127.0.0.1" != ip) {
                        hostIp = ia.hostAddress
                        break
                    }
                }
            }
        } catch (e: SocketException) {
            UiBaseUtil.log("SocketException")
            e.printStackTrace()
        }

        return hostIp

    }


    @JvmStatic
    @JvmOverloads
    fun formatFloat(value: Double, number: Int = 2): String {
        // Any number other than 1 gives two decimals, so formatFloat(3.14159, 3) gives "3.14" and
        // formatFloat(3.14159, 1) gives "3.1".
        val df = if (number === 1) DecimalFormat("#0.0") else DecimalFormat("#0.00")
        return df.format(value)
    }


    @JvmStatic
    fun convertToDp(num: Int): Int {
        val instance = UtilsApplication.instance
        // Treats num as dp and returns pixels, truncated: 10 at density 2.75 gives 27.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, num.toFloat(), instance!!.resources.displayMetrics).toInt()
    }

    /**
     * 判断字符串是不是空
     * @return true 不为空
     */
    @JvmStatic
    fun notEmpty(string: String): Boolean {
        // Text equal to "null" also counts as empty.
        return !TextUtils.isEmpty(string) && !"null".contentEquals(string)
    }

    /**
     * 判断集合是不是空
     * @return true 不为空
     */
    @JvmStatic
    fun notEmpty(list: ArrayList<*>?): Boolean {
        return list != null && !list.isEmpty()
    }


    /**
     * 手机号判断
     */
    fun phoneFormatIsCorrect(mobiles: String): Boolean {
        // The whole string must be 11 digits starting with 1 and then 3 to 8: "13812345678" passes
        // and "12812345678" fails.
        val regExp = "[1][345678]\\d{9}"
        return Regex(regExp).matches(mobiles)
    }

    /**
     * 拨打电话
     */
    @JvmStatic
    fun callPhone(activity: Activity?, phone: String) {
        if (activity != null) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

    }


    @JvmStatic
    fun getDistance(distance: Float): String {
        // Values above 1000 are shown in km, so 1500 gives "1.50km", while exactly 1000 gives
        // "1000.00m".
        return if (distance > 1000) {
            formatFloat((distance / 1000).toDouble(), 2) + "km"
        } else {
            formatFloat(distance.toDouble(), 2) + "m"
        }
    }


    @JvmStatic
    fun hidePhoneNumber(phone: String): String {
        return if (notEmpty(phone)) {
            // The middle four of 11 digits are masked, so "13812345678" gives "138****5678". The
            // pattern is not anchored, so it also matches 11-digit runs inside longer text.
            phone.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
        } else {
            phone
        }

    }
}
