// Stand-in: Tencent IM SDK (legacy TIM API; an IM service with a native engine that cannot be reached here).
// Group changes need the IM server, so they fail.
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void deleteGroup(String groupId, TIMCallBack callBack) {
        IMStandIn.fail(callBack);
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        IMStandIn.fail(callBack);
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        IMStandIn.fail(callBack);
    }

    public void createGroup(String type, String name, String introduction, TIMValueCallBack<String> callBack) {
        IMStandIn.fail(callBack);
    }
}
