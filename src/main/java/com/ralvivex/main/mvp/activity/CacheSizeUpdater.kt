/*
 * Runnable that writes the cache size as a percentage of the total app size into a TextView,
 * filling in the total from the activity's model on first use.
 */
package com.ralvivex.main.mvp.activity

import android.widget.TextView
import com.ralvivex.main.R
import com.jalmetro.common.log.AppLog

internal class CacheSizeUpdater(private val ctx: UpdateHolder) : Runnable {
    override fun run() {
        try {
            // The total is cached on the shared holder. appSize is scaled by 1024×1024, so 50
            // becomes 52,428,800.
            if (ctx.totalSize <= 0) ctx.totalSize = ctx.activity.myModel.appSize * (1024L * 1024L)
            // With integer sizes the percentage truncates: 26,214,400 of 52,428,800 gives 50%, and
            // one byte less gives 49%.
            ctx.activity.findViewById<TextView>(R.id.yes110).text = (ctx.cacheSize * 100 / ctx.totalSize).toString() + "%"
        } catch (e: Exception) {
            // Any exception is logged and the text is left unchanged.
            AppLog.logException("", e.toString(), e)
        }
    }
}
