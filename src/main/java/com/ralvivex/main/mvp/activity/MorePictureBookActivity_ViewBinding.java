/*
 * Binds MorePictureBookActivity's six view fields and its two click targets, back-to-top and back,
 * and undoes all of them in unbind. The back button has no activity field, so this binding keeps
 * it only to remove its listener later. unbind throws if it is called a second time.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvivex.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MorePictureBookActivity_ViewBinding implements Unbinder {
    private MorePictureBookActivity activity;

    private View backToTopView;
    private View backView;

    @UiThread
    public MorePictureBookActivity_ViewBinding(MorePictureBookActivity activity, View source) {
        this.activity = activity;

        View view;
        // Required lookups throw if an id is missing from the layout or the view has the wrong
        // type.
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        activity.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        activity.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.backToTop, "field 'mBackToTop' and method 'onViewClicked'");
        activity.mBackToTop = Utils.castView(view, R.id.backToTop, "field 'mBackToTop'", ImageView.class);
        this.backToTopView = view;
        view.setOnClickListener(new MorePictureBookBackToTopClickListener(this, activity));
        activity.header122 = Utils.findRequiredViewAsType(source, R.id.header122, "field 'header122'", ClassicsHeader.class);
        activity.footer122 = Utils.findRequiredViewAsType(source, R.id.footer122, "field 'footer122'", ClassicsFooter.class);
        // For back, only the click method is bound; no activity field receives the view.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new MorePictureBookBackClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null here means unbind has already run. The local copy lets the activity fields be
        // nulled after the reference is cleared.
        MorePictureBookActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mRecyclerView = null;
        activity.mSmartRefreshLayout = null;
        activity.mTitle = null;
        activity.mBackToTop = null;
        activity.header122 = null;
        activity.footer122 = null;
        // Listeners are removed through the stored views, because the activity fields are null by
        // now.
        this.backToTopView.setOnClickListener(null);
        this.backToTopView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
