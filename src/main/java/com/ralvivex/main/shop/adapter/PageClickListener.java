package com.ralvivex.main.shop.adapter;

import android.view.View;

/**
 * A tap on a page thumbnail: it becomes the selected page and the listener is told its position
 * (kept in the item's tag).
 */
class PageClickListener implements View.OnClickListener {
    private final PreReadAdapter adapter;

    PageClickListener(PreReadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (!(tag instanceof Integer)) {
            return;
        }
        int position = (Integer) tag;
        adapter.setSelectPos(position);
        if (adapter.selectListener != null) {
            adapter.selectListener.selectPos(position);
        }
    }
}
