package com.ralvivex.main.mvp.activity

import com.jalmetro.common.log.AppLog

/** A picture of the report could not be sent: loading ends and the error is shown and logged. */
class ReportErrorRunnable(private val owner: GroupReportSubmitClickListener, private val exception: Exception) : Runnable {
    override fun run() {
        owner.activity.dismissLoading()
        owner.activity.showErrorToast(exception.message ?: "")
        AppLog.logException("", exception.toString(), exception)
    }
}
