/*
 * Completes an upload by storing the returned URL on the callback's record, setting that record on
 * the model and logging the current page counted from one, so item 0 logs 1.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.view.CustomViewPager

class UploadSuccessRunnable(private val model: RecordUrlCallback, private val url: String) : Runnable {
    override fun run() {
        model.record.recordUrl = url
        model.model.beanAnRecord = model.record
        val activity = model.owner.host.activity
        activity.logMessage("上传第" + (activity.findViewById<CustomViewPager>(R.id.viewpage119).currentItem + 1) + "成功")
    }
}
