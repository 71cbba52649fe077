package com.ralvivex.main.view.bubbleSeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A stepped setting bar (font size, page dwell time): positions 0..max; the listener hears the
 * position while it moves, when the finger is lifted, and the one it finally settles on.
 */
public class BubbleSettingView extends SeekBar {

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
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public BubbleSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(BubbleSettingView.this, progress, progress, fromUser);
                    if (!fromUser) {
                        listener.getProgressOnFinally(BubbleSettingView.this, progress, progress, false);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    int position = getProgress();
                    listener.getProgressOnActionUp(BubbleSettingView.this, position, position);
                    listener.getProgressOnFinally(BubbleSettingView.this, position, position, true);
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }
}
