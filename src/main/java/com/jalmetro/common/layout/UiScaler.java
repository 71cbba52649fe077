/*
 * Converts design-unit sizes to pixels with one float factor and applies them to TextViews: pixel
 * text size, left or bottom compound drawables with scaled bounds and padding, text color, and
 * asset fonts. The factor defaults to 1.0, or comes from a ratio or from setScale. Fonts load from
 * "fonts/<name>" in assets into a static map that every instance and the static applyFont share,
 * so a loaded font is reused instead of read again.
 */
package com.jalmetro.common.layout;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

public class UiScaler {

    /**
     * Static, so cached typefaces outlive any one scaler; keyed by the name passed in, not the
     * full asset path.
     */
    private static HashMap<String, Typeface> typefaceCache = new HashMap<>();
    private float scale = 1.0F;

    public UiScaler() {

    }

    public static UiScaler forRatio(int ratioWith, int ratioHeight) {
        // Multiplying by 1.0F first forces float division: forRatio(1080, 720) gives 1.5, where
        // int division would give 1.
        float scale = 1.0F * ratioWith / ratioHeight;
        return new UiScaler(scale);
    }

    public UiScaler(float scale) {
        this.scale = scale;
    }

    public int scaleToInt(float num) {
        // The product is truncated toward zero, not rounded: 15 at scale 1.5 gives 22.5, returned
        // as 22.
        return Float.valueOf(num * scale).intValue();
    }

    /**
     * Puts the drawable resId at the start of textView, sized width x height and spaced by padding
     * (all in design units, scaled here).
     */
    public void showIcon(TextView textView, int resId, int width, int height, int padding) {
        android.graphics.drawable.Drawable icon = androidx.core.content.ContextCompat.getDrawable(textView.getContext(), resId);
        if (icon != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so the scaled size
            // must be set here first.
            icon.setBounds(0, 0, scaleToInt(width), scaleToInt(height));
        }
        // The icon goes in the left slot and the other three slots are cleared; a null icon is
        // still passed, which clears the left drawable too.
        textView.setCompoundDrawables(icon, null, null, null);
        textView.setCompoundDrawablePadding(scaleToInt(padding));
    }

    public void applyTextStyle(TextView textView, int textSize, String typeface, int color) {
        // A size of zero or below, an empty typeface, and color 0 each mean "leave unchanged", so
        // a fully transparent color (0) cannot be applied through this method.
        if (textSize > 0) {
            setTextSize(textView, textSize);
        }
        if (!TextUtils.isEmpty(typeface)) {
            setFont(textView, typeface);
        }
        if (color != 0) {
            textView.setTextColor(color);
        }
    }

    public static void applyFont(TextView textView, String typeface) {
        Typeface _typeface = typefaceCache.get(typeface);
        if (_typeface == null) {
            _typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/" + typeface);
            typefaceCache.put(typeface, _typeface);
        }
        textView.setTypeface(_typeface);
    }


    public void setTextSize(TextView textView, int textSize) {
        // The size is given in raw pixels after scaling, so the system font-scale setting does not
        // enlarge it further.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleToInt(textSize));
    }

    public void setFont(TextView textView, String typeface) {
        Typeface _typeface = typefaceCache.get(typeface);
        if (_typeface == null) {
            _typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/" + typeface);
            typefaceCache.put(typeface, _typeface);
        }
        textView.setTypeface(_typeface);
    }

    public void setCompoundDrawable(TextView textView, int resId, int width, int height, int padding) {
        // A resId of zero or below skips everything, including padding; padding is set only when
        // positive.
        if (resId > 0) {
            Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resId);
            if (drawable != null) {
                drawable.setBounds(0, 0, scaleToInt(width), scaleToInt(height));
                // The drawable goes in the bottom slot, clearing the other three, unlike showIcon,
                // which uses the left slot.
                textView.setCompoundDrawables(null, null, null, drawable);
            }
            if (padding > 0) {
                textView.setCompoundDrawablePadding(scaleToInt(padding));
            }
        }
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float scaleValue(float num) {
        // Unlike scaleToInt, the fraction is kept: 15 at scale 1.5 gives 22.5.
        return num * scale;
    }

    public float getScale() {
        return this.scale;
    }
}
