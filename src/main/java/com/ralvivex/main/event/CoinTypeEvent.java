package com.ralvivex.main.event;

/**
 * Posted (EventBus) when the user's coin type may have changed; subscribers read it again from
 * the preferences.
 */
public class CoinTypeEvent {
}
