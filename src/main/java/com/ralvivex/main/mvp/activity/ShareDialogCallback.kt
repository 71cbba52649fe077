/*
 * Handles the three buttons of a works-wall share dialog. The left button triggers a download. The
 * middle and right buttons take the same steps: raise shareCount by one when works data exists,
 * show the count, and return the data to the caller with result code 101. They then log the data
 * and call shareWork with 1 or 2.
 */
package com.ralvivex.main.mvp.activity

import android.content.Intent
import com.ralvivex.main.view.ShareBottomDialog
import com.jalmetro.common.log.AppLog

class ShareDialogCallback internal constructor(internal val holder: CourseWorksWallHolder) : ShareBottomDialog.ClickCallbackAdapter() {
    override fun leftClickListener(dialog: ShareBottomDialog): Boolean {
        CourseWorksWallDetailActivity.triggerDownload(holder.activity)
        return true
    }

    override fun middleClickListener(dialog: ShareBottomDialog): Boolean {
        if (CourseWorksWallDetailActivity.getWorksData(holder.activity) != null) {
            CourseWorksWallDetailActivity.getWorksData(holder.activity)!!.shareCount
            CourseWorksWallDetailActivity.getWorksData(holder.activity)!!.shareCount = CourseWorksWallDetailActivity.getWorksData(holder.activity)!!.shareCount + 1
        }
        // With no works data the count shown is 0. Otherwise a stored count of 4, for example,
        // becomes 5 and is shown as 5.
        holder.activity.showShareCount(CourseWorksWallDetailActivity.getWorksData(holder.activity)?.shareCount
                ?: 0)
        val intent = Intent()
        intent.putExtra("resultData", CourseWorksWallDetailActivity.getWorksData(holder.activity))
        // The intent carries the works data under resultData, with shareCount already raised.
        holder.activity.setResult(101, intent)
        AppLog.logDebug("show", CourseWorksWallDetailActivity.getWorksData(holder.activity).toString())
        //分享
        holder.activity.shareWork(1)
        return true
    }

    override fun rightClickListener(dialog: ShareBottomDialog): Boolean {
        if (CourseWorksWallDetailActivity.getWorksData(holder.activity) != null) {
            CourseWorksWallDetailActivity.getWorksData(holder.activity)!!.shareCount
            CourseWorksWallDetailActivity.getWorksData(holder.activity)!!.shareCount = CourseWorksWallDetailActivity.getWorksData(holder.activity)!!.shareCount + 1
        }
        holder.activity.showShareCount(CourseWorksWallDetailActivity.getWorksData(holder.activity)?.shareCount
                ?: 0)
        val intent = Intent()
        intent.putExtra("resultData", CourseWorksWallDetailActivity.getWorksData(holder.activity))
        holder.activity.setResult(101, intent)
        AppLog.logDebug("show", CourseWorksWallDetailActivity.getWorksData(holder.activity).toString())

        holder.activity.shareWork(2)
        return true
    }
}
