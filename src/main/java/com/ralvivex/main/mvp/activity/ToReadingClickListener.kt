package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.utils.ClickThrottle

/**
 * "Read along" under the official video: the sample videos are downloaded first; the record
 * screen opens when they are there (RepeatReadingDownloadListener).
 */
internal class ToReadingClickListener(private val owner: SelectTraceReadConsumer<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (ClickThrottle.isRapidClick()) return
        owner.activity.updateLoading(true, 0)
        owner.activity.prepareDownload()
    }
}
