package com.ralvivex.main.mvp.activity;

import android.view.View;

/**
 * Back button of the teenager mode screen: leaves it.
 */
final class TeenagerOpenClickListener implements View.OnClickListener {
    final TeenagerOpenActivity activity;

    TeenagerOpenClickListener(TeenagerOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
