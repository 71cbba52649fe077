/*
 * Called once a pop view's scale-in animation finishes.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.widget;

public interface PopScaleAnimationEndCallback {
    public void scaleEnd();
}
