/*
 * Runs one repeating job on a java.util.Timer, first at once and then every given number of
 * seconds, on the timer's own thread. The shared timer and task fields let a new call replace the
 * running job, and a null job stops it.
 */
package com.alvatra.master.util

import java.util.Date
import java.util.Timer
import java.util.TimerTask

object JobManager {
    private var countDownTimer: Timer? = null
    private var countDownTask: MyTimerTask? = null

    /**
     * job 为空结束计时
     */
    fun countDownManager(second: Long, job: (() -> Unit)?) {
        // 关闭任务
        if (job == null) {
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTask = null
            return
        }

        // Any job already held is cancelled first, so only one timer runs at a time.
        if (countDownTask?.job == job || countDownTask?.job != null) {
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTask = null
        }

        countDownTimer = Timer()
        countDownTask = MyTimerTask(job)
        // The period is in milliseconds, and Timer.schedule rejects a zero period.
        countDownTimer?.schedule(countDownTask, Date(), 1000 * second)
    }

    class MyTimerTask(val job: () -> Unit) : TimerTask() {
        override fun run() {
            job.invoke()
        }
    }
}
