/*
 * Search entry of the book selection screen: opens the group book search with this screen's mode
 * and group id, read at tap time.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class SelectBookSearchClickListener implements View.OnClickListener {
    final SelectBookActivity activity;

    @Override
    public final void onClick(View view) {
        Route.ToSearchGroupBookActivity(this.activity, this.activity.getMode(), this.activity.getGroupId());
    }

    SelectBookSearchClickListener(SelectBookActivity selectBookActivity) {
        this.activity = selectBookActivity;
    }
}
