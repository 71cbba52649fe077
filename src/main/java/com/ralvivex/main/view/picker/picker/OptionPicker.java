/*
 * Keeps the options and the look of a choice dialog in fields that are set before showing. show()
 * reads them all at that moment to build a new Dialog, so setters called later take effect only on
 * the next show. The layout is a column: a top bar with cancel on the left, submit on the right
 * and a spacer between them, then a thin line, then a WheelView tall enough for offset rows above
 * and below the chosen one. Submit stores the wheel's index in selectedIndex, so the next show
 * opens on the last choice, then dismisses the dialog and reports to the listener.
 */
package com.ralvivex.main.view.picker.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivex.main.view.picker.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom sheet for choosing one of a list of options on a wheel: a top bar with cancel and submit,
 * the wheel below. Submit reports the chosen index and text to the OnOptionPickListener; both
 * buttons close it.
 */
public class OptionPicker {

    /** Hears the option chosen with submit. */
    public abstract static class OnOptionPickListener {
        public abstract void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final List<String> items;
    private Dialog dialog;
    /**
     * Start index for the wheel, also updated by submit.
     */
    private int selectedIndex;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int cancelTextSize = 16;
    private int submitTextSize = 16;
    private int topBackgroundColor = Color.WHITE;
    private int topLineColor = Color.LTGRAY;
    private int pressedTextColor = Color.BLACK;
    private int textColor = Color.BLACK;
    private float lineSpaceMultiplier = 2.0f;
    private int offset = 3;
    private int animationStyle;
    private boolean textSizeAutoFit = true;
    private WheelView.DividerConfig dividerConfig;
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] items) {
        // Arrays.asList gives a fixed-size list backed by the array.
        this(activity, Arrays.asList(items));
    }

    public OptionPicker(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setCancelTextSize(int sizeSp) {
        cancelTextSize = sizeSp;
    }

    public void setSubmitTextSize(int sizeSp) {
        submitTextSize = sizeSp;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setPressedTextColor(int color) {
        pressedTextColor = color;
    }

    public void setLineSpaceMultiplier(float multiplier) {
        lineSpaceMultiplier = multiplier;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setAnimationStyle(int styleRes) {
        animationStyle = styleRes;
    }

    /** Number of items visible above and below the chosen one. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSelectedItem(String item) {
        // Matches with equals and takes the first hit; an item not in the list leaves the
        // selection as it was.
        int index = items.indexOf(item);
        if (index >= 0) {
            selectedIndex = index;
        }
    }

    public void setSelectedIndex(int index) {
        // Not checked here; WheelView.setItems clamps it when the dialog is built.
        selectedIndex = index;
    }

    public void setTextSizeAutoFit(boolean autoFit) {
        textSizeAutoFit = autoFit;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setDividerConfig(WheelView.DividerConfig config) {
        dividerConfig = config;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    public void show() {
        // No dialog is built for a finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        final WheelView wheelView = new WheelView(activity);
        wheelView.setItems(items, selectedIndex);
        wheelView.setDividerConfig(dividerConfig);
        // NumberPicker.setTextColor exists only from API 29.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            wheelView.setTextColor(textColor);
        }
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setBackgroundColor(topBackgroundColor);
        int pad = (int) (12 * density);
        TextView cancel = button("取消", cancelTextColor, cancelTextSize, pad);
        TextView submit = button("确定", submitTextColor, submitTextSize, pad);
        top.addView(cancel);
        View space = new View(activity);
        // Zero width with weight 1 takes all the free space, pushing submit to the right edge.
        top.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        top.addView(submit);
        root.addView(top);
        View line = new View(activity);
        line.setBackgroundColor(topLineColor);
        // Density in whole pixels, at least 1: density 2.75 gives 2px.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        // 18dp per row times the multiplier: 2.0 at density 3 gives 108px, and with offset 3 the
        // wheel is 7 rows, 756px.
        int rowHeight = (int) (18 * lineSpaceMultiplier * density);
        root.addView(wheelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                rowHeight * (offset * 2 + 1)));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // A transparent window background lets only the content show, at full width along the
            // bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // 0 means no style was set, so the platform's default animation stays.
            if (animationStyle != 0) {
                window.setWindowAnimations(animationStyle);
            }
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored so that the next show starts on this choice.
                selectedIndex = wheelView.getSelectedIndex();
                dismiss();
                // The dialog closes before the callback; the bounds check skips the call for an
                // empty list, where the wheel still reads 0.
                if (onOptionPickListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
                    onOptionPickListener.onOptionPicked(selectedIndex, items.get(selectedIndex));
                }
            }
        });
        dialog.show();
    }

    /**
     * Does nothing if the dialog was never shown or is already closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private TextView button(String text, int color, int sizeSp, int pad) {
        TextView view = new TextView(activity);
        view.setText(text);
        // The pressed state comes first because ColorStateList uses the first matching state set,
        // and the empty set matches any state.
        view.setTextColor(new android.content.res.ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                new int[]{pressedTextColor, color}));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
