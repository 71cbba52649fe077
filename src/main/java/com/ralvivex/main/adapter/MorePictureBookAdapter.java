/*
 * Binds each PictureBook to a list row through BaseQuickAdapter. convert writes the name,
 * description and difficulty into the row's text views and loads the cover, with a default,
 * through GlideImageUtils. The row layout comes from the id given to the constructor.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.PictureBook;
import com.ralvivex.main.utils.GlideImageUtils;

import java.util.List;

public class MorePictureBookAdapter extends BaseQuickAdapter<PictureBook, BaseViewHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     */
    public MorePictureBookAdapter(int layoutResId, @Nullable List<PictureBook> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PictureBook item) {
        // setText returns the holder, so the three text fields are set in one chain.
        baseViewHolder.setText(R.id.name,item.getName())
                .setText(R.id.content, item.getDescription())
                .setText(R.id.difficulty, item.getDifficulty());
        GlideImageUtils.loadCoverWithDefault(item.getCover(),(ImageView) baseViewHolder.getView(R.id.cover));
    }
}
