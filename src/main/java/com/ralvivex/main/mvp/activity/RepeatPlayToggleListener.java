/*
 * Toggles the like on the current work. It posts a like when no like id is stored and deletes the
 * like otherwise.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.utils.ClickThrottle;

final class RepeatPlayToggleListener implements View.OnClickListener {
    final RepeatPlayActivity activity;

    RepeatPlayToggleListener(RepeatPlayActivity repeatPlayActivity) {
        this.activity = repeatPlayActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!ClickThrottle.isRapidClick() && !this.activity.getCommentsLoaded()) {
            // The commentsLoaded flag is set before the request is made, so later taps are ignored
            // until something clears the flag. For example, likeId 0 calls callPostLike, while any
            // other id, such as 5, calls callDeleteLike.
            this.activity.setCommentsLoaded(true);
            if (this.activity.getLikeId() == 0) {
                RepeatPlayActivity repeatPlayActivity = this.activity;
                RepeatPlayActivity.callPostLike(repeatPlayActivity, repeatPlayActivity.getWorkId());
                return;
            }
            RepeatPlayActivity repeatPlayActivity2 = this.activity;
            RepeatPlayActivity.callDeleteLike(repeatPlayActivity2, repeatPlayActivity2.getWorkId());
        }
    }
}
