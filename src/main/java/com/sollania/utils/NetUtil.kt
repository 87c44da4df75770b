/*
 * Reports network state and download speed from Android system services. isConnected and
 * getNetWorkType read the active network info, and getNetWorkType delegates the mobile 2G/3G split
 * to isFastMobileNetwork. getNetSpeed computes a rate from the received-byte counter against the
 * values kept in lastTotalRxBytes and lastTimeStamp by the previous call. It then posts the text
 * to the caller's Handler, so it is meant to be called repeatedly; the first call measures against
 * a zero baseline.
 */
package com.sollania.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.os.Handler
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.app.ActivityCompat

object NetUtil {

    /**
     * getNetWorkType returns 0 when not connected, 1 for a proxied mobile link, 2 or 3 for other
     * mobile links, 4 for Wi-Fi, and -1 for any other connected type.
     */
    const val NETWORK_TYPE_WIFI = 4 //wifi

    private const val NETWORK_TYPE_INVALID = 0 //无效网络状态

    private const val NETWORK_TYPE_WAP = 1 //cmwap

    private const val NETWORK_TYPE_2G = 2 //2g

    private const val NETWORK_TYPE_3G = 3 //3g

    /**
     * The Message.what value set by getNetSpeed, so the receiving Handler can tell these messages
     * apart.
     */
    const val NET_SPEED_CODE = 100 //Handler传递信号

    /**
     * @Description: 简单判断是否有网络。
     * @method isConnected 方法
     * @param context
     * @return boolean 是否连接网络
     */
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        var isNetConnected = false
        // A null context or a missing service leaves the result false.
        val connectivityManager = context?.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        if (activeNetworkInfo != null) {
            isNetConnected = activeNetworkInfo.isConnected
        }
        return isNetConnected
    }

    /**
     * 获取当前网络类型。
     * 未连接返回无效状态，WIFI、WAP、2G、3G分别返回对应类型，其他类型返回-1
     *
     * 需要声明权限 android.permission.ACCESS_NETWORK_STATE
     * @param context 上下文
     * @return 当前网络状态
     */
    @JvmStatic
    fun getNetWorkType(context: Context): Int {
        var netWorkType = NETWORK_TYPE_INVALID
        val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            val type = networkInfo.typeName
            if ("WIFI".equals(type, ignoreCase = true)) {
                netWorkType = NETWORK_TYPE_WIFI
            } else if ("MOBILE".equals(type, ignoreCase = true)) {
                // A non-empty http.proxyHost system property marks a mobile link as WAP whatever
                // its speed.
                val proxyHost = System.getProperty("http.proxyHost")
                netWorkType = if (TextUtils.isEmpty(proxyHost)) {
                    if (isFastMobileNetwork(context)) NETWORK_TYPE_3G else NETWORK_TYPE_2G
                } else {
                    NETWORK_TYPE_WAP
                }
            } else {
                netWorkType = -1
            }
        }
        return netWorkType
    }

    /**
     * @Description: 判断是否是3G网络。
     * @method isFastMobileNetwork 方法
     * @param context
     * @return boolean true=3g网络，否则非3g网络
     */
    private fun isFastMobileNetwork(context: Context): Boolean {
        val telephonyManager = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // 需要声明权限 android.permission.READ_PHONE_STATE
        val permission = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
        // Without READ_PHONE_STATE this returns false, so every proxy-less mobile connection is
        // reported as 2G.
        if (permission != PackageManager.PERMISSION_GRANTED) {//如果没有获取权限则返回
            return false
        }
        // UMTS, the HSPA family, EVDO revisions 0, A and B, eHRPD and LTE count as fast; any other
        // type, including unknown, counts as slow.
        when (telephonyManager.networkType) {
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> return true
            else -> return false
        }
    }

    /**
     * @Description: 获取当前网速的方法。注意把获取线程的Handler传递进来更新UI执行
     * @method getNetSpeed 方法
     * @param handler 调用者的Handler
     * @return void
     */
    @JvmStatic
    fun getNetSpeed(context: Context, handler: Handler) {
        //若内核没有来自UID的网络流响应返回UNSUPPORTED(-1)，此时记为0
        val netDataCount = if (TrafficStats.getUidRxBytes(context.applicationInfo.uid)
                == TrafficStats.UNSUPPORTED.toLong()) 0
        else TrafficStats.getTotalRxBytes() / 1024 //转为KB为单位
        // The UNSUPPORTED check above is made on this app's UID counter, but the value used is the
        // device-wide total of received bytes, in KB.
        val currTimeStamp = System.currentTimeMillis()//当前时间毫秒数
        //将毫秒转化为秒--计算每秒的网速KB/S,上一次总流量更新总流量，本次更新上一次总流量，本次更新时间戳
        val speed = (netDataCount - lastTotalRxBytes) * 1000 / (currTimeStamp - lastTimeStamp)
        // Speed is in KB per second: for example, 50 KB more than last time over 2000 ms gives
        // 50*1000/2000 = 25. The baseline is stored only after the speed is computed, so each call
        // measures since the previous one.
        lastTimeStamp = currTimeStamp
        lastTotalRxBytes = netDataCount
        val message = handler.obtainMessage()
        message.what = NET_SPEED_CODE
        // Rates of 1024 KB/S or more are divided by 1024 and passed to BaseUtil.formatFloat with 2
        // as its second argument; for example, 2560 becomes 2.5 before formatting.
        if (speed >= 1024) {//大于1M只会显示M
            message.obj = BaseUtil.formatFloat(speed.toDouble() / 1024,2)+" MB/S"
        } else {
            message.obj = speed.toString() + " KB/S"
        }
        // The message is handled on the thread that owns the handler, which is where the caller
        // should update the UI.
        handler.sendMessage(message)
    }

    /**
     * The baseline from the previous getNetSpeed call; both fields start at 0 and are shared by
     * every caller of this object.
     */
    private var lastTotalRxBytes = 0L
    private var lastTimeStamp = 0L
}
