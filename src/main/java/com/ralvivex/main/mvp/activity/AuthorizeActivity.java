/*
 * Screen whose only added behaviour is to inflate the authorization layout after the base
 * activity's own creation steps.
 */
package com.ralvivex.main.mvp.activity;

import android.os.Bundle;

import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;

public final class AuthorizeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_authorize);
    }
}
