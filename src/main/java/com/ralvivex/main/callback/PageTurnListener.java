/*
 * Single no-argument hook that performs a page turn.
 */
package com.ralvivex.main.callback;

public interface PageTurnListener {
    void perform();
}
