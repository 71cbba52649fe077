/*
 * Sends a small PNG as a multipart part through the hk UserApi to the in-process BackendServer. It
 * then downloads the URL the upload answered with a plain OkHttp client and compares those bytes
 * with the bytes sent.
 */
package backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalmetro.common.hk.net.HKRetrofitManager;
import com.jalmetro.common.net.api.UserApi;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hk API's upload (UserApi through HKRetrofitManager) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HkUserApiTest {

    /** HKRetrofitManager keeps the address it was made with: each test makes its own */
    @Before
    @After
    public void forgetTheHkClient() throws Exception {
        com.ralvivex.main.testing.Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void anUploadedFileIsServedBackUnderTheUrlTheUploadAnswers() throws Exception {
        BackendServer.start();
        HKRetrofitManager.init(RuntimeEnvironment.getApplication());
        UserApi api = HKRetrofitManager.getInstance().create(UserApi.class);
        byte[] photo = "feedback photo bytes".getBytes("UTF-8");

        // The part's form name is "file"; getData of the answer is the URL the file is stored
        // under.
        String url = api.uploadFile(MultipartBody.Part.createFormData("file", "feedback.png",
                RequestBody.create(photo, MediaType.get("image/png")))).blockingFirst().getData();

        // The URL must lie under the server's base address, read from the system property
        // BackendServer.PROPERTY; the URL itself is the failure message.
        assertTrue(url, url.startsWith(System.getProperty(BackendServer.PROPERTY)));
        // A fresh client outside HKRetrofitManager fetches it, as any reader of the link would.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(photo, served);
    }
}
