// Stand-in: Agora RTM's channel (not served): members and messages among the clients of this process that joined
// the same channel id.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmChannel {
    /**
     * Membership lives only in this process-wide map, so only clients in this process see each
     * other, where the real service relays over the network.
     */
    private static final Map<String, List<RtmChannel>> JOINED = new HashMap<>();

    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    /**
     * Listeners and callbacks run synchronously on the calling thread here, where the real SDK
     * reports results asynchronously.
     */
    public void join(ResultCallback<Void> callback) {
        if (client.userId == null) {
            fail(callback, 102, "not logged in");
            return;
        }
        List<RtmChannel> others;
        synchronized (JOINED) {
            List<RtmChannel> members = JOINED.computeIfAbsent(channelId, k -> new ArrayList<>());
            others = new ArrayList<>(members);
            if (!members.contains(this)) {
                members.add(this);
            }
        }
        for (RtmChannel other : others) {
            if (other.listener != null) {
                other.listener.onMemberJoined(member());
            }
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void leave(ResultCallback<Void> callback) {
        List<RtmChannel> others;
        synchronized (JOINED) {
            List<RtmChannel> members = JOINED.get(channelId);
            if (members == null || !members.remove(this)) {
                others = new ArrayList<>();
            } else {
                others = new ArrayList<>(members);
            }
        }
        for (RtmChannel other : others) {
            if (other.listener != null) {
                other.listener.onMemberLeft(member());
            }
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        List<RtmChannel> members;
        synchronized (JOINED) {
            List<RtmChannel> joined = JOINED.get(channelId);
            if (joined == null || !joined.contains(this)) {
                members = null;
            } else {
                members = new ArrayList<>(joined);
            }
        }
        if (members == null) {
            fail(callback, 5, "not in channel");
            return;
        }
        for (RtmChannel other : members) {
            if (other != this && other.listener != null) {
                other.listener.onMessageReceived(message, member());
            }
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        List<RtmChannelMember> result = new ArrayList<>();
        synchronized (JOINED) {
            List<RtmChannel> joined = JOINED.get(channelId);
            if (joined != null) {
                for (RtmChannel channel : joined) {
                    result.add(channel.member());
                }
            }
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * Leaving through release tells no other member, unlike leave.
     */
    public void release() {
        synchronized (JOINED) {
            List<RtmChannel> members = JOINED.get(channelId);
            if (members != null) {
                members.remove(this);
            }
        }
    }

    private RtmChannelMember member() {
        return new RtmChannelMember(client.userId, channelId);
    }

    private static void fail(ResultCallback<?> callback, int code, String text) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(code, text));
        }
    }
}
