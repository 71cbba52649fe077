package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * A promotion page (L1): the banner page shows its title, and the page's links back into the app
 * open the book's detail and the member centre instead of loading in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerActivityTest {

    @Test
    public void thePagesLinksLeadBackIntoTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        BannerActivity page = openTheWinterPage();
        assertEquals("Winter reading", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        WebView web = page.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        shadowOf(app).clearNextStartedActivities();
        assertTrue(client.shouldOverrideUrlLoading(web, "qqabc://base/bookdetail?bookId=2"));
        assertEquals("qqabc://base/bookdetail?bookId=2", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web, "qqabc://base/VIPActivity"));
        assertEquals("qqabc://qwv/bear/h5?title=&href=https%3A%2F%2Fh5.vendor.example%2FvipCenter&isLandscape=0",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void aPictureThatFailsLeavesThePageShown() {
        BannerActivity page = openTheWinterPage();
        Reader.tap(page.findViewById(R.id.refresh140)); // the retry: the empty view goes, the page loads
        assertEquals(View.GONE, page.findViewById(R.id.empty_view).getVisibility());

        WebView web = page.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        // one picture of the page fails; the page itself has loaded
        client.onReceivedError(web, request("https://h5.app.example/winter/cover.png", false), new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        assertEquals(View.GONE, page.findViewById(R.id.empty_view).getVisibility());
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** signed in, the banner page as Route.ToBannerActivity puts it for a home banner */
    private static BannerActivity openTheWinterPage() {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        Reader.signIn();
        Intent intent = new Intent(app, BannerActivity.class).putExtra("scheme", "https://h5.app.example/winter?id=1")
                .putExtra("title", "Winter reading").putExtra("needShare", false).putExtra("id", 0);
        return Robolectric.buildActivity(BannerActivity.class, intent).setup().get();
    }
}
