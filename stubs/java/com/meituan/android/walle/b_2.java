// Walle's ChannelInfo (channel packaging library, not served on Maven Central) under the minified
// name the project's walle.f calls: the channel written into the APK, with its extra values.
package com.meituan.android.walle;

import java.util.Map;

public final class b_2 {
    private final String channel;
    private final Map<String, String> extraInfo;

    b_2(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    /** The channel. */
    public String a() {
        return channel;
    }

    /** The extra values written beside the channel. */
    public Map<String, String> b() {
        return extraInfo;
    }
}
