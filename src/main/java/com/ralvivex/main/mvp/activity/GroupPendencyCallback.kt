/*
 * Tencent IM callback that turns the group pendency list into the visibility of the red_view132
 * badge. The badge is shown when at least one pendency is still unhandled, and hidden otherwise or
 * on error.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.R
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupPendencyHandledStatus
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc

class GroupPendencyCallback(val activity: GroupJoinedActivity) : TIMValueCallBack<TIMGroupPendencyListGetSucc> {
    override fun onSuccess(succ: TIMGroupPendencyListGetSucc?) {
        val list = succ?.pendencies
        // The count runs only when the activity is alive, the list is present and the view exists.
        // For example, 3 pendencies with one NOT_HANDLED give unread 1 and a visible badge.
        if(!activity.isDestroyed && list != null && activity.findViewById<View>(R.id.red_view132) != null) {
            var unread = 0
            for (pendency in list) {
                if (pendency.handledStatus == TIMGroupPendencyHandledStatus.NOT_HANDLED) {
                    unread++
                }
            }
            if (unread > 0) {
                activity.findViewById<View>(R.id.red_view132).visibility=View.VISIBLE
            } else {
                activity.findViewById<View>(R.id.red_view132).visibility=View.GONE
            }
        } else if (activity.findViewById<View>(R.id.red_view132) != null) {
            activity.findViewById<View>(R.id.red_view132).visibility=View.GONE
        }

    }

    override fun onError(code: Int, desc: String?) {
        if(!activity.isDestroyed){
            if (activity.findViewById<View>(R.id.red_view132) != null) {
                activity.findViewById<View>(R.id.red_view132).visibility=View.GONE
                // The toast shows the numeric code in parentheses followed by the description, and
                // it appears only when the badge view exists.
                activity.showNegativeToast("加载数据失败:(" + code + ")" + desc)
            }
        }
    }
}
