/*
 * Opens a group's edit screen from an intent carrying the group's values, checks that the name
 * field holds the given name, and taps the avatar to find the picture dialog fragment registered
 * under its tag.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ralvivex.main.R;
import com.ralvivex.main.fragment.DialogFragment.UpLoadAvatarDialogFragment;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** I4: a group's edit screen opens on the group's values, and its avatar offers a new picture. */
@RunWith(RobolectricTestRunner.class)
public class GroupEditTest {

    @Test
    public void theEditScreenOpensAndItsAvatarOffersANewPicture() {
        Reader.signIn();
        // as Route.ToGroupEditActivity puts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupEditActivity.class)
                .putExtra("groupChatId", "1").putExtra("faceUrl", "").putExtra("groupName", "Reading Bears")
                .putExtra("groupIntroduction", "We read every day").putExtra("notice", "Week 1");
        // The intent's extras are all the screen receives; the name field is filled from
        // groupName.
        GroupEditActivity activity = Robolectric.buildActivity(GroupEditActivity.class, intent).setup().get();
        assertEquals("Reading Bears", ((EditText) activity.findViewById(R.id.et_group_name131)).getText().toString());

        activity.findViewById(R.id.iv_face131).performClick();
        // Runs the pending fragment transaction at once, so the dialog the avatar click added can
        // be found by its tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("UpLoadAvatarDialogFragment") instanceof UpLoadAvatarDialogFragment);
    }
}
