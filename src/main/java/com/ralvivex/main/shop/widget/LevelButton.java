/*
 * A TextView used as a rounded level pill that remembers which level it stands for. Callers store
 * the level with setLevel and read it back with getLevel. setSelect restyles the pill: it gives
 * the background a scaled radius of 24 and a 1-pixel stroke, and matches the text colour to that
 * stroke, yellow when selected and grey otherwise. It also centres the text at scaled size 33.
 */
package com.ralvivex.main.shop.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import scale.ScreenScaler;

public class LevelButton extends TextView {

    private int level;

    /**
     * A single drawable is reused, so each setSelect call changes this same background instead of
     * creating a new one.
     */
    private GradientDrawable backgroundDrawable = new GradientDrawable();

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public LevelButton(Context context) {
        super(context);
    }

    public LevelButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSelect(boolean isSel) {
        backgroundDrawable.setCornerRadius(ScreenScaler.Companion.scale(24));
        int color = 0;
        if (isSel) {
            color = Color.parseColor("#ffc602");
        } else {
            color = Color.parseColor("#999999");
        }
        // The stroke width of 1 is in raw pixels and is not scaled, unlike the corner radius and
        // text size.
        backgroundDrawable.setStroke(1, color);
        setTextColor(color);
        setGravity(Gravity.CENTER);
        ScreenScaler.Companion.setTextSize(this, 33);
        setBackground(backgroundDrawable);
    }
}
