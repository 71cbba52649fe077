/*
 * Binds one recommended book: its cover through the Glide helper with a default image, a "未读"
 * label, and a VIP badge.
 */
package com.ralvivex.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BooksModel;
import com.ralvivex.main.utils.GlideImageUtils;
import com.jalmetro.common.layout.UiScaler;

public class EndPageRecAdapter extends BaseQuickAdapter<BooksModel, BaseViewHolder>  {

    /**
     * Built once per adapter from the screen width against a 750-unit design width.
     */
    UiScaler sceenFitFactory = UiScaler.forRatio(ScreenUtils.getScreenWidth(),750);

    public EndPageRecAdapter() {
        super(R.layout.item_end_rec);
    }

    @Override
    protected void convert(BaseViewHolder helper, BooksModel item) {
        ImageView imgBook = helper.getView(R.id.cover);
        CardView cardView = helper.getView(R.id.cardView);
        GlideImageUtils.loadCoverWithDefault(item.getCover(),imgBook);
        TextView tv_have_read =  helper.getView(R.id.tv_have_read137);
        // Only an isRead of exactly 0 shows the "未读" label; -1 and every other value hide it.
        if (item.getIsRead() == -1) {
            tv_have_read.setVisibility(View.GONE);
        } else if (item.getIsRead() == 0) {
            tv_have_read.setVisibility(View.VISIBLE);
            tv_have_read.setText("未读");
        }else {
            tv_have_read.setVisibility(View.GONE);
        }
        // A null vip counts as non-VIP; setVisible(false) makes the badge invisible while keeping
        // its space, unlike setGone.
        if (item.getVip() != null && item.getVip() > 0) {
            helper.setVisible(R.id.vip_book,true);
        }   else {
            helper.setVisible(R.id.vip_book,false);
        }
    }
}
