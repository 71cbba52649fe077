/*
 * Shows picture books in a three-column grid with an edit mode for selection. Rows come from
 * item_picture_book_manager and are bound by ButterKnife in ViewHolder. Clicks are reported
 * through OnItemClickListener with the holder's layout position. Selection is stored on the
 * PictureBook objects: leaving edit mode clears it for the whole list, and binding outside edit
 * mode clears it for each bound book. Card margins depend on position modulo 3, so they assume
 * three items per row.
 */
package com.ralvivex.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.PictureBook;
import com.ralvivex.main.utils.GlideImageUtils;

import java.util.List;

public class PictureBookManagerAdapter extends RecyclerView.Adapter<PictureBookManagerAdapter.ViewHolder> {

    /**
     * Package-visible and held by reference. A null list counts as zero items.
     */
    List<PictureBook> mPictureBookList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private boolean mIsEdit;
    private OnItemClickListener mOnItemClickListener;

    public PictureBookManagerAdapter(Context context, List<PictureBook> list) {
        mContext = context;
        mPictureBookList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mPictureBookList != null ? mPictureBookList.size() : 0;
    }

    public void setData(List<PictureBook> list) {
        mPictureBookList = list;
        notifyDataSetChanged();
    }

    /**
     * Turning edit mode off clears every book's selection before refreshing. Turning it on keeps
     * the existing selections.
     */
    public void setEditStatus(boolean isEdit) {
        mIsEdit = isEdit;
        if (!isEdit && mPictureBookList != null) {
            for (PictureBook book : mPictureBookList) {
                book.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is passed along so the holder can choose its column margins.
        holder.bindDataWithView(mPictureBookList.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = mLayoutInflater.inflate(R.layout.item_picture_book_manager, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // The listener is attached once per holder and reads getLayoutPosition at click time, so
        // it reports the current position after rebinding. A null listener makes clicks do
        // nothing.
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkbox)
        ImageView mCheckbox;
        @BindView(R.id.cover)
        ImageView mCover;
        @BindView(R.id.card)
        CardView mCardView;
        @BindView(R.id.vip_book)
        ImageView vip_book;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindDataWithView(PictureBook pictureBook, int pos) {
            // 设置 checkbox 的 elevation
            ViewCompat.setElevation(mCheckbox, 10);
            // 加载封面
            GlideImageUtils.loadWithPlaceholder(pictureBook.getCover(), mCover, R.drawable.ic_default_cover, mCover);
            if (!mIsEdit) {
                mCheckbox.setVisibility(View.GONE);
                // Outside edit mode a bound book is never shown as selected.
                pictureBook.setSelected(false);
            } else {

                mCheckbox.setVisibility(View.VISIBLE);

                // In edit mode the checkbox image mirrors the book's isSelected flag.
                if (pictureBook.isSelected()) {
                    mCheckbox.setImageResource(R.drawable.ic_selected);
                } else {
                    mCheckbox.setImageResource(R.drawable.ic_unselected_1);
                }
            }

            // 按所在列（每行 3 个）设置卡片边距
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCardView.getLayoutParams();
            // Outer edges get SizeUtils.dp2px(20) and inner edges add up to 15 per gap: 5 + 10 between columns
            // 0 and 1, and 10 + 5 between columns 1 and 2. Top is SizeUtils.dp2px(20), bottom 0.
            switch (pos % 3) {
                case 0:
                    layoutParams.setMargins(SizeUtils.dp2px(20), SizeUtils.dp2px(20), SizeUtils.dp2px(5), 0);
                    break;
                // For example, position 7 gives 7 % 3 = 1, the middle column, with 10 on each
                // side.
                case 1:
                    layoutParams.setMargins(SizeUtils.dp2px(10), SizeUtils.dp2px(20), SizeUtils.dp2px(10), 0);
                    break;
                case 2:
                    layoutParams.setMargins(SizeUtils.dp2px(5), SizeUtils.dp2px(20), SizeUtils.dp2px(20), 0);
                    break;
            }


            // Any positive VIP value shows the badge. Both branches set the visibility, so a
            // rebound card is reset.
            if(pictureBook.getVip() > 0){
                vip_book.setVisibility(View.VISIBLE);
            }else{
                vip_book.setVisibility(View.GONE);
            }
        }
    }

}
