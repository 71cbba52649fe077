// Stand-in: Tencent IM SDK (legacy TIM API; an IM service with a native engine that cannot be reached here).
// What every call that would need the IM server answers: nobody is logged in.
package com.tencent.imsdk;

public final class IMStandIn {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final String DESC = "IM service not available";

    private IMStandIn() {
    }

    public static void fail(TIMCallBack callBack) {
        if (callBack != null) {
            callBack.onError(ERR_NOT_LOGGED_IN, DESC);
        }
    }

    public static void fail(TIMValueCallBack<?> callBack) {
        if (callBack != null) {
            callBack.onError(ERR_NOT_LOGGED_IN, DESC);
        }
    }
}
