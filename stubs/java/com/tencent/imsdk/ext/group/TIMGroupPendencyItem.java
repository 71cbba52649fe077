// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
package com.tencent.imsdk.ext.group;

import java.io.Serializable;

public class TIMGroupPendencyItem implements Serializable {
    String groupId = "";
    String fromUser = "";
    String requestMsg = "";
    long addTime;
    TIMGroupPendencyHandledStatus handledStatus = TIMGroupPendencyHandledStatus.NOT_HANDLED;

    public String getGroupId() {
        return groupId;
    }

    public String getFromUser() {
        return fromUser;
    }

    /** The join request's authentication text (none here). */
    public String getAuth() {
        return "";
    }

    public String getRequestMsg() {
        return requestMsg;
    }

    public long getAddTime() {
        return addTime;
    }

    public TIMGroupPendencyHandledStatus getHandledStatus() {
        return handledStatus;
    }

    @Override
    public String toString() {
        return "TIMGroupPendencyItem{" + groupId + ", " + fromUser + "}";
    }
}
