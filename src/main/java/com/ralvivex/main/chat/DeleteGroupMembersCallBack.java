/*
 * Once the log-in step succeeds, removes the listed members from the group. The caller's value
 * callback receives the result for each member. A log-in error is passed on unchanged.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import java.util.ArrayList;

final class DeleteGroupMembersCallBack implements TIMCallBack
{

    final TIMValueCallBack callBack;
    final String groupId;
    final ArrayList memberIds;

    DeleteGroupMembersCallBack(TIMValueCallBack timvaluecallback, String s, ArrayList arraylist)
    {
        callBack = timvaluecallback;
        groupId = s;
        memberIds = arraylist;
    }

    public void onError(int i, String s)
    {
        callBack.onError(i, s);
    }

    public void onSuccess()
    {
        TIMGroupManagerExt.DeleteMemberParam deletememberparam = new TIMGroupManagerExt.DeleteMemberParam(groupId, memberIds);
        // Every removal request carries this fixed reason text rather than one supplied by the
        // caller.
        deletememberparam.setReason("\u8E22\u4EBA\u4E0D\u9700\u8981\u7406\u7531");
        TIMGroupManagerExt.getInstance().deleteGroupMember(deletememberparam, callBack);
    }
}
