/*
 * Lists MyWorks entries in a RecyclerView with row_my_works rows and an optional selection mode.
 * The adapter reads the caller's list directly. setEditStatus changes the edit flag shared with
 * every inner ViewHolder and rebinds all rows, and taps go to an optional listener with the
 * current layout position. Binding picks one of three looks for a work: deleted on the backend,
 * published, or unpublished.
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
import com.ralvivex.main.mvp.bean.MyWorks;
import com.ralvivex.main.utils.GlideImageUtils;

import java.util.List;

public class MyWorksAdapter extends RecyclerView.Adapter<MyWorksAdapter.ViewHolder>{

    private Context mContext;
    private List<MyWorks.DataBean> mMyWorksList;
    private LayoutInflater mLayoutInflater;
    private boolean mIsEdit;
    private OnItemClickListener mOnItemClickListener;

    public MyWorksAdapter(Context context, List<MyWorks.DataBean> myWorksList) {
        mContext = context;
        mMyWorksList = myWorksList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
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
    public MyWorksAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.row_my_works, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // The listener is set once per holder. The position is read at click time, so it stays
        // right after the row is recycled or items move, and a tap is ignored while no listener is
        // set.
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
    public void onBindViewHolder(@NonNull MyWorksAdapter.ViewHolder holder, int position) {
        // The position must be valid in the list, which therefore has to be changed only together
        // with a notify call.
        holder.bindDataWithView(mMyWorksList.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

        public void bindDataWithView(MyWorks.DataBean dataBean)
        {
            mName.setText(dataBean.getName());
            mCreateTime.setText(dataBean.getCreateTime());
            mLikeNumber.setText(String.valueOf(dataBean.getLikeTimes()));
            mCommentNumber.setText(String.valueOf(dataBean.getCommentTimes()));
            // Only backendDelete 0 counts as a live work. Any other value shows the deleted look.
            if(dataBean.getBackendDelete() == 0){
                workDelete.setVisibility(View.GONE);
                mLikeNumber.setVisibility(View.VISIBLE);
                mCommentNumber.setVisibility(View.VISIBLE);
                GlideImageUtils.loadCoverWithDefault(dataBean.getCover(), mCover);
                // Type 1 is published: green status, and a score formatted through the score
                // string resource shown only when isShowScore is positive. Any other type is
                // unpublished, with grey status and no score.
                if (dataBean.getType() == 1) {
                    mStatus.setText(R.string.have_published);
                    mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.greenAssist));
                    mScore.setVisibility(View.VISIBLE);
                    if (dataBean.getIsShowScore() > 0) {
                        mScore.setVisibility(View.VISIBLE);
                        mScore.setText(mContext.getString(R.string.score, dataBean.getScore()));
                    }else{
                        mScore.setVisibility(View.GONE);
                    }
                } else {
                    mStatus.setText(R.string.unpublished);
                    mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.grayAssist));
                    mScore.setVisibility(View.GONE);
                }
            }else{
                // The deleted look hides both counters and the score, shows a fixed status text in
                // red and replaces the cover with the work_delete image. Each branch sets these
                // same views, so recycled rows never mix looks.
                workDelete.setVisibility(View.VISIBLE);
                mLikeNumber.setVisibility(View.GONE);
                mCommentNumber.setVisibility(View.GONE);
                mStatus.setText("已删除");
                mStatus.setTextColor(ContextCompat.getColor(mContext, R.color.redPrimary));
                mScore.setVisibility(View.GONE);
                mCover.setImageResource(R.drawable.work_delete);
            }

            // The book VIP mark follows bookVip alone, so it shows for any positive value even on
            // a deleted work.
            if (dataBean.getBookVip() > 0) {
                vip_book.setVisibility(View.VISIBLE);
            }else {
                vip_book.setVisibility(View.GONE);
            }

            // Outside edit mode the checkbox is hidden and each bound item's selected flag is
            // reset. Selection therefore never survives leaving and re-entering edit mode for rows
            // that were rebound.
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
