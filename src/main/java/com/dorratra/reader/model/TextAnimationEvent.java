/*
 * Event for a named player that pairs a Long tag with an animation name and a float value. There
 * are no setters, so all three are fixed at construction.
 */
package com.dorratra.reader.model;

public class TextAnimationEvent extends MessageEvent{
    private Long tag;
    private String animation;
    private float value;

    public TextAnimationEvent(String playerName,Long tag, String animation, float value) {
        super(playerName);
        this.tag = tag;
        this.animation = animation;
        this.value = value;
    }

    public String getAnimation() {
        return animation;
    }

    public Long getTag() {
        return tag;
    }

    public float getValue() {
        return value;
    }
}
