/*
 * Binds books into item_books rows, with a rounded cover image, the subtitle in the title view,
 * and a VIP badge when vip is above zero.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.ReadBookDataBean;
import com.ralvivex.main.utils.GlideImageUtils;

public class ReadNumberAdapter extends BaseQuickAdapter<ReadBookDataBean.DataBean, BaseViewHolder> {

    public ReadNumberAdapter() {

        super(R.layout.item_books);

    }

    @Override
    protected void convert(BaseViewHolder helper, ReadBookDataBean.DataBean item) {
        ImageView imageView = (ImageView)helper.getView(R.id.cover);
        // Rounded corners use a radius of SizeUtils.dp2px(5.0F), with books_empty shown as the placeholder.
        GlideImageUtils.loadRoundedCorners(item.getCover(), imageView, R.drawable.books_empty, SizeUtils.dp2px(5.0F), imageView);
        // The subtitle, not a name, is written into the title view.
        helper.setText(R.id.tv_book_title138, item.getSubTitle());

        // Both branches set visibility so that a reused row does not keep a stale badge.
        if (item.getVip() > 0) {
            helper.setVisible(R.id.vip_book, true);
        } else {
            helper.setVisible(R.id.vip_book, false);
        }

    }
}
