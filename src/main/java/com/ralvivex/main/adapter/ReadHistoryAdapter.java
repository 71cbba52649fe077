/*
 * Binds read-history books into item_read_history rows. Each card is sized to 150 by 200 units
 * with a right margin of 20 units, scaled to the screen width. The cover is loaded through
 * GlideImageUtils, and a VIP badge is shown when vip is above zero.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.ReadHistoryBean;
import com.ralvivex.main.utils.GlideImageUtils;
import com.jalmetro.common.layout.UiScaler;
import com.jalmetro.common.layout.ViewLayoutBuilder;

public class ReadHistoryAdapter extends BaseQuickAdapter<ReadHistoryBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Scaler built from ScreenUtils.getScreenWidth() against a base of 750; layout sizes below are given in its units.
     */
    UiScaler sceenFitFactory = UiScaler.forRatio(ScreenUtils.getScreenWidth(),750);

    public ReadHistoryAdapter() {
        super(R.layout.item_read_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadHistoryBean.DataBeanX.DataBean item) {

        ImageView imageView = helper.getView(R.id.cover);
        CardView cardView = helper.getView(R.id.cardView);

        // The size and margins are set again on every bind, because recycled holders come from the
        // same layout.
        ViewLayoutBuilder builder = new ViewLayoutBuilder(cardView);
        builder.setScaler(sceenFitFactory);
        builder.updateSize(150, 200);
        builder.setRelativeMargins(0, 0, 20, 0);
        // apply comes after updateSize and setRelativeMargins, so that both settings reach the
        // card.
        builder.apply();

        GlideImageUtils.loadCoverWithDefault(item.getCover(), imageView);

        // Both branches set visibility because holders are reused between items.
        if (item.getVip() > 0) {
            helper.setVisible(R.id.vip_book, true);
        } else {
            helper.setVisible(R.id.vip_book, false);
        }
    }
}
