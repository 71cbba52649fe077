package com.ralvivex.main.m;

/**
 * A read-aloud question of a live lesson (person or team); text is what the child reads.
 */
public class SoundQuestion extends BaseQuesetion {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
