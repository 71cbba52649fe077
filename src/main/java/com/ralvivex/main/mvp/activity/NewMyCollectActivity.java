package com.ralvivex.main.mvp.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.fragment.PictureBookFragment;

/**
 * My favourite picture books under the title the caller passes: the favourites list, with an
 * edit switch that lets books be removed from it.
 */
public class NewMyCollectActivity extends BaseActivity {
    private ImageView back;
    private TextView edit;
    private boolean editing = false;
    private PictureBookFragment pictureBookFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View.OnClickListener click = this::onViewClicked;
        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout bar = new FrameLayout(this);
        back = new ImageView(this);
        back.setImageResource(R.drawable.back);
        back.setPadding(barHeight / 4, barHeight / 4, barHeight / 4, barHeight / 4);
        back.setOnClickListener(click);
        bar.addView(back, new FrameLayout.LayoutParams(barHeight, barHeight));
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, barHeight));
        edit = new TextView(this);
        edit.setText("编辑");
        edit.setGravity(Gravity.CENTER);
        edit.setPadding(barHeight / 3, 0, barHeight / 3, 0);
        edit.setOnClickListener(click);
        bar.addView(edit, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, barHeight, Gravity.END));
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, barHeight));
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        pictureBookFragment = new PictureBookFragment();
        getSupportFragmentManager().beginTransaction().add(container.getId(), pictureBookFragment).commit();
    }

    public void onViewClicked(View view) {
        if (view == back) {
            finish();
        } else if (view == edit) {
            editing = !editing;
            edit.setText(editing ? "完成" : "编辑");
            pictureBookFragment.editPictureBook(editing);
        }
    }
}
