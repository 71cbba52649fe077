/*
 * Binds each BookCloudListListQuery.BookCloudListItem to a row of R.layout.item_search_book_list
 * through BaseQuickAdapter, which inflates the layout and calls convert once per item. Every field
 * shown comes from the item's book-info fragment: cover, name, producer and book count.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.TextView;

import app.graphql.BookCloudListListQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.utils.ImageUrlUtils;

/**
 * <pre>
 *     desc   : 书单搜索结果适配器
 * </pre>
 */
public class SearchBookListAdapter extends BaseQuickAdapter<BookCloudListListQuery.BookCloudListItem, BaseViewHolder> {

    public SearchBookListAdapter() {
        super(R.layout.item_search_book_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookCloudListListQuery.BookCloudListItem item) {
        SimpleDraweeView cover = helper.getView(R.id.cover143);
        // The cover URL passes through ImageUrlUtils.cropUrl with 165 and 105 before Fresco's
        // SimpleDraweeView loads it.
        cover.setImageURI(ImageUrlUtils.cropUrl(item.getFragments().getBookInfo().getCover(), 165, 105));
        helper.setText(R.id.name143, item.getFragments().getBookInfo().getName());
        helper.setText(R.id.marker143, item.getFragments().getBookInfo().getProducer());

        TextView tv_book_num = helper.getView(R.id.tv_book_num137);
        item.getFragments().getBookInfo();
        // A total of -1 hides the count, and any other value, including 0, is shown with the "本"
        // suffix, so 12 becomes "12本".
        if (item.getFragments().getBookInfo().getTotalBooks() == -1) {
            tv_book_num.setVisibility(View.GONE);
        } else {
            tv_book_num.setVisibility(View.VISIBLE);
            tv_book_num.setText(item.getFragments().getBookInfo().getTotalBooks() + "本");
        }
    }
}
