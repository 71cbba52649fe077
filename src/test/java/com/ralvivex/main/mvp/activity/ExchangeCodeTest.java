/*
 * Redeems one stored exchange code twice on two fresh screens: the first time the code's content
 * is shown and the result type is 1, the second time the error text shows and the result type
 * stays 0.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** K2: an exchange code is redeemed once; the same code is refused the second time. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCodeTest {

    /**
     * Returns once either outcome has appeared, a result type of 1 or the visible error text, so
     * the same helper serves both redemptions.
     */
    private static ExchangeCodeActivity redeem(String code) throws Exception {
        ExchangeCodeActivity activity = Robolectric.buildActivity(ExchangeCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_redeem_code)).setText(code);
        activity.findViewById(R.id.yes155).performClick();
        Reader.waitUntil(() -> activity.getResultType() == 1
                || activity.findViewById(R.id.tv_error_text140).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void aCodeIsRedeemedOnlyOnce() throws Exception {
        Reader.signIn();
        JsonObject code = new JsonObject();
        code.addProperty("code", "BEAR2026");
        code.addProperty("content", "30 days VIP");
        // Stored in the backend's exchangeCodes table with the content the screen is expected to
        // show.
        BackendServer.store().insert("exchangeCodes", code);

        ExchangeCodeActivity first = redeem("BEAR2026");
        assertEquals("30 days VIP", ((TextView) first.findViewById(R.id.exchange_name140)).getText().toString());
        assertEquals(1, first.getResultType());

        // A new screen for the same code, so nothing carries over from the first one.
        ExchangeCodeActivity again = redeem("BEAR2026");
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_error_text140).getVisibility());
        assertEquals(0, again.getResultType());
    }
}
