// Replacement of the Tencent IM SDK (legacy TIM API): part of the small IM service that lives in this one process (IMService).
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid(0), C2C(1), Group(2), System(3);

    private final int value;

    TIMConversationType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
