/*
 * Binds book-series entries into item_book_series_list rows, with a cover cropped to 165 by 105, a
 * name, a subtitle and an optional book count.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BookListListModel;
import com.ralvivex.main.utils.ImageUrlUtils;

public class RecommendBookListAdapter extends BaseQuickAdapter<BookListListModel, BaseViewHolder> {

    public RecommendBookListAdapter() {
        super(R.layout.item_book_series_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListListModel item) {
        SimpleDraweeView imageView = helper.getView(R.id.cover);
        imageView.setImageURI(ImageUrlUtils.cropUrl(item.getNewCover(),165,105));


        // setText returns the helper, so the calls can be chained.
        helper.setText(R.id.tv_book_title138, item.getName())
                .setText(R.id.tv_book_subTitle138, item.getSubTitle());

        TextView textView = helper.getView(R.id.tv_book_num137);
        // A count of -1 hides the label. Any other value shows the count with the 本 suffix, so 12
        // becomes "12本". Visibility is set both ways because rows are recycled.
        if (item.getTotalBooks() == -1) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getTotalBooks() + "本");
        }


    }
}
