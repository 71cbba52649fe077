package com.ralvivex.main.mvp.activity

/** Holds the object whose delayed task a DelayedTaskRunnable runs. */
class DelayedTaskListener(@JvmField val target: Target) {
    /** Something with a task to run after a delay. */
    interface Target {
        fun runDelayedTask()
    }
}
