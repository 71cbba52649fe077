package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.exception.ApolloNetworkException;
import com.google.gson.JsonObject;
import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.ApiManager;
import com.ralvivex.main.testing.Reader;
import com.ralvivex.main.view.ParentCeritificationDIalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;

/**
 * K4: my coins show the balance the backend keeps; a reader saves a delivery address, then exchanges coins for goods of
 * the coin mall, and is told the customer service's WeChat id for the delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinMallExchangeTest {

    @Test
    public void myCoinsShowTheBalanceAndTheMallAsksTheParentFirst() throws Exception {
        int user = Reader.signIn();
        JsonObject earned = new JsonObject();
        earned.addProperty("userId", user);
        earned.addProperty("coin", 30);
        BackendServer.store().insert("coins", earned);
        Application app = RuntimeEnvironment.getApplication();
        MineCoinActivity coins = Robolectric.buildActivity(MineCoinActivity.class, new Intent(app, MineCoinActivity.class)).setup().get();
        TextView balance = coins.findViewById(R.id.tv_coin140);
        Reader.waitUntil(() -> "30".contentEquals(balance.getText()));
        assertEquals("30", balance.getText().toString());

        coins.findViewById(R.id.coin_mall140).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ParentCeritificationDIalog);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void goodsAreExchangedForCoinsAndSentToTheSavedAddress() throws Exception {
        int user = Reader.signIn();
        Store store = BackendServer.store();
        JsonObject earned = new JsonObject();
        earned.addProperty("userId", user);
        earned.addProperty("coin", 100);
        store.insert("coins", earned);
        Application app = RuntimeEnvironment.getApplication();
        // the service id as the launch's version check keeps it (HomeFragment.httpVersion; AppUpdateTest follows it)
        Preference.getInstance().setServiceWechat(ApiManager.getAuthApi().getAppVersionInfo(2, 110).blockingFirst().getData().getServiceWechat());

        // the mall's second good (a bookmark for 30 coins) opens its order screen, which without an address offers to add one
        GoldMallActivity mall = Robolectric.buildActivity(GoldMallActivity.class).setup().get();
        RecyclerView goods = mall.findViewById(R.id.goodsRecycler);
        Reader.waitUntil(() -> mall.getCoins() == 100 && goods.getAdapter().getItemCount() > 1);
        Reader.tap(goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.exchange137));
        Intent order = shadowOf(app).getNextStartedActivity();
        OrderConfirmActivity noAddress = Robolectric.buildActivity(OrderConfirmActivity.class, order).setup().get();
        Reader.waitUntil(() -> noAddress.findViewById(R.id.rl_have_address).getVisibility() == View.GONE);
        // the count that the total counts: 1
        assertEquals("1", ((TextView) noAddress.findViewById(R.id.tv_order_sum137)).getText().toString());
        Reader.tap(noAddress.findViewById(R.id.rl_create_address));
        AddAddressActivity address = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) address.findViewById(R.id.et_name137)).setText("Mum");
        ((EditText) address.findViewById(R.id.et_phone137)).setText("13800000001");
        ((EditText) address.findViewById(R.id.et_address137)).setText("1 Bear Road");
        address.findViewById(R.id.tv_save137).performClick();
        Reader.waitUntil(() -> !store.where("addresses", "userId", user).isEmpty());

        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, order).setup().get();
        TextView shownAddress = confirm.findViewById(R.id.tv_address);
        Reader.waitUntil(() -> shownAddress.getText().toString().contains("1 Bear Road"));
        confirm.findViewById(R.id.sure_exchange).performClick();
        Reader.waitUntil(() -> !store.where("orders", "userId", user).isEmpty());

        JsonObject bought = store.where("orders", "userId", user).get(0);
        assertEquals(2, bought.get("goodsId").getAsInt());
        assertEquals("Picture book bookmark", bought.get("name").getAsString());
        assertEquals(30, bought.get("price").getAsInt());
        int coins = 0;
        for (JsonObject c : store.where("coins", "userId", user)) coins += c.get("coin").getAsInt();
        assertEquals(70, coins);
        Reader.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.content155) != null);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.content155);
        String told = content.getText().toString();
        assertTrue(told, told.contains("：service_helper_01，"));
        // the id is on screen: the dialog as laid out is wider than a strip, and the text wider than the id needs
        shadowOf(Looper.getMainLooper()).idle();
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(window.getWidth() + " px", window.getWidth() > window.getResources().getDisplayMetrics().widthPixels / 2);
        int textWidth = content.getWidth() - content.getTotalPaddingLeft() - content.getTotalPaddingRight();
        assertTrue(textWidth + " px", textWidth >= content.getPaint().measureText("service_helper_01"));
        Reader.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes155)); // its word emptied, its shape seen: it closes
        assertTrue(confirm.isFinishing());
    }

    /** the server answers a save with no saved address: the saving dialog closes and the screen stays for another try */
    @Test
    public void anAddressTheServerDoesNotSaveLeavesTheScreenOpen() throws Exception {
        int user = Reader.signIn();
        AddAddressActivity address = savingAnAddress();
        // the answer of a server that saved nothing (its data null), before this one's answer comes in
        new AddAddressResultCallback(new AddAddressClickListener(address)).sucess(null);
        assertFalse(address.getLoadingDialog().isShowing());
        assertFalse(address.isFinishing());
        // the backend's own answer then lands: saved, and the screen closes
        Reader.waitUntil(address::isFinishing);
        assertFalse(BackendServer.store().where("addresses", "userId", user).isEmpty());
    }

    /** a save that doesn't reach the server (no network): the saving dialog closes and the screen stays for another try */
    @Test
    public void anAddressSaveThatFailsLeavesTheScreenOpen() throws Exception {
        Reader.signIn();
        AddAddressActivity address = savingAnAddress();
        new AddAddressResultCallback(new AddAddressClickListener(address)).fail(new ApolloNetworkException("no network"));
        assertFalse(address.getLoadingDialog().isShowing());
        assertFalse(address.isFinishing());
        Reader.waitUntil(address::isFinishing);
    }

    /** the address screen as the order opens it, filled in, its save tapped: the saving dialog shows */
    private static AddAddressActivity savingAnAddress() {
        Application app = RuntimeEnvironment.getApplication();
        Route.ToAddAddressActivity(app, "", "", "");
        AddAddressActivity address = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) address.findViewById(R.id.et_name137)).setText("Mum");
        ((EditText) address.findViewById(R.id.et_phone137)).setText("13800000001");
        ((EditText) address.findViewById(R.id.et_address137)).setText("1 Bear Road");
        address.findViewById(R.id.tv_save137).performClick();
        assertTrue(address.getLoadingDialog().isShowing());
        return address;
    }

    /** a finger on the order's + that a parent takes over (its gesture cancelled) leaves the count: it counts on no more */
    @Test
    public void aCancelledPressOnPlusStopsCounting() throws Exception {
        Reader.signIn();
        Application app = RuntimeEnvironment.getApplication();
        Route.ToOrderConfirmActivity(app, null, "Picture book bookmark", "30", "40", 10, 300, 2);
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View plus = confirm.findViewById(R.id.tv_add137);
        long t = SystemClock.uptimeMillis();
        plus.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        plus.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        String count = ((TextView) confirm.findViewById(R.id.tv_order_sum137)).getText().toString();
        assertTrue(count, Integer.parseInt(count) <= 2); // at most the step already under way
    }
}
