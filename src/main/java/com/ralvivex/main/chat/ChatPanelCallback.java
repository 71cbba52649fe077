/*
 * An empty interface with no methods, so implementing it adds no behaviour.
 */
package com.ralvivex.main.chat;

public interface ChatPanelCallback
{
}
