/*
 * Signs a reader in, points the user's stored avatar at a static URL, and opens the profile screen
 * through the same intent that Route starts. Once the profile has loaded, it hands a freshly
 * written file to the avatar dialog as the album's pick and waits for the upload to give a new
 * avatar URL. It then sets the name and gender and taps complete. The user's store row must then
 * hold the new values, the served avatar must match the file byte for byte, and the next started
 * activity must be the main screen.
 */
package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.fragment.DialogFragment.UpLoadAvatarDialogFragment;
import com.ralvivex.main.testing.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;

/**
 * B5: the child's profile is loaded, edited (avatar, name, gender) and saved at the server; the app goes on to the main
 * screen. The picked avatar goes through UpFileController to the Qiniu-style upload, and the saved avatar serves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyUserInfoTest {

    @Test
    public void theEditedProfileIsSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int user = Reader.signIn();
        // The final assertions read this same row object, so the save is checked through it.
        JsonObject row = BackendServer.store().byId("users", user);
        row.addProperty("avatar", BackendServer.store().base + "static/avatar/" + user + ".png");
        Route.ToModifyUserInfoActivity(app);
        // The activity is built from the intent Route started, so any extras Route puts on it
        // reach the screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ModifyUserInfoActivity activity = Robolectric.buildActivity(ModifyUserInfoActivity.class, intent).setup().get();
        EditText name = activity.findViewById(R.id.baByName);
        // A non-null avatarUrl shows the profile has loaded, so the name field is filled by then.
        Reader.waitUntil(() -> activity.avatarUrl != null);
        assertEquals(row.get("nickName").getAsString(), name.getText().toString());

        activity.findViewById(R.id.babyAvatar).performClick();
        // Running the looper lets the dialog fragment's transaction finish, so the tag lookup
        // below can find it.
        shadowOf(Looper.getMainLooper()).idle();
        File picked = new File(app.getCacheDir(), "avatar.png");
        // The exact bytes do not matter: the last check compares them with what the saved avatar
        // URL serves.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        UpLoadAvatarDialogFragment dialog = (UpLoadAvatarDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("UpLoadAvatarDialogFragment");
        dialog.selectImagesSuccess(new ArrayList<>(Collections.singletonList(picked.getPath())));   // the album's pick
        // The URL loaded from the server is kept, so the wait ends only when the upload replaces
        // it.
        String seeded = activity.avatarUrl;
        Reader.waitUntil(() -> !seeded.equals(activity.avatarUrl));

        name.setText("Mia");
        // Picking girl is what the saved gender of 1 is checked against below.
        activity.findViewById(R.id.girl).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the screen's clicks are debounced until the looper runs
        activity.findViewById(R.id.complete).performClick();
        Reader.waitUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("Mia", row.get("nickName").getAsString());
        assertEquals(1, row.get("gender").getAsInt());
        // Age is not edited here; the saved row must still carry 5.
        assertEquals(5, row.get("age").getAsInt());
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Reader.fetch(row.get("avatar").getAsString()));
        // The intent taken earlier was already consumed, so this is the one started after saving.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
