/*
 * Deletes a group once the IM log-in step succeeds. GroupManagerHelper.clearGroupCallBack calls
 * onSuccess directly when already logged in. A log-in error goes straight to the caller's
 * callback.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;

final class DeleteGroupCallBack implements TIMCallBack
{

    final TIMCallBack callBack;
    final String groupId;

    DeleteGroupCallBack(TIMCallBack timcallback, String s)
    {
        callBack = timcallback;
        groupId = s;
    }

    public void onError(int i, String s)
    {
        callBack.onError(i, s);
    }

    public void onSuccess()
    {
        TIMGroupManager.getInstance().deleteGroup(groupId, callBack);
    }
}
