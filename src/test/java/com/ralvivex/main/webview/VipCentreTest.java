package com.ralvivex.main.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The member centre (K1): every VIP upsell opens Route.ToVIPActivity, whose deep link the H5
 * container turns into the centre's page for the signed-in reader (token) with the app's Referer,
 * where the purchase itself happens.
 */
@RunWith(RobolectricTestRunner.class)
public class VipCentreTest {

    @Test
    public void theUpsellOpensTheCentrePageForTheReader() {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        Reader.signIn();

        Route.ToVIPActivity(app);
        Intent centre = shadowOf(app).getNextStartedActivity();
        assertEquals("qqabc://qwv/bear/h5?title=&href=https%3A%2F%2Fh5.vendor.example%2FvipCenter&isLandscape=0",
                centre.getDataString());

        CommonWvActivity page = Robolectric.buildActivity(CommonWvActivity.class, centre).setup().get();
        WebView web = page.findViewById(R.id.wb_web);
        assertEquals("https://h5.vendor.example/vipCenter?token=" + Preference.getInstance().getAccessToken(),
                shadowOf(web).getLastLoadedUrl());
        assertEquals("https://app.example", shadowOf(web).getLastAdditionalHttpHeaders().get("Referer"));
    }
}
