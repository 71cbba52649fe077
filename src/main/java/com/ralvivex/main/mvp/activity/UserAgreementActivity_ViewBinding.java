/*
 * Butter Knife binding for UserAgreementActivity: the constructor finds the back image and WebView
 * under the given root and installs the back click listener, and unbind clears both fields and
 * that listener.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
    private UserAgreementActivity target;
    /**
     * Kept so unbind can remove the click listener from the back view.
     */
    private View sourceView;

    @UiThread
    public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View view) {
        this.target = target;
        // findRequiredView throws with the quoted description if the view is missing from the
        // layout.
        View backView = Utils.findRequiredView(view, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(backView, R.id.back, "field 'mBack'", ImageView.class);
        this.sourceView = backView;
        backView.setOnClickListener(new UserAgreementBackClickListener(this, target));
        target.mWebView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAgreementActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mBack = null;
            target.mWebView = null;
            this.sourceView.setOnClickListener(null);
            this.sourceView = null;
        }
    }
}
