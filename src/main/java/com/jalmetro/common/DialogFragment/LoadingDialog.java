/*
 * The constructor builds the whole view in code: a vertical, centred column with a spinner and, if
 * given, a caption, on a transparent window so only the content shows. Cancellation is wired only
 * when it is both allowed and a listener exists.
 */
package com.jalmetro.common.DialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalmetro.common.hk.net.observer.ProgressCancelListener;

/**
 * A spinner with a line of text shown while a request runs; cancelling it (when cancellable) tells
 * the listener.
 */
public class LoadingDialog extends Dialog {
    /**
     * May be null; getListener returns it as given.
     */
    private final ProgressCancelListener listener;

    public LoadingDialog(Context context, String text, ProgressCancelListener listener, boolean cancelable) {
        super(context);
        this.listener = listener;
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 16dp in pixels, truncated: density 2.75 gives 44.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        // Null or empty text leaves the spinner alone.
        if (!TextUtils.isEmpty(text)) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            content.addView(textView);
        }
        setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(cancelable);
        // A cancellable dialog with no listener still closes on back, but nothing is notified.
        if (cancelable && listener != null) {
            setOnCancelListener(new CancelListener(this));
        }
    }

    public ProgressCancelListener getListener() {
        return listener;
    }
}
