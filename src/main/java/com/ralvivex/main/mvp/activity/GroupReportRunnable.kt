package com.ralvivex.main.mvp.activity

class GroupReportRunnable(private val owner: UrlCollector) : Runnable {
    override fun run() {
        // urls is sent as its toString() text, not as separate entries.
        GroupReportActivity.Companion.submitReportContent(owner.owner.activity, owner.urls.toString())
    }
}
