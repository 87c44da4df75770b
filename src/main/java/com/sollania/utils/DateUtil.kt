/*
 * Formats, parses and lists calendar dates, and builds relative-time labels and alarm delays,
 * using java.util.Calendar and a SimpleDateFormat built fresh for each call. Most "current date"
 * readers set the calendar's zone to GMT+8 before reading fields. The list builders step one
 * Calendar forward or back a day at a time and format each step through formatDate. The object
 * keeps mutable year, month, day and weekday string fields that several methods overwrite as a
 * side effect. parse never throws: on bad input it prints the stack trace and returns the current
 * time, which getWeek and getTimeText then use as if it were the parsed date.
 */
package com.sollania.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 日期帮助类
 */
object DateUtil {

    /** 一秒的毫秒数  */
    private const val oneSecond = 1 * 1000L

    /** 一分钟的毫秒数  */
    private const val oneMinute = oneSecond * 60

    /** 一小时的毫秒数  */
    private const val oneHour = oneMinute * 60

    /** 一天的毫秒数  */
    private const val oneDay = oneHour * 24

    /** 两天的毫秒数  */
    private const val twoDay = oneDay * 2

    /** 三天的毫秒数  */
    private const val threeDay = oneDay * 3

    /** 七天的毫秒数  */
    private const val sevenDay = oneDay * 7

    /** 一月的毫秒数  */
    private const val oneMonth = oneDay * 30

    /** 半年的毫秒数  */
    private const val halfYear = oneMonth * 6

    /** 一年的毫秒数  */
    private const val oneYear = halfYear * 2

    // 日期格式1
    const val date_format_one = "yyyy-MM-dd HH:mm:ss"
    // 日期格式2
    const val date_format_two = "yyyy/MM/dd HH:mm:ss"
    // 日期格式4
    const val date_format_player = "HH:mm:ss"
    // 日期格式5
    const val date_format_time = "yyyy-MM-dd HH:mm"
    // 日期格式6
    const val date_format_date = "yyyy-MM-dd"


    /**
     * A new formatter is created per call, so no SimpleDateFormat instance is shared between calls
     * or threads; locale-dependent names follow the device default locale.
     */
    private fun getDateFormat(dateFormat: String): DateFormat
    {
        return SimpleDateFormat(dateFormat, Locale.getDefault())
    }

    /**
     * 描述：Date转换为字符串.
     *
     * @param dateFormat
     * 参数 format 格式
     * @param date
     * 参数 date Date
     * @return String 字符串
     */
    @JvmStatic
    fun formatDate(dateFormat: String, date: Date): String
    {
        return getDateFormat(dateFormat).format(date)
    }

