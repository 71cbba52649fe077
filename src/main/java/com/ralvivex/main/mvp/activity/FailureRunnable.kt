package com.ralvivex.main.mvp.activity

/**
 * The book's pages could not be read for the dubbing screen: the reason is shown and the screen
 * closes, as RecordActivity's page request does.
 */
internal class FailureRunnable(
    private val owner: RecordDetailCallback,
    private val message: String,
    private val error: Throwable
) : Runnable {
    override fun run() {
        owner.activity.showNegativeToast(if (message.isNotEmpty()) message else error.toString())
        owner.activity.finish()
    }
}
