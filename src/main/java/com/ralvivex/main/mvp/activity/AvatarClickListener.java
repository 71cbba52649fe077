package com.ralvivex.main.mvp.activity;

import android.view.View;
import android.widget.ImageView;

/**
 * A tap on the author's avatar shows it enlarged.
 */
class AvatarClickListener implements View.OnClickListener {
    final WorkDetailsActivity activity;

    AvatarClickListener(WorkDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAvatarPreview((ImageView) view);
    }
}
