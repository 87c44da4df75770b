/*
 * Date helpers that read today's date in a fixed GMT+8 zone, count calendar days between dates,
 * format and parse with patterns, and turn a timestamp into a Chinese relative-time label. The
 * getCurrent* methods also write into the shared year, month and day fields, so those fields hold
 * whatever the last such call stored. formatTimeAgo builds on parseDate and getDateParts.
 */
package app.util

import app.util.ToastLog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 时间处理工具类
 */
object DateUtils {

    /**
     * These hold unpadded strings such as "5" and stay null until a getCurrent* method runs.
     */
    var year: String? = null
    var month: String? = null
    var day: String? = null

    /**
     * 取当前系统日期date
     */
    @JvmStatic
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        // The zone is fixed at GMT+8 whatever the device setting, so near midnight the result can
        // differ from the device's local date.
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        val y = calendar[Calendar.YEAR].toString()
        val m = (calendar[Calendar.MONTH] + 1).toString() //系统月份从0开始
        val d = calendar[Calendar.DAY_OF_MONTH].toString()
        year = y
        month = m
        day = d
        // The fields keep the unpadded values, and only the returned string is padded, so month 3
        // and day 7 appear as 03 and 07.
        val currentDate = y + "-" + padZero(m) + "-" + padZero(
            d
        )
        ToastLog.logDebug("当前时间：$currentDate")
        return currentDate
    }

    /**
     * 取当前系统的当前day
     */
    @JvmStatic
    fun getCurrentDay(): String {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        day = calendar[Calendar.DAY_OF_MONTH].toString()
        ToastLog.logDebug("当前时间：$day")
        return day ?: "0"
    }

    /**
     * 取当前系统的当前month
     */
    @JvmStatic
    fun getCurrentMonth(): String {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        month = (calendar[Calendar.MONTH] + 1).toString() //系统月份从0开始
        // This also overwrites the shared day field.
        day = calendar[Calendar.DAY_OF_MONTH].toString()
        ToastLog.logDebug("当前时间：$month")
        return month ?: "0"
    }

    /**
     * 取当前系统的当前year
     */
    @JvmStatic
    fun getCurrentYear(): String {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        year = calendar[Calendar.YEAR].toString()
        ToastLog.logDebug("当前时间：$year")
        return year ?: "0"
    }

    /**
     * 计算两个日期之间相差的天数
     */
    @JvmStatic
    fun daysBetween(date1: Date?, date2: Date?): Int {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        // 当时间是同一年时,天数为同一年中一年內相差的时间
        // 当时间不是同一年时,天数为两年相差的时间
        val day1 = cal1[Calendar.DAY_OF_YEAR]
        val day2 = cal2[Calendar.DAY_OF_YEAR]
        var temp: Int = day2 - day1 //相差天数
        val year1 = cal1[Calendar.YEAR]
        val year2 = cal2[Calendar.YEAR]
        // When the years differ, whole-year lengths between them are added or subtracted. Example:
        // Dec 31 of a common year (day 365) to Jan 1 of the next (day 1) gives 1 − 365 = −364,
        // plus 365, so 1; swapped, the result is −1. Time of day is ignored, and these calendars
        // use the default zone, not GMT+8.
        if (year1 != year2) { // 不同年
            var timeDistance = 0
            var temp2 = year1
            while (temp2 < year2) {
                // This is the Gregorian leap rule: divisible by 4 but not by 100, or divisible by
                // 400.
                if (temp2 % 4 == 0 && temp2 % 100 != 0 || temp2 % 400 == 0) { // 闰年
                    timeDistance += 366
                } else { // 不是闰年
                    timeDistance += 365
                }
                temp2++
            }
            // This loop runs only when date1's year is later. It decrements first, so the years
            // removed are year2 through year1 − 1.
            while (temp2 > year2) {
                temp2--
                if (temp2 % 4 == 0 && temp2 % 100 != 0 || temp2 % 400 == 0) { // 闰年
                    timeDistance -= 366
                } else { // 不是闰年
                    timeDistance -= 365
                }
            }
            temp += timeDistance
        } else {
            println("判断day2 - day1 : " + day2 + " - " + day1 + " = " + temp)
        }
        return temp
    }

    /**
     * @param dateFormat yyyy-MM-dd HH:mm:ss
     */
    @JvmStatic
    fun formatDate(dateFormat: String, date: Date): String {
        // A new SimpleDateFormat is built on each call with the default locale, so no instance is
        // shared between threads.
        val df: DateFormat = getDateFormat2(dateFormat)
        return df.format(date)
    }

    /**
     * 解析时间
     *
     * @param dateFormat yyyy-MM-dd HH:mm:ss
     */
    @JvmStatic
    fun parseDate(dateFormat: String, strDate: String): Date {
        // Any parse failure is logged and the current time is returned, so callers cannot tell bad
        // input from "now".
        try {
            val df: DateFormat = getDateFormat2(dateFormat)
            return df.parse(strDate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Date()
    }

    //辅助方法：补零
    fun padZero(number: String): String {
        // Pads single-digit values: "5" becomes "05" and "12" stays. A one-character non-digit
        // makes toInt() throw NumberFormatException.
        return if (number.length < 2 && number.toInt() < 10) "0$number" else number
    }


    // 获取年月日
    fun getDateParts(date: Date): IntArray {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1 // 月份从0开始，所以需要 +1
        val day = calendar[Calendar.DAY_OF_MONTH]
        return intArrayOf(year, month, day)
    }

    fun getDateFormat2(pattern: String): DateFormat {
        return SimpleDateFormat(pattern, Locale.getDefault())
    }

    /**
     * 将时间字符串转换为相对时间。
     *
     * @return 转换后的相对时间字符串。
     */
    fun formatTimeAgo(dateString: String, dateFormat: String): String {
        // A string that fails to parse becomes the current time through parseDate, so the label
        // comes out as "刚刚".
        val date = parseDate(dateFormat, dateString)
        val serverTime = date.time
        val diffInMillis = Date().time - serverTime

        // Under 60 s gives "刚刚", then minutes or hours by floor division. 24–48 h is "昨天" and
        // 48–72 h is "前天". 3–6 days count in days, 7–29 days in whole weeks, and 30–179 days in
        // 30-day months. For example, 45 days is 3,888,000,000 ms, divided by 2,592,000,000 gives
        // "1月前". 180–359 days is "半年前". Anything older, or negative because the time is in the
        // future, falls to else.
        return when {
            diffInMillis in 0..999 || diffInMillis in 1000..59999 -> "刚刚"
            diffInMillis in 60000..3599999 -> "${(diffInMillis / 60000).toInt()}分钟前"
            diffInMillis in 3600000..86399999 -> "${(diffInMillis / 3600000).toInt()}小时前"
            diffInMillis in 86400000..172799999 -> "昨天"
            diffInMillis in 172800000..259199999 -> "前天"
            diffInMillis in 259200000..604799999 -> "${(diffInMillis / 86400000).toInt()}天前"
            diffInMillis in 604800000..2591999999 -> "${(diffInMillis / 604800000).toInt()}周前"
            diffInMillis in 2592000000..15551999999 -> "${(diffInMillis / 2592000000).toInt()}月前"
            diffInMillis in 15552000000..31103999999 -> "半年前"
            else -> {
                // getDateParts gives a 1-based month, so the label reads year, month and day as on
                // a calendar.
                val dateParts = getDateParts(date)
                "${dateParts[0]}年-${dateParts[1]}月-${dateParts[2]}日"
            }
        }
    }
}
