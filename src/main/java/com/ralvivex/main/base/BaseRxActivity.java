package com.ralvivex.main.base;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * An activity whose Rx subscriptions (mCompositeDisposable) end with it; subclasses hear of the
 * system bars coming back through onNavigationBarStatusChanged.
 */
public class BaseRxActivity extends AppCompatActivity {

    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new android.view.View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                onNavigationBarStatusChanged();
            }
        });
    }

    protected void onNavigationBarStatusChanged() {
    }

    /** Hides the status and navigation bars (sticky immersive mode), as BaseActivity does. */
    public void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** A tablet: see BaseActivity.isPad. */
    public static boolean isPad(android.content.Context context) {
        return BaseActivity.isPad(context);
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
