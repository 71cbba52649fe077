/*
 * Handles the first step of loading a group chat. On success it converts the group detail and asks
 * the session module through ModuleRouter whether the group is pinned. It then loads the members
 * through GroupChatMembersCallback, which finishes the chain. Errors are logged and forwarded to
 * the caller's callback when one was given.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.log.QLog;

class GroupChatInfoCallback implements ResultCallback2 {

    final GroupChatManager manager;
    final String groupId;
    final ResultCallback2 callback;

    GroupChatInfoCallback(GroupChatManager manager, String s, ResultCallback2 resultcallback) {
        super();
        this.manager = manager;
        this.groupId = s;
        this.callback = resultcallback;
    }

    /**
     * Failure is logged and reported to the caller's callback.
     */
    @Override
    public void onError(String errorMessage, int errCode, String s1) {
        QLog.e("GroupChatManager", (new StringBuilder("getGroupChatInfo failed, code: ")).append(errCode).append("|desc: ").append(s1).toString());
        if (callback != null) {
            callback.onError(errorMessage, errCode, s1);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        EndFragmentCallback2 groupInfo = GroupChatManager.toGroupInfo((TIMGroupDetailInfo) obj);
        BookDetailHolder holder = new BookDetailHolder();
        holder.setAction("get_top");
        holder.setParam(groupId);
        holder.setModule("model_session");

        // The route result is read as a Boolean. A null result stops here, and the caller's
        // callback then receives neither success nor error.
        Object result = ModuleRouter.getInstance().route(holder);
        if (result == null) {
            return;
        }
        groupInfo.setTop(((Boolean) result).booleanValue());
        if (groupInfo != null) {
            // Member loading continues the chain, and GroupChatMembersCallback reports success to the
            // caller.
            manager.loadGroupMembersRemote(groupId, new GroupChatMembersCallback(this, groupInfo));
        }
    }
}
