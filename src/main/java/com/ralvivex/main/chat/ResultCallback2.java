package com.ralvivex.main.chat;

/**
 * Result of a chat (IM) call: the value on success; on failure the module that failed, the IM
 * error code and its description. A caller that only acts on success may leave onError out.
 */
public interface ResultCallback2 {
    void onSuccess(Object data);

    default void onError(String module, int errCode, String errMsg) {
    }
}
