/*
 * Renders past lessons in a BaseQuickAdapter list and switches each row between a
 * question-and-answer look and a regular lesson look by item type. The first row also shows a
 * cancel control with a back image. Four tick images show whether playback, cartoon, practice and
 * published practice are done. Every branch sets both the shown and the hidden state, because rows
 * are recycled and would otherwise keep the previous item's look.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.HistoryCourseBean;
import com.ralvivex.main.utils.GlideImageUtils;

public class HistoryLessonAdapter extends BaseQuickAdapter<HistoryCourseBean, BaseViewHolder> {


    public HistoryLessonAdapter() {
        super(R.layout.item_history_lesson);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCourseBean item) {
        RelativeLayout rl_cancel111 = helper.getView(R.id.rl_cancel111);
        ConstraintLayout rl_ask143 = helper.getView(R.id.rl_ask143);
        ConstraintLayout rl_finish143 = helper.getView(R.id.rl_finish143);
        ImageView iv_cover143 = helper.getView(R.id.iv_cover143);
        // Read from the holder at bind time and used only to decide whether this is the top row.
        int adapterPosition = helper.getAdapterPosition();
        // Type 2 shows the fixed ask-answer image and the title; any other type loads the cover
        // URL and shows the name.
        if (item.getType() == 2) {
            iv_cover143.setImageResource(R.drawable.ic_ask_answer);
            rl_ask143.setVisibility(View.VISIBLE);
            rl_finish143.setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_lesson_name143, item.getTitle());
        } else {
            GlideImageUtils.loadCoverSimple(item.getCover(),iv_cover143);
            rl_ask143.setVisibility(View.INVISIBLE);
            rl_finish143.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_lesson_name143, item.getName());
        }
        // Only the row at position 0 shows the cancel area with the back_lesson image; other rows
        // hide it with GONE, so it takes no space.
        if (adapterPosition == 0) {
            rl_cancel111.setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.cancel111, R.drawable.back_lesson);
        } else {
            rl_cancel111.setVisibility(View.GONE);
        }
        // Each flag treats 0 as not done and any other value as done; for example isPractise 1
        // puts bg_finish on finish3.
        if (item.getIsPlayback()==0){
            helper.setImageResource(R.id.finish1,R.drawable.not_finish);
        }else {
            helper.setImageResource(R.id.finish1,R.drawable.bg_finish);
        }
        if (item.getIsPlayCartoon()==0){
            helper.setImageResource(R.id.finish2,R.drawable.not_finish);
        }else {
            helper.setImageResource(R.id.finish2,R.drawable.bg_finish);
        }
        if (item.getIsPractise()==0){
            helper.setImageResource(R.id.finish3,R.drawable.not_finish);
        }else {
            helper.setImageResource(R.id.finish3,R.drawable.bg_finish);
        }
        if (item.getIsPublishPractice()==0){
            helper.setImageResource(R.id.finish4,R.drawable.not_finish);
        }else {
            helper.setImageResource(R.id.finish4,R.drawable.bg_finish);
        }

    }


}
