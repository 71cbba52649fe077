/*
 * Click handler that opens the agreement URL from Agreement.Companion through the app's web view
 * route; it holds no state, so the one static instance can be shared.
 */
package com.evtaza.hkclass.ui.setting;

import android.view.View;

import com.jalmetro.common.config.Agreement;
import com.jalmetro.common.route.AppRoutes;

final class OpenRouteClickListener implements View.OnClickListener {
    OpenRouteClickListener() {
        super();
    }

    static {
        INSTANCE = new OpenRouteClickListener();
    }

    @Override
    public final void onClick(View view) {
        AppRoutes.INSTANCE.toWebView(Agreement.Companion.getUrl());
    }

    public static final OpenRouteClickListener INSTANCE;
}
