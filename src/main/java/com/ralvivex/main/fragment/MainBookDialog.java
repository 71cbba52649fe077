/*
 * Shows a full-screen dialog with a book's rounded cover and offers to open that book's detail
 * screen. The constructor stores the book id and cover. onCreate then sizes the window to the
 * whole screen, makes the status bar see-through, loads the cover and wires the click handlers.
 * Tapping the background layout or the close icon dismisses the dialog. Taps on the share panel
 * are swallowed so they do not fall through to the background, and the read button routes to the
 * detail page before dismissing.
 */
package com.ralvivex.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.utils.GlideImageUtils;

public class MainBookDialog extends Dialog{

    private int bookId;
    String cover;

    public MainBookDialog(@NonNull Context context, int bookId, String cover) {
        super(context);
        this.bookId = bookId;
        this.cover = cover;
    }

    /**
     * On Lollipop and later the content is laid out under the status bar, and the window draws
     * that bar transparent. Older versions fall back to the translucent-status flag instead.
     */
    private void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_main_book);
        if (getWindow() != null) {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            // Both dimensions match the parent, so the dialog fills the screen instead of wrapping
            // its content.
            attr.height = WindowManager.LayoutParams.MATCH_PARENT;
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(attr);
            setTranslucentStatus();
            ImageView mIvClose = (ImageView) findViewById(R.id.iv_close);
            View mTvToReadBook140 = findViewById(R.id.to_read_book140);
            RelativeLayout mRlShareBear = (RelativeLayout) findViewById(R.id.rl_share_bear);
            RelativeLayout mLLLayoutAll = (RelativeLayout) findViewById(R.id.iv_all140);
            ImageView mIvCover = (ImageView) findViewById(R.id.cover);
            // The corner radius is 8 dp, converted to pixels for the current screen density.
            GlideImageUtils.loadRoundedUncached(cover, mIvCover, R.drawable.ic_default_cover, SizeUtils.dp2px(8.0F), mIvCover);
            mLLLayoutAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Consumes clicks on this area
            mRlShareBear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            mIvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            mTvToReadBook140.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed only after the route call returns, so it stays up
                    // while the detail screen is requested.
                    Route.ToBookListBookDetailActivity(bookId, cover, "normal", 0, 0,null);
                    dismiss();
                }
            });
        }
    }
}
