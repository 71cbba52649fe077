// Stand-in: Tencent IM SDK (legacy TIM API; an IM service with a native engine that cannot be reached here).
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
