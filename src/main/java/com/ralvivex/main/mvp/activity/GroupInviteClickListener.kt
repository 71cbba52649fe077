/*
 * Builds a group invite URL from the group id and current user name, then opens the share dialog
 * with it. A non-empty description is used as an image source: it is loaded through Glide as a 150
 * by 150 bitmap, and GroupInviteQrTarget finishes the share. Otherwise a bundled avatar bitmap is
 * shared at once.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.BitmapFactory
import android.view.View
import com.ralvivex.main.R
import com.ralvivex.main.utils.ClickThrottle
import com.ralvivex.main.utils.WeChatShare
import com.jalmetro.common.app.GlideApp
import com.jalmetro.common.data.MyUser

class GroupInviteClickListener(
    val activity: GroupJoinedActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Taps that ClickThrottle reports as rapid are dropped, so they start no share.
        if (ClickThrottle.isRapidClick()) {
            return
        }
        val groupId = GroupJoinedActivity.Companion.getGroupId(activity)
        val url = "m.app.example/group/invite.html?groupId=$groupId&username=${MyUser.getInstance().userName}"
        // The description string is what Glide loads as the share image.
        if (GroupJoinedActivity.Companion.getDescription(activity).isNotEmpty()) {
            GlideApp.with(activity).asBitmap().load(
                GroupJoinedActivity.Companion.getDescription(activity)
            ).override(150, 150)
                .into(GroupInviteQrTarget(this, url))
        } else {
            val content = WeChatShare.ShareContent(
                0, url, "",
                BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_group_avater),
                "想要孩子学好英语，一定要加这个班级！",
                "成功加入趣趣绘本班级赠送1000本电子绘本，限200名！"
            )
            GroupJoinedActivity.Companion.showShareDialogOf(activity, content)
        }
    }
}
