/*
 * Reuses BottomDialogFragment's window setup but swaps in the BaseDialog theme, a 0.8 width ratio
 * and centred gravity.
 */
package com.ralvivex.main.fragment.DialogFragment;

import android.view.Gravity;

import com.ralvivex.main.R;

public class CenterDialogFragment extends BottomDialogFragment{
    @Override
    protected int getDialogTheme() {
        return R.style.BaseDialog;
    }


    @Override
    protected float getWidthRatio() {
        return 0.8f;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }
}
