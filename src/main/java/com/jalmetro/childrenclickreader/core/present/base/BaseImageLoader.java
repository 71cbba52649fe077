package com.jalmetro.childrenclickreader.core.present.base;

import android.view.View;

import com.jalmetro.childrenclickreader.model.BaseImageData;

/**
 * 定义的图片加载器
 */
public interface BaseImageLoader {
    /**
     * 加载图片
     *
     * @param view 要显示图的控件
     */
    public void loadImage(View view, BaseImageData callback);
}
