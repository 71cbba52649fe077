/*
 * Quits the group once the log-in step succeeds. clearGroupCallBack calls onSuccess at once when
 * already logged in. A log-in error goes to the caller's callback.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;

final class QuitGroupCallBack implements TIMCallBack
{

    final TIMCallBack callBack;
    final String groupId;

    QuitGroupCallBack(TIMCallBack timcallback, String s)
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
        TIMGroupManager.getInstance().quitGroup(groupId, callBack);
    }
}
