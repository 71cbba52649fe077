/*
 * Seeds three coupons copied from discount row 1: one unused (status 1) and one expired (status
 * -1) for the signed-in reader, and one expired for another reader. The tab label must count one
 * unused coupon. The unused list must show one row, and the expired list one row, the reader's
 * "Autumn coupon", so the other reader's coupon is left out. The list helper polls the fragment
 * manager until the named tab's fragment has a view whose list holds items.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.adapter.CouponPageAdapter;
import com.ralvivex.main.fragment.CouponFragment;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** K3: my coupons: the unused tab counts the reader's unused coupon and lists it; the expired tab lists only the expired one. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponTest {

    @Test
    public void eachTabListsTheReadersOwnCouponsOfItsState() throws Exception {
        int user = Reader.signIn();
        coupon(user, "New reader coupon", 1);
        coupon(user, "Autumn coupon", -1);
        coupon(user + 1, "Another reader's coupon", -1);
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab150);
        Reader.waitUntil(() -> tabs.getTabCount() > 0);
        // The "(1)" comes from the single status-1 coupon belonging to this reader.
        assertEquals("未使用(1)", String.valueOf(tabs.getTabAt(0).getText()));

        assertEquals(1, list(activity, "未使用").getAdapter().getItemCount());
        RecyclerView expired = list(activity, "已过期");
        assertEquals(1, expired.getAdapter().getItemCount());
        // Only one expired row, although two expired coupons exist: the other reader's one is not
        // listed.
        assertEquals("Autumn coupon", ((CouponPageAdapter) expired.getAdapter()).getItem(0).getName());
    }

    private static void coupon(int user, String name, int status) {
        // The deep copy keeps seeded row 1 unchanged, and id is dropped so the copy does not carry
        // row 1's id.
        JsonObject coupon = BackendServer.store().byId("discounts", 1).deepCopy();
        coupon.remove("id");
        coupon.addProperty("userId", user);
        coupon.addProperty("name", name);
        coupon.addProperty("status", status);
        BackendServer.store().insert("discounts", coupon);
    }

    /** the list of the tab with that name, once it holds its coupons */
    private static RecyclerView list(MyCouponActivity activity, String tab) throws InterruptedException {
        // A one-element array lets the polling lambda hand the found list back.
        RecyclerView[] list = new RecyclerView[1];
        Reader.waitUntil(() -> {
            // Every fragment is rescanned on each poll, because a tab's page and its view may
            // appear only later; the page is matched by getTypeName.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CouponFragment && tab.equals(((CouponFragment) f).getTypeName()) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.rv_coupon142);
                }
            }
            // An empty list never satisfies this, so the helper only suits tabs expected to hold
            // coupons.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }
}
