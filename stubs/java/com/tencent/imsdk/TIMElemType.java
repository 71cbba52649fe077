// Stand-in: Tencent IM SDK (legacy TIM API; an IM service with a native engine that cannot be reached here).
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Image, Sound, Custom, File, GroupTips, Face, Location, GroupSystem, SNSTips, ProfileTips, Video;

    public int value() {
        return ordinal();
    }
}
