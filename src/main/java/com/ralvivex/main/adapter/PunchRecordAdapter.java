/*
 * Shows punch records in a RecyclerView and picks a row layout from each bean's type: 0 gives a
 * title row, 1 gives a record row, and any other value gives a BookListLeveTitleViewHolder.
 * replace swaps in a whole new list and redraws every row. Record rows format the accumulated time
 * in milliseconds and show a completion status and a playing marker. A click on a record row
 * either opens the daily check screen for a record that is not playing, or passes the row's
 * position to the listener for one that is. Each row captures the listener when it is bound, so
 * rows bound before setOnItemClickListener keep a null listener until they are bound again.
 */
package com.ralvivex.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.mvp.bean.PunchRecordBean;
import com.ralvivex.main.viewholder.BookListLeveTitleViewHolder;

import java.util.ArrayList;

public class PunchRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order. replace stores the caller's list itself rather than a copy.
     */
    private ArrayList<PunchRecordBean> list = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is the value passed to onCreateViewHolder, so it decides which holder
        // class is built.
        return list.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class, such as BookListLeveTitleViewHolder, are not bound here and
        // show only what their layout inflates.
        if (holder instanceof PunchCardTitleHolder) {
            ((PunchCardTitleHolder) holder).bind(list.get(position), position);
        } else if (holder instanceof PunchCardHolder) {
            ((PunchCardHolder) holder).bind(list.get(position), mOnItemClickListener, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        if (type == 0) {
            return PunchCardTitleHolder.create(viewGroup.getContext());
        } else if (type == 1){
            return PunchCardHolder.create(viewGroup.getContext());
        }else {
            // Every type other than 0 or 1 ends up here.
            return BookListLeveTitleViewHolder.create(viewGroup.getContext());
        }
    }


    public void replace(ArrayList<PunchRecordBean> list) {
        // A null argument leaves the current rows as they are. Any other list is shown in full,
        // because notifyDataSetChanged rebinds every row.
        if (list != null) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    static class PunchCardTitleHolder extends RecyclerView.ViewHolder{

        PunchCardTitleHolder(View itemView) {
            super(itemView);

        }

        public static PunchCardTitleHolder create(Context context){
            return  new PunchCardTitleHolder(View.inflate(context, R.layout.item_punch_record_title, null));
        }

        public void bind(PunchRecordBean model, int position) {
            TextView tv_title = (TextView) itemView.findViewById(R.id.title177);
            View fenge = itemView.findViewById(R.id.fenge177);
            // The title is set only when the name is non-empty. A recycled holder whose new model
            // has an empty name keeps the previous row's title.
            if (!TextUtils.isEmpty(model.getName())) {
                tv_title.setText(model.getName());
            }
            // The divider appears only on the title row at adapter position 0.
            if (position == 0) {
                fenge.setVisibility(View.VISIBLE);
            } else {
                fenge.setVisibility(View.GONE);
            }
        }
    }

    static class PunchCardHolder extends RecyclerView.ViewHolder {
        private Context mContext;

        PunchCardHolder(View view) {
            super(view);
        }

        public static PunchCardHolder create(Context context){
            return new PunchCardHolder(View.inflate(context, R.layout.item_punch_record, null));
        }

        public void bind(final PunchRecordBean model, final OnItemClickListener listener, final int position) {
            TextView tv_lesson_name = (TextView)itemView.findViewById(R.id.tv_lesson_name145);
            TextView tv_punch_time = (TextView)itemView.findViewById(R.id.tv_punch_time145);
            TextView status = (TextView)itemView.findViewById(R.id.status145);
            ImageView playing = (ImageView)itemView.findViewById(R.id.playing145);

            RelativeLayout rl_content = (RelativeLayout)itemView.findViewById(R.id.rl_content145);

            tv_lesson_name.setText(model.getLiveLessonName());
            int time = model.getTime();
            // time is in milliseconds. For example, 90,000 is below 120,000 and shows 1 minute,
            // and so does any value from 1 to 119,999. 1,500,000 gives 1,500,000 / 60,000 = 25
            // minutes. 5,400,000 gives 1 hour plus (5,400,000 % 3,600,000) / 60,000 = 30 minutes.
            if (time == 0) {
                tv_punch_time.setText("累计打卡0分钟");
            } else if (time < 2 * 60 * 1000) {
                tv_punch_time.setText("累计打卡1分钟");
            } else if (time < 60 * 60 * 1000) {
                tv_punch_time.setText("累计打卡" + time / (1000 * 60) + "分钟");
            } else {
                tv_punch_time.setText("累计打卡" + time / (3600 * 1000) + "小时" + (time % (3600 * 1000)) / (60 * 1000) + "分钟");
            }
            // An isPlayCartoon of 0 marks the lesson as unfinished. Any other value marks it as
            // finished, with a different background.
            if (model.getIsPlayCartoon() == 0) {
                status.setText("未完成");
                status.setBackground(AppCompatResources.getDrawable(status.getContext(), R.drawable.bg_lesson_status2));
            } else {
                status.setBackground(AppCompatResources.getDrawable(status.getContext(), R.drawable.bg_lesson_status1));
                status.setText("完成");
            }
            // Both branches set visibility so that a recycled row never keeps the marker from an
            // earlier item.
            if (model.getIsPlaying() == 0) {
                playing.setVisibility(View.GONE);
            } else {
                playing.setVisibility(View.VISIBLE);
            }
            rl_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // For a row that is not playing, the listener first gets -1 instead of a
                    // position, and then the daily check screen opens with the cartoon URL, lesson
                    // name, lesson id and true.
                    if (model.getIsPlaying() == 0) {
                        //点击Item播放
                        if (listener != null) {
                            listener.onItemClick(v, -1);
                        }
                        Route.ToDailyCheckActivity(v.getContext(), model.getCartoonUrl(), model.getLiveLessonName(), model.getLiveLessonId(), true);
                    } else {
                        if (listener != null) {
                            // position is the value captured when the row was bound, not a value
                            // looked up at click time.
                            listener.onItemClick(v, position);
                        }
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
