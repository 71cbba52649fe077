package com.ralvivex.main.mvp.activity

import com.ralvivex.main.app.Route
import com.ralvivex.main.chat.AvatarUrlProvider

/** Joined a class group from the request screen, avatar recorded: the group chat opens and this screen closes. */
class GroupJoinResultCallback(private val owner: GroupJoinApplyCallback) : AvatarUrlProvider.Callback {
    override fun onProvided(avatarUrl: String?) {
        val activity = owner.parent.activity
        Route.ToGroupTalkActivity(activity, activity.groupId, true)
        activity.finish()
    }
}
