/*
 * Shows a RecyclerView list of history sentence entries, each with a cover image and a description
 * tagged with its label name. Data arrives through the constructor, setData or addData, and each
 * is followed by a full refresh. Taps on an item go to an optional OnItemClickListener together
 * with the row's layout position. Each ViewHolder is bound through ButterKnife and fills its views
 * in bindDataWithView.
 */
package com.ralvivex.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.HistoryDaySentenceBean;
import com.ralvivex.main.utils.GlideImageUtils;
import com.jalmetro.common.log.AppLog;

import java.util.List;

public class HistoryCourseAdapter extends RecyclerView.Adapter<HistoryCourseAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Package-visible, and it is the caller's own list: addData appends into this same list
     * instance.
     */
    List<HistoryDaySentenceBean.DataBean> mPictureBookList;
    private LayoutInflater mLayoutInflater;
    /**
     * Stored and followed by a refresh, but binding here does not read it.
     */
    private boolean mIsEdit;

    private OnItemClickListener mOnItemClickListener;
    public HistoryCourseAdapter(Context context, List<HistoryDaySentenceBean.DataBean> pictureBookList){
        mContext = context;
        mPictureBookList = pictureBookList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void addData(List<HistoryDaySentenceBean.DataBean> pictureBookList){
        // Throws NullPointerException if the list was set to null; getItemCount tolerates null but
        // this method does not.
        mPictureBookList.addAll(pictureBookList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing.
        return mPictureBookList != null ? mPictureBookList.size(): 0;
    }

    public void setData(List<HistoryDaySentenceBean.DataBean> pictureBookList) {
        // Replaces the reference without copying it, so later changes the caller makes to its list
        // appear after the next refresh.
        mPictureBookList = pictureBookList;
        notifyDataSetChanged();
    }

    public void setEditStatus(boolean isEdit) {
        mIsEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        AppLog.logDebug("Tag", "holder..." + holder + "..." + i);
        holder.bindDataWithView(mPictureBookList.get(i), i);
    }

    @NonNull
    @Override
    public HistoryCourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mLayoutInflater.inflate(R.layout.item_history_sentence, viewGroup, false);
        // Inflated without a parent, so the layout parameters of the XML root are not applied
        // against the RecyclerView.
        View view = View.inflate(viewGroup.getContext(), R.layout.item_history_sentence, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        // Set once per holder; the position is read when the click happens, so a recycled holder
        // reports its current row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The listener is checked at click time, so it can be set or replaced after
                    // holders already exist.
                    mOnItemClickListener.onItemClick(view, viewHolder.getLayoutPosition());
                }
            }
        });
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_description128)
        TextView tv_description128;
        @BindView(R.id.history_cover128)
        ImageView history_cover128;


        public ViewHolder(View v) {
            super(v);
            // Fills the two @BindView fields through the generated binding class.
            ButterKnife.bind(this, v);
        }
        public void bindDataWithView(final HistoryDaySentenceBean.DataBean item, int position) {
            AppLog.logDebug("Tag", "item" + item.getLabelName()+ "position" + position);
            GlideImageUtils.loadCoverWithDefault(item.getShareUrl(), history_cover128);
            // Text is set only when a description exists. Otherwise the view is cleared.
            if (item.getDescription() != null) {
                // For label "A" and description "B" the text reads 【A】B.
                tv_description128.setText("【"+item.getLabelName() +"】" +item.getDescription());
            } else {
                tv_description128.setText("");
            }

        }

    }
}
