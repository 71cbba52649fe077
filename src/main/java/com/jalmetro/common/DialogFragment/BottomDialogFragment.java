package com.jalmetro.common.DialogFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalmetro.commonLibs.R;

/**
 * A dialog at the bottom of the screen, as wide as the screen; subclasses change the theme, the
 * gravity and the share of the screen's width.
 */
public abstract class BottomDialogFragment extends DialogFragment {

    protected int getDialogTheme() {
        return R.style.BaseDialog;
    }

    protected int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    protected float getWidthRatio() {
        return 1f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getDialogTheme());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = getWindowGravity();
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * getWidthRatio());
        window.setAttributes(params);
    }
}
