package com.evtaza.hkclass.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * "给我们评分": opens this app's page in the installed app market.
 */
public final class AboutAction {
    private static final AboutAction INSTANCE = new AboutAction();

    private AboutAction() {
    }

    public static AboutAction getInstance() {
        return INSTANCE;
    }

    public void execute(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Lets the intent start from a non-Activity context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}
