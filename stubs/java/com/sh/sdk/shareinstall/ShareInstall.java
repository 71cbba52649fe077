// Stand-in: the ShareInstall SDK's entry (an attribution service that can't be reached here). The install
// parameters are the query parameters of the link that opened the app, as JSON, or "" when there is none;
// registrations are only logged.
package com.sh.sdk.shareinstall;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.sh.sdk.shareinstall.listener.AppGetInfoListener;

import org.json.JSONObject;

public class ShareInstall {
    private static final ShareInstall INSTANCE = new ShareInstall();

    public static ShareInstall getInstance() {
        return INSTANCE;
    }

    public void reportRegister() {
        Log.d("ShareInstall", "register reported");
    }

    public void getInfo(Intent intent, AppGetInfoListener listener) {
        String info = "";
        Uri data = intent == null ? null : intent.getData();
        if (data != null && data.isHierarchical() && !data.getQueryParameterNames().isEmpty()) {
            JSONObject json = new JSONObject();
            try {
                for (String name : data.getQueryParameterNames()) {
                    json.put(name, data.getQueryParameter(name));
                }
                info = json.toString();
            } catch (Exception e) {
                info = "";
            }
        }
        if (listener != null) {
            listener.onGetInfoFinish(info);
        }
    }
}