    /**
     * 描述：String转换为Date.
     *
     * @param dateFormat
     * 参数 format 格式
     * @param strDate
     * 参数 String 时间字符串
     * @return Date
     */
    @JvmStatic
    fun parse(dateFormat: String, strDate: String): Date
    {
        // The result starts as "now", so a string that fails to parse yields the current moment
        // instead of an exception; e.g. parse(date_format_date, "abc") returns the present date
        // and time.
        var date = Date()
        try
        {
            date = getDateFormat(dateFormat).parse(strDate);
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
        return date
    }

    /**
     * Shared by getDateString, currentYear/Month/Day, sevenDate and getWeekString; each of these
     * assigns the fields before reading them, so no value carries meaning from one call to the
     * next.
     */
    private var mYear: String? = null
    private var mMonth: String? = null
    private var mDay: String? = null
    private var mWay: String? = null

    /** 获取日期  */
    fun getDateString(): String
    {
        val c = Calendar.getInstance()
        // Setting the zone before reading fields makes MONTH and DAY_OF_MONTH follow GMT+8
        // wall-clock time whatever the device zone is; MONTH is zero-based, so January reads 0 and
        // becomes "1".
        c.timeZone = TimeZone.getTimeZone("GMT+8:00")

        mMonth = (c.get(Calendar.MONTH) + 1).toString()
        mDay = c.get(Calendar.DAY_OF_MONTH).toString()

        return "$mMonth月$mDay日"
    }

    /**
     * 获取当前日期(yyyy-MM-dd)
     *
     * @return 当前日期
     */
    @JvmStatic
    fun currentData(): String
    {
        val year = currentYear()
        val month = currentMonth()
        val date = currentDay()

        // Month and day are zero-padded by checkDate, e.g. month "3" and day "7" give
        // "<year>-03-07"; each part is read by a separate Calendar instance.
        val fullDate = year + "-" + checkDate(month) + "-" + checkDate(date);
        UiBaseUtil.log("当前时间：$fullDate")
        return fullDate
    }

    /**
     * 获取当前年限
     *
     * @return 当前年限
     */
    @JvmStatic
    fun currentYear(): String
    {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("GMT+8:00")

        mYear = c.get(Calendar.YEAR).toString()
        UiBaseUtil.log("当前时间：$mYear")

        return mYear ?: "0"
    }

    /**
     * 获取当前月份
     *
     * @return 当前月份
     */
    @JvmStatic
    fun currentMonth(): String
    {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("GMT+8:00")

        mMonth = (c.get(Calendar.MONTH) + 1).toString()
        mDay = c.get(Calendar.DAY_OF_MONTH).toString()

        UiBaseUtil.log("当前时间：$mMonth")
        return mMonth ?: "0"
    }

    /**
     * 获取当前天数
     *
     * @return 当前天数
     */
    @JvmStatic
    fun currentDay(): String
    {
        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("GMT+8:00")

        mDay = c.get(Calendar.DAY_OF_MONTH).toString()
        UiBaseUtil.log("当前时间：$mDay")
        return mDay ?: "0"
    }

    /**
     * 把小于10的日期数字改为  01~09
     */
    private fun checkDate(str: String): String
    {
        var result = str
        // Only one-character strings are padded, e.g. "9" becomes "09" while "12" is returned
        // unchanged.
        if (str.length < 2)
        {
            if (Integer.parseInt(str) < 10)
                result = "0$str"
        }

        return result
    }

    fun getWeekString(): String?
    {
        // No zone is set here, so the weekday follows the device default zone, unlike the getters
        // above; Calendar numbers Sunday as 1 and Saturday as 7.
        val c = Calendar.getInstance()
        if (c.get(Calendar.DAY_OF_WEEK) == 1)
            mWay = "周天"
        else if (c.get(Calendar.DAY_OF_WEEK) == 2)
            mWay = "周一"
        else if (c.get(Calendar.DAY_OF_WEEK) == 3)
            mWay = "周二"
        else if (c.get(Calendar.DAY_OF_WEEK) == 4)
            mWay = "周三"
        else if (c.get(Calendar.DAY_OF_WEEK) == 5)
            mWay = "周四"
        else if (c.get(Calendar.DAY_OF_WEEK) == 6)
            mWay = "周五"
        else if (c.get(Calendar.DAY_OF_WEEK) == 7)
            mWay = "周六"

        return mWay
    }

    /**
     * 根据日期 获取 周
     * @param dateFormat 日期格式
     * @param time 时间字符串
     * @return 周
     */
    @JvmStatic
    fun getWeek(dateFormat: String, time: String): String
    {
        // DAY_OF_WEEK is always 1..7, so exactly one branch below appends and the result is a
        // single label; because parse falls back to now, an unparseable string yields today's
        // weekday.
        var week = ""

        val c = Calendar.getInstance()
        try
        {
            c.time = parse(dateFormat, time)
        }
        catch (e: ParseException)
        {
            e.printStackTrace()
        }

        if (c.get(Calendar.DAY_OF_WEEK) == 1)
        {
            week += "周天"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2)
        {
            week += "周一"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3)
        {
            week += "周二"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4)
        {
            week += "周三"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5)
        {
            week += "周四"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6)
        {
            week += "周五"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7)
        {
            week += "周六"
        }

        return week
    }

    /**
     * 获取 从今天算起 7天的日期
     * @return
     */
    @JvmStatic
    fun get7date(dateFormat: String): List<String>
    {
        val mDateList = ArrayList<String>()

        val c = Calendar.getInstance()
        c.timeZone = TimeZone.getTimeZone("GMT+8:00")

        var time = c.time
        mDateList.add(formatDate(dateFormat, time))
        // Today is added first, then six one-day steps follow, giving seven strings; adding to
        // DAY_OF_MONTH rolls over month and year ends, e.g. the 31st plus one becomes the 1st of
        // the next month.
        for (i in 0..5)
        {
            c.add(Calendar.DAY_OF_MONTH, 1);
            time = c.time
            mDateList.add(formatDate(dateFormat, time))
        }

        return mDateList
    }

    /**
     * 获取 从今天算起 7天的日期
     * @return
     */
    @JvmStatic
    val sevenDate: List<String>
        get()
        {
            val mDateList = ArrayList<String>()

            val c = Calendar.getInstance()
            c.timeZone = TimeZone.getTimeZone("GMT+8:00")

            // Fields are read before each advance, so index 0 is today and index 6 is six days
            // ahead, written as "M月D日" without zero padding.
            for (i in 0..6)
            {
                mYear = c.get(Calendar.YEAR).toString()
                mMonth = (c.get(Calendar.MONTH) + 1).toString()
                mDay = c.get(Calendar.DAY_OF_MONTH).toString()
                mDateList.add("$mMonth月$mDay日")
                c.add(Calendar.DAY_OF_MONTH, 1)
            }
            return mDateList
        }

    /**
     * 根据 7天的日期 获取周
     * @return
     */
    @JvmStatic
    fun get7week(dateFormat: String): List<String>
    {
        val mWeekList = ArrayList<String>()

        val sevenDate = get7date(dateFormat)
        for(date in sevenDate)
        {
            // Each entry is compared with currentData's yyyy-MM-dd text; an entry is labelled "今天"
            // only when the caller's format produces that same text, and every other entry goes
            // through getWeek.
            var week = if(date == currentData()) "今天" else getWeek(dateFormat, date)
            mWeekList.add(week)
        }

        return mWeekList
    }

    /**
     * 获取 从今天起算起 后365天的日期
     * @return
     */
    @JvmStatic
    fun getAfterDate(dateFormat: String): List<String>
    {
        val mDateList = ArrayList<String>() // 日期集合
        val c = Calendar.getInstance() // 日历
        c.timeZone = TimeZone.getTimeZone("GMT+8:00")

        var time = c.time
        mDateList.add(formatDate(dateFormat, time))
        // The range 0..364 runs 365 times after today's entry, so the list holds 366 dates ending
        // 365 days ahead.
        for (i in 0..364)
        {
            c.add(Calendar.DAY_OF_YEAR, 1)
            time = c.time
            mDateList.add(formatDate(dateFormat, time))
        }

        return mDateList
    }

    /**
     * 获取 从今天起算起 前365天的日期
     * @return
     */
    @JvmStatic
    fun getBeforeDate(dateFormat: String): List<String>
    {
        val mDateList = ArrayList<String>() // 日期集合
        val c = Calendar.getInstance() // 日历
        c.timeZone = TimeZone.getTimeZone("GMT+8:00")

        var time = c.time
        mDateList.add(formatDate(dateFormat, time))
        // Mirrors getAfterDate with a step of -1, so the list starts at today and runs backwards
        // to 365 days ago.
        for (i in 0..364)
        {
            c.add(Calendar.DAY_OF_YEAR, -1)
            time = c.time
            mDateList.add(formatDate(dateFormat, time))
        }

        return mDateList
    }

    /**
     *  获取相差天数
     * @param date1
     * @param date2
     * @return
     */
    @JvmStatic
    fun differentDays(date1: Date?, date2: Date?): Int
    {
        // Only calendar days are compared; the time of day is ignored, so 23:59 on one day and
        // 00:01 on the next differ by 1.
        var cal1 = Calendar.getInstance() // 日历
        cal1.time = date1

        var cal2 = Calendar.getInstance()
        cal2.time = date2

        val day1 = cal1.get(Calendar.DAY_OF_YEAR)
        val day2 = cal2.get(Calendar.DAY_OF_YEAR)

        val year = cal1.get(Calendar.YEAR)
        val year2 = cal2.get(Calendar.YEAR)
        if (year != year2)
        {
            var timeDistance = 0
            var i = year
            // Adds each whole year from date1's year up to date2's year under the Gregorian leap
            // rule, then adds the day-of-year offset; e.g. day 365 of a non-leap year to day 1 of
            // the next year gives 365 + (1 - 365) = 1.
            while (i < year2)
            {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)
                {
                    timeDistance += 366
                }
                else
                {
                    timeDistance += 365
                }
                i++
            }
            // When date2's year is earlier, this loop walks down instead, subtracting each year's
            // length; e.g. day 1 of year Y+1 to day 365 of non-leap year Y gives -365 + 364 = -1.
            while (i > year2)
            {
                i--
                timeDistance -= if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) 366 else 365
            }
            return timeDistance + (day2 - day1)
        }
        else
        {
            // 同一年
            println("判断day2 - day1 : " + day2 + " - " + day1 + " = " + (day2 - day1))
            // Within one year the result is the plain difference of day-of-year numbers, negative
            // when date2 is earlier.
            return day2 - day1;
        }
    }

    /**
     * Returns whole seconds from now until hour:minute in GMT+8, targeting today unless the
     * current hour and minute are already past it, otherwise tomorrow. For example, at 22:30 a
     * target of 8:00 moves to the next day at 08:00:00.000, which is 34200 seconds away. When the
     * current hour and minute equal the target, today is kept, and the seconds already elapsed in
     * that minute make the result zero or slightly negative.
     */
    @JvmStatic
    fun getSecondsNextEarlyMorning(hour: Int, minute: Int): Int  //hour:点 minuet:分
    {
        var result = 0

        var cal = Calendar.getInstance()
        cal.timeZone = TimeZone.getTimeZone("GMT+8")

        var curHour = cal.get(Calendar.HOUR_OF_DAY) // 24小时制
        var curMinute = cal.get(Calendar.MINUTE) // 获取当前分钟数
        UiBaseUtil.log("当前时间：$curHour:$curMinute")
        UiBaseUtil.log("提醒时间：$hour:$minute")

        if (curHour > hour)
        {
            cal.add(Calendar.DAY_OF_YEAR, 1) // 第二天
            UiBaseUtil.log("第二天执行提醒时间")
        }
        else if (curHour == hour)   //小时相同 进一步判断
        {
            if (curMinute > minute)
            {
                cal.add(Calendar.DAY_OF_YEAR, 1) // 第二天
                UiBaseUtil.log("第二天执行提醒时间")
            }
            else
            {
                // Adding zero days leaves the date unchanged; this branch differs from the others
                // only in its log message.
                cal.add(Calendar.DAY_OF_YEAR, 0) // 当天
                UiBaseUtil.log("当天执行提醒时间")
            }
        }
        else if (curHour < hour)
        {
            cal.add(Calendar.DAY_OF_YEAR, 0) // 当天
            UiBaseUtil.log("当天执行提醒时间")
        }

        // The time fields are set after the day shift, so the shifted day is kept; zeroing seconds
        // and milliseconds makes the target exactly hour:minute:00.000.
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.MILLISECOND, 0)

        var time = cal.time
        UiBaseUtil.log("读取的提醒时间为：$time")

        var selectTime = cal.timeInMillis
        UiBaseUtil.log("读取的提醒时间为：$selectTime")

        var systemTime = System.currentTimeMillis()
        UiBaseUtil.log("读取的提醒系统当前时间为：$systemTime")

        // Division by 1000 truncates toward zero, and any span shorter than about 68 years fits in
        // an Int.
        var long = ((cal.timeInMillis - System.currentTimeMillis()) / 1000)
        result = long.toInt()

        UiBaseUtil.log("计算提醒时间差long：$long")
        UiBaseUtil.log("计算提醒时间差int：$result")

        return result
    }

    /**
     * 描述：获取表示与当前时间相隔多久的字符串.
     *
     * @param dateString
     * 参数 dateString
     * @return String
     */
    fun getTimeText(dateString: String, dateFormat: String): String
    {
        // Because parse falls back to now, unparseable input gives a diffTime near 0 and the text
        // "刚刚".
        val time = parse(dateFormat, dateString).time
        val currentTime = Date().time
        val diffTime = currentTime - time

        // Each band is half-open [low, high) in milliseconds, with a month fixed at 30 days and a
        // year at 360; a negative diff, meaning a future time, matches no band and reaches the
        // final branch.
        if (diffTime in 0 until oneSecond || diffTime in oneSecond until oneMinute)
        {
            return "刚刚"
        }
        else if (diffTime in oneMinute until oneHour)
        {
            val minute = (diffTime / oneMinute).toInt()
            return minute.toString() + "分钟前"
        }
        else if (diffTime in oneHour until oneDay)
        {
            val hour = (diffTime / oneHour).toInt()
            return hour.toString() + "小时前"
        }
        else if (diffTime in oneDay until twoDay)
        {
            return "昨天"
        }
        else if (diffTime in twoDay until threeDay)
        {
            return "前天"
        }
        else if (diffTime in threeDay until sevenDay)
        {
            val day = (diffTime / oneDay).toInt()
            return day.toString() + "天前"
        }
        else if (diffTime in sevenDay until oneMonth)
        {
            // For example, 20 days gives 20 / 7 = 2, so "2周前"; 29 days still counts in weeks
            // because oneMonth is 30 days.
            val week = (diffTime / sevenDay).toInt()
            return week.toString() + "周前"
        }
        else if (diffTime in oneMonth until halfYear)
        {
            // For example, 95 days gives 95 / 30 = 3, so "3月前".
            val month = (diffTime / oneMonth).toInt()
            return month.toString() + "月前"
        }
        else if (diffTime in halfYear until oneYear)
        {
            return "半年前"
        }
        else
        {
            // Times 360 days old or more, or in the future, show the absolute date unpadded, as
            // "Y年-M月-D日".
            val dates = getDate(Date(time))
            val year = dates[0]
            val month = dates[1]
            val day = dates[2]
            return year.toString() + "年-" + month.toString() + "月-" + day.toString() + "日"
        }
    }

    /**
     * 描述：根据Date数据返回[yyyy,mm,dd]数组.
     *
     * @param date
     * 参数 date
     * @return int[] x = [yyyy,mm,dd]
     */
    fun getDate(date: Date): IntArray
    {
        // Reads the fields in the device default zone, not GMT+8; month is converted from
        // zero-based.
        var ints = IntArray(3)
        val c = Calendar.getInstance()
        c.time = date
        ints[0] = c.get(Calendar.YEAR)
        ints[1] = c.get(Calendar.MONTH) + 1
        ints[2] = c.get(Calendar.DAY_OF_MONTH)

        return ints
    }

}
