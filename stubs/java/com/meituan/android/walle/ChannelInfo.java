// Walle's ChannelInfo (channel packaging library, not served on Maven Central), which the project's
// WalleChannelReader returns: the channel written into the APK, with its extra values.
package com.meituan.android.walle;

import java.util.Map;

public final class ChannelInfo {
    private final String channel;
    private final Map<String, String> extraInfo;

    ChannelInfo(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    /** The channel. */
    public String getChannel() {
        return channel;
    }

    /** The extra values written beside the channel. */
    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }
}
