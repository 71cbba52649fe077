/*
 * Receives WeChat SDK callbacks for mini-program launches, login authorisation and message
 * sharing. onCreate and onNewIntent both give the intent to the shared IWXAPI's handleIntent with
 * this activity as handler, and the SDK then calls onReq or onResp. onResp checks the response
 * type in three separate blocks. A successful login sends its code as a local broadcast. A
 * successful share posts a sticky IntValue chosen by the transaction tag. The activity finishes
 * itself after each handled outcome.
 */
package com.ralvivex.main.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralvivex.main.app.QCBModuleInit;
import com.ralvivex.main.value.IntValue;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * A local broadcast stays inside the app's process. Receivers must register for the
     * "login_success" action and read the "code" extra.
     */
    private void sendLoginBroadcast(String code) {
        Intent intent = new Intent("login_success");
        intent.putExtra("code", code);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QCBModuleInit.mIWXAPI.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest one rather
        // than the one that started the activity.
        setIntent(intent);
        QCBModuleInit.mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData =launchMiniProgramResp.extMsg;
            finish();
        }

        // Only OK, cancel and denied finish the activity here; other error codes pass through
        // without calling finish.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    String code = ((SendAuth.Resp) baseResp).code;
                    sendLoginBroadcast(code);
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    finish();
                    break;
            }
        }

        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Sticky posts reach subscribers that register later too. "miniProgram" and
                    // "friend" both post 24 and "circle" posts 25; any other tag posts nothing but
                    // still finishes.
                    if("miniProgram".equals(baseResp.transaction)){
                        EventBus.getDefault().postSticky(new IntValue(24));
                    } else if ("friend".equals(baseResp.transaction)){
                        EventBus.getDefault().postSticky(new IntValue(24));
                    } else if ("circle".equals(baseResp.transaction)){
                        EventBus.getDefault().postSticky(new IntValue(25));
                    }
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    finish();
                    break;
            }
        }
    }
}
