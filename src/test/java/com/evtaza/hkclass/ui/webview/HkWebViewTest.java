package com.evtaza.hkclass.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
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

import java.util.Collections;
import java.util.Map;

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
        client.onReceivedError(web, request(Agreement.getUrl()), new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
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

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
