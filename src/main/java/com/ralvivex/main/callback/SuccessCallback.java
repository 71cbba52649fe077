/*
 * Single no-argument hook, called when an operation succeeds.
 */
package com.ralvivex.main.callback;

public interface SuccessCallback {
    void success();
}
