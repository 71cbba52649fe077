/*
 * Fixes a SeekBar to five positions and relays its platform events to an
 * OnProgressChangedListener. Each change calls onProgressChanged and then getProgressOnFinally,
 * and lifting the finger calls getProgressOnActionUp.
 */
package com.ralvivex.main.view.bubbleSeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Seek bar of a few positions for a play setting (text size level, page dwell time). The listener
 * hears the position on each change, when the finger lifts, and as the final value.
 */
public class BubbleSettingView extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    /** Positions 0..4. */
    private static final int LAST_POSITION = 4;

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSettingView bubbleSettingView, int position, float value, boolean fromUser);

        void getProgressOnActionUp(BubbleSettingView bubbleSettingView, int position, float value);

        void getProgressOnFinally(BubbleSettingView bubbleSettingView, int position, float value, boolean fromUser);
    }

    private OnProgressChangedListener listener;

    public BubbleSettingView(Context context) {
        this(context, null);
    }

    public BubbleSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A max of 4 on a bar starting at 0 gives exactly five positions.
        setMax(LAST_POSITION);
        // The bar keeps a single change listener, so replacing it from outside cuts off the
        // OnProgressChangedListener.
        super.setOnSeekBarChangeListener(this);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            // The value argument is the position itself as a float; position 3 reports 3.0.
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
            // Reports where the thumb rests when the finger lifts.
            listener.getProgressOnActionUp(this, getProgress(), getProgress());
        }
    }
}
