package com.evtaza.hkclass.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtaza.hkclass.R;
import com.jalmetro.common.config.Agreement;
import com.jalmetro.common.route.AppRoutes;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The hk web page (/hk/webview), as the settings' agreement row opens it: the page, and its retry when it fails. */
@RunWith(RobolectricTestRunner.class)
public class HkWebViewTest {

    @Before
    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void aPageThatFailedIsShownOnceTheRetryLoadsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.signInHk("13900000091", true);
        AppRoutes.INSTANCE.toWebView(Agreement.getUrl());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.fl_wb_container)).getChildAt(0);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // offline: the page fails, and the error shows in its place
        Reader.failToLoad(web, Agreement.getUrl(), true);
        client.onPageFinished(web, Agreement.getUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.grout_error).getVisibility());

        // back online, the retry loads the page again, and the page is shown
        Reader.tap(page.findViewById(R.id.refresh140));
        assertEquals(Agreement.getUrl(), shadowOf(web).getLastLoadedUrl());
        client.onPageFinished(web, Agreement.getUrl());
        assertEquals(View.GONE, page.findViewById(R.id.grout_error).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_wb_container).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
