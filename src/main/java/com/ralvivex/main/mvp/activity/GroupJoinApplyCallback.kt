package com.ralvivex.main.mvp.activity

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.ralvivex.main.R
import com.ralvivex.main.app.Route
import com.ralvivex.main.chat.AvatarUrlProvider
import com.tencent.imsdk.TIMCallBack
import com.jalmetro.common.utils.Preference

/**
 * Result of applying to join a class group from GroupJoinClickListener: already a member opens the
 * group chat, success records the member's avatar.
 */
class GroupJoinApplyCallback(val parent:GroupJoinClickListener):TIMCallBack {
    override fun onError(errCode: Int, errMsg: String) {
        if (errCode == 10013) {    // 已经在群中，则直接进群聊
           Route.ToGroupTalkActivity(parent.activity,parent.activity.groupId,true)
           parent.activity.finish()
       }else{
            parent.activity.showPositiveToast("$errCode)$errMsg")//竟然加入失败
            parent.activity.findViewById<TextView>(R.id.menu1000).setClickable(true)
            parent.activity.findViewById<ProgressBar>(R.id.progress156).setVisibility(View.GONE)
        }
    }
    override fun onSuccess() {
        AvatarUrlProvider.provide(
                Preference.getInstance().token,
                Preference.getInstance().userSig,
                parent.activity.groupId,
                GroupJoinResultCallback(this))
    }
}
