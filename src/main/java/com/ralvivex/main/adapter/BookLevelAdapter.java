/*
 * Renders BookLevelModel labels as toggle chips, styled by each item's selected flag.
 */
package com.ralvivex.main.adapter;

import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookLevelModel;

public class BookLevelAdapter extends BaseQuickAdapter<BookLevelModel, BaseViewHolder> {
    public BookLevelAdapter() {
        super(R.layout.item_book_level);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookLevelModel item) {
        TextView textView = (TextView) helper.getView(R.id.book);
        // Selected chips get bg_label_checked and color FFC602, and the others get bg_level and
        // 333333. Both branches set the background and the text color, so recycled views are fully
        // restyled.
        if (item.isSelect()) {
            textView.setBackground(AppCompatResources.getDrawable(getContext(),R.drawable.bg_label_checked));
            textView.setTextColor(getContext().getResources().getColor(R.color.color_FFC602));
        } else {
            textView.setBackground(AppCompatResources.getDrawable(getContext(),R.drawable.bg_level));
            textView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }

        textView.setText(item.getName());
    }
}
