package com.evtaza.hkclass.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.contrarywind.view.WheelView;
import com.evtaza.hkclass.R;
import com.evtaza.hkclass.ui.login.api.StudentApi;
import com.jalmetro.common.hk.net.HKRetrofitManager;
import com.jalmetro.common.utils.Preference;
import com.ralvivex.main.testing.Reader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.BackendServer;

/** HK sign-in (/hk/login) by phone and the SMS code the server issued; the country codes to pick from. */
@RunWith(RobolectricTestRunner.class)
public class HKLoginTest {

    @After
    public void forgetTheHkClientAndARouter() throws Exception {
        com.ralvivex.main.testing.Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void signsInWithTheCodeTheServerSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        HKRetrofitManager.init(app);
        Reader.appStart(); // what the app's start does first (context, log, images)
        HKLoginActivity activity = Robolectric.buildActivity(HKLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        for (int id : new int[] {R.id.et_code, R.id.cd_btn, R.id.tv_login_phone}) {
            assertWhole(activity.findViewById(id)); // the phone page, under the banner
        }
        String phone = "13900000011";
        ((EditText) activity.findViewById(R.id.et_tel)).setText(phone);
        Reader.tap(activity.findViewById(R.id.cd_btn));
        String code = null;
        for (int i = 0; i < 100 && code == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            code = BackendServer.store().latestCode(phone);
        }
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        Reader.tap(activity.findViewById(R.id.tv_login_phone));
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertTrue(Preference.getInstance().isLoggedIn());

        // the token the screen saved signs the app's own client in
        StudentApi api = HKRetrofitManager.getInstance().create(StudentApi.class);
        assertEquals(Preference.getInstance().getUid(), api.getStudentInfo().blockingFirst().getData().getId());
    }

    @Test
    public void theCountryListFillsThePicker() {
        BackendServer.start();
        HKRetrofitManager.init(RuntimeEnvironment.getApplication());
        Reader.appStart();
        HKLoginActivity activity = Robolectric.buildActivity(HKLoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView country = activity.findViewById(R.id.tv_country);
        Reader.tap(country);
        CountryPickerDialogFragment picker = (CountryPickerDialogFragment) find(activity.getSupportFragmentManager(), "CountryPickerDialogFragment");

        String[] codes = ((WheelView) picker.requireView().findViewById(R.id.wv)).getDisplayedValues();
        assertEquals(picker.getCountries().size(), codes.length);
        assertTrue(Arrays.asList(codes).containsAll(Arrays.asList("+86", "+852", "+1", "+44")));
        picker.requireView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("+86", country.getText().toString());
    }

    /** a form's view as a reader finds it: scrolled to, it lies whole inside the window (the banner above it leaves it room) */
    static void assertWhole(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertTrue(view.getHeight() > 0 && Reader.whole(view));
    }

    /** the fragment under that tag in the manager or in its fragments' own (the picker sits in the phone page, in the login page) */
    private static Fragment find(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (Fragment page : manager.getFragments()) {
            if (found == null) found = find(page.getChildFragmentManager(), tag);
        }
        return found;
    }
}
