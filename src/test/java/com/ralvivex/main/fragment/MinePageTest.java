/*
 * Drives MainActivity's mine tab under Robolectric against the test backend, checking where its
 * entries lead and what a member sees after a real hk sign-in. Every test is wrapped by
 * Reader.forgetHkClientAndRoutes, so hk client and route state cannot pass from one test to the
 * next. The second test follows one chain. The hk login screen stores the user id. MainActivity is
 * built from the intent that the login started. A homework detail page then posts a comment, which
 * is checked both in its list and in the backend store.
 */
package com.ralvivex.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.hkclass.ui.login.HKLoginActivity;
import com.google.gson.JsonObject;
import com.jalmetro.common.hk.net.HKRetrofitManager;
import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.activity.HomeWorkDetailActivty;
import com.ralvivex.main.mvp.activity.MainActivity;
import com.ralvivex.main.mvp.activity.MineCoinActivity;
import com.ralvivex.main.mvp.activity.NetWorkDiskActivity;
import com.ralvivex.main.mvp.activity.NewMyBookShrefActivity;
import com.ralvivex.main.mvp.activity.SettingActivity;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** The mine tab (MainActivity's last): the member as the backend has them, and the member's own pages. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    @Before
    @After
    public void forgetHkClient() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void theEntriesOpenTheMembersPages() {
        Application app = RuntimeEnvironment.getApplication();
        Reader.signInHk("13900000161", false);
        Reader.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // entries and screens are parallel arrays: clicking entries[i] must start screens[i], so a
        // new entry needs its screen at the same index.
        int[] entries = {R.id.mine_setting, R.id.mine_bookshelf, R.id.mine_disk, R.id.tv_coin};
        Class<?>[] screens = {SettingActivity.class, NewMyBookShrefActivity.class, NetWorkDiskActivity.class, MineCoinActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // getNextStartedActivity pops the oldest recorded start, so each click's intent is
            // checked in turn. If a click starts nothing, the call returns null and the test ends
            // in a NullPointerException rather than a failed assertion.
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** B1 → the home: the hk sign-in leaves the reader's id and type where the picture-book side reads them */
    @Test
    public void rightAfterTheHkSignInTheReaderIsANonMemberAndCanComment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The backend, the hk client and the app start are all set up before any screen is built,
        // so the login screen finds them ready.
        BackendServer.start();
        HKRetrofitManager.init(app);
        Reader.appStart();
        Store store = BackendServer.store();
        String phone = "13900000162";
        HKLoginActivity login = Robolectric.buildActivity(HKLoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.evtaza.hkclass.R.id.et_tel)).setText(phone);
        // Asks for a code for the typed phone; the wait that follows polls the store until a code
        // for that phone exists.
        login.findViewById(com.evtaza.hkclass.R.id.cd_btn).performClick();
        Reader.waitUntil(() -> store.latestCode(phone) != null);
        ((EditText) login.findViewById(com.evtaza.hkclass.R.id.et_code)).setText(store.latestCode(phone));
        // The code typed here was read from the store, so sign-in can only succeed if the code
        // request reached the backend with this phone.
        login.findViewById(com.evtaza.hkclass.R.id.tv_login_phone).performClick();
        // The login screen finishing is taken as the end of sign-in; everything below reads state
        // that sign-in left.
        Reader.waitUntil(login::isFinishing);

        JsonObject reader = store.userByMobile(phone);
        assertEquals(reader.get("id").getAsInt(), Preference.getInstance().getUserId()); // the id the picture-book side sends
        // MainActivity is built from the intent the finished login started, so the home is reached
        // the way sign-in hands it on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView name = main.findViewById(R.id.tv_nickname);
        // The nickname fills in after a request, so the test waits for non-empty text before
        // comparing it with the store.
        Reader.waitUntil(() -> name.getText().length() > 0);
        assertEquals(reader.get("nickName").getAsString(), name.getText().toString());
        ImageView vip = main.findViewById(R.id.iv_vip);
        // getCreatedFromResId gives the resource the drawable was made from, so this checks that a
        // fresh reader shows the no_vip_icon picture.
        assertEquals(R.drawable.no_vip_icon, shadowOf(vip.getDrawable()).getCreatedFromResId());

        // A second user owns the recording, so the reader comments on someone else's work.
        int owner = store.newUser("13900000163").get("id").getAsInt();
        JsonObject work = new JsonObject();
        work.addProperty("userId", owner);
        work.addProperty("bookId", 1);
        int workId = store.insert("audioRecords", work).get("id").getAsInt();
        // The detail page takes the work and its owner from the record_id and user_id extras; both
        // come from the rows just inserted.
        Intent intent = new Intent(app, HomeWorkDetailActivty.class).putExtra("record_id", workId).putExtra("user_id", owner);
        HomeWorkDetailActivty page = Robolectric.buildActivity(HomeWorkDetailActivty.class, intent).setup().get();
        Reader.waitUntil(() -> page.getWorkDetails() != null);
        page.findViewById(R.id.rl_commnet127).performClick();
        // The comment field can only be found after rl_commnet127 is tapped, so the test waits
        // until it exists.
        Reader.waitUntil(() -> page.findViewById(R.id.et_send_commnet127) != null);
        ((EditText) page.findViewById(R.id.et_send_commnet127)).setText("Well read!");
        Thread.sleep(500); // the screen ignores a tap within half a second of the last
        page.findViewById(R.id.iv_send127).performClick();
        // The comment list lives inside commentFragment's view, not the activity's own layout.
        RecyclerView comments = page.commentFragment.requireView().findViewById(R.id.recycler);
        Reader.waitUntil(() -> comments.getAdapter().getItemCount() > 0);
        assertEquals(1, comments.getAdapter().getItemCount());
        // Checks that exactly one row was added on screen, and that the backend stored the typed
        // text against this work's id.
        assertEquals("Well read!", store.where("comments", "contentId", workId).get(0).get("comment").getAsString());
    }
}
