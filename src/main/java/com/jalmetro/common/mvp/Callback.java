/*
 * One-method interface: onComplete takes no arguments and returns nothing.
 */
package com.jalmetro.common.mvp;

public interface Callback {
    void onComplete();
}
