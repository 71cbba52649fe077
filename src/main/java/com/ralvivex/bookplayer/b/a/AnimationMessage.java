/*
 * Pairs a Long event key with a ClientEvent. Both values are fixed at construction, since the
 * class has no setters.
 */
package com.ralvivex.bookplayer.b.a;

import com.ralvivex.bookplayer.model.client.ClientEvent;

/**
 * 动画消息
 */
public class AnimationMessage {
    private Long eventName;
    private ClientEvent event;

    public AnimationMessage(Long eventName, ClientEvent event) {
        this.eventName = eventName;
        this.event = event;
    }

    public ClientEvent getEvent() {
        return event;
    }

    public Long getEventName() {
        return eventName;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as "null". With eventName 7 the text
        // starts "AnimationMessage{eventName=7, event=" and continues with the event's own
        // toString.
        return "AnimationMessage{" +
                "eventName=" + eventName +
                ", event=" + event +
                '}';
    }
}
