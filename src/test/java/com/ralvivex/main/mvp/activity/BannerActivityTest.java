package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;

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

        // one picture of the page fails; the page itself has loaded
        Reader.failToLoad(page.webView, "https://h5.app.example/winter/cover.png", false);
        assertEquals(View.GONE, page.findViewById(R.id.empty_view).getVisibility());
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
