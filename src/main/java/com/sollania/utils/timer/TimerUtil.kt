/*
 * Runs a TimerCallBack repeatedly on a java.util.Timer background thread. start() creates the
 * Timer and a MyTimerTask wrapping the callback, and schedules them once. Further start() calls do
 * nothing until stop() cancels both and clears the fields, after which start() builds fresh ones.
 * Changes to delay or period take effect only at the next start().
 */
package com.sollania.utils.timer

import java.util.Date
import java.util.Timer
import java.util.TimerTask

class TimerUtil constructor(timerCallBack: TimerCallBack, period: Long = 1000L, delay: Long = 0) {

    var timer: Timer? = null
    var delay: Long = 0
    var period : Long = 1000L
    var timerTask :MyTimerTask? = null
    private val timerCallBack: TimerCallBack
    init {
        this.timerCallBack = timerCallBack
        this.period = period
        this.delay = delay
    }

    //开启定时器timer
    fun start(){
        if(timer == null) {
            timer = Timer()
            if(timerTask == null) {
                timerTask = MyTimerTask(timerCallBack)
                if(delay.toInt() == 0){
                    // Both overloads use fixed-delay scheduling, so a slow onTick() postpones
                    // later runs.
                    timer!!.schedule(timerTask, Date(), period)
                }else{
                    timer!!.schedule(timerTask,delay, period)
                }
            }
        }
    }
    //停止定时器timer
    fun stop(){
        if(timer != null){
            // An onTick() already running is allowed to finish.
            timer!!.cancel()
            timer = null
        }
        if(timerTask != null){
            timerTask!!.cancel()
            // Cleared so that start() can create a new task, since a cancelled TimerTask cannot be
            // scheduled again.
            timerTask = null
        }
    }

    class MyTimerTask(private val timerCallBack: TimerCallBack): TimerTask() {
        override fun run() {
            timerCallBack.onTick()
        }
    }

}
