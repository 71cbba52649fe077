package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import com.ralvivex.main.app.Route;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The reading report (C8, Route.ToReadReportActivity): the report screen looks up the report's
 * address among the app resources (userCenter/studyReportHref) and opens it in the H5 container.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadReportActivity2Test {

    @Test
    public void theReportOpensAtTheConfiguredAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        Reader.signIn();
        Route.ToReadReportActivity(app);
        ReadReportActivity2 report = Robolectric.buildActivity(ReadReportActivity2.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Reader.waitUntil(report::isFinishing);

        assertTrue(report.isFinishing());
        Uri page = shadowOf(app).getNextStartedActivity().getData();
        assertEquals("qwv", page.getHost());
        assertTrue(page.getQueryParameter("href").endsWith("/h5/study-report.html")); // the seed's address on the backend
    }
}
