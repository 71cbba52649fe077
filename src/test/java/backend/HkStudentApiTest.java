/*
 * Checks the hk student endpoints against the in-process BackendServer. A student signs in by the
 * SMS code the server recorded, saves a name with editUserInfo, and reads it back. The name is
 * read first through this module's StudentApi, then through the main app's StudentApi made by the
 * same HKRetrofitManager.
 */
package backend;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evtaza.hkclass.entrity.LoginResult;
import com.evtaza.hkclass.ui.login.api.StudentApi;
import com.jalmetro.common.entry.ModifyUserInfo;
import com.jalmetro.common.hk.net.CodeReq;
import com.jalmetro.common.hk.net.HKRetrofitManager;
import com.jalmetro.common.hk.net.LoginReq;
import com.jalmetro.common.utils.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hk API (StudentApi through HKRetrofitManager) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HkStudentApiTest {

    /** HKRetrofitManager keeps the address it was made with: each test makes its own */
    @Before
    @After
    public void forgetTheHkClient() throws Exception {
        com.ralvivex.main.testing.Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void aStudentSignedInByCodeReadsBackTheNameSheSaved() {
        // Started before init: the manager is built with the server's address and keeps it.
        BackendServer.start();
        HKRetrofitManager.init(RuntimeEnvironment.getApplication());
        StudentApi api = HKRetrofitManager.getInstance().create(StudentApi.class);
        String phone = "13900000003";
        api.sendLoginCode(new CodeReq(phone, "", "")).blockingFirst();
        // The code is read from the server's store, as the SMS would bring it; blockingFirst above
        // made sure the send had finished.
        String code = BackendServer.store().latestCode(phone);

        LoginResult login = api.loginByCode(new LoginReq(phone, "", code)).blockingFirst().getData();
        // Saved before the edit and the read, the calls that have to act for the signed-in
        // student.
        AppPrefs.INSTANCE.saveToken(login.getPublicToken());
        api.editUserInfo(new ModifyUserInfo("Mia", 0L, "")).blockingFirst();

        assertEquals("Mia", api.getStudentInfo().blockingFirst().getData().getName());
    }

    @Test
    public void theMainAppsStudentApiFetchesTheSignedInStudentsInfo() {
        com.ralvivex.main.testing.Reader.signInHk("13900000078", false).editUserInfo(new ModifyUserInfo("Noa", 0L, "")).blockingFirst();
        // Created from the manager that signInHk left behind, so fetchInfo reads the student just
        // named.
        com.ralvivex.main.hk.api.StudentApi api = HKRetrofitManager.getInstance().create(com.ralvivex.main.hk.api.StudentApi.class);

        assertEquals("Noa", api.fetchInfo().blockingFirst().getData().getName());
    }
}
