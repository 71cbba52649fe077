package com.ralvivex.main.mvp.activity

import android.widget.TextView
import com.ralvivex.main.R
import com.jalmetro.common.log.AppLog

internal class CacheSizeUpdater(private val ctx: UpdateHolder) : Runnable {
    override fun run() {
        try {
            ctx.cacheSize = ctx.activity.commentFragment.appSize * (1024 * 1024)
            ctx.activity.findViewById<TextView>(R.id.yes110).text = (ctx.cacheSize * 100 / ctx.totalSize).toString() + "%"
        } catch (e: Exception) {
            AppLog.logException("", e.toString(), e)
        }
    }
}
