/*
 * Starts the APK download through the activity's permission check, then shows 0% on the yes110
 * label and stops it taking further clicks.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.TextView

import com.ralvivex.main.R

class ApkDownloadClickListener(private val activity: UpDataAppActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.checkPermissionAndDownload(activity.myModel.apkUrl)
        activity.findViewById<TextView>(R.id.yes110).text = "0%"
        activity.findViewById<TextView>(R.id.yes110).isClickable = false
    }
}
