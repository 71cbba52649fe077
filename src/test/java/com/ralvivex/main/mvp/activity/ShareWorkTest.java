package com.ralvivex.main.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ralvivex.main.R;
import com.ralvivex.main.app.QCBModuleInit;
import com.ralvivex.main.fragment.DialogFragment.ShareDialogFragment;
import com.ralvivex.main.testing.Reader;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * O1: sharing another reader's work to a WeChat chat from the work's share sheet: the request reaches the WeChat
 * stand-in, which takes it; the test looks at the request the share sheet hands over.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareWorkTest {
    private final List<BaseReq> sent = new ArrayList<>();
    private Object before;

    @After
    public void forgetWeChat() throws Exception {
        field().set(null, before);
    }

    private static Field field() throws Exception {
        Field f = QCBModuleInit.class.getDeclaredField("mIWXAPI");
        f.setAccessible(true);
        return f;
    }

    @Test
    public void theWorksLinkGoesToAWeChatChat() throws Exception {
        before = field().get(null);
        // the WeChat stand-in as the app's start makes it (QCBModuleInit.initWx); the test sees what reaches it
        IWXAPI weChat = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "YOUR_WX_APP_ID", true);
        field().set(null, new IWXAPI() {
            public boolean registerApp(String appId) { return weChat.registerApp(appId); }
            public boolean isWXAppInstalled() { return weChat.isWXAppInstalled(); }
            public boolean sendReq(BaseReq req) { return weChat.sendReq(req) && sent.add(req); }
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) { return weChat.handleIntent(intent, handler); }
            public void detach() { weChat.detach(); }
        });
        Reader.signIn();
        int owner = BackendServer.store().newUser("13900000778").get("id").getAsInt();
        JsonObject work = new JsonObject();
        work.addProperty("userId", owner);
        work.addProperty("bookId", 1);
        int workId = BackendServer.store().insert("audioRecords", work).get("id").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeWorkDetailActivty.class);
        intent.putExtra("record_id", workId);
        HomeWorkDetailActivty activity = Robolectric.buildActivity(HomeWorkDetailActivty.class, intent).setup().get();
        Reader.waitUntil(() -> activity.getWorkDetails() != null);

        activity.findViewById(R.id.share127).performClick();
        Reader.waitUntil(() -> sheet(activity) != null && sheet(activity).getView() != null);
        sheet(activity).getView().findViewById(R.id.shareFriend).performClick();
        Reader.waitUntil(() -> !sent.isEmpty());

        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        String link = ((WXWebpageObject) req.message.mediaObject).webpageUrl;
        assertTrue(link, link.contains("recordId=" + workId) && link.contains("channel=recordWorks"));
    }

    private static Fragment sheet(HomeWorkDetailActivty activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShareDialogFragment) return f;
        }
        return null;
    }
}
