package com.ralvivex.main.mvp.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.jalmetro.common.utils.Preference;

/**
 * "Apply" of the account closing dialog. The app has no closing request of its own: the
 * application goes to customer service, whose WeChat id is copied for the user.
 */
class CancellationCallback implements View.OnClickListener {
    final SettingActivity activity;

    CancellationCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String wechat = Preference.getInstance().getServiceWechat();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && wechat != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("serviceWechat", wechat));
        }
        activity.showPositiveToast("请添加客服微信 " + (wechat == null ? "" : wechat) + " 申请注销（已复制）");
    }
}
