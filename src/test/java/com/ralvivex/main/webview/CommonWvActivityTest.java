package com.ralvivex.main.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.evtaza.hkclass.ui.login.HKLoginActivity;
import com.ralvivex.main.testing.Reader;
import com.ralvivex.main.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The H5 container's native bridge (L2): the page's jsBridge.callNativeLogin opens the sign-in
 * screen and jsBridge.closePage closes the container; WeChat's answer from the mini program that
 * jsBridge.callMiniP opened closes the WeChat callback screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWvActivityTest {

    @Before
    @After
    public void forgetRoutes() throws Exception {
        Reader.forgetHkClientAndRoutes();
    }

    @Test
    public void theBridgeOpensLoginAndClosesThePage() {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer.start();
        Reader.signIn();
        // as Route.ToCommonWvActivity builds it, e.g. for the learning report
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("qqabc://qwv/bear/h5?title=Report&href=https%3A%2F%2Fh5.app.example%2Freport&isLandscape=0"));
        CommonWvActivity page = Robolectric.buildActivity(CommonWvActivity.class, intent).setup().get();
        JsCallFun bridge = new JsCallFun(page); // what addJsBridge hands the page as "jsBridge"

        bridge.callNativeLogin("");
        assertEquals(HKLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(page.isFinishing());

        bridge.closePage("");
        assertTrue(page.isFinishing());
    }

    @Test
    public void backFromTheMiniProgramWeChatsCallbackScreenCloses() {
        Reader.appStart();
        Reader.weChatSends(); // the app's WeChat API, to which the callback screen hands its intent
        WXEntryActivity callback = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // what WeChat answers when the reader comes back from the mini program that jsBridge.callMiniP opened
        callback.onResp(new WXLaunchMiniProgram.Resp());
        assertTrue(callback.isFinishing());
    }
}
