/*
 * Lists help questions, each with a speaker to play the question audio, a record button and a
 * button to play the user's own recording. Every click is forwarded to the owning
 * BookQuestionHelpActivity with the row position read from the view's tag at click time.
 * setAudioList must be called before binding with one entry per row, since binding indexes it by
 * adapter position.
 */
package com.ralvivex.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookQuestionHelpBean;
import com.ralvivex.main.new_study.BookQuestionHelpActivity;

import java.util.List;

public class BookQuestionHelpAdapter extends BaseQuickAdapter<BookQuestionHelpBean,BaseViewHolder> {
    private BookQuestionHelpActivity activity;
    private List<String> audioList;

    public BookQuestionHelpAdapter(BookQuestionHelpActivity activity) {
        super(R.layout.item_book_question_help);
        this.activity = activity;
    }

    public void setAudioList(List<String> list){
        audioList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookQuestionHelpBean item) {
        ImageView ivLabaQuestion = helper.getView(R.id.iv_laba_question);
        final ImageView ivWode = helper.getView(R.id.iv_wode);
        ImageView ivRecord = helper.getView(R.id.iv_record);
        TextView tvQuestion = helper.getView(R.id.tv_question);

        // Reset on every bind so a recycled row does not keep a recording-state icon from another
        // row.
        ivRecord.setImageResource(R.drawable.btn_record);
        tvQuestion.setText(item.getQuestion());
        ivRecord.setTag(helper.getAdapterPosition());
        // An empty entry means no recording yet; INVISIBLE keeps the row's layout while hiding the
        // playback button.
        if(TextUtils.isEmpty(audioList.get(helper.getAdapterPosition()))){
            ivWode.setVisibility(View.INVISIBLE);
        }else{
            ivWode.setVisibility(View.VISIBLE);
        }
        ivRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity receives the playback button too so it can show it once a recording
                // exists.
                activity.toggleRecord((Integer) view.getTag(),(ImageView)view,ivWode);
            }
        });

        ivLabaQuestion.setTag(helper.getAdapterPosition());
        ivLabaQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 plays the question audio; the own-recording button below passes mode 2.
                activity.playAudio((Integer) view.getTag(),1,(ImageView) view);
            }
        });

        ivWode.setTag(helper.getAdapterPosition());
        ivWode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.playAudio((Integer) view.getTag(),2,(ImageView) view);
            }
        });
    }
}
