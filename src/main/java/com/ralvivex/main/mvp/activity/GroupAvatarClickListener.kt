package com.ralvivex.main.mvp.activity

import android.view.View

/** The class avatar on the edit screen: opens the take-photo/album dialog. */
class GroupAvatarClickListener(private val activity: GroupEditActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        GroupEditActivity.showAvatarDialogOf(activity)
    }
}
