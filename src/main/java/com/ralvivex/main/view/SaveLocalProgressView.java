/*
 * A RelativeLayout wrapper that inflates view_save_local into itself and passes progress values on
 * to the MyRoundProcess inside it.
 */
package com.ralvivex.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ralvivex.main.R;

public class SaveLocalProgressView extends RelativeLayout {
    private MyRoundProcess myRoundProgress;

    public SaveLocalProgressView(Context context) {
        super(context);
        init(context);
    }

    public SaveLocalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public SaveLocalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * Every constructor calls this, so myRoundProgress is set before setProgress can be used.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_save_local, this);
        myRoundProgress = (MyRoundProcess) findViewById(R.id.myRoundProgress);
    }

    /**
     * Forwards percent unchanged, with no range check here.
     */
    public void setProgress(float percent) {
        myRoundProgress.setProgress(percent);
    }

}
