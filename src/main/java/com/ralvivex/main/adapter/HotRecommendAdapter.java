/*
 * Renders recommended picture books in a BaseQuickAdapter with a layout and data supplied by the
 * caller. Each row shows the book's name, description, difficulty, browse count and cover.
 */
package com.ralvivex.main.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.PictureBook;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.view.SectorProgressView;

import java.util.List;

public class HotRecommendAdapter extends BaseQuickAdapter<PictureBook, BaseViewHolder> {

    private Activity activity;
    private boolean isDownLoad;

    /**
     * The caller's layout must contain every id that convert reads; the activity is kept in a
     * field.
     */
    public HotRecommendAdapter(int layoutResId, @Nullable List<PictureBook> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBook item) {
        // setText returns the helper, so the four calls chain. The browse count goes through
        // String.valueOf so that it is not taken as a string resource id by the int overload.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.content, item.getDescription())
                .setText(R.id.difficulty, item.getDifficulty())
                .setText(R.id.browserNumber, String.valueOf(item.getBrowserQuantity()));

        ImageView iv = helper.getView(R.id.cover);
        // Loads the cover through the helper's default-image variant.
        GlideImageUtils.loadCoverWithDefault(item.getCover(), iv);
        final SectorProgressView progressView = helper.itemView.findViewById(R.id.sector_progress_view);
        final ImageView iv_bg = helper.itemView.findViewById(R.id.iv_bg);
        final LinearLayout ll_row = helper.getView(R.id.ll_row_hot_recommend);

    }
}
