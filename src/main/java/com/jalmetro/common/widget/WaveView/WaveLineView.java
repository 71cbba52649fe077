package com.jalmetro.common.widget.WaveView;

import android.content.Context;
import android.util.AttributeSet;

import com.jalmetro.common.widget.MyWaveLineView;

/**
 * The recording wave under the name the layouts and screens use; the drawing is MyWaveLineView's.
 */
public class WaveLineView extends MyWaveLineView {

    public WaveLineView(Context context) {
        super(context);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
