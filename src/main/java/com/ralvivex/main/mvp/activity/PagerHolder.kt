package com.ralvivex.main.mvp.activity

import com.ralvivex.main.callback.PageTurnListener

/**
 * Page-turn callback of the dubbing screen's RecordDirector: when the director's timer moves on,
 * the pager is turned to the next page on the UI thread (NextPageRunnable).
 */
internal class PagerHolder(val activity: NormalRecordActivity) : PageTurnListener {
    override fun perform() {
        activity.runOnUiThread(NextPageRunnable(this))
    }
}
