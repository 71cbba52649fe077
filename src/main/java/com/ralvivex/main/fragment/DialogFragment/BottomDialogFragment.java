package com.ralvivex.main.fragment.DialogFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseDialogFragment;

/**
 * Dialog fragment whose window sits at getWindowGravity() (the bottom unless a subclass says
 * otherwise), getWidthRatio() of the screen wide, in getDialogTheme()'s style.
 */
public abstract class BottomDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getDialogTheme());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = getWindowGravity();
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * getWidthRatio());
            window.setAttributes(params);
        }
    }

    protected int getDialogTheme() {
        return R.style.BaseDialog;
    }

    protected float getWidthRatio() {
        return 1.0f;
    }

    protected int getWindowGravity() {
        return Gravity.BOTTOM;
    }

    /** Shows the dialog even after the host has saved its state (the transaction may then be lost). */
    public void showAllowingStateLoss(androidx.fragment.app.FragmentManager manager) {
        manager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
    }
}
