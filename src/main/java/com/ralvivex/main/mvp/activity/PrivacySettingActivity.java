/*
 * Builds the privacy settings screen in code. A 48dp top bar holds a back label and a title, and
 * four tappable rows follow for camera, microphone, storage and system permission settings. Each
 * row has its own listener, which takes this activity. openAppSettings opens the system's
 * application details page for this package, and onSettingClicked forwards to it.
 */
package com.ralvivex.main.mvp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivex.main.base.BaseActivity;

/**
 * Privacy settings: the permissions the app asks for (camera, microphone, storage), each leading
 * to the system settings page of this app where they are granted or withdrawn.
 */
public class PrivacySettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 48dp to pixels; at density 3.0 the bar is 144px tall, and the back label's side
        // padding is 144 / 3 = 48px.
        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout bar = new FrameLayout(this);
        TextView close = new TextView(this);
        close.setText("返回");
        close.setGravity(Gravity.CENTER);
        close.setPadding(barHeight / 3, 0, barHeight / 3, 0);
        close.setOnClickListener(new PrivacySettingCloseClick(this));
        bar.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, barHeight));
        TextView title = new TextView(this);
        title.setText("隐私设置");
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, barHeight));
        root.addView(bar);
        root.addView(item("相机权限", new PrivacySettingClickListener(this)));
        root.addView(item("麦克风权限", new PrivacySettingSecondClickListener(this)));
        root.addView(item("存储权限", new PrivacySettingThirdClickListener(this)));
        root.addView(item("系统权限设置", new SystemPermissionSettingClickListener(this)));
        setContentView(root);
    }

    /**
     * Builds one row as a single TextView: the label plus a "go to settings" suffix, with 16dp
     * padding on every side.
     */
    private View item(String text, View.OnClickListener listener) {
        TextView item = new TextView(this);
        item.setText(text + "  去设置 >");
        item.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(listener);
        return item;
    }

    /** Opens this app's page in the system settings, where each permission is switched. */
    void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Only forwards to openAppSettings.
     */
    void onSettingClicked() {
        openAppSettings();
    }
}
