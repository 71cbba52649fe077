/*
 * Binds a book tile with its cover cropped to 105 by 140, its subtitle and a VIP badge. The "have
 * read" label ends up GONE for each isRead value.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BooksModel;
import com.ralvivex.main.utils.ImageUrlUtils;

public class BooksAdapter extends BaseQuickAdapter<BooksModel, BaseViewHolder> {

    public BooksAdapter() {
        super(R.layout.item_books);
    }

    @Override
    protected void convert(BaseViewHolder helper, BooksModel item) {
        SimpleDraweeView ivHead = helper.getView(R.id.cover);

        ivHead.setImageURI(ImageUrlUtils.cropUrl(item.getCover(), 105,140));
        helper.setText(R.id.tv_book_title138, item.getSubTitle());

        TextView tvHaveRead = helper.getView(R.id.tv_have_read137);
        if(item.getIsRead()==-1){
            tvHaveRead.setVisibility(View.GONE);
        }else if(item.getIsRead()==0){
            tvHaveRead.setVisibility(View.GONE);
        }else{
            tvHaveRead.setVisibility(View.GONE);
        }

        // A null or non-positive VIP value hides the badge.
        if (item.getVip() != null && item.getVip() > 0) {
            helper.setVisible(R.id.vip_book, true);
        } else {
            helper.setVisible(R.id.vip_book, false);
        }


    }
}
