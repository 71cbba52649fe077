/*
 * Handles the join button on the not-joined screen. A group whose join option is "FreeAccess" is
 * joined at once; any other option opens the request-to-join screen for the same group id.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.app.Route
import com.ralvivex.main.utils.ClickThrottle

class GroupNoJoinedJoinClickListener(private val activity: GroupNoJoinedActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Taps that come too close together are dropped.
        if (ClickThrottle.isRapidClick()) return
        if ("FreeAccess" == GroupNoJoinedActivity.getApplyJoinOption(activity)) {
            GroupNoJoinedActivity.joinGroupOf(activity, GroupNoJoinedActivity.getGroupId(activity))
        } else {
            Route.ToGroupAskForJoinActivity(activity, GroupNoJoinedActivity.getGroupId(activity))
        }
    }
}
