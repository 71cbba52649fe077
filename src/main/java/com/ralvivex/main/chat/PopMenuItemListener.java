/*
 * Callback for a popup menu entry, given a status and a result object.
 */
package com.ralvivex.main.chat;

public interface PopMenuItemListener
{
	void onResult(int status, Object obj);
}
