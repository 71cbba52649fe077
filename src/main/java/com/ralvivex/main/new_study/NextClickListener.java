/*
 * Advances word study on a click. While selectedOption is below 2, it steps to the next option of
 * the current exercise, plays its audio and loads its image. From 2 on, it moves to the next
 * exercise, or after the last one begins the review exercises, then moves the yellow highlight
 * stroke to match selectedOption.
 */
package com.ralvivex.main.new_study;

import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.WordStudyNewBean;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.VipUtils;

class NextClickListener implements View.OnClickListener{
    final WordStudyActivity activity;

    NextClickListener(WordStudyActivity wordStudyActivity) {
        this.activity = wordStudyActivity;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while isPreparing is false; clicks for which
        // VipUtils.isFastClick(300) returns false only show a short toast.
        if (!activity.isPreparing) return;
        if (VipUtils.isFastClick(300)) {
            if (activity.selectedOption >= 2) {//下一题或下一页
                // index stops at the last exercise; a further click there starts review at index
                // 0, and if reviewExercises is empty nothing changes.
                if (activity.index < activity.studyExercises.size() - 1) {
                    activity.index++;
                    if (activity.studyExercises.get(activity.index).getCode().equals("wordListen"))
                        activity.showChoosePage();
                    else activity.showStudyPage();
                } else if (activity.reviewExercises.size() != 0) {
                    activity.reviewIndex = 0;
                    activity.pageView1.setVisibility(View.GONE);
                    activity.pageView2.setVisibility(View.GONE);
                    activity.ivPStar2.setImageResource(R.mipmap.ic_star_progress);
                    // A review code other than the three checked shows no page, though both study
                    // pages are already hidden.
                    if (activity.reviewExercises.get(activity.reviewIndex).getCode().equals("pictureChoose"))
                        activity.showReviewPage();
                    else if (activity.reviewExercises.get(activity.reviewIndex).getCode().equals("wordBlocks"))
                        activity.showWordBlocksPage();
                    else if (activity.reviewExercises.get(activity.reviewIndex).getCode().equals("wordExplainChoose"))
                        activity.showExplainPage();
                }
            } else {
                activity.selectedOption++;
                activity.playStudyAudio();
                activity.anim1.playAnimInfinity("whitesmalllaba");
                // The image is loaded for the option just selected: from 0, the click raises
                // selectedOption to 1 and loads options.get(1).
                GlideImageUtils.loadRoundedWithDiskStrategy(activity.studyExercises.get(activity.index).getOptions().get(activity.selectedOption),
                        activity.ivMasterImage1, R.drawable.book_list_place_holder, SizeUtils.dp2px(10.0F), activity.ivMasterImage1);
            }
            // Reads selectedOption after any page method has run; 1 moves the stroke from the
            // first image to the second, 2 from the second to the third.
            switch (activity.selectedOption) {
                case 1:
                    activity.ivStroke1.setVisibility(View.GONE);
                    activity.ivStroke2.setVisibility(View.VISIBLE);
                    activity.ivStroke2.setImageResource(R.drawable.bg_yellow_stroke2dp);
                    break;
                case 2:
                    activity.ivStroke2.setVisibility(View.GONE);
                    activity.ivStroke3.setVisibility(View.VISIBLE);
                    activity.ivStroke3.setImageResource(R.drawable.bg_yellow_stroke2dp);
                    break;
            }
        } else ToastUtils.showShort("点击过快");
    }
}
