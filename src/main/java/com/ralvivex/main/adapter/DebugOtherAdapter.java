/*
 * Binds account rows with the same layout and binding as the debug account list: phone, name and a
 * solid-color avatar.
 */
package com.ralvivex.main.adapter;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.ItemAccountData;

public class DebugOtherAdapter extends BaseQuickAdapter<ItemAccountData,BaseViewHolder> {

    public DebugOtherAdapter() {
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
