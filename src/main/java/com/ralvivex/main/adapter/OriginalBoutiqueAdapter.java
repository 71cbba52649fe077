/*
 * Binds PictureBook items into a layout chosen by the caller and loads each book's original cover
 * into R.id.cover. The Activity passed at construction is kept in a field.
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
import com.ralvivex.main.view.HeightSectorProgressView;

import java.util.List;

public class OriginalBoutiqueAdapter extends BaseQuickAdapter<PictureBook,BaseViewHolder> {

    private boolean isDownLoad;
    private Activity activity;

    /**
     * The layout id and the initial list go straight to BaseQuickAdapter. The list may be null, as
     * its annotation allows.
     */
    public OriginalBoutiqueAdapter(int layoutResId, @Nullable List<PictureBook> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final PictureBook item) {
        ImageView cover = helper.getView(R.id.cover);
        // R.drawable.origin_cover is passed as the resource that loadResourceOrUrl uses alongside
        // the book's original cover value.
        GlideImageUtils.loadResourceOrUrl(item.getOriginalCover(), R.drawable.origin_cover, cover);

        HeightSectorProgressView sector_progress_view = helper.itemView.findViewById(R.id.sector_progress_view);
        ImageView iv_bg = helper.itemView.findViewById(R.id.iv_bg);
        LinearLayout ll_row_original_boutique = helper.getView(R.id.ll_row_original_boutique);


        }

}
