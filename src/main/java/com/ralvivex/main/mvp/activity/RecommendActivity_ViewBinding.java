/*
 * Finds the back, copy and share views by id in the given root and gives each its own debounce
 * listener class that leads to onViewClicked. unbind removes the listeners and may run only once.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

/**
 * Binds the back, copy and share buttons of the recommend screen to its onViewClicked, through
 * debouncing listeners, and detaches them again on unbind.
 */
public class RecommendActivity_ViewBinding implements Unbinder {
    private RecommendActivity target;
    private View backView;
    private View copyView;
    private View shareView;

    @UiThread
    public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent, and the text is used in that error
        // message.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView.setOnClickListener(new RecommendDebounceClickListener(this, target));
        copyView = Utils.findRequiredView(source, R.id.copy, "method 'onViewClicked'");
        copyView.setOnClickListener(new RecommendDebounceClickListenerTwo(this, target));
        shareView = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
        shareView.setOnClickListener(new RecommendDebounceClickListenerThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Every reference is dropped so the binding no longer holds the activity or its views.
        target = null;
        backView.setOnClickListener(null);
        backView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
