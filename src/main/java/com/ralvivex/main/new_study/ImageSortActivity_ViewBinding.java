/*
 * View binder for the image-sort screen in ButterKnife's generated form. The constructor looks up
 * each annotated view by id in the given root and assigns it to the matching activity field,
 * failing if a required view is missing or has the wrong type. unbind clears those fields once and
 * refuses a second call, so the binder's reference to the activity is the marker of whether
 * bindings are still live.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;

public class ImageSortActivity_ViewBinding implements Unbinder {
    private ImageSortActivity activity;

    @UiThread
    public ImageSortActivity_ViewBinding(ImageSortActivity target, View source) {
        // Stored so unbind can find the fields later; null means the bindings were already
        // cleared.
        this.activity = target;
        target.llUp = Utils.findRequiredViewAsType(source, R.id.ll_up, "field 'llUp'", LinearLayout.class);
        target.scrollUp = Utils.findRequiredViewAsType(source, R.id.scroll_up, "field 'scrollUp'", HorizontalScrollView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.scrollBottom = Utils.findRequiredViewAsType(source, R.id.scroll_bottom, "field 'scrollBottom'", HorizontalScrollView.class);
        target.ivBack10 = Utils.findRequiredViewAsType(source, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
        target.vTest = Utils.findRequiredView(source, R.id.v_test, "field 'vTest'");
        // Searched from the root, so the first view in the hierarchy with this id is bound,
        // whichever layout holds it.
        target.ivBg21 = Utils.findRequiredViewAsType(source, R.id.iv_bg21, "field 'ivBg21'", SimpleDraweeView.class);
        target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageSortActivity target = this.activity;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the fields, so this binder no longer refers to the activity.
            this.activity = null;
            target.llUp = null;
            target.scrollUp = null;
            target.llBottom = null;
            target.scrollBottom = null;
            target.ivBack10 = null;
            target.vTest = null;
            target.ivBg21 = null;
            target.ivJump = null;
        }
    }
}
