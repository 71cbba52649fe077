/*
 * Bottom-dialog variant that supplies the BaseDialog theme, centred gravity and a 0.8 width ratio
 * through the base class's three hooks.
 */
package com.jalmetro.common.DialogFragment;

import android.view.Gravity;

import com.jalmetro.commonLibs.R;

public class CenterDialogFragment extends BottomDialogFragment {
    @Override
    protected int getDialogTheme() {
        return R.style.BaseDialog;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected float getWidthRatio() {
        return 0.8f;
    }
}
