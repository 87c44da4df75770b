/*
 * Callback that receives the remaining count on each countdown tick.
 */
package timer

interface UpdateCallback {
    //每秒回调剩余次数
    fun update(frequency: Int)
}
