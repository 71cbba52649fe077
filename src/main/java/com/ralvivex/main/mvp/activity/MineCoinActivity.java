package com.ralvivex.main.mvp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.view.ParentCeritificationDIalog;
import com.jalmetro.common.utils.Preference;

/**
 * My coins: the entries to the coin mall (behind the parent question while it is still asked), the
 * exchange records and the exchange code. The top bar fades in as the page scrolls.
 */
public class MineCoinActivity extends BaseActivity {
    View view_bg;
    ImageView back_icon;
    TextView tv_title140;
    private View mallEntry;
    private View recordEntry;
    private View codeEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View.OnClickListener click = this::onViewClicked;
        FrameLayout root = new FrameLayout(this);
        NestedScrollView scroll = new NestedScrollView(this);
        scroll.setOnScrollChangeListener(new MineCoinScrollListener(this));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
        content.setPadding(0, barHeight, 0, 0);
        mallEntry = entry("金币商城", click);
        recordEntry = entry("兑换记录", click);
        codeEntry = entry("兑换码", click);
        content.addView(mallEntry);
        content.addView(recordEntry);
        content.addView(codeEntry);
        scroll.addView(content);
        root.addView(scroll);
        view_bg = new View(this);
        view_bg.setBackgroundColor(Color.WHITE);
        view_bg.setAlpha(0f);
        root.addView(view_bg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, barHeight));
        tv_title140 = new TextView(this);
        tv_title140.setText("我的金币");
        tv_title140.setGravity(Gravity.CENTER);
        tv_title140.setAlpha(0f);
        root.addView(tv_title140, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, barHeight));
        back_icon = new ImageView(this);
        back_icon.setImageResource(R.drawable.back);
        back_icon.setPadding(barHeight / 4, barHeight / 4, barHeight / 4, barHeight / 4);
        back_icon.setOnClickListener(click);
        root.addView(back_icon, new FrameLayout.LayoutParams(barHeight, barHeight));
        setContentView(root);
    }

    private View entry(String text, View.OnClickListener click) {
        TextView entry = new TextView(this);
        entry.setText(text);
        entry.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        entry.setPadding(pad, pad, pad, pad);
        entry.setOnClickListener(click);
        return entry;
    }

    public void onViewClicked(View view) {
        if (view == back_icon) {
            finish();
        } else if (view == mallEntry) {
            if (Preference.getInstance().isShowParentCertify()) {
                ParentCeritificationDIalog dialog = new ParentCeritificationDIalog(this, new CoinMallCertifiListener(this));
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                }
                dialog.show();
            } else {
                Route.ToGoldMallActivity(this);
            }
        } else if (view == recordEntry) {
            Route.ToExchangeRecordActivity(this);
        } else if (view == codeEntry) {
            Route.ToExchangeCodeActivity(this, 1);
        }
    }
}
