/*
 * Signs in and opens the buy-lesson screen, then waits until the course's title, price and lesson
 * count loaded from the backend are shown. Clicking buy must start the banner web page, whose
 * scheme ends in the course's pay page and whose title is the course's. The exit button must then
 * finish the screen. That page is next built from the captured intent, and its web client is given
 * an Alipay h5pay URL. The result screen it opens must show the failure text.
 */
package com.ralvivex.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralvivex.main.R;
import com.ralvivex.main.mvp.activity.BannerActivity;
import com.ralvivex.main.mvp.activity.BuyLessonActivity;
import com.ralvivex.main.mvp.activity.PayResultActivity;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** G2: buying a course shows the course on sale and opens the H5 pay page for that course; the payment's result (unpaid here) is shown. */
@RunWith(RobolectricTestRunner.class)
public class BuyLessonTest {

    @Test
    public void theCourseOnSaleIsShownAndItsPayPageOpens() throws Exception {
        Reader.signIn();
        BuyLessonActivity buy = Robolectric.buildActivity(BuyLessonActivity.class).setup().get();
        TextView title = buy.findViewById(R.id.lesson_title143);
        // contentEquals compares the CharSequence from getText directly, and the wait keeps
        // checking until the title from the backend replaces whatever the layout showed first.
        Reader.waitUntil(() -> "Phonics Starter".contentEquals(title.getText()));
        assertEquals("Phonics Starter", title.getText().toString());
        assertEquals("￥199.0", ((TextView) buy.findViewById(R.id.lesson_price143)).getText().toString());
        assertEquals("2课时", ((TextView) buy.findViewById(R.id.totalLesson143)).getText().toString());

        buy.findViewById(R.id.buyLesson143).performClick();
        // getNextStartedActivity takes the oldest launch the application shadow recorded and
        // removes it, so this returns the page started by the buy click.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BannerActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("scheme").endsWith("liveCoursePay.html?courseId=1"));
        assertEquals("Phonics Starter", pay.getStringExtra("title"));
        Reader.tap(buy.findViewById(R.id.exit143));
        assertTrue(buy.isFinishing());

        BannerActivity page = Robolectric.buildActivity(BannerActivity.class, pay).setup().get();
        assertFalse(shadowOf(page.webView).getLastLoadedUrl().contains("invite_code"));
        // Calling shouldOverrideUrlLoading directly with an Alipay h5pay address acts as the page
        // leaving for payment, and the next started activity taken below is the launch this call
        // makes.
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://mclient.alipay.com/h5pay?order=1");
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        PayResultActivity shown = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        // Building the result screen from that intent shows the state the intent carries, which
        // for this order is the failure text.
        assertEquals("支付失败", ((TextView) shown.findViewById(R.id.pay_result)).getText().toString());
    }
}
