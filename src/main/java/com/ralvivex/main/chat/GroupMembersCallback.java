/*
 * Receives a Tencent IM group-member list and gives the caller's ResultCallback2 the converted
 * members, or the logged error code and description.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.log.QLog;

import java.util.ArrayList;
import java.util.List;

class GroupMembersCallback implements TIMValueCallBack<List<TIMGroupMemberInfo>> {

    ResultCallback2 callback;
    GroupChatManager manager;

    GroupMembersCallback(GroupChatManager manager,ResultCallback2 callback) {
        this.callback = callback;
        this.manager = manager;
    }

    //成功返回群成员列表
    @Override
    public void onSuccess(List<TIMGroupMemberInfo> infoList) {
        // One GroupChatManager.toMemberInfo result per entry, in the SDK's order; the list is raw,
        // and an empty input still calls onSuccess with an empty list.
        List fullInfos = new ArrayList<>();
        for (int i = 0; i < infoList.size(); i++) {
            fullInfos.add(GroupChatManager.toMemberInfo(infoList.get(i)));
        }
        this.callback.onSuccess(fullInfos);
    }

    //失败返回错误
    @Override
    public void onError(int code, String desc) {
        //错误码code和错误描述desc，可用于定位请求失败原因
        QLog.e("GroupChatManager", "getGroupMembers failed, code: " + code + "|desc: " + desc);

        this.callback.onError("GroupChatManager", code, desc);
    }
}
