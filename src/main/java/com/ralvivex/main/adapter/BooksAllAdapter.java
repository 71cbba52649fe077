package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.graphql.BooksByConditionQuery;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.utils.GlideImageUtils;

/**
 * Shares the item_books layout with BooksAdapter, but binds GraphQL book results.
 */
public class BooksAllAdapter extends BaseQuickAdapter<BooksByConditionQuery.GetBooksByCondition, BaseViewHolder> {

    public BooksAllAdapter() {
        super(R.layout.item_books);
    }

    @Override
    protected void convert(BaseViewHolder helper, BooksByConditionQuery.GetBooksByCondition item) {
        ImageView ivHead = helper.getView(R.id.cover);
        // Loads the cover with rounded corners, falling back to books_empty.
        GlideImageUtils.loadRoundedUncached(item.getFragments().bookFragment().cover(),ivHead,R.drawable.books_empty, SizeUtils.dp2px(5.0F),ivHead);
        helper.setText(R.id.tv_book_title138, item.getFragments().bookFragment().name());

        TextView tvHaveRead = helper.getView(R.id.tv_have_read137);
        // Only isRead 0 shows the label, as 未读. -1 and values above 0 hide it.
        if(item.getFragments().bookFragment().isRead()!=null){
            if(item.getFragments().bookFragment().isRead()==-1){
                tvHaveRead.setVisibility(View.GONE);
            }else if(item.getFragments().bookFragment().isRead()==0){
                tvHaveRead.setVisibility(View.VISIBLE);
                tvHaveRead.setText("未读");
            }else{
                tvHaveRead.setVisibility(View.GONE);
            }
        }
    }
}
