/*
 * Stateless click handler shared through the INSTANCE singleton. Each click opens the route
 * returned by Agreement.Companion.getRoute() through AppRoutes, passing null, null and 0 as the
 * remaining arguments.
 */
package com.evtaza.hkclass.ui.login;

import android.view.View;

import com.jalmetro.common.config.Agreement;
import com.jalmetro.common.route.AppRoutes;

final class RouteClickListener implements View.OnClickListener {
    public static final RouteClickListener INSTANCE = new RouteClickListener();

    @Override
    public final void onClick(View it) {
        AppRoutes.INSTANCE.open(Agreement.Companion.getRoute(), null, null, 0);
    }

    RouteClickListener() {
        super();
    }
}
