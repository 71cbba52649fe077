package com.ralvivex.main.mvp.activity

import android.view.View

/** The picture row of the report: asks for the camera/storage permissions, then opens the picker. */
internal class ReportManageClickListener(private val activity: GroupReportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.selectPictures()
    }
}
