// Stand-in: Agora RTM's client (a real-time messaging service that can't be reached here; not served). It works
// inside this process: logging in, channels, members and messages between the clients of this process.
package io.agora.rtm;

import android.content.Context;

public class RtmClient {
    static final int CONNECTION_STATE_DISCONNECTED = 1;
    static final int CONNECTION_STATE_CONNECTED = 3;

    private final RtmClientListener listener;
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        return new RtmClient(listener);
    }

    public void setLogFile(String path) {
    }

    public void setLogFilter(int filter) {
    }

    /**
     * The real client reports a connecting state before connected; here connected is reported at
     * once with reason 0.
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (userId == null || userId.isEmpty()) {
            if (callback != null) {
                callback.onFailure(new ErrorInfo(3, "invalid user id"));
            }
            return;
        }
        this.userId = userId;
        if (listener != null) {
            listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, 0);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void logout(ResultCallback<Void> callback) {
        userId = null;
        if (listener != null) {
            listener.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, 0);
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public void release() {
        userId = null;
    }
}
