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

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
