/*
 * Binds a star-rating choice: its comment text, a rating bar sized to the item's star count, and a
 * yellow border for the chosen item or a gray one otherwise.
 */
package com.ralvivex.main.adapter;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookStarBean;

public class BookStarAdapter extends BaseQuickAdapter<BookStarBean,BaseViewHolder> {
    public BookStarAdapter() {
        super(R.layout.item_book_star);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookStarBean item) {
        RatingBar rbStar = helper.getView(R.id.rb_star);
        TextView tvComment = helper.getView(R.id.tv_comment);
        LinearLayout llComment = helper.getView(R.id.ll_comment);

        tvComment.setText(item.getComment());
        // This sets the number of stars the bar shows, not its filled rating.
        rbStar.setNumStars(item.getStar());
        if(item.isChose()){
            llComment.setBackgroundResource(R.drawable.bg_round_yellow_stroke1dp);
        }else{
            llComment.setBackgroundResource(R.drawable.bg_round_gray_stroke1dp);
        }
    }
}
