package com.ralvivex.main.chat;

/**
 * Declares no methods.
 */
public interface ChatEventListener {
    /** A message was sent (its uuid). */
    default void onSendSuccess(String uuid) {
    }

    /** The group's members were loaded. */
    default void onMembersLoaded(java.util.List members) {
    }
}
