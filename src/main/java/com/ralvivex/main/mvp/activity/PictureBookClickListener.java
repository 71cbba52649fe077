/*
 * Passes clicks from the view binding to the picture book manager activity's onViewClicked. That
 * method receives the clicked view, which lets it tell the click targets apart.
 */
package com.ralvivex.main.mvp.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PictureBookClickListener extends DebouncingOnClickListener {
    final PictureBookManagerActivity activity;
    final PictureBookManagerActivity_ViewBinding binding;

    PictureBookClickListener(PictureBookManagerActivity_ViewBinding pictureBookManagerActivity_ViewBinding, PictureBookManagerActivity pictureBookManagerActivity) {
        this.binding = pictureBookManagerActivity_ViewBinding;
        this.activity = pictureBookManagerActivity;
    }

    /**
     * ButterKnife's debouncing base class calls this method. It drops further clicks until a
     * message on the main thread enables them again.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
