package com.ralvivex.main.chat;

import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

/** A request to join the group, as the join-request list shows it, with its handling status (0: pending). */
public class RetryClickListener extends BaseInfoBean {
    private final transient TIMGroupPendencyItem item;
    private int status;

    public RetryClickListener(TIMGroupPendencyItem item) {
        this.item = item;
    }

    public TIMGroupPendencyItem getItem() {
        return item;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
