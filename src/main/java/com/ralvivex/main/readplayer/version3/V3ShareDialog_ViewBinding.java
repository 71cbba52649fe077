/*
 * Connects the three share dialog buttons to V3ShareDialog.onViewClicked and disconnects them
 * again. The constructor looks up each view by id, failing if one is missing from the layout, and
 * gives it a debouncing listener so rapid repeated taps are ignored. unbind drops the dialog
 * reference and every listener, and may run only once.
 */
package com.ralvivex.main.readplayer.version3;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class V3ShareDialog_ViewBinding implements Unbinder {
    private V3ShareDialog target;

    private View shareFriendView;
    private View shareCircleView;
    private View cancelView;

    @UiThread
    public V3ShareDialog_ViewBinding(V3ShareDialog target, View source) {
        this.target = target;

        // The text names the bound method and appears in the error raised when the id is absent.
        shareFriendView = Utils.findRequiredView(source, R.id.shareFriend, "method 'onViewClicked'");
        shareFriendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        shareCircleView = Utils.findRequiredView(source, R.id.shareCircle, "method 'onViewClicked'");
        shareCircleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target already null and throws instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        shareFriendView.setOnClickListener(null);
        shareFriendView = null;
        shareCircleView.setOnClickListener(null);
        shareCircleView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
