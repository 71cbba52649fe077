/*
 * Binds BooksModel items to rows whose layout id the caller passes in, setting name, description,
 * subtitle, difficulty, a cropped cover and a VIP badge in convert.
 */
package com.ralvivex.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.BooksModel;
import com.ralvivex.main.utils.ImageUrlUtils;

import java.util.List;

public class SearchPictureBookAdapter extends BaseQuickAdapter<BooksModel, BaseViewHolder> {


    public SearchPictureBookAdapter(int layoutResId, @Nullable List<BooksModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BooksModel model) {
        // setText returns the helper, which lets the four text fields be set in one chain.
        helper.setText(R.id.name,model.getName())
                .setText(R.id.content,model.getDescription())
                .setText(R.id.tv_subTitle,model.getSubTitle())
                .setText(R.id.difficulty,model.getDifficulty());
        SimpleDraweeView cover = helper.getView(R.id.cover);
        cover.setImageURI(ImageUrlUtils.cropUrl(model.getCover(),100,160));

        // getVip is a boxed value that can be null here. Null, zero and negative values all hide
        // the badge, so it shows only for a value above zero.
        if (model.getVip() != null && model.getVip() > 0) {
            helper.setVisible(R.id.vip_book, true);
        } else {
            helper.setVisible(R.id.vip_book, false);
        }

    }
}
