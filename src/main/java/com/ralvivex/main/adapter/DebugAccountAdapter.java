/*
 * Binds each account row to its phone, its name and an avatar filled with the item's solid color.
 */
package com.ralvivex.main.adapter;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.ItemAccountData;

public class DebugAccountAdapter extends BaseQuickAdapter<ItemAccountData,BaseViewHolder> {

    public DebugAccountAdapter() {
        super(R.layout.item_debugaccount);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemAccountData item) {

        // The avatar gets a fresh ColorDrawable on every bind, so a recycled row never keeps
        // another account's color.
        helper.setText(R.id.phone184,item.getPhone());
        helper.setText(R.id.name184,item.getName());
        ((ImageView)helper.getView(R.id.head184)).setImageDrawable(new ColorDrawable(item.getColor()));

    }
}
