/*
 * Background loop that runs while the activity's enabled flag is true. It wakes every 500 ms and
 * sends the activity's handler an empty message whose code reflects the current step.
 */
package com.ralvivex.main.mvp.activity

internal class PracticeTimerRunnable(private val activity: PracticeActivity) : Runnable {
    override fun run() {
        val thread = activity.thread
        if (thread?.isInterrupted!!)
            return
        // Every 500 ms, post the current step to the activity's handler.
        while (activity.enabled) {
            try {
                Thread.sleep(500)
                // Steps 0 to 2 send messages 0 to 2, and any other step, such as 5 or -1, sends 3.
                when (activity.currentStep) {
                    0 ->
                        activity.handler?.sendEmptyMessage(0)
                    1 ->
                        activity.handler?.sendEmptyMessage(1)
                    2 ->
                        activity.handler?.sendEmptyMessage(2)
                    else ->
                        activity.handler?.sendEmptyMessage(3)
                }
            } catch (e: InterruptedException) {
                // An interrupt during sleep is only printed. The loop keeps going as long as
                // enabled stays true.
                e.printStackTrace()
            }

        }
    }
}
