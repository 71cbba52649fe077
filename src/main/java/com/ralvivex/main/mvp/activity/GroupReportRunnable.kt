/*
 * Submits the owner's collected urls, turned into one string, as the report.
 */
package com.ralvivex.main.mvp.activity

class GroupReportRunnable(private val owner: UrlCollector) : Runnable {
    override fun run() {
        owner.owner.activity.submitReport(owner.urls.toString())
    }
}
