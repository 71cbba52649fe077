/*
 * Handles one page of pending group requests. It keeps the next start timestamp on the
 * GroupChatManager for fetching the following page. It wraps each item in a RetryClickListener
 * with status 0 and appends it to the manager's pendency list, then reports success. Errors are
 * logged and passed on with the fixed tag as the message.
 */
package com.ralvivex.main.chat;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;
import com.tencent.imsdk.log.QLog;

import java.util.List;

class PendencyListCallback implements TIMValueCallBack<TIMGroupPendencyListGetSucc> {

    final GroupChatManager manager;
    final ResultCallback2 callback;

    PendencyListCallback(GroupChatManager manager, ResultCallback2 resultcallback) {

        super();

        this.manager = manager;
        this.callback = resultcallback;
    }

    @Override
    public void onError(int i, String s) {
        QLog.e("GroupChatManager", (new StringBuilder("getGroupPendencyList failed, code: ")).append(i).append("|desc: ").append(s).toString());
        this.callback.onError("GroupChatManager", i, s);
    }

    @Override
    public void onSuccess(TIMGroupPendencyListGetSucc timgrouppendencylistgetsucc) {
        manager.nextStartTimestamp = timgrouppendencylistgetsucc.getMeta().getNextStartTimestamp();

        // Items are appended rather than replacing the list, so the size reported below is
        // cumulative. For example, 3 items from earlier pages plus 2 here report 5.
        List<TIMGroupPendencyItem> arrayList = timgrouppendencylistgetsucc.getPendencies();
        for (int i = 0; i < arrayList.size(); i++) {
            System.out.println((new StringBuilder("!!!!!!!!!!!!!!!!!")).append(new String(arrayList.get(i).getAuth())).toString());
            RetryClickListener retryclicklistener = new RetryClickListener(arrayList.get(i));
            retryclicklistener.setStatus(0);
            manager.pendencyList.add(retryclicklistener);
        }
        // Success carries the total list size. An empty result reports success with a size of
        // zero.
        if (manager.pendencyList.size() > 0) {
            callback.onSuccess(manager.pendencyList.size());
        } else {
            callback.onSuccess(0);
        }
    }
}
