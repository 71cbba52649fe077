/*
 * Runs registered callbacks on the main thread about once a second. start posts message 1 with a
 * 1000 ms delay. When it arrives, the handler posts the next tick before it runs every callback,
 * and stop cancels the pending tick.
 */
package com.jalmetro.childrenclickreader.core.present

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jalmetro.childrenclickreader.callback.TimerCallback
import java.util.concurrent.ConcurrentHashMap

class TimerController {
    var timerCallbacks = ConcurrentHashMap<String, TimerCallback>()
    private val myhandler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            1 -> {
                // The next tick is posted before the callbacks run, so a callback that calls stop
                // or release ends the loop.
                start()
                for (timerCallback in timerCallbacks.values) {
                    timerCallback?.run()
                }
            }

            else -> {
            }
        }
        true
    })

    fun addTimerTask(taskName: String, timertask: TimerCallback) {
        timerCallbacks[taskName] = timertask
    }

    fun removeTimerTask(taskName: String) {
        timerCallbacks.remove(taskName)
    }

    fun start() {
        // Clearing any pending tick first means repeated start calls leave only one tick queued.
        stop()
        myhandler.sendEmptyMessageDelayed(1, 1000)
    }

    fun stop() {
        myhandler.removeMessages(1)
    }

    fun release(){
        stop()
        timerCallbacks?.clear()
    }
}
