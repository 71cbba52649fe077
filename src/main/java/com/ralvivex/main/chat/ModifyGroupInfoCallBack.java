/*
 * modifyGroupInfo2 uses this when IM is not logged in. The change is built before the log-in and
 * applied once the log-in succeeds. A log-in error goes to the caller.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

final class ModifyGroupInfoCallBack implements TIMCallBack
{

    final TIMGroupManagerExt.ModifyGroupInfoParam param;
    final TIMCallBack callBack;

    ModifyGroupInfoCallBack(TIMGroupManagerExt.ModifyGroupInfoParam modifygroupinfoparam, TIMCallBack timcallback)
    {
        param = modifygroupinfoparam;
        callBack = timcallback;
    }

    public void onError(int i, String s)
    {
        callBack.onError(i, s);
    }

    public void onSuccess()
    {
        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, callBack);
    }
}
