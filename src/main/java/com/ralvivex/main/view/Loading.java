/*
 * Static helpers for two separate loading indicators: a themed Dialog with a centered spinner,
 * opened by show and closed by cancel, and a ProgressDialog with a message, opened by
 * showLoadingDialog and closed by closeLoadingDialog. Each kind is tracked in its own static
 * field, so closing one kind leaves the other open.
 */
package com.ralvivex.main.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ralvivex.main.R;
import com.jalmetro.common.log.AppLog;

public class Loading {
    private static ProgressDialog processDia;
    private static Dialog mDialog;

    /**
     * Does nothing if show has never run; otherwise cancels the last dialog that show created.
     */
    public static void cancel() {
        if (mDialog == null) {
            return;
        }
        if(mDialog.isShowing()) {
            mDialog.cancel();
        }
    }

    public static void closeLoadingDialog() {
        try {
            if (processDia != null) {
                if (processDia.isShowing()) {
                    processDia.cancel();
                }
                // Clearing the field lets the next showLoadingDialog build a fresh dialog with its
                // new message.
                processDia = null;
            }
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }

    private static View createView(Context context) {
        RelativeLayout mRelativeLayout = new RelativeLayout(context);
        ProgressBar mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
        mProgressBar.setIndeterminate(true);
        mProgressBar.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRelativeLayout.addView(mProgressBar, layoutParams);
        return mRelativeLayout;
    }

    public static void show(Context context) {

        // Each call builds a new Dialog and overwrites mDialog, so cancel reaches only the most
        // recent one.
        mDialog = new Dialog(context, R.style.DialogTheme_NoTitle);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.setContentView(createView(context));
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mDialog.cancel();
            }
        });
        mDialog.show();
    }

    public static void showLoadingDialog(final Context mActivity, final String message, boolean canCancel) {
        try {
            // While a ProgressDialog is already tracked the call is ignored, so its message and
            // cancelable setting stay as first given.
            if (processDia == null) {
                processDia = new ProgressDialog(mActivity);
                processDia.setCanceledOnTouchOutside(false);
                processDia.setCancelable(canCancel);
                processDia.setIndeterminate(true);
                processDia.setMessage(message);
                processDia.show();
            }
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }
}
