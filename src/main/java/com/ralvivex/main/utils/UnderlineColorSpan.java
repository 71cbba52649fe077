package com.ralvivex.main.utils;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Underlines its text in the given color (the text keeps its own color); before Android 10 the
 * underline takes the text's color.
 */
public class UnderlineColorSpan extends CharacterStyle implements UpdateAppearance {

    private final int color;

    public UnderlineColorSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tp.underlineColor = color;
        }
    }
}
