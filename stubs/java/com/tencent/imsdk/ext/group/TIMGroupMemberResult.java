// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
package com.tencent.imsdk.ext.group;

public class TIMGroupMemberResult {
    String user = "";
    long result;

    public String getUser() {
        return user;
    }

    public long getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "TIMGroupMemberResult{" + user + ", " + result + "}";
    }
}
