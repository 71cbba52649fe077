/*
 * Click handler for a back button that ends the ReadAnimatorBookActivity passed to its
 * constructor; the clicked view is ignored.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class BackButtonClickListener implements View.OnClickListener {
    final ReadAnimatorBookActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    BackButtonClickListener(ReadAnimatorBookActivity readAnimatorBookActivity) {
        this.activity = readAnimatorBookActivity;
    }
}
