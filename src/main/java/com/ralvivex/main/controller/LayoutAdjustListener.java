/*
 * One-shot global layout listener that pads the helper's root view so the captured content fits
 * once its heights are known. It compares the capture layout's height with the screen height and
 * the root view's height, turns the overflow into bottom and top padding, and gives the image view
 * a 25dp top margin when the capture layout is shorter than the root.
 */
package com.ralvivex.main.controller;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jalmetro.common.layout.ViewLayoutBuilder;

public final class LayoutAdjustListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ShareImageHelper owner;

    @Override
    public void onGlobalLayout() {
        Integer num = null;
        View view = owner.getShareView();
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Unregistering first makes the adjustment run only on the first layout pass,
                // since setting padding below triggers another layout.
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        }
        int parentHeight = owner.getCaptureLayout().getHeight();
        ViewGroup rootLayout = owner.getRootView();
        if (rootLayout != null) {
            num = Integer.valueOf(rootLayout.getHeight());
        }
        // Without a root view there is nothing to pad, so the method stops after unregistering
        // itself.
        if (num == null) {
            return;
        }
        // Example: capture height 2400, screen 2200, root 2000 gives paddingBottom 200 and
        // paddingTop (2400-2000)/2 = 200; any height not exceeded yields 0.
        int paddingBottom = parentHeight > ScreenUtils.getScreenHeight() ? parentHeight - ScreenUtils.getScreenHeight() : 0;
        int paddingTop = parentHeight > num.intValue() ? (parentHeight - num.intValue()) / 2 : 0;
        rootLayout = owner.getRootView();
        if (rootLayout != null) {
            rootLayout.setPadding(0, paddingTop, 0, paddingBottom);
        }
        if (parentHeight < num.intValue()) {
            ViewLayoutBuilder ll = new ViewLayoutBuilder<>(owner.getImageView());
            ll.setSize(0, 0);
            ll.setMargins(0, SizeUtils.dp2px(25.0f), 0, 0);
            ll.apply();
        }
    }

    LayoutAdjustListener(ShareImageHelper shareImageHelper) {
        this.owner = shareImageHelper;
    }
}
