package com.ralvivex.main.mvp.activity

import android.view.View

/**
 * "Update now": the new version is downloaded (after the storage permission); the button waits
 * until the download ends.
 */
internal class UpDataAppConfirmClickListener(private val activity: UpDataAppActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val url = activity.myModel.apkUrl ?: return
        v.isClickable = false
        activity.checkPermissionAndDownload(url)
    }
}
