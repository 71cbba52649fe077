/*
 * Glide target that waits for the loaded bitmap. It then packs the bitmap with the invite URL and
 * the fixed title and text into share content and opens GroupJoinedActivity's share dialog.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ralvivex.main.utils.WeChatShare

class GroupInviteQrTarget(
    private val owner: GroupInviteClickListener,
    private val inviteUrl: String
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val content = WeChatShare.ShareContent(
            0, inviteUrl, "", resource,
            "想要孩子学好英语，一定要加这个班级！",
            "成功加入趣趣绘本班级赠送1000本电子绘本，限200名！"
        )
        GroupJoinedActivity.showShareDialogOf(owner.activity, content)
    }
}
