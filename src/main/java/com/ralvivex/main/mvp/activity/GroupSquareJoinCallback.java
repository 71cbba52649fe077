/*
 * Callback for a join request made through GroupJoinCallback. On both success and error it hides
 * the loading indicator and opens the group chat screen for the owner's group id, passing true.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.app.Route;
import com.tencent.imsdk.TIMCallBack;

public final class GroupSquareJoinCallback implements TIMCallBack {
    final GroupJoinCallback owner;

    GroupSquareJoinCallback(GroupJoinCallback groupJoinCallback) {
        this.owner = groupJoinCallback;
    }

    @Override
    public void onError(int i, String str) {
        this.owner.activity.hideLoading();
        Route.ToGroupTalkActivity(this.owner.activity, this.owner.groupId, true);
    }

    @Override
    public void onSuccess() {
        this.owner.activity.hideLoading();
        Route.ToGroupTalkActivity(this.owner.activity, this.owner.groupId, true);
    }
}
