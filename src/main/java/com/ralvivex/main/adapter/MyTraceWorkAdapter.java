/*
 * Shows MyTraceWorkBean entries in a RecyclerView, one row_my_trace row each, with an edit mode
 * that adds a selection checkbox. The adapter reads the caller's list directly rather than a copy.
 * setEditStatus changes the edit flag and rebinds every row, and each ViewHolder, being an inner
 * class, reads that flag in bindDataWithView. Row taps go to an optional listener along with the
 * row's current layout position.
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
import com.ralvivex.main.mvp.bean.MyTraceWorkBean;
import com.ralvivex.main.utils.GlideImageUtils;

import java.util.List;

public class MyTraceWorkAdapter extends RecyclerView.Adapter<MyTraceWorkAdapter.ViewHolder>{

    private Context mContext;
    private List<MyTraceWorkBean.DataBean> mMyWorksList;
    private LayoutInflater mLayoutInflater;
    private boolean mIsEdit;
    private OnItemClickListener mOnItemClickListener;

    public MyTraceWorkAdapter(Context context, List<MyTraceWorkBean.DataBean> myWorksList) {
        mContext = context;
        mMyWorksList = myWorksList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data is supplied.
        return mMyWorksList!=null ? mMyWorksList.size():0;
    }

    public void setEditStatus(boolean isEdit) {
        mIsEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MyTraceWorkAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.row_my_trace, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // The listener is attached once per holder, not on every bind. The position is read at
        // click time through getLayoutPosition, so it follows the row after recycling. A tap does
        // nothing while no listener is set.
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

    @Override
    public void onBindViewHolder(@NonNull MyTraceWorkAdapter.ViewHolder holder, int position) {
        // The position must lie within the list, so the list must not shrink without notifying the
        // adapter.
        holder.bindDataWithView(mMyWorksList.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

        public void bindDataWithView(MyTraceWorkBean.DataBean dataBean)
        {
            mName.setText(dataBean.getBookName());
            mCreateTime.setText(dataBean.getCreateTime());
            mLikeNumber.setText(String.valueOf(dataBean.getLikeTimes()));
            mCommentNumber.setText(String.valueOf(dataBean.getPlayTimes()));
            // The delete marker is always hidden and both counters always shown here. This resets
            // any state a recycled row may carry.
            workDelete.setVisibility(View.GONE);
            mLikeNumber.setVisibility(View.VISIBLE);
            mCommentNumber.setVisibility(View.VISIBLE);
            GlideImageUtils.loadCoverWithDefault(dataBean.getBookCover(), mCover);

            if (dataBean.getBookVip() > 0) {
                vip_book.setVisibility(View.VISIBLE);
            }else {
                vip_book.setVisibility(View.GONE);
            }

            // Leaving edit mode clears the selected flag on each item as it is bound, so only rows
            // that get bound lose their selection. In edit mode the checkbox image mirrors the
            // item's flag.
            if (!mIsEdit) {
                mCheckbox.setVisibility(View.GONE);
                dataBean.setSelected(false);
            } else {
                mCheckbox.setVisibility(View.VISIBLE);
                if (dataBean.isSelected()) {
                    mCheckbox.setImageResource(R.drawable.ic_selected);
                } else {
                    mCheckbox.setImageResource(R.drawable.ic_unselected_2);
                }
            }
        }
    }
}
