/*
 * fetchGroupPublicInfo uses this when IM is not logged in. After a successful log-in it makes the
 * same getGroupInfo request for the listed groups. A log-in error goes to the caller.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import java.util.List;

final class FetchGroupPublicInfoCallBack implements TIMCallBack
{

    final TIMValueCallBack callBack;
    final List groupIds;

    FetchGroupPublicInfoCallBack(List list, TIMValueCallBack timvaluecallback)
    {
        groupIds = list;
        callBack = timvaluecallback;
    }

    public void onError(int i, String s)
    {
        callBack.onError(i, s);
    }

    public void onSuccess()
    {
        TIMGroupManagerExt.getInstance().getGroupInfo(groupIds, callBack);
    }
}
