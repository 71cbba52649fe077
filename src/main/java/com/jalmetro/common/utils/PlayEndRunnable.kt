/*
 * Wraps a lambda as a Runnable so it can be posted to a Handler.
 */
package com.jalmetro.common.utils

internal class PlayEndRunnable(private val callback:()->Unit):Runnable{
    override fun run() {
        callback()
    }

}
