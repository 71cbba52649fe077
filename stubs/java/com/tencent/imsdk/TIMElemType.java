// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Image, Sound, Custom, File, GroupTips, Face, Location, GroupSystem, SNSTips, ProfileTips, Video;

    public int value() {
        return ordinal();
    }
}
