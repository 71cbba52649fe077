/*
 * Handles the second step of loading a group chat. On success it stores the group info and member
 * list on the GroupChatManager, sets its state to 0, and notifies the manager's listener and then
 * the original caller. On failure it logs the error and forwards it.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.log.QLog;

import java.util.List;

class GroupChatMembersCallback implements ResultCallback2 {

    final GroupChatInfoCallback infoCallback;
    final EndFragmentCallback2 groupInfo;

    GroupChatMembersCallback(GroupChatInfoCallback infoCallback, EndFragmentCallback2 endfragmentcallback2) {

        super();

        this.infoCallback = infoCallback;
        this.groupInfo = endfragmentcallback2;
    }

    /**
     * Failure logs and passes the error on to the caller's callback.
     */
    @Override
    public void onError(String errorMessage, int errCode, String s1) {
        QLog.e("GroupChatManager", (new StringBuilder("loadGroupMembersRemote failed, code: "))
                .append(errCode).append("|desc: ").append(s1).toString());
        infoCallback.callback.onError(errorMessage, errCode, s1);
    }

    @Override
    public void onSuccess(Object obj) {
        // The manager is updated before either notification, so code reacting to them already
        // finds the new info and members on it.
        infoCallback.manager.setGroupInfo(groupInfo);
        infoCallback.manager.groupMembers = (List) obj;
        infoCallback.manager.setState(0);
        infoCallback.manager.listener.onMembersLoaded(infoCallback.manager.groupMembers);
        infoCallback.callback.onSuccess(groupInfo);
    }
}
