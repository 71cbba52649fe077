package com.ralvivex.main.intface;

/**
 * Handed along with a record upload message (Message.obj); the recording screen gets it back
 * when the pages are uploaded.
 */
public interface ReleaseCallback {
}
