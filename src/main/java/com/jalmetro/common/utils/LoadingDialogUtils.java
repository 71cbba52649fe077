package com.jalmetro.common.utils;

import android.app.Dialog;
import android.content.Context;

import com.jalmetro.common.DialogFragment.LoadingDialog;

/** Makes the loading dialog shown while a request runs; the caller shows and dismisses it. */
public class LoadingDialogUtils {

    public static Dialog createLoadingDialog(Context context, String message) {
        LoadingDialog dialog = new LoadingDialog(context, message, null, false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
