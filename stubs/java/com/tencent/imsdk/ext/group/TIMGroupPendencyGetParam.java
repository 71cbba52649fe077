// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyGetParam {
    long timestamp;
    long numPerPage;

    public TIMGroupPendencyGetParam setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public TIMGroupPendencyGetParam setNumPerPage(long numPerPage) {
        this.numPerPage = numPerPage;
        return this;
    }
}
