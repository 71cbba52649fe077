/*
 * Builds the invite screen in code. It is a vertical LinearLayout of four TextViews: back, the
 * code line, copy and share. RecommendActivity_ViewBinding then wires the three buttons to
 * onViewClicked by their ids. Copy puts the invite code on the clipboard; share sends it as plain
 * text through a chooser.
 */
package com.ralvivex.main.mvp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;

/**
 * Recommend the app to a friend with my invite code ("invite_code"): the code can be copied or
 * sent through the system share sheet.
 */
public class RecommendActivity extends BaseActivity {
    private TextView back;
    private TextView copy;
    private TextView share;
    private String inviteCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inviteCode = getIntent().getStringExtra("invite_code");
        // A missing extra becomes an empty string, so the shown and shared text never contains
        // "null".
        if (inviteCode == null) inviteCode = "";
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        back = text("返回", R.id.back);
        root.addView(back);
        // The code line gets no id, since the binding only looks up back, copy and share.
        TextView code = text("我的邀请码：" + inviteCode, View.NO_ID);
        code.setTextSize(20);
        root.addView(code);
        copy = text("复制邀请码", R.id.copy);
        root.addView(copy);
        share = text("分享给好友", R.id.share);
        root.addView(share);
        setContentView(root);
        // Ids are set by text() before this call because the binding finds each button by id
        // inside root.
        new RecommendActivity_ViewBinding(this, root);
    }

    private TextView text(String text, int id) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(16);
        // Converts 16 dp to pixels; at density 2.0 that is 32 px on every side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setId(id);
        return view;
    }

    /**
     * Buttons are told apart by identity with the stored fields, so an unknown view does nothing.
     */
    public void onViewClicked(View view) {
        if (view == back) {
            finish();
        } else if (view == copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("invite_code", inviteCode));
            showPositiveToast("邀请码已复制");
        } else if (view == share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "我的邀请码：" + inviteCode);
            startActivity(Intent.createChooser(intent, "分享给好友"));
        }
    }
}
