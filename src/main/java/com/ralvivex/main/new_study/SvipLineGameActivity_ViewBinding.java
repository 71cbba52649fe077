/*
 * Connects SvipLineGameActivity's annotated fields to the views found under source by id. It fails
 * with an exception naming the field when a required view is missing or has the wrong type. It
 * also wires the back button's click to the activity. unbind reverses this: it nulls every bound
 * field, detaches the back button listener and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.ralvivex.main.new_study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;

public class SvipLineGameActivity_ViewBinding implements Unbinder {
    private SvipLineGameActivity target;

    /**
     * Keeps the back button so unbind can remove its listener after the target's field is nulled.
     */
    private View view7414;

    @UiThread
    public SvipLineGameActivity_ViewBinding(final SvipLineGameActivity target, View source) {
        this.target = target;

        View view;
        target.ivCanvas = Utils.findRequiredViewAsType(source, R.id.iv_canvas, "field 'ivCanvas'", ImageView.class);
        target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'tvMessage1'", TextView.class);
        target.vPointLeft1 = Utils.findRequiredViewAsType(source, R.id.v_point_left1, "field 'vPointLeft1'", ImageView.class);
        target.vPointRight1 = Utils.findRequiredViewAsType(source, R.id.v_point_right1, "field 'vPointRight1'", ImageView.class);
        target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", SimpleDraweeView.class);
        target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
        target.vPointLeft2 = Utils.findRequiredViewAsType(source, R.id.v_point_left2, "field 'vPointLeft2'", ImageView.class);
        target.vPointRight2 = Utils.findRequiredViewAsType(source, R.id.v_point_right2, "field 'vPointRight2'", ImageView.class);
        target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'ivImage2'", SimpleDraweeView.class);
        target.tvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message3, "field 'tvMessage3'", TextView.class);
        target.vPointLeft3 = Utils.findRequiredViewAsType(source, R.id.v_point_left3, "field 'vPointLeft3'", ImageView.class);
        target.vPointRight3 = Utils.findRequiredViewAsType(source, R.id.v_point_right3, "field 'vPointRight3'", ImageView.class);
        target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'ivImage3'", SimpleDraweeView.class);
        // Looked up and cast in two steps because this view serves as the field and as the click
        // source; the error text names both.
        view = Utils.findRequiredView(source, R.id.iv_back10, "field 'ivBack10' and method 'onViewClicked'");
        target.ivBack10 = Utils.castView(view, R.id.iv_back10, "field 'ivBack10'", ImageView.class);
        view7414 = view;
        // The listener is set on the same view stored in view7414.
        view.setOnClickListener(new BackButtonClickListener(this, target));
        // Bound as a plain View with no type cast.
        target.vAll = Utils.findRequiredView(source, R.id.v_all, "field 'vAll'");
        target.ivJump = Utils.findRequiredViewAsType(source, R.id.iv_jump, "field 'ivJump'", ImageView.class);
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SvipLineGameActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind fails at the guard.
        this.target = null;

        target.ivCanvas = null;
        target.tvMessage1 = null;
        target.vPointLeft1 = null;
        target.vPointRight1 = null;
        target.ivImage1 = null;
        target.tvMessage2 = null;
        target.vPointLeft2 = null;
        target.vPointRight2 = null;
        target.ivImage2 = null;
        target.tvMessage3 = null;
        target.vPointLeft3 = null;
        target.vPointRight3 = null;
        target.ivImage3 = null;
        target.ivBack10 = null;
        target.vAll = null;
        target.ivJump = null;
        target.llAll = null;

        // Removing the listener stops the back button from holding a reference back to the
        // activity.
        view7414.setOnClickListener(null);
        view7414 = null;
    }
}
