/*
 * Binds one purchase record from the query's BuyRecordFields fragment into a row with the goods
 * name after "成功兑换了 ", the date, the price with a "趣金币" suffix, the quantity and the cover.
 */
package com.ralvivex.main.adapter;

import android.widget.ImageView;

import app.graphql.GetBuyRecordByUserIdQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.utils.GlideImageUtils;

public class ExchangeRecordAdapter extends BaseQuickAdapter<GetBuyRecordByUserIdQuery.Record, BaseViewHolder> {

    public ExchangeRecordAdapter() {
        super(R.layout.item_exchange_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetBuyRecordByUserIdQuery.Record item) {
        helper.setText(R.id.tv_book_name137,"成功兑换了 "+item.getFragments().getBuyRecordFields().getName());
        helper.setText(R.id.tv_date137,item.getFragments().getBuyRecordFields().getCreateTime());
        // Price and goods quantity must be non-null here, since toString is called on them
        // directly.
        helper.setText(R.id.tv_price137,item.getFragments().getBuyRecordFields().getPrice().toString()+"趣金币");
        // A quantity of 2 is shown as "x2".
        helper.setText(R.id.tv_buy_num137,"x"+item.getFragments().getBuyRecordFields().getGoodsQuantity().toString());
        ImageView bookCover =helper.getView(R.id.book_cover137);
        GlideImageUtils.loadSimpleCover(item.getFragments().getBuyRecordFields().getCover(),bookCover);
    }
}
