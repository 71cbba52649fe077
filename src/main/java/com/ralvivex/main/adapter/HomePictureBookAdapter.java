/*
 * Renders picture books in a BaseQuickAdapter with a layout and starting data supplied by the
 * caller; each row shows the difficulty text and the cover, with the default cover resource as
 * fallback.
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

public class HomePictureBookAdapter extends BaseQuickAdapter<PictureBook, BaseViewHolder> {
    /**
     * The layout passed in must contain the difficulty and cover views that convert reads.
     */
    public HomePictureBookAdapter(int layoutResId, @Nullable List<PictureBook> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBook item) {
        helper.setText(R.id.difficulty, item.getDifficulty());

        ImageView iv = helper.getView(R.id.cover);
        // The helper is given the default cover resource as the fallback image for the cover.
        GlideImageUtils.loadResourceOrUrl(item.getCover(), R.drawable.ic_default_cover, iv);
    }
}
