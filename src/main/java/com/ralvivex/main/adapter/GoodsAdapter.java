package com.ralvivex.main.adapter;

import android.widget.ImageView;

import app.graphql.GoodsListQuery;
import app.graphql.model.GoodsModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.utils.GlideImageUtils;

/**
 * The goods of the coin mall: cover, name, price in coins and the exchange button (a child view
 * the mall screen listens to).
 */
public class GoodsAdapter extends BaseQuickAdapter<GoodsListQuery.GetGoodsList, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.item_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListQuery.GetGoodsList item) {
        GoodsModel goods = item.fragments().goodsModel();
        helper.setText(R.id.tv_goods_name137, goods.getName());
        helper.setText(R.id.tv_goods_price137, goods.getPrice() + "趣金币");
        ImageView cover = helper.getView(R.id.iv_goods_cover137);
        GlideImageUtils.loadCoverSimple(goods.getCover(), cover);
    }
}
