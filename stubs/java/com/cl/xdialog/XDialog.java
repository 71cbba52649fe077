// Stand-in: xDialog's XDialog (not served), under the minified builder names the code calls: a DialogFragment that
// shows a layout at a share of the screen size, binds it, and hands clicks on the given views to a listener.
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

import com.cl.xdialog.a.b_2;
import com.cl.xdialog.base.BindViewHolder;

public class XDialog extends DialogFragment {
    private FragmentManager fragmentManager;
    private int layoutRes;
    private int width;
    private int height;
    private com.cl.xdialog.a.a_2 bindListener;
    private int[] clickIds = new int[0];
    private b_2 clickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View root = inflater.inflate(layoutRes, container, false);
        BindViewHolder holder = new BindViewHolder(root);
        if (bindListener != null) {
            bindListener.a(holder);
        }
        for (int id : clickIds) {
            View view = root.findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.a(holder, v, this);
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

    /** show */
    public XDialog v() {
        show(fragmentManager, "XDialog");
        return this;
    }

    /** XDialog's Builder. */
    public static class a_2 {
        private final XDialog dialog = new XDialog();

        public a_2(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        /** setLayoutRes */
        public a_2 a(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        /** setScreenWidthAspect */
        public a_2 a(Context context, float aspect) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            dialog.width = (int) (metrics.widthPixels * aspect);
            return this;
        }

        /** setScreenHeightAspect */
        public a_2 b(Context context, float aspect) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            dialog.height = (int) (metrics.heightPixels * aspect);
            return this;
        }

        /** setOnBindViewListener */
        public a_2 a(com.cl.xdialog.a.a_2 listener) {
            dialog.bindListener = listener;
            return this;
        }

        /** addOnClickListener */
        public a_2 a(int... ids) {
            dialog.clickIds = ids;
            return this;
        }

        /** setOnViewClickListener */
        public a_2 a(b_2 listener) {
            dialog.clickListener = listener;
            return this;
        }

        /** create */
        public XDialog a() {
            return dialog;
        }
    }
}
