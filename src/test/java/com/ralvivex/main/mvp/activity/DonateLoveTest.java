package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Json;

/**
 * Donating love (K5): in the coin mall a reader buys love with coins, and from the mall's donate page sends one of
 * them; the backend stores the donation, the certificate shows its number, its share panel comes up over the page and
 * the record page, opened from the mall, shows it with nothing over it and a tap on it reaches its honour card.
 * Without hearts the page refuses before any dialog opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h470dp")
public class DonateLoveTest {

    /** the donate button drops a click within 500 ms of the last one anywhere (ClickThrottle's static) */
    @Before
    public void forgetTheLastClick() throws Exception {
        Reader.forgetTaps();
    }

    private static DonateDetailActivity open(int hearts) {
        Application app = RuntimeEnvironment.getApplication();
        // what GoldMallDonateListener hands on (Route.ToDonateDetailActivity)
        Intent intent = new Intent(app, DonateDetailActivity.class).putExtra("name", "One book")
                .putExtra("description", "Books for a village school").putExtra("activityId", 1)
                .putExtra("totalLoveQuality", "0").putExtra("loveNum", hearts);
        return Robolectric.buildActivity(DonateDetailActivity.class, intent).setup().get();
    }

    @Test
    public void loveBoughtWithCoinsIsDonatedAndTheCertificateShows() throws Exception {
        BackendServer.start();
        int reader = Reader.signIn();
        BackendServer.store().insert("coins", Json.o("userId", reader, "coin", 30));
        // the coin mall (what the parent gate of my coins opens): two love for 10 coins each
        GoldMallActivity mall = Robolectric.buildActivity(GoldMallActivity.class).setup().get();
        RecyclerView goods = mall.findViewById(R.id.goodsRecycler);
        int love = BackendServer.store().where("goods", "type", 0).get(0).get("id").getAsInt() - 1;
        Reader.waitUntil(() -> mall.getCoins() == 30 && goods.getAdapter().getItemCount() > love);
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 1920);
        goods.findViewHolderForAdapterPosition(love).itemView.findViewById(R.id.exchange137).performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        // the count reads 1颗 on opening, and is seen whole once the dialog's window is laid out
        TextView count = buy.findViewById(R.id.love_sum137);
        assertEquals("1颗", count.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Reader.whole(count));
        buy.findViewById(R.id.add).performClick();
        buy.findViewById(R.id.sure137).performClick();
        TextView loveShown = mall.findViewById(R.id.tv_love_num137);
        Reader.waitUntil(() -> "2".contentEquals(loveShown.getText()));
        assertEquals("10", ((TextView) mall.findViewById(R.id.tv_coin_num137)).getText().toString());

        // the mall's donate entry: one of the two love is given
        Reader.forgetTaps();
        Reader.tap(mall.findViewById(R.id.iv_donate137));
        Intent donate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DonateDetailActivity activity = Robolectric.buildActivity(DonateDetailActivity.class, donate).setup().get();
        activity.findViewById(R.id.tv_donate137).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure137).performClick();
        TextView card = activity.findViewById(R.id.tv_card_id_big137);
        Reader.waitUntil(() -> card.getText().length() > 0);

        List<JsonObject> donations = BackendServer.store().where("donations", "userId", reader);
        assertEquals(1, donations.size());
        assertEquals(1, Json.i(donations.get(0), "loveQuantity"));
        assertEquals("证书编号：" + Json.i(donations.get(0), "id"), card.getText().toString());
        assertEquals(Integer.valueOf(1), activity.getLoveNum());
        assertEquals(1, Json.i(BackendServer.store().byId("users", reader), "loveQuantity"));
        // the certificate's share panel: its three ways are seen; once the certificate is captured (after its background
        // is set), saving it closes the panel
        Reader.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // it waits half a second for the poster
            return activity.findViewById(R.id.iv_bg143).getBackground() != null;
        });
        assertTrue(Reader.whole(activity.findViewById(R.id.weChat177)) && Reader.whole(activity.findViewById(R.id.circle177)));
        Reader.tap(activity.findViewById(R.id.save177));
        assertEquals(1, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").list().length);
        assertNull(activity.findViewById(R.id.save177));
        assertTrue(Reader.whole(activity.findViewById(R.id.tv_donate137)));
        Reader.tap(activity.findViewById(R.id.back137));
        assertTrue(activity.isFinishing());

        // the mall's certificate count opens the record page: the record is seen whole, the honour card it shares from
        // lies nowhere over it, and a tap on it reaches that card's listener (which stops at its emptied colour)
        Reader.tap(mall.findViewById(R.id.tv_card_num137));
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DonateRecordActivity records = Robolectric.buildActivity(DonateRecordActivity.class, shown).setup().get();
        Reader.waitUntil(() -> records.getAdapter().getData().size() == 1 && records.getAdapter().getRecyclerView().getChildCount() == 1);
        View record = records.getAdapter().getRecyclerView().getChildAt(0);
        Rect seen = new Rect(), covered = new Rect();
        assertTrue(Reader.whole(record) && record.getGlobalVisibleRect(seen));
        View honour = (View) records.findViewById(R.id.tv_card_id_big137).getParent();
        assertFalse(honour.getGlobalVisibleRect(covered) && Rect.intersects(seen, covered));
        Throwable tapped = assertThrows(Throwable.class, () -> Reader.tap(record));
        while (tapped.getCause() != null) tapped = tapped.getCause();
        StackTraceElement[] at = tapped.getStackTrace();
        int parse = Arrays.asList(Arrays.stream(at).map(StackTraceElement::getMethodName).toArray()).indexOf("parseColor");
        assertEquals("android.graphics.Color, DonateRecordClickListener.kt:30",
                at[parse].getClassName() + ", " + at[parse + 1].getFileName() + ":" + at[parse + 1].getLineNumber());
    }

    @Test
    public void withoutHeartsNoDonationStarts() {
        BackendServer.start();
        Reader.signIn();
        DonateDetailActivity activity = open(0);
        ShadowDialog.reset();

        activity.findViewById(R.id.tv_donate137).performClick();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("爱心不足，先去兑换再来吧", Reader.latestToast());
        Reader.tap(activity.findViewById(R.id.back137));
        assertTrue(activity.isFinishing());
    }
}
