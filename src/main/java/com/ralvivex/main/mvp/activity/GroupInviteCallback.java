/*
 * Instant-messaging callback that opens the group talk screen for the group id held by its join
 * callback, passing true as the last argument, on success and on error alike.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.app.Route;
import com.tencent.imsdk.TIMCallBack;

public final class GroupInviteCallback implements TIMCallBack {
    /**
     * Supplies both the activity to route from and the group id to open.
     */
    final GroupSearchJoinCallback joinCallback;

    GroupInviteCallback(GroupSearchJoinCallback groupJoinCallback2) {
        this.joinCallback = groupJoinCallback2;
    }

    @Override
    public void onSuccess() {
        Route.ToGroupTalkActivity(this.joinCallback.getActivity(), this.joinCallback.getGroupId(), true);
    }

    @Override
    public void onError(int code, String str) {
        Route.ToGroupTalkActivity(this.joinCallback.getActivity(), this.joinCallback.getGroupId(), true);
    }
}
