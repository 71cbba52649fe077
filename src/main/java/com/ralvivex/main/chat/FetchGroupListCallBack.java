/*
 * fetchGroupList uses this when IM is not logged in. After a successful log-in it asks for the
 * user's group list. A log-in error goes to the caller.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

final class FetchGroupListCallBack implements TIMCallBack
{

    final TIMValueCallBack callBack;

    FetchGroupListCallBack(TIMValueCallBack timvaluecallback)
    {
        callBack = timvaluecallback;
    }

    public void onError(int i, String s)
    {
        callBack.onError(i, s);
    }

    public void onSuccess()
    {
        TIMGroupManagerExt.getInstance().getGroupList(callBack);
    }
}
