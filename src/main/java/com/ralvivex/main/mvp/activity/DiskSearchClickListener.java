/*
 * Click handler that opens the disk search screen through Route, using the NetWorkDiskActivity
 * given at construction as the starting screen.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.app.Route;

final class DiskSearchClickListener implements View.OnClickListener {
    final NetWorkDiskActivity activity;

    @Override
    public final void onClick(final View view) {
        Route.ToDiskSearchActivity(activity);
    }

    DiskSearchClickListener(final NetWorkDiskActivity activity) {
        this.activity = activity;
    }
}
