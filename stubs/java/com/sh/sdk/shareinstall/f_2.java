// Stand-in: the ShareInstall SDK's entry, under the minified names the code calls (an attribution service that
// can't be reached here). The install parameters are the query parameters of the link that opened the app, as
// JSON, or "" when there is none; registrations are only logged.
package com.sh.sdk.shareinstall;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.sh.sdk.shareinstall.f.c_2;

import org.json.JSONObject;

public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    /** getInstance */
    public static f_2 d() {
        return INSTANCE;
    }

    /** reportRegister */
    public void f() {
        Log.d("ShareInstall", "register reported");
    }

    /** getInfo */
    public void a(Intent intent, c_2 listener) {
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
