/*
 * Closes the publish task screen when the attached view is clicked, by finishing the held
 * activity.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

final class PublishTaskCloseListener implements View.OnClickListener {
    final PublishTaskActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    PublishTaskCloseListener(PublishTaskActivity activity) {
        this.activity = activity;
    }
}
