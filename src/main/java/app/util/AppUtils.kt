/*
 * Collects small app-wide helpers: opening the dialer, decimal formatting, reading this package's
 * version data and string resources, masking and checking phone numbers, and dp-to-pixel
 * conversion. Helpers that need a Context read BaseApplication.context with !!, so they throw
 * NullPointerException if called before it is set.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import java.text.DecimalFormat
import base.BaseApplication

object AppUtils {

    /*** 引入直接跳转拨号 ***/
    @JvmStatic
    fun dialPhone(activity: Activity?, phone: String) {
        activity?.let {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call. A null activity makes the whole method do nothing.
            val native = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            native.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(native)
        }
    }

    //格式保留2位或1位小数，不足补0
    @JvmStatic
    fun formatDecimal(value: Double, count: Int = 2): String {
        // Only count == 1 selects one decimal. Every other count, including 0 or 3, gives two,
        // with missing digits padded: 3.1 becomes "3.10".
        return if (count == 1) {
            val format = DecimalFormat("#0.0")
            format.format(value)
        } else {
            val format = DecimalFormat("#0.00")
            format.format(value)
        }
    }

    @JvmStatic
    fun getStringRes(id: Int): String {
        return BaseApplication.context!!.getString(id);
    }

    @JvmStatic
    fun getAppPackageName(): String {
        return BaseApplication.context!!.packageName
    }

    /**
     * 获取版本code
     */
    @JvmStatic
    fun getVersionCode(): Int {
        var code = 0
        try {
            // On API 28+ the long code is narrowed with toInt(), which keeps only the low 32 bits.
            // If the lookup fails, the result stays 0.
            code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                BaseApplication.context!!.packageManager.getPackageInfo(
                    getAppPackageName(),
                    0
                ).longVersionCode.toInt()
            } else {
                BaseApplication.context!!.packageManager.getPackageInfo(
                    getAppPackageName(),
                    0
                ).versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return code
    }

    /*** 获取版本名字 ***/
    @JvmStatic
    fun getVersionName(): String {
        try {
            return BaseApplication.context!!.packageManager
                .getPackageInfo(getAppPackageName(), 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /*** 手机号全局方式脱敏****/
    @JvmStatic
    fun maskPhone(phone: String): String {
        if (isValidString(phone)) {
            // The pattern is unanchored, so each 11-digit run inside the text is masked:
            // "13812345678" gives "138****5678". Strings with fewer digits pass through unchanged.
            val regex = Regex("(\\d{3})\\d{4}(\\d{4})")
            return phone.replace(regex, "$1****$2")
        }
        return phone
    }

    /*** 判断字符串是否为空***/
    @JvmStatic
    fun isValidString(string: String): Boolean {
        return !TextUtils.isEmpty(string) && "null" != string
    }


    /** 验证手机格式 */
    fun isValidPhone(mobiles: String): Boolean {
        // Accepts either 1 plus ten digits, or an optional area code of 0 and 2–3 digits, a 5–8
        // digit number not starting with 0, and an optional hyphenated extension, as in
        // "010-12345678". Without @JvmStatic, Java callers reach this through AppUtils.INSTANCE.
        val telRegex = Regex("^1\\d{10}$|^(0\\d{2,3}-?|0\\d{2,3})?[1-9]\\d{4,7}(-\\d{1,8})?$")
        return telRegex.matches(mobiles)
    }

    /** 验证手机格式 */
    fun isMobileNumber(mobiles: String): Boolean {
        val regex = Regex("[1][345678]\\d{9}")
        return regex.matches(mobiles)
    }


    /**
     * dp转换pix
     */
    @JvmStatic
    fun dp2px(dp: Int): Int {
        // applyDimension multiplies by the screen density and toInt() truncates, so 3 dp at
        // density 2.75 gives 8.25, returned as 8.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            BaseApplication.context!!.resources.displayMetrics
        ).toInt()
    }


}
