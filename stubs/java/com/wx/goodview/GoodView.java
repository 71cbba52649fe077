// Stand-in: the GoodView library (not served): a "liked" image that rises above a view and fades out in a popup.
package com.wx.goodview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * Shows only an image, with a fixed 60 dp rise over 800 ms; the library's text, distance and
 * duration setters are absent.
 */
public class GoodView extends PopupWindow {
    private static final int RISE_DP = 60;
    private static final long DURATION_MS = 800;

    private final ImageView image;

    public GoodView(Context context) {
        super(context);
        image = new ImageView(context);
        setContentView(image);
        setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setTouchable(false);
    }

    public void setImage(Drawable drawable) {
        image.setImageDrawable(drawable);
    }

    /** Over the view, rising and fading. */
    public void show(View anchor) {
        if (isShowing()) {
            dismiss();
        }
        image.setTranslationY(0);
        image.setAlpha(1f);
        showAsDropDown(anchor, 0, -anchor.getHeight());
        float rise = RISE_DP * anchor.getResources().getDisplayMetrics().density;
        image.animate().translationY(-rise).alpha(0f).setDuration(DURATION_MS)
                .withEndAction(() -> {
                    if (isShowing()) {
                        dismiss();
                    }
                }).start();
    }
}
