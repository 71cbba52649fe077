/*
 * Binds BooksModel items into the item_read_history layout. The card gets the same screen-scaled
 * size of 150 by 200 units and a 20-unit right margin. The cover is shown in a SimpleDraweeView
 * from a cropped URL, and a VIP badge appears when vip is above zero.
 */
package com.ralvivex.main.adapter;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BooksModel;
import com.ralvivex.main.utils.ImageUrlUtils;
import com.jalmetro.common.layout.UiScaler;
import com.jalmetro.common.layout.ViewLayoutBuilder;

public class RecBookAdapter extends BaseQuickAdapter<BooksModel, BaseViewHolder> {

    /**
     * Builds a scaler from the screen width against a base of 750. The sizes below are in its
     * units.
     */
    UiScaler sceenFitFactory = UiScaler.forRatio(ScreenUtils.getScreenWidth(),750);

    public RecBookAdapter() {
        super(R.layout.item_read_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, BooksModel item) {

        SimpleDraweeView imageView = helper.getView(R.id.cover);
        CardView cardView = helper.getView(R.id.cardView);

        ViewLayoutBuilder builder = new ViewLayoutBuilder(cardView);
        builder.setScaler(sceenFitFactory);
        builder.updateSize(150, 200);
        builder.setRelativeMargins(0, 0, 20, 0);
        builder.apply();

        // The crop of 75 by 100 keeps the same 3:4 shape as the 150 by 200 card.
        imageView.setImageURI(ImageUrlUtils.cropUrl(item.getCover(),75,100));
        TextView textView = helper.getView(R.id.tv_have_read137);

        // vip can be null here, so it is checked before the comparison to avoid unboxing a null
        // value.
        if (item.getVip() != null && item.getVip() > 0) {
            helper.setVisible(R.id.vip_book, true);
        } else {
            helper.setVisible(R.id.vip_book, false);
        }
    }
}
