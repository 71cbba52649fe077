/*
 * Binds play list entries into item_play_list rows. The current entry is highlighted in purple
 * with its indicator block shown, and the block is hidden for every other entry. The voice_play
 * drawable must be an AnimationDrawable. It runs only while the entry is both current and playing,
 * and is stopped in every other case.
 */
package com.ralvivex.main.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.PlayListBean;

public class PlayListAdapter extends BaseQuickAdapter<PlayListBean, BaseViewHolder> {

    public PlayListAdapter() {
        super(R.layout.item_play_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PlayListBean playListBean) {
        TextView textView = baseViewHolder.getView(R.id.tv_book_name150);
        ImageView voice_play = baseViewHolder.getView(R.id.voice_play);
        ConstraintLayout consVoicePlay = baseViewHolder.getView(R.id.cons_voice_play150);
        textView.setText(playListBean.getBookName());
        // An isCurrent of 1 marks the entry that is currently selected for playback.
        if(playListBean.getIsCurrent() == 1){
            textView.setTextColor(Color.parseColor("#6F5FA8"));
            voice_play.setVisibility(View.VISIBLE);
            consVoicePlay.setVisibility(View.VISIBLE);
            // An isPlaying of 1 starts the animation, and any other value stops it, so pausing
            // freezes the indicator.
            if (playListBean.getIsPlaying() == 1){
                ((AnimationDrawable) voice_play.getDrawable()).start();
            } else {
                ((AnimationDrawable) voice_play.getDrawable()).stop();
            }
        }else{
            ((AnimationDrawable) voice_play.getDrawable()).stop();
            // Non-current rows also stop the animation above, so a recycled row that used to be
            // current does not keep animating.
            textView.setTextColor(Color.parseColor("#333333"));
            consVoicePlay.setVisibility(View.GONE);
        }
    }
}
