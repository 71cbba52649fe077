/*
 * Click handler for home banner slides that opens the stored schema URL outside the banner. It
 * parses the URL and starts an ACTION_VIEW intent only when the scheme check passes and the
 * package manager finds at least one matching activity; otherwise the click does nothing. Parse or
 * launch failures are logged instead of thrown.
 */
package com.ralvivex.main.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalmetro.common.log.AppLog;

import java.util.List;

class SchemaClickListener implements View.OnClickListener {
    SchemaClickListener(BannerAdapter adapter, String schemaUrl, Context context) {
        this.adapter = adapter;
        this.schemaUrl = schemaUrl;
        this.context = context;
    }

    final BannerAdapter adapter;
    final String schemaUrl;
    final Context context;
    @Override
    public void onClick(View v) {
        try {
            Uri uri = Uri.parse(schemaUrl);
            if (uri.getScheme() != null && uri.getScheme().equals("")) {
                PackageManager packageManager = context.getPackageManager();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                if (!resolveInfos.isEmpty()) {
                    ActivityUtils.startActivity(intent);
                }
            }
        } catch (Exception e) {
            AppLog.logException("", e.toString(), e);
        }
    }
}
