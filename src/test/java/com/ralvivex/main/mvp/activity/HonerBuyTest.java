/*
 * Signs a reader in with 30 coins, recorded both as a "coins" row in the backend store and as the
 * Preference count, then opens the honor screen and waits for the total and three pet medals.
 * Buying the first medal through its dialog must leave one "honorsBought" row with honorId 1 and
 * 10 coins. The second medal's dialog must then show a disabled buy button, with no new purchase.
 * The helper lays out the medal list and waits out the tap debounce before each dialog is opened.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;

/** J2: a reader buys a pet medal with coins; a medal dearer than what is left can't be bought. */
@RunWith(RobolectricTestRunner.class)
public class HonerBuyTest {

    @Test
    public void aMedalIsBoughtWithCoinsAndADearerOneIsRefused() throws Exception {
        // The store row and the Preference value are both set to 30, so the server side and the
        // locally kept count agree before the screen loads.
        int user = Reader.signIn();
        Store store = BackendServer.store();
        JsonObject earned = new JsonObject();
        earned.addProperty("userId", user);
        earned.addProperty("coin", 30);
        store.insert("coins", earned);
        Preference.getInstance().setCoinQuantity(30);

        HonerActivity activity = Robolectric.buildActivity(HonerActivity.class).setup().get();
        TextView coins = activity.findViewById(R.id.tvCoinSum120);
        Reader.waitUntil(() -> coins.getText().toString().contains("30"));
        RecyclerView medals = activity.findViewById(R.id.rv_pet120);
        // The medals come from the backend, so the count of three is awaited rather than read at
        // once.
        Reader.waitUntil(() -> medals.getAdapter().getItemCount() == 3);

        // the pets' tab (the screen's one page; the achievements' tab turns to none) shows the medals
        Reader.tap(activity.findViewById(R.id.rl_right120));
        // Turning right and then left brings the pager back to page 0, which the next line checks.
        Reader.tap(activity.findViewById(R.id.rl_left120));
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.mViewPager120)).getCurrentItem());
        // 30 coins less the price leaves the 10 asserted below, so this medal costs 20.
        unlightedDialogOf(medals, 0).findViewById(R.id.tbBuyAnyway120).performClick();
        // The server row and the local coin count update separately, so each is awaited before
        // either is asserted.
        Reader.waitUntil(() -> !store.where("honorsBought", "userId", user).isEmpty());
        Reader.waitUntil(() -> Preference.getInstance().getCoin() == 10);
        assertEquals(1, store.where("honorsBought", "userId", user).get(0).get("honorId").getAsInt());
        assertEquals(10, Preference.getInstance().getCoin());

        // the panda costs 40: with 10 coins left its buy button stays off
        assertFalse(unlightedDialogOf(medals, 1).findViewById(R.id.tbBuyAnyway120).isEnabled());
        // Still exactly one purchase row: the disabled button recorded nothing.
        assertEquals(1, store.where("honorsBought", "userId", user).size());
        Reader.tap(activity.findViewById(R.id.rl_back120)); // the medals' close
        assertTrue(activity.isFinishing());
    }

    /**
     * Taps the medal row at the position and returns the dialog it opens, once that dialog is
     * showing and the debounce has passed again.
     */
    private static Dialog unlightedDialogOf(RecyclerView medals, int position) throws Exception {
        // A fixed 1080x1920 measure and layout binds the holders, so the lookup by adapter
        // position finds the row.
        medals.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        medals.layout(0, 0, 1080, 1920);
        // The dialog showing before the tap is kept so the wait can tell a newly opened one from
        // it.
        Dialog before = ShadowDialog.getLatestDialog();
        Thread.sleep(600); // a tap that follows the last one within half a second is dropped
        medals.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.root).performClick();
        Reader.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // The caller's next tap, on the dialog's buy button, also has to come more than half a
        // second after the row's tap.
        Thread.sleep(600);
        return ShadowDialog.getLatestDialog();
    }
}
