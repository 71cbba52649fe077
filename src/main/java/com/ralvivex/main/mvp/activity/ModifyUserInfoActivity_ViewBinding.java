/*
 * Connects ModifyUserInfoActivity's annotated fields to views in the inflated layout, hooks click
 * handlers onto the eight clickable ones, and reverses all of it in unbind. The constructor stores
 * each clickable view in its own field, because unbind needs those same instances to detach
 * listeners after the activity's fields are nulled. unbind may run only once.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; the null check there detects a second call.
     */
    private ModifyUserInfoActivity target;

    /**
     * Clickable views are kept here only so that unbind can detach their listeners.
     */
    private View backView;
    private View skipView;
    private View babyAvatarView;
    private View boyView;
    private View girlView;
    private View babyNameCleanView;
    private View babyAgeView;
    private View completeView;

    @UiThread
    public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // mBack is declared as a plain View, so it needs no cast.
        view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = view;
        backView = view;
        view.setOnClickListener(new ModifyUserInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.skip, "field 'mSkip' and method 'onViewClicked'");
        target.mSkip = Utils.castView(view, R.id.skip, "field 'mSkip'", TextView.class);
        skipView = view;
        view.setOnClickListener(new ModifyUserInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.babyAvatar, "field 'mBabyAvatar' and method 'onViewClicked'");
        target.mBabyAvatar = Utils.castView(view, R.id.babyAvatar, "field 'mBabyAvatar'", ImageView.class);
        babyAvatarView = view;
        view.setOnClickListener(new ModifyUserInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.boy, "field 'mBoy' and method 'onViewClicked'");
        target.mBoy = Utils.castView(view, R.id.boy, "field 'mBoy'", ImageView.class);
        boyView = view;
        view.setOnClickListener(new ModifyUserInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.girl, "field 'mGirl' and method 'onViewClicked'");
        target.mGirl = Utils.castView(view, R.id.girl, "field 'mGirl'", ImageView.class);
        girlView = view;
        view.setOnClickListener(new ModifyUserInfoClickListener(this, target));
        // The name field, bottom bar and content layout get no click listener.
        target.mBabyName = Utils.findRequiredViewAsType(source, R.id.baByName, "field 'mBabyName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.babyNameClean, "field 'mBabyNameClean' and method 'onViewClicked'");
        target.mBabyNameClean = Utils.castView(view, R.id.babyNameClean, "field 'mBabyNameClean'", ImageView.class);
        babyNameCleanView = view;
        view.setOnClickListener(new ModifyUserInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.baByAge, "field 'mBabyAge' and method 'onViewClicked'");
        target.mBabyAge = Utils.castView(view, R.id.baByAge, "field 'mBabyAge'", TextView.class);
        babyAgeView = view;
        view.setOnClickListener(new ModifyUserInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.complete, "field 'mComplete' and method 'onViewClicked'");
        target.mComplete = Utils.castView(view, R.id.complete, "field 'mComplete'", TextView.class);
        completeView = view;
        view.setOnClickListener(new ModifyUserInfoClickListener(this, target));
        target.mBottom = Utils.findRequiredView(source, R.id.bottom, "field 'mBottom'");
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local first, so its fields can still be cleared after this.target is
        // set to null.
        ModifyUserInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mBack = null;
        target.mSkip = null;
        target.mBabyAvatar = null;
        target.mBoy = null;
        target.mGirl = null;
        target.mBabyName = null;
        target.mBabyNameClean = null;
        target.mBabyAge = null;
        target.mComplete = null;
        target.mBottom = null;
        target.mContent = null;

        // Detaches listeners through the stored views, because the activity's fields are already
        // null here.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.skipView.setOnClickListener(null);
        this.skipView = null;
        this.babyAvatarView.setOnClickListener(null);
        this.babyAvatarView = null;
        this.boyView.setOnClickListener(null);
        this.boyView = null;
        this.girlView.setOnClickListener(null);
        this.girlView = null;
        this.babyNameCleanView.setOnClickListener(null);
        this.babyNameCleanView = null;
        this.babyAgeView.setOnClickListener(null);
        this.babyAgeView = null;
        this.completeView.setOnClickListener(null);
        this.completeView = null;
    }
}
