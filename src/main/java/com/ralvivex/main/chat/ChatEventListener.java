package com.ralvivex.main.chat;

/**
 * Declares no methods.
 */
public interface ChatEventListener {
}
