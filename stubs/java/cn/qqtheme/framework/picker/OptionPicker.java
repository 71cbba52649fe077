// Stand-in: AndroidPicker's OptionPicker (not served): a dialog with the platform NumberPicker over the options;
// OK hands the chosen index and item to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.NumberPicker;

import cn.qqtheme.framework.widget.WheelView;

import java.util.Arrays;

public class OptionPicker {
    private final Activity activity;
    private final String[] items;
    private int selected;
    private OnOptionPickListener listener;

    public abstract static class OnOptionPickListener {
        public abstract void onOptionPicked(int index, String item);
    }

    public OptionPicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items == null ? new String[0] : items;
    }

    public void setSelectedItem(String item) {
        int index = Arrays.asList(items).indexOf(item);
        if (index >= 0) {
            selected = index;
        }
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    /**
     * The style setters from here through setTextColor have empty bodies in this stub, so the
     * dialog keeps the platform NumberPicker look, unlike AndroidPicker, which applies them to its
     * wheel and top bar.
     */
    public void setDividerConfig(WheelView.DividerConfig divider) {
    }

    public void setCancelTextColor(int color) {
    }

    public void setSubmitTextColor(int color) {
    }

    public void setCancelTextSize(int size) {
    }

    public void setSubmitTextSize(int size) {
    }

    public void setTopBackgroundColor(int color) {
    }

    public void setPressedTextColor(int color) {
    }

    public void setLineSpaceMultiplier(float multiplier) {
    }

    public void setTopLineColor(int color) {
    }

    public void setAnimationStyle(int style) {
    }

    public void setOffset(int offset) {
    }

    public void setTextSize(int size) {
    }

    public void setTextColor(int color) {
    }

    public void show() {
        NumberPicker wheel = new NumberPicker(activity);
        if (items.length > 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(items.length - 1);
            wheel.setDisplayedValues(items);
            wheel.setValue(selected);
        }
        wheel.setWrapSelectorWheel(false);
        new AlertDialog.Builder(activity)
                .setView(wheel)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null && items.length > 0) {
                        selected = wheel.getValue();
                        listener.onOptionPicked(selected, items[selected]);
                    }
                })
                .show();
    }
}
