/*
 * Receives group member records and shows or hides the group-admin controls on GroupJoinedActivity
 * by role. Only the first list entry is read, and its role is stored in activity.joinState. In the
 * admin branch, for roles 300 and 400, the join-verification toggle is first synced to the group's
 * add option and only then gets its change listener.
 */
package com.ralvivex.main.mvp.activity

import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import com.ralvivex.main.R
import com.tencent.imsdk.TIMGroupAddOpt
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMValueCallBack
import android.view.View

class GroupMemberInfoCallback(
        @JvmField internal val activity: GroupJoinedActivity
) : TIMValueCallBack<List<TIMGroupMemberInfo>> {

    override fun onSuccess(timGroupMemberInfos: List<TIMGroupMemberInfo>?) {
        // Skips all view work once the activity is destroyed, since the callback can arrive after
        // the screen has closed.
        if (!activity.isDestroyed) {
            activity.findViewById<TextView>(R.id.nickName131).text = timGroupMemberInfos?.get(0)?.nameCard ?: ""
            // A null list or null role gives 0, so the admin views are hidden.
            activity.joinState = timGroupMemberInfos?.get(0)?.role ?: 0
            if (activity.joinState == 300 || activity.joinState == 400) {
                activity.findViewById<RelativeLayout>(R.id.groupmembers130).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.edit130).visibility = View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.rl_black_edit130).visibility = View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.rl_verification).visibility = View.VISIBLE
                activity.findViewById<View>(R.id.view_sp16).visibility = View.VISIBLE
                activity.findViewById<RelativeLayout>(R.id.rl_new_member_verification132).visibility = View.VISIBLE

                // Checked means joining needs authorisation (TIM_GROUP_ADD_AUTH). It is set before
                // the listener is attached, so this initial value does not trigger
                // GroupJoinAuthSwitchListener.
                activity.findViewById<ToggleButton>(R.id.vibration_setting).isChecked = activity.groupDetailInfo?.addOption?.getValue() == TIMGroupAddOpt.TIM_GROUP_ADD_AUTH.getValue()
                activity.findViewById<ToggleButton>(R.id.vibration_setting).setOnCheckedChangeListener(GroupJoinAuthSwitchListener(this))
            } else {
                activity.findViewById<RelativeLayout>(R.id.groupmembers130).visibility = View.GONE
                activity.findViewById<TextView>(R.id.edit130).visibility = View.GONE
                activity.findViewById<RelativeLayout>(R.id.rl_black_edit130).visibility = View.GONE
                activity.findViewById<RelativeLayout>(R.id.rl_verification).visibility = View.GONE
                activity.findViewById<View>(R.id.view_sp16).visibility = View.GONE
                activity.findViewById<RelativeLayout>(R.id.rl_new_member_verification132).visibility = View.GONE
                activity.findViewById<ToggleButton>(R.id.vibration_setting).visibility = View.GONE
            }
        }
    }

    override fun onError(i: Int, s: String?) {

    }
}
