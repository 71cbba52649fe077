package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralvivex.main.R;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** K3: my coupons: the unused tab counts the reader's unused coupon and lists it. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponTest {

    @Test
    public void theUnusedCouponIsCountedAndListed() throws Exception {
        Reader.signIn();
        MyCouponActivity activity = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab150);
        Reader.waitUntil(() -> tabs.getTabCount() > 0);
        assertEquals("未使用(1)", String.valueOf(tabs.getTabAt(0).getText()));

        Reader.waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.rv_coupon142);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = activity.findViewById(R.id.rv_coupon142);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
