package com.ralvivex.main.chat;

/**
 * Held by PopMenuItem as its listener; reports a status with a result object.
 */
public interface ResultCallback3
{
	void onResult(int status, Object obj);
}
