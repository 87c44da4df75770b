/*
 * Counts down seconds for an SMS code. startSmsTimer schedules a MySmsTimerTask on a new
 * java.util.Timer to run at once and then every 1000 ms; each run lowers the count by one and
 * passes it to the UiCallBack, and at zero the task cancels its timer. stopTimer cancels both
 * early. update is called on the Timer's own thread, not the main thread.
 */
package com.sollania.bev.login.sms.util

import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * 描述：短信验证码时间计时器。
 */ 
class SmsTimerUtil {
    private var timer: Timer? = null
    private var timerTask: MySmsTimerTask? = null
    private var uiCallBack: UiCallBack? = null

    constructor(uiCallBack: UiCallBack) {
        this.uiCallBack = uiCallBack
    }

    // 开始验证码倒计时。
    fun startSmsTimer(time: Int) {
        timer = Timer()
        timerTask = MySmsTimerTask(time, timer!!, uiCallBack!!)
        timer!!.schedule(timerTask, Date(), 1000)
    }

    // 停止计时器。
    fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }

        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
    }

    /**
     * 描述：更新控制器。获取  MySmsTimerTask 的引用，拿到最新的时间，更新 UI
     */
    class MySmsTimerTask : TimerTask {
        private var time: Int = 0
        private var timer: Timer? = null
        private var uiCallBack: UiCallBack? = null

        constructor(time: Int, timer: Timer, uiCallBack: UiCallBack) {
            this.time = time
            this.timer = timer
            this.uiCallBack = uiCallBack
        }

        override fun run() {
            // 时间倒计时
            time -= 1

            // The count is still reported after cancelling, so starting at 3 gives updates 2, 1
            // and 0, the first one right away.
            if (time == 0) {
                // 停止倒计时
                stopSmsTimer(this)
            }

            uiCallBack!!.update(time)

            println("dec():$time")
        }

        // 停止计时器
        private fun stopSmsTimer(smsTimerTask: MySmsTimerTask) {
            timer!!.cancel()
            smsTimerTask.cancel()
        }
    }

}
