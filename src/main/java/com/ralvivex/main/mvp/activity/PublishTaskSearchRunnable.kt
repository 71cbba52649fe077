/*
 * When run, closes the top activities on ActivityStack: four if the holder's activity came from
 * "search", otherwise three.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.utils.ActivityStack

internal class PublishTaskSearchRunnable(private val holder: PublishTaskCallback) : Runnable {

    override fun run() {
        if (holder.activity.from == "search") {
            ActivityStack.finishTopFour()
        } else {
            ActivityStack.finishTopThree()
        }
    }
}
