// Stand-in: xDialog's XDialog (not served): a DialogFragment that shows a layout at a share of the screen size,
// binds it, and hands clicks on the given views to a listener.
package com.cl.xdialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cl.xdialog.base.BindViewHolder;
import com.cl.xdialog.listener.OnBindViewListener;
import com.cl.xdialog.listener.OnViewClickListener;

/**
 * Builder writes straight into one dialog, so show() needs the FragmentManager given to Builder.
 * onCreateView inflates layoutRes, runs the bind listener, and sets click handlers only on ids
 * found under the root. onStart uses wrap-content for any size left at zero.
 */
public class XDialog extends DialogFragment {
    private FragmentManager fragmentManager;
    private int layoutRes;
    private int width;
    private int height;
    private OnBindViewListener bindListener;
    private int[] clickIds = new int[0];
    private OnViewClickListener clickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View root = inflater.inflate(layoutRes, container, false);
        BindViewHolder holder = new BindViewHolder(root);
        if (bindListener != null) {
            bindListener.bindView(holder);
        }
        for (int id : clickIds) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onViewClick(holder, v, this);
                    }
                });
            }
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public XDialog show() {
        show(fragmentManager, "XDialog");
        return this;
    }

    public static class Builder {
        private final XDialog dialog = new XDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        public Builder setScreenWidthAspect(Context context, float aspect) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            dialog.width = (int) (metrics.widthPixels * aspect);
            return this;
        }

        public Builder setScreenHeightAspect(Context context, float aspect) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            dialog.height = (int) (metrics.heightPixels * aspect);
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            dialog.bindListener = listener;
            return this;
        }

        public Builder addOnClickListener(int... ids) {
            dialog.clickIds = ids;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            dialog.clickListener = listener;
            return this;
        }

        public XDialog create() {
            return dialog;
        }
    }
}
