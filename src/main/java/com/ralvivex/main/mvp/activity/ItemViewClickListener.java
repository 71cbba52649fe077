package com.ralvivex.main.mvp.activity;

import android.view.View;

/**
 * Click on one book cell of the shelf manager: reported to the adapter's item listener with the
 * cell's current position.
 */
final class ItemViewClickListener implements View.OnClickListener {
    final PictureBookManagerActivity.PictureBookManagerAdapter adapter;
    final PictureBookManagerActivity.PictureBookManagerAdapter.ViewHolder holder;

    ItemViewClickListener(PictureBookManagerActivity.PictureBookManagerAdapter adapter,
                          PictureBookManagerActivity.PictureBookManagerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (adapter.itemClickListener != null && position != -1) {
            adapter.itemClickListener.onItemClick(view, position);
        }
    }
}
