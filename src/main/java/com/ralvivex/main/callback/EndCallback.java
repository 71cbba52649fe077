/*
 * Single no-argument hook, called when something reaches its end.
 */
package com.ralvivex.main.callback;

public interface EndCallback {
    void end();
}
