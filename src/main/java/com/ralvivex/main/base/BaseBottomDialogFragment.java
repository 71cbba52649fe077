/*
 * Moves the dialog's window to the bottom edge of the screen and stretches it to full width, after
 * the base class has made its background transparent.
 */
package com.ralvivex.main.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

/**
 * A dialog that stands at the bottom of the screen, as wide as the screen.
 */
public class BaseBottomDialogFragment extends BaseDialogFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog returns null when the fragment is shown as an embedded view, so the window
        // step is then skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
