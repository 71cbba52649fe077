/*
 * Renders books from a GetBooksBySeriesIdQuery result as rows with a rounded cover, title, unread
 * label and VIP badge, all read from each book's booksModel fragment.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.graphql.GetBooksBySeriesIdQuery;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.utils.GlideImageUtils;

public class SystemBookAdapter extends BaseQuickAdapter<GetBooksBySeriesIdQuery.Book,BaseViewHolder> {

    public SystemBookAdapter() {
        super(R.layout.item_books);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder,  GetBooksBySeriesIdQuery.Book book) {
        ImageView cover= (ImageView) viewHolder.getView(R.id.cover);
        // Cover corners are rounded by 5dp converted to pixels, and books_empty is the placeholder
        // drawable.
        GlideImageUtils.loadRoundedWithDiskStrategy(
                book.getFragments().booksModel().getCover(),
                cover,
                R.drawable.books_empty,
                SizeUtils.dp2px(5.0f),
                cover);
        viewHolder.setText(R.id.tv_book_title138, book.getFragments().booksModel().getName());
        TextView tvUnread=(TextView) viewHolder.getView(R.id.tv_have_read137);
        // getIsRead picks the label's state: 0 shows it with its text, while -1 and every other
        // value hide it; each branch sets visibility, so a recycled row never keeps a stale state.
        if (book.getFragments().booksModel().getIsRead() == -1) {
            tvUnread.setVisibility(View.GONE);
        } else if (book.getFragments().booksModel().getIsRead() == 0) {
            //未读
            tvUnread.setVisibility(View.VISIBLE);
            tvUnread.setText("未读");
        } else {
            tvUnread.setVisibility(View.GONE);
        }
        // getVip() may be null, so it is checked before unboxing. Null, 0 or a negative value
        // hides the VIP badge.
        if (book.getFragments().booksModel().getVip() != null && book.getFragments().booksModel().getVip() > 0) {
            viewHolder.setVisible(R.id.vip_book,true);
        } else {
            viewHolder.setVisible(R.id.vip_book,false);
        }
    }
}
