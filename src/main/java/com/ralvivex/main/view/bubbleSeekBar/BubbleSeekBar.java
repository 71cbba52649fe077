/*
 * Wraps a plain SeekBar: it registers itself as the bar's change listener and passes each platform
 * event on to an OnProgressChangedListener with the bar's own int value. The inner ConfigBuilder
 * is an inner class tied to this bar; its setters only store values, and nothing reaches the bar
 * until build(). Each change calls onProgressChanged and then getProgressOnFinally, and lifting
 * the finger calls getProgressOnActionUp.
 */
package com.ralvivex.main.view.bubbleSeekBar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Seek bar over a range min..max (the player's page numbers). The range, progress and track colour
 * are set through getConfigBuilder()...build(); the listener hears each change, the value when the
 * finger lifts, and the final value.
 */
public class BubbleSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    public interface OnProgressChangedListener {
        /**
         * progressFloat is always the same number as progress, widened to float.
         */
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private OnProgressChangedListener listener;
    private final ConfigBuilder configBuilder = new ConfigBuilder();

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar holds one change listener, so an outside call to setOnSeekBarChangeListener
        // would replace this one and silence the OnProgressChangedListener.
        super.setOnSeekBarChangeListener(this);
    }

    public ConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            // Both callbacks run on every change, user or programmatic, in this order.
            listener.onProgressChanged(this, progress, progress, fromUser);
            listener.getProgressOnFinally(this, progress, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            // Reads the bar's value at the moment the finger lifts.
            listener.getProgressOnActionUp(this, getProgress(), getProgress());
        }
    }

    /** Collects settings; build() applies them all to the bar. */
    public class ConfigBuilder {
        private int min = 0;
        private int max = 100;
        private int progress = 0;
        private int sectionCount = 10;
        /**
         * Null means build() leaves the track tint as it is.
         */
        private Integer trackColor;

        /**
         * Floats are truncated toward zero: 2.7 stores 2.
         */
        public ConfigBuilder min(float min) {
            this.min = (int) min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = (int) max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = (int) progress;
            return this;
        }

        /**
         * Kept only for getSectionCount; build() does not apply it to the bar.
         */
        public ConfigBuilder sectionCount(int sectionCount) {
            this.sectionCount = sectionCount;
            return this;
        }

        public ConfigBuilder trackColor(int color) {
            this.trackColor = color;
            return this;
        }

        public int getSectionCount() {
            return sectionCount;
        }

        public void build() {
            // A reversed pair is swapped: min 10 with max 3 gives the range 3 to 10.
            setMin(Math.min(min, max));
            setMax(Math.max(min, max));
            // Set after the range, so the bar clamps the value into it.
            setProgress(progress);
            if (trackColor != null) {
                setProgressBackgroundTintList(ColorStateList.valueOf(trackColor));
            }
        }
    }
}
