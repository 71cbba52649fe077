/*
 * Runs when the parent-certification prompt is dismissed. It first stores a preference so the
 * prompt is not shown again, then opens the gold mall screen from the coin activity.
 */
package com.ralvivex.main.mvp.activity;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.callback.ParentCertifyDismissListener;
import com.jalmetro.common.utils.Preference;

class CoinMallCertifiListener implements ParentCertifyDismissListener {
    final MineCoinActivity activity;

    CoinMallCertifiListener(final MineCoinActivity activity) {
        this.activity = activity;
    }

    public void onParentCertifiDismiss() {
        Preference.getInstance().setShowParentCertify(false);
        Route.ToGoldMallActivity(activity);
    }
}
