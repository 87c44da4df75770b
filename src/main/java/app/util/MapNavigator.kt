/*
 * Hands a driving route to an installed map app by building its URI scheme and firing a VIEW
 * intent pinned to that app's package. Callers should run the isXInstalled checks first, because
 * with setPackage set and the app missing, startActivity throws ActivityNotFoundException. The
 * Baidu route converts points with convertToBd09, while the Amap route passes coordinates
 * unchanged. In both, a start latitude of exactly 0.0 means no origin is sent.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import base.BaseApplication
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapNavigator {
    // 百度地图和高德地图的包名常量
    const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    const val AMAP_PACKAGE = "com.autonavi.minimap"

    // 检查百度地图是否安装
    fun isBaiduMapInstalled(): Boolean = isAppInstalled(BAIDU_PACKAGE)

    // 检查高德地图是否安装
    fun isAmapInstalled(): Boolean = isAppInstalled(AMAP_PACKAGE)

    // 检查应用是否安装的辅助方法
    fun isAppInstalled(packageName: String): Boolean {
        // The package manager sees only the packages listed under <queries> in the manifest.
        return try {
            // Only presence matters here. The returned PackageInfo is discarded, and
            // NameNotFoundException means not installed.
            BaseApplication.context!!.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 打开百度地图导航 没有起点gps
     * @param context 上下文
     * @param endLatitude 终点纬度
     * @param endLongitude 终点经度
     * @param endName 终点名称
     */
    fun openBaiduMapNavigation(
        context: Context, startLatitude: Double, startLongitude: Double, startName: String?,
        endLatitude: Double, endLongitude: Double, endName: String?
    ) {
        // 转换坐标系
        val convertEndGpsLatLng = convertToBd09(LatLng(endLatitude, endLongitude))
        val newEndLatitude = convertEndGpsLatLng.latitude
        val newEndLongitude = convertEndGpsLatLng.longitude
        val uriString = StringBuilder("baidumap://map/direction?mode=driving&")
        // 0.0 marks "no start point", so an origin exactly on the equator is dropped too; the
        // longitude is not checked.
        if (0.0 != startLatitude) {
            val convertStartGpsLatLng = convertToBd09(LatLng(startLatitude, startLongitude))
            val newStartLatitude = convertStartGpsLatLng.latitude
            val newStartLongitude = convertStartGpsLatLng.longitude
            uriString.append("origin=latlng:").append(newStartLatitude).append(",")
                .append(newStartLongitude).append("|name:").append(Uri.encode(startName))
        }
        // Names go through Uri.encode, so characters such as "|" and "&" in them cannot split the
        // parameters.
        uriString.append("&destination=latlng:").append(newEndLatitude)
            .append(",").append(newEndLongitude).append("|name:").append(Uri.encode(endName))
        val intent = Intent("android.intent.action.VIEW")
        intent.setPackage(BAIDU_PACKAGE)
        intent.data = Uri.parse(uriString.toString())
        context.startActivity(intent)
    }

    /**
     * 高德地图导航没有起点gps
     */
    fun openAmapNavigation(
        context: Context, startLatitude: Double, startLongitude: Double, startName: String?,
        endLatitude: Double, endLongitude: Double, endName: String?
    ) {
        val uriString = StringBuilder("amapuri://route/plan?sourceApplication=exampleapp")
        if (0.0 != startLatitude) {
            uriString.append("&sname=").append(Uri.encode(startName)).append("&slat=")
                .append(startLatitude).append("&slon=").append(startLongitude)
        }
        // Amap gets the caller's coordinates as passed, with no BD-09 conversion.
        uriString.append("&dlat=").append(endLatitude)
            .append("&dlon=").append(endLongitude).append("&dname=").append(Uri.encode(endName))
            .append("&dev=0").append("&t=0")
        val intent = Intent("android.intent.action.VIEW")
        intent.setPackage(AMAP_PACKAGE)
        intent.data = Uri.parse(uriString.toString())
        context.startActivity(intent)
    }

    /**
     * 将GPS坐标系转换为BD-09（百度坐标系）
     */
    fun convertToBd09(gpsLatLng: LatLng): LatLng {
        val x = gpsLatLng.longitude
        val y = gpsLatLng.latitude
        // The conversion works in polar form: radius and angle each get a small sine or cosine
        // term, then offsets of 0.0065 longitude and 0.006 latitude are added. Example: input (0,
        // 0) gives z = 0, so the result is latitude 0.006, longitude 0.0065.
        val z = sqrt(x * x + y * y) + 0.00002 * sin(y * (Math.PI * 3000.0 / 180.0))
        val theta = atan2(y, x) + 0.000003 * cos(x * (Math.PI * 3000.0 / 180.0))
        val bdLongitude = z * cos(theta) + 0.0065
        val bdLatitude = z * sin(theta) + 0.006
        return LatLng(bdLatitude, bdLongitude)
    }

    // 自定义一个简单的经纬度类保持代码清晰
    data class LatLng(val latitude: Double, var longitude: Double)
}
