/*
 * Rounds a Double to the nearest Int and logs the result before returning it.
 */
package com.sollania.utils.math

import com.sollania.utils.UiBaseUtil
import java.math.BigDecimal
import java.math.RoundingMode

object AlgorithmUtil {

    /**
     * 四舍五入
     * @param d
     * @return
     */
    fun rounding(d: Double): Int{
        val bigDecimal1: BigDecimal = BigDecimal(d)
        // Halves go away from zero: 2.5 gives 3 and -2.5 gives -3.
        val bigDecimal2: BigDecimal = bigDecimal1.setScale(0, RoundingMode.HALF_UP)
        UiBaseUtil.log("四舍五入后：" + bigDecimal2.toInt())
        return bigDecimal2.toInt()
    }
}
