/*
 * Signs a student in, sends the sticky connectivity broadcast, and opens My orders through its
 * route. It waits for the order adapter to fill, then flattens the rows into their texts and
 * compares them, in order, with the expected list.
 */
package com.evtaza.hkclass.ui.user;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.hkclass.R;
import com.evtaza.hkclass.entrity.AllOrderEntity;
import com.evtaza.hkclass.ui.adapter.MyOrderAdapter;
import com.jalmetro.common.route.AppRoutes;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** My orders (/hk/user/order): opened on a connected device, it lists the student's orders under their status. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    @Before
    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        // Runs both before and after each test, so no test starts with, or leaves behind, what
        // Reader.forgetHkClientAndRoutes resets.
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void listsTheOrdersUnderTheirStatus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Reader.signInHk("13900000031", true);
        // the system's sticky connectivity broadcast, which a receiver gets as it registers
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        // toOrder only starts an intent, and the activity is built from it next.
        AppRoutes.INSTANCE.toOrder();
        Intent started = shadowOf(app).getNextStartedActivity();
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, started).setup().get();
        MyOrderAdapter adapter = (MyOrderAdapter) ((RecyclerView) activity.findViewById(R.id.rvMyOrder)).getAdapter();
        // The orders arrive after setup, so the list is read only once the adapter holds data.
        Reader.waitUntil(() -> !adapter.getData().isEmpty());

        List<String> rows = new ArrayList<>();
        // Rows of item type 0 are status headers, read by title; other rows are orders, read by
        // package name. Each status is therefore followed by its orders: PAID then Regular 48,
        // UNPAID then Trial 1.
        for (AllOrderEntity.OrderDetail row : adapter.getData()) rows.add(row.getItemType() == 0 ? row.getTitle() : row.getPackageName());
        assertEquals(java.util.Arrays.asList("PAID", "Regular 48", "UNPAID", "Trial 1"), rows);
    }
}
