/*
 * Sets the group talk screen's title to the group name returned by an IM SDK detail query. Errors
 * are ignored. A reply that arrives after the activity is destroyed, or when the title view is
 * missing, changes nothing.
 */
package com.ralvivex.main.mvp.activity;

import android.widget.TextView;

import com.ralvivex.main.R;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;

import java.util.List;

public final class GroupNameCallback implements TIMValueCallBack<List<? extends TIMGroupDetailInfo>> {
    final GroupTalkActivity activity;

    GroupNameCallback(GroupTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onSuccess(List<? extends TIMGroupDetailInfo> res) {
        TIMGroupDetailInfo info;
        if (activity.isDestroyed()) {
            return;
        }
        TextView textView = (TextView) activity.findViewById(R.id.title139);
        if (textView != null) {
            String groupName = null;
            // Only the first entry of the list is read. A null list or a null first entry passes
            // null to setText, which leaves the title empty.
            if (res != null && (info = res.get(0)) != null) {
                groupName = info.getGroupName();
            }
            textView.setText(groupName);
        }
    }
}
