/*
 * Starts a download from the detail screen after the shared VIP dialog check: it shows progress 0
 * and schedules DownloadDelayRunnable on the download105 view after 300 ms.
 */
package com.ralvivex.main.shop.view

import android.view.View
import android.widget.ImageView
import com.ralvivex.main.R
import com.ralvivex.main.view.EnjoyDialog
import com.jalmetro.common.utils.Preference

internal class DownloadClickListener(val activity: BookDetailActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        val preference = Preference.getInstance()
        if ( preference.vipStatus=="1"&&activity.isVip()&&!activity.isDestroyed){
            activity.enjoyDialog = EnjoyDialog(activity)
            activity.enjoyDialog?.show()
        }else{
            activity.updateDownloadState("progress", 0)
            // The Long is truncated to an Int that can be negative, so the result runs from 0 to
            // 10; for example, -1 gives abs(-1 % 10 + 1) = 0, and -37 gives abs(-7 + 1) = 6.
            activity.downloadProgress = Math.abs(System.currentTimeMillis().toInt() % 10 + 1)
            activity.findViewById<ImageView>(R.id.download105).postDelayed(DownloadDelayRunnable(this), 300)
        }
    }

}
