/*
 * Shows history lessons in a RecyclerView with two row layouts chosen by each item's type. Type 0
 * inflates item_history_lesson into ViewHolder, and any other type inflates item_history_lesson1
 * into ViewHolder1. Both holders expose the same four views, so binding reads them through
 * whichever holder was created and fills in the cover, the name and two completion marks. The list
 * is held by reference: setList swaps it and refreshes every row, and getList returns the live
 * list.
 */
package com.ralvivex.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.HistoryCourseBean;
import com.ralvivex.main.utils.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ParkHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this initial list with its argument. getItemCount and
     * getItemViewType read the list directly, so it must not be null.
     */
    private List<HistoryCourseBean> mList = new ArrayList<>();
    private Activity context;

    public ParkHistoryAdapter(List<HistoryCourseBean> list, Activity context) {
        mList = list;
        this.context = context;
    }

    public void setList(List<HistoryCourseBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is also the view type passed to onCreateViewHolder, where only 0 is
        // treated specially.
        return mList.get(position).getType();
    }

    public List<HistoryCourseBean> getList() {
        return mList;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {


        // ViewHolder and ViewHolder1 rows are filled the same way.
        if (viewHolder instanceof ParkHistoryAdapter.ViewHolder || viewHolder instanceof ParkHistoryAdapter.ViewHolder1) {
            // first picks the holder class for each ternary below. The instanceof check above
            // admits only these two classes, so each cast matches the holder.
            boolean first = viewHolder instanceof ParkHistoryAdapter.ViewHolder;
            ImageView iv_cover143 = first ? ((ViewHolder) viewHolder).iv_cover143 : ((ViewHolder1) viewHolder).iv_cover143;
            ImageView finish1 = first ? ((ViewHolder) viewHolder).finish1 : ((ViewHolder1) viewHolder).finish1;
            ImageView finish2 = first ? ((ViewHolder) viewHolder).finish2 : ((ViewHolder1) viewHolder).finish2;
            TextView tv_lesson_name143 = first ? ((ViewHolder) viewHolder).tv_lesson_name143 : ((ViewHolder1) viewHolder).tv_lesson_name143;
            GlideImageUtils.loadCoverSimple(mList.get(i).getCover(), iv_cover143);
            // An isPlayback of 0 shows not_finish on the first mark, and any other value shows
            // bg_finish. isPlayCartoon sets the second mark the same way.
            if(mList.get(i).getIsPlayback()==0){
                finish1.setImageResource(R.drawable.not_finish);
            }else{
                finish1.setImageResource(R.drawable.bg_finish);
            }
            tv_lesson_name143.setText(mList.get(i).getName());
            if(mList.get(i).getIsPlayCartoon()==0){
                finish2.setImageResource(R.drawable.not_finish);
            }else{
                finish2.setImageResource(R.drawable.bg_finish);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Any type other than 0, including unexpected values, gets the second layout.
        if (type == 0) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_lesson, viewGroup, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_lesson1, viewGroup, false);
            return new ViewHolder1(v);
        }
    }

    /**
     * Same four fields as ViewHolder, but looked up in item_history_lesson1. Each id must exist in
     * that layout, or findViewById returns null and binding fails.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        private final ImageView iv_cover143;
        private final ImageView finish1;
        private final ImageView finish2;
        private final TextView tv_lesson_name143;

        public ViewHolder1(View view) {
            super(view);
            iv_cover143 = view.findViewById(R.id.iv_cover143);
            finish1 = view.findViewById(R.id.finish1);
            finish2 = view.findViewById(R.id.finish2);
            tv_lesson_name143 = view.findViewById(R.id.tv_lesson_name143);

        }


    }

    /**
     * Holder for type-0 rows, with its views looked up in item_history_lesson.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv_cover143;
        private final ImageView finish1;
        private final ImageView finish2;
        private final TextView tv_lesson_name143;

        public ViewHolder(View view) {
            super(view);
            iv_cover143 = view.findViewById(R.id.iv_cover143);
            finish1 = view.findViewById(R.id.finish1);
            finish2 = view.findViewById(R.id.finish2);
            tv_lesson_name143 = view.findViewById(R.id.tv_lesson_name143);
        }
    }


}
