/*
 * Connects the share dialog's layout to the fragment: the constructor looks up the four required
 * views, stores each in the matching TextView field of the fragment and attaches a listener that
 * forwards the tap to onViewClicked. The views are kept in fields so that unbind can detach those
 * listeners and null both sides, after which the binding cannot be used again.
 */
package com.ralvivex.main.fragment.DialogFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class SharePictureDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private SharePictureDialogFragment target;

    private View weChatView;
    private View circleView;
    private View downloadView;
    private View cancelView;

    @UiThread
    public SharePictureDialogFragment_ViewBinding(final SharePictureDialogFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the inflated layout lacks the id, and the quoted text names
        // the field and method in that error, so these ids must stay in the layout.
        weChatView = Utils.findRequiredView(source, R.id.weChat, "field 'mWeChat' and method 'onViewClicked'");
        target.mWeChat = Utils.castView(weChatView, R.id.weChat, "field 'mWeChat'", TextView.class);
        // DebouncingOnClickListener ignores a click that follows too quickly after an accepted
        // one, so a double tap cannot start two shares.
        weChatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        circleView = Utils.findRequiredView(source, R.id.circle, "field 'mCircle' and method 'onViewClicked'");
        target.mCircle = Utils.castView(circleView, R.id.circle, "field 'mCircle'", TextView.class);
        circleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        downloadView = Utils.findRequiredView(source, R.id.download, "field 'mDownload' and method 'onViewClicked'");
        target.mDownload = Utils.castView(downloadView, R.id.download, "field 'mDownload'", TextView.class);
        downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(cancelView, R.id.cancel, "field 'mCancel'", TextView.class);
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePictureDialogFragment target = this.target;
        // Because target is cleared right after this check, any later call to unbind reaches the
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWeChat = null;
        target.mCircle = null;
        target.mDownload = null;
        target.mCancel = null;

        // Removing the listeners drops their references to target, so views that outlive the
        // fragment no longer reach it.
        weChatView.setOnClickListener(null);
        weChatView = null;
        circleView.setOnClickListener(null);
        circleView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
