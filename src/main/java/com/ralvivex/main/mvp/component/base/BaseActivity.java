/*
 * Base screen that locks portrait orientation, inflates the layout a subclass names and then calls
 * init. A subclass can cut onCreate short by overriding shouldFinishEarly.
 */
package com.ralvivex.main.mvp.component.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.LayoutRes;

import com.fenvilin.patrol.mvp.MvpPresenter;
import com.ralvivex.main.mvp.delegate.ViewDelegate;

public abstract class BaseActivity<V extends ViewDelegate, P extends MvpPresenter<V>> extends MvpActivity<V, P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (shouldFinishEarly()) {
            // Android requires super.onCreate even for an activity that finishes at once.
            // Orientation, layout and init are skipped on this path.
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        init();
    }

    /**
     * 返回视图id
     */
    @LayoutRes
    public abstract int getLayoutId();

    public abstract void init();

    public boolean shouldFinishEarly() {//判断是否要提前终止onCreate
        return false;
    }

}
