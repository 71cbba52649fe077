/*
 * Writes a log message through the owning activity naming the page that failed to upload, counting
 * pages from 1 as the view pager's current index plus one.
 */
package com.ralvivex.main.mvp.activity

import com.ralvivex.main.R
import com.ralvivex.main.view.CustomViewPager

internal class UploadFailToastRunnable(private val holder: RecordUrlCallback) : Runnable {

    override fun run() {
        val owner = holder.owner.host.activity
        val viewpage = owner.findViewById<CustomViewPager>(R.id.viewpage119)
        owner.logMessage("上传第" + (viewpage.currentItem + 1) + "失败")
    }
}
