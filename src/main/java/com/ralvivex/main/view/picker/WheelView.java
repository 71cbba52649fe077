/*
 * Wraps NumberPicker so that its values are indexes into a list of strings. setItems maps the
 * range 0..size-1 to the texts, and getSelectedIndex reads the value back as an index. On API 29
 * and up, setDividerConfig sets the divider height from a DividerConfig.
 */
package com.ralvivex.main.view.picker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of text items (the platform's NumberPicker underneath): the middle item is the one
 * chosen; a DividerConfig sets the lines around it.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the inner text field from taking focus, so no keyboard opens on a tap.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Stops at the ends instead of wrapping from the last item to the first.
        setWrapSelectorWheel(false);
    }

    public void setItems(List<String> items, int selectedIndex) {
        // Cleared first so the range can change before the new texts are set against it.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty list still gives the range 0..0.
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        // Clamps the selection: index 9 with 4 items selects 3, and a negative index selects 0.
        setValue(Math.max(0, Math.min(selectedIndex, items.size() - 1)));
    }

    public int getSelectedIndex() {
        return getValue();
    }

    public void setDividerConfig(DividerConfig config) {
        // setSelectionDividerHeight exists only from API 29 (Q); older devices keep their own
        // divider.
        if (config == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to pixels, at least 1 when visible: 0.3dp at density 2 gives 0, raised to 1.
        // Hidden sets 0.
        setSelectionDividerHeight(config.isVisible() ? Math.max(1, (int) (config.getThick() * density)) : 0);
    }

    /** The lines above and below the chosen item: shown or not, colour, thickness (dp), and the
     *  share of the width they leave out (ratio). */
    public static class DividerConfig {
        private boolean visible = true;
        private int color = 0xFFDDDDDD;
        private float thick = 1f;
        private float ratio;

        public DividerConfig() {
        }

        public DividerConfig(float ratio) {
            this.ratio = ratio;
        }

        public DividerConfig setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setThick(float thick) {
            this.thick = thick;
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public boolean isVisible() {
            return visible;
        }

        public int getColor() {
            return color;
        }

        public float getThick() {
            return thick;
        }

        public float getRatio() {
            return ratio;
        }
    }
}
