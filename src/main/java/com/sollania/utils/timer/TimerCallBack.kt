/*
 * Callback that TimerUtil invokes from its timer thread on each scheduled run.
 */
package com.sollania.utils.timer

interface TimerCallBack {
    fun onTick()
}
