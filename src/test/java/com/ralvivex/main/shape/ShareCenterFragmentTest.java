package com.ralvivex.main.shape;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralvivex.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The centre share dialog: its card is laid out from a 750 wide design. */
@RunWith(RobolectricTestRunner.class)
public class ShareCenterFragmentTest {

    /** on a portrait phone (320 x 470) the card (646 of the design's 750) is narrower than the screen */
    @Test
    public void theCardFitsAPortraitPhonesWidth() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareCenterFragment dialog = new ShareCenterFragment();
        dialog.show(activity.getSupportFragmentManager(), "share");
        shadowOf(Looper.getMainLooper()).idle();
        View card = dialog.requireView().findViewById(R.id.root111);
        int screen = activity.getResources().getDisplayMetrics().widthPixels;
        assertTrue(card.getLayoutParams().width + " of " + screen, card.getLayoutParams().width < screen);
    }
}
