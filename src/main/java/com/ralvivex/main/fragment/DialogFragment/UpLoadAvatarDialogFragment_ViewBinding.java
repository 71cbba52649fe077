/*
 * Wires the avatar dialog's three buttons to its onViewClicked through debouncing click listeners.
 * The fragment declares no bound view fields, so no views are stored into it. unbind detaches the
 * listeners and may run only once.
 */
package com.ralvivex.main.fragment.DialogFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class UpLoadAvatarDialogFragment_ViewBinding implements Unbinder {
    private UpLoadAvatarDialogFragment target;

    private View takePhotoView;
    private View selectAlbumView;
    private View cancelView;

    @UiThread
    public UpLoadAvatarDialogFragment_ViewBinding(final UpLoadAvatarDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id, so all three views must stay in the
        // layout; the quoted text only names the method in that error.
        takePhotoView = Utils.findRequiredView(source, R.id.takePhoto, "method 'onViewClicked'");
        takePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        selectAlbumView = Utils.findRequiredView(source, R.id.SelectFromPhoneAlbum, "method 'onViewClicked'");
        selectAlbumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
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
        UpLoadAvatarDialogFragment target = this.target;
        // Clearing target right after the check is what makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Only the listeners need clearing, since the constructor assigned no fields of the
        // fragment.
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        selectAlbumView.setOnClickListener(null);
        selectAlbumView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
