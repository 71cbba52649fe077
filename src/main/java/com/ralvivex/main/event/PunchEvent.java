package com.ralvivex.main.event;

/**
 * Posted (EventBus) when a check-in (punch) was made.
 */
public class PunchEvent {
}
