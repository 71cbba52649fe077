/*
 * Shows TraceReadWorksBean.DataBean records as rows of R.layout.row_my_trace in a RecyclerView.
 * The list passed to the constructor is kept by reference and read on every count and bind, so
 * whoever changes it must notify the adapter afterwards. onCreateViewHolder inflates a row and
 * wires its click to the optional listener, and onBindViewHolder hands the record at that position
 * to the holder, which fills the views.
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
import com.ralvivex.main.mvp.bean.TraceReadWorksBean;
import com.ralvivex.main.utils.GlideImageUtils;

import java.util.List;

public class ReportTraceAdapter extends RecyclerView.Adapter<ReportTraceAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<TraceReadWorksBean.DataBean> mMyWorksList;
    private boolean mIsEdit;
    private OnItemClickListener mOnItemClickListener;

    public ReportTraceAdapter(Context context, List<TraceReadWorksBean.DataBean> myWorksList) {
        mContext = context;
        mMyWorksList = myWorksList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing, so no bind is attempted.
        return mMyWorksList != null? mMyWorksList.size():0;
    }

    public void setEditStatus(boolean isEdit) {
        mIsEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindDataWithView(mMyWorksList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.row_my_trace,parent,false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // The listener is attached once per created holder rather than per bind. Both
        // mOnItemClickListener and getLayoutPosition are read at click time, so a listener set
        // later still fires and a recycled row reports the position it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, viewHolder.getLayoutPosition());
                }
            }
        });
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.checkbox)
        ImageView mCheckbox;
        @BindView(R.id.cover)
        ImageView mCover;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.createTime)
        TextView mCreateTime;
        @BindView(R.id.likeNumber)
        TextView mLikeNumber;
        @BindView(R.id.commentNumber)
        TextView mCommentNumber;
        @BindView(R.id.workDelete)
        TextView workDelete;
        @BindView(R.id.vip_book)
        ImageView vip_book;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills one row from the record, setting the name, creation time and two counters as text
         * before the cover and VIP badge.
         */
        public void bindDataWithView(TraceReadWorksBean.DataBean data) {

            mName.setText(data.getBookName());
            mCreateTime.setText(data.getCreateTime());
            // Both counters are numbers turned into text with String.valueOf, and the view named
            // mCommentNumber shows getPlayTimes.
            mLikeNumber.setText(String.valueOf(data.getLikeTimes()));
            mCommentNumber.setText(String.valueOf(data.getPlayTimes()));


            // Visibility is reset on every bind, because recycled holders keep whatever state
            // their views last had.
            workDelete.setVisibility(View.GONE);
            mLikeNumber.setVisibility(View.VISIBLE);
            mCommentNumber.setVisibility(View.VISIBLE);

            GlideImageUtils.loadCoverWithDefault(data.getBookCover(), mCover);

            // Any getBookVip above zero shows the badge, while zero or a negative value hides it.
            // Both branches set it, so a recycled row never keeps a badge from an earlier record.
            if (data.getBookVip() > 0) {
                vip_book.setVisibility(View.VISIBLE);
            } else {
                vip_book.setVisibility(View.GONE);
            }
        }

    }
}
