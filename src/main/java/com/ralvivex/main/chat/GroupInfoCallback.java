/*
 * Receives the result of a Tencent IM group-details query and passes it on to a ResultCallback2:
 * the first group's details on success, or the error code and description on failure, logging both
 * cases.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.log.QLog;

import java.util.List;

class GroupInfoCallback implements TIMValueCallBack<List<TIMGroupDetailInfo>> {

    ResultCallback2 callback;
    GroupChatManager manager;

    GroupInfoCallback(GroupChatManager manager,ResultCallback2 callback) {
        this.callback = callback;
        this.manager = manager;
    }

    //成功返回群信息列表
    @Override
    public void onSuccess(List<TIMGroupDetailInfo> info) {

        // An empty list calls neither onSuccess nor onError, so the caller gets no answer at all.
        if (info.size() > 0) {
            TIMGroupDetailInfo groupInfo = info.get(0);
            QLog.i("GroupChatManager", groupInfo.toString());
            this.callback.onSuccess(groupInfo);
        }
    }

    //失败返回错误
    @Override
    public void onError(int code, String desc) {
        //错误码code和错误描述desc，可用于定位请求失败原因
        QLog.e("GroupChatManager", "getGroupPublicInfo failed, code: " + code + "|desc: " + desc);
        // The first argument tags the error's source as GroupChatManager.
        this.callback.onError("GroupChatManager", code, desc);
    }
}
