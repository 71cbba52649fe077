/*
 * Lists AudioWorksBean.DataBean records as rows of R.layout.row_my_works in a RecyclerView,
 * keeping the caller's list by reference and reading it on every count and bind. Each created
 * holder gets one click listener, which passes the clicked view and its current layout position to
 * the optional OnItemClickListener. Binding picks one of three row states from the record
 * (deleted, published or unpublished) and sets text, colours, visibility and cover to match.
 */
package com.ralvivex.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.AudioWorksBean;
import com.ralvivex.main.utils.GlideImageUtils;

import java.util.List;

public class ReportWorkFragmentAdapter extends RecyclerView.Adapter<ReportWorkFragmentAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<AudioWorksBean.DataBean> mMyWorksList;
    private boolean mIsEdit;
    private OnItemClickListener mOnItemClickListener;

    public ReportWorkFragmentAdapter(Context context, List<AudioWorksBean.DataBean> myWorksList) {
        mContext = context;
        mMyWorksList = myWorksList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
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
        View view = mLayoutInflater.inflate(R.layout.row_my_works,parent,false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // Reads the listener and getLayoutPosition at click time, so a listener set later and a
        // row that has moved both resolve correctly.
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
        @BindView(R.id.status)
        TextView mStatus;
        @BindView(R.id.createTime)
        TextView mCreateTime;
        @BindView(R.id.likeNumber)
        TextView mLikeNumber;
        @BindView(R.id.commentNumber)
        TextView mCommentNumber;
        @BindView(R.id.score)
        TextView mScore;
        @BindView(R.id.workDelete)
        TextView workDelete;
        @BindView(R.id.vip_book)
        ImageView vip_book;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The text fields are always filled first, and the branches below only switch visibility,
         * status and cover. Every branch sets each view it touches, so a recycled row does not
         * keep another record's state.
         */
        public void bindDataWithView(AudioWorksBean.DataBean data) {
            mName.setText(data.getName());
            mCreateTime.setText(data.getCreateTime());
            mLikeNumber.setText(String.valueOf(data.getLikeTimes()));
            mCommentNumber.setText(String.valueOf(data.getCommentTimes()));

            if (data.getBackendDelete() == 0) {  //未删除
                workDelete.setVisibility(View.GONE);
                mLikeNumber.setVisibility(View.VISIBLE);
                mCommentNumber.setVisibility(View.VISIBLE);

                GlideImageUtils.loadCoverWithDefault(data.getCover(), mCover);

                // Type 1 is shown as published, with green status text and a score line; any other
                // type shows the unpublished label in grey with no score.
                if (data.getType() == 1) {
                    mStatus.setText(R.string.have_published);
                    mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.greenAssist));
                    mScore.setVisibility(View.VISIBLE);
                    // The score appears only when getIsShowScore is above zero. R.string.score is
                    // formatted with getScore as its argument, so a score of 90 fills that
                    // string's placeholder with 90.
                    if (data.getIsShowScore() > 0) {
                        mScore.setVisibility(View.VISIBLE);
                        mScore.setText(mContext.getString(R.string.score, data.getScore()));
                    }else {
                        mScore.setVisibility(View.GONE);
                    }
                } else {
                    mStatus.setText(R.string.unpublished);
                    mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.grayAssist));
                    mScore.setVisibility(View.GONE);
                }
            } else {
                workDelete.setVisibility(View.VISIBLE);
                mLikeNumber.setVisibility(View.GONE);
                mCommentNumber.setVisibility(View.GONE);
                mStatus.setText("已删除");
                mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.redPrimary));
                mScore.setVisibility(View.GONE);
                mCover.setImageResource(R.drawable.work_delete);
            }

            // The badge follows getBookVip whatever the delete state: above zero shows it, and
            // anything else hides it.
            if (data.getBookVip() > 0) {
                vip_book.setVisibility(View.VISIBLE);
            } else {
                vip_book.setVisibility(View.GONE);
            }
        }

    }
}
