/*
 * Builds the whole dialog layout in code: a rounded white column holding the title, the message
 * and a row of two equal-width buttons, set as the content at a fixed 280dp width. Static with()
 * factories create the dialog and fill in its texts. Chained setters then give each button a label
 * and a click behaviour, and each call replaces the one before. Only the negative button has a
 * label and an action from the start; the positive one does nothing until setPositive is called.
 */
package com.ralvivex.main.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivex.main.R;

/**
 * A small confirm dialog: a title, a message and two buttons. The negative button (cancel) closes
 * the dialog unless another listener is set; the positive one runs its listener.
 */
public class SmartDialog extends Dialog {

    public interface OnClickListener {
        void onClick(Dialog dialog);
    }

    private final TextView titleView;
    private final TextView messageView;
    private final TextView negativeView;
    private final TextView positiveView;

    public SmartDialog(Context context) {
        super(context);
        // Must come before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 20dp of padding in pixels; at density 2 that is 40px, with half of it under the buttons.
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * density);
        root.setBackground(bg);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeView = button(context, pad);
        negativeView.setText(R.string.btn_cancel);
        // This default dismiss stays only until setNegative installs its own handler.
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // It has no text and no click handler until setPositive.
        positiveView = button(context, pad);
        positiveView.setTextColor(Color.rgb(0xFF, 0x8A, 0x00));
        // Weight 1 each, with zero width, splits the row evenly; if the negative button is GONE,
        // the positive one takes the whole row.
        buttons.addView(negativeView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positiveView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The width is fixed in dp and does not follow the screen; the height wraps the content.
        setContentView(root, new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            // Without a transparent window background, the default dialog frame would show around
            // the rounded corners.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private static TextView button(Context context, int pad) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.GRAY);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, pad / 2, 0, pad / 2);
        return tv;
    }

    /**
     * Resolves both string resources, then builds the dialog the same way as the text form.
     */
    public static SmartDialog with(Context context, int title, int message) {
        return with(context, context.getString(title), context.getString(message));
    }

    public static SmartDialog with(Context context, CharSequence title, CharSequence message) {
        SmartDialog dialog = new SmartDialog(context);
        dialog.setTexts(title, message);
        return dialog;
    }

    /**
     * Package-private so that the factories, including those of subclasses in this package, can
     * fill in the texts after construction.
     */
    void setTexts(CharSequence title, CharSequence message) {
        titleView.setText(title);
        messageView.setText(message);
    }

    public SmartDialog setPositive(int text, OnClickListener listener) {
        return setPositive(getContext().getString(text), listener);
    }

    /**
     * A non-null listener replaces dismissal, so the dialog stays open unless the listener
     * dismisses it; a null listener just closes it.
     */
    public SmartDialog setPositive(CharSequence text, final OnClickListener listener) {
        positiveView.setText(text);
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(SmartDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        return this;
    }

    public SmartDialog setNegative(int text, OnClickListener listener) {
        return setNegative(getContext().getString(text), listener);
    }

    /**
     * This replaces the constructor's default handler. Passing null keeps the closing behaviour,
     * while a listener must close the dialog itself.
     */
    public SmartDialog setNegative(CharSequence text, final OnClickListener listener) {
        negativeView.setText(text);
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(SmartDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Takes a View visibility constant; GONE frees the row for the positive button, INVISIBLE
     * keeps the empty half.
     */
    public SmartDialog setNegativeVisible(int visibility) {
        negativeView.setVisibility(visibility);
        return this;
    }

    public SmartDialog setMessageTextSize(int sp) {
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }
}
