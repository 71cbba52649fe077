/*
 * Click handler that opens a share dialog for the day's sentence, filled from the activity's
 * current sentence info.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import com.ralvivex.main.fragment.DialogFragment.ShareDialogFragment;
import com.ralvivex.main.mvp.bean.DaySentenceInfoBean;

final class EveryDayLessonShareClickListener implements View.OnClickListener {
    final EveryDayLessonActivity activity;

    @Override
    public final void onClick(View view) {
        // The share URL, label name and description are each read through their own null-checked
        // chain, calling the getter afresh each time. A missing info object or missing data yields
        // null for that field instead of a crash.
        DaySentenceInfoBean daySentenceInfo = this.activity.getDaySentenceInfo();
        String description = null;
        DaySentenceInfoBean.DataBean data;
        String shareUrl;
        if (daySentenceInfo != null && (data = daySentenceInfo.getData()) != null) {
            shareUrl = data.getShareUrl();
        } else {
            shareUrl = null;
        }
        DaySentenceInfoBean daySentenceInfo1 = this.activity.getDaySentenceInfo();
        DaySentenceInfoBean.DataBean data1;
        String labelName;
        if (daySentenceInfo1 != null && (data1 = daySentenceInfo1.getData()) != null) {
            labelName = data1.getLabelName();
        } else {
            labelName = null;
        }
        DaySentenceInfoBean daySentenceInfo2 = this.activity.getDaySentenceInfo();
        if (daySentenceInfo2 != null) {
            DaySentenceInfoBean.DataBean data2 = daySentenceInfo2.getData();
            if (data2 != null) {
                description = data2.getDescription();
            }
        }
        // The dialog is shown even when all three values are null. showAllowingStateLoss lets the
        // transaction commit after the activity has saved its state, but the dialog is then not
        // restored with it.
        ShareDialogFragment.newInstance("sentence", shareUrl, labelName, description)
                .showAllowingStateLoss(this.activity.getSupportFragmentManager());
    }

    EveryDayLessonShareClickListener(EveryDayLessonActivity everyDayLessonActivity) {
        this.activity = everyDayLessonActivity;
    }
}
