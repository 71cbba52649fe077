package com.ralvivex.main.view.dialog;

import android.content.Context;

/**
 * The confirm dialog of the study screens; same as SmartDialog, with its own listener type.
 */
public class SmartDialog2 extends SmartDialog {

    public interface OnClickListener extends SmartDialog.OnClickListener {
    }

    public SmartDialog2(Context context) {
        super(context);
    }

    public static SmartDialog2 with(Context context, int title, int message) {
        return with(context, context.getString(title), context.getString(message));
    }

    public static SmartDialog2 with(Context context, CharSequence title, CharSequence message) {
        SmartDialog2 dialog = new SmartDialog2(context);
        dialog.setTexts(title, message);
        return dialog;
    }
}
