/*
 * Runs a per-second countdown on a java.util.Timer, passing each remaining count to an
 * UpdateCallback. start cancels any previous countdown and schedules a new one at once. The task
 * cancels its own timer when the count reaches zero.
 */
package timer

import java.util.Date
import java.util.Timer
import java.util.TimerTask

class TimerController(val callback: UpdateCallback) {

    var timer: Timer? = null
    var task: CountdownTask? = null

    fun start(count: Int) {
        stop()
        timer = Timer()
        task = CountdownTask(count, timer!!, callback)
        // The first run happens immediately. For example, count 3 gives updates 2, 1 and 0 at
        // zero, one and two seconds.
        timer!!.schedule(task, Date(), 1000)
    }

    fun stop() {
        timer?.let {
            //如果是本实例持有的timer, 那么就一块销毁了, 做一个安全的销毁
            it.cancel()
            timer = null
        }
        task?.let {
            //如果是本实例持有Task, 那么就一块销毁了, 做一个安全的销毁
            it.cancel()
            task = null
        }
    }

    class CountdownTask(var frequencyInput: Int, val timer: Timer, val callback: UpdateCallback): TimerTask() {

        override fun run() {
            // Decrements before reporting, so the start value itself is never passed to update.
            // The update for zero still runs after cancelling.
            if (--frequencyInput == 0) {
                //倒计时到0时停止计时
                cancelTimer(this)
            }
            callback.update(frequencyInput)
            println("dec():$frequencyInput")
        }

        fun cancelTimer(task: CountdownTask) {
            timer.cancel()
            task.cancel()
        }
    }
}
