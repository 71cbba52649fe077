/*
 * Click handler for home-list banner slides. It casts the stored item to a banner bean and, when
 * its content type is 2, records an advert click and an analytics event. Then, when the scheme
 * check passes and an activity resolves the URL, it launches an ACTION_VIEW intent; otherwise it
 * routes to the in-app banner page with the item's name and the user's invite code. Exceptions,
 * including a failed cast, are logged and not propagated out of the click.
 */
package com.ralvivex.main.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralvivex.main.AdvertManager;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.mvp.bean.BannerBean;
import com.ralvivex.main.mvp.bean.request.AdvertRecordRT;
import com.ralvivex.main.utils.DeviceIdUtil;
import com.umeng.analytics.MobclickAgent;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.utils.AppPrefs;
import com.jalmetro.common.utils.Preference;

import java.util.List;

class HomeBannerClickListener implements View.OnClickListener {
    HomeBannerClickListener(BannerAdapter adapter, String url, Object path, Context context) {
        this.adapter = adapter;
        this.url = url;
        this.bean = path;
        this.context = context;
    }

    final BannerAdapter adapter;
    final String url;
    final Object bean;
    final Context context;

    @Override
    public void onClick(View v) {
        try {
            Uri uri = Uri.parse(url);
            Log.e("TAG", "" + ((BannerBean) bean).getContent());
            // The advert record carries the content id, the device id, the platform string android
            // and the stored user id. It is sent before any navigation, so it is recorded even if
            // navigation afterwards fails.
            if (((BannerBean) bean).getContentType() == 2) {
                //若是广告，统计点击
                AdvertManager.INSTANCE.recordAdvert(new AdvertRecordRT(((BannerBean) bean).getContentId(), DeviceIdUtil.getDeviceId(context), "android", "", Preference.getInstance().getUserId() + ""));

                MobclickAgent.onEvent(context, "v2_position3_advert");
            }
            if (uri.getScheme() != null && uri.getScheme().equals("")) {

                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                if (!resolveInfos.isEmpty()) {
                    ActivityUtils.startActivity(intent);
                }
            } else {
                String name = "";
                if (AppPrefs.instance.getUser() != null) {
                    name = AppPrefs.instance.getUser().getInviteCode();
                }
                Route.ToBannerActivity(context, url, ((BannerBean) bean).getName(),
                        false, 0, name);

            }
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }
}
