/*
 * Runs once the requested permissions are granted: it hides the select203 group, puts a fresh
 * CourseASKHolder on the activity and opens its recording layout.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import android.view.ViewGroup
import com.ralvivex.main.R
import com.yanzhenjie.permission.Action

class CourseAskPermissionListener<T>(private val activity: CourseASKActivity) : Action<List<String>> {
    override fun onAction(data: List<String>?) {
        activity.findViewById<ViewGroup>(R.id.select203).visibility = View.GONE
        activity.holder = activity.CourseASKHolder()
        activity.holder?.showRecordLayout()
    }

}
