// Stand-in: Tencent IM SDK (legacy TIM API; an IM service with a native engine that cannot be reached here).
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
