/*
 * Renders history sentence entries in a BaseQuickAdapter list, with the cover loaded from the
 * share URL and the plain description beneath it. It uses the same item layout as
 * HistoryCourseAdapter but shows the description without the label prefix.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.HistoryDaySentenceBean;
import com.ralvivex.main.utils.GlideImageUtils;

public class HistorySentenceAdapter extends BaseQuickAdapter<HistoryDaySentenceBean.DataBean, BaseViewHolder> {

    public HistorySentenceAdapter() {
        super(R.layout.item_history_sentence);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryDaySentenceBean.DataBean item) {
        // Both views are looked up on the item view directly, not through the helper's view cache.
        ImageView iv_cover = helper.itemView.findViewById(R.id.history_cover128);
        TextView tv_description = helper.itemView.findViewById(R.id.tv_description128);
        // The share URL feeds the cover through the helper's default-image variant.
        GlideImageUtils.loadCoverWithDefault(item.getShareUrl(), iv_cover);
        // With a null description the text view is cleared.
        if (item.getDescription() != null) {
            tv_description.setText(item.getDescription());
        } else {
            tv_description.setText("");
        }

    }
}
