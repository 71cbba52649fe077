/*
 * Turns WeChat SDK payment results into EventBus events and then closes itself. Both onCreate and
 * onNewIntent hand the intent to the shared IWXAPI, which calls onResp. Every response first posts
 * an IntBox with the raw errCode, then a BoolFlag that is true only for a successful payment, and
 * then finishes. Responses that are not payments are also reported as failures.
 */
package com.ralvivex.main.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvivex.main.app.QCBModuleInit;
import com.ralvivex.main.value.BoolFlag;
import com.ralvivex.main.value.IntBox;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.jalmetro.common.log.AppLog;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QCBModuleInit.mIWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        QCBModuleInit.mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Posted before the switch so that subscribers get the raw code for every payment
            // outcome. Non-sticky posts reach only subscribers registered at that moment.
            EventBus.getDefault().post(new IntBox(baseResp.errCode));
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    //支付成功
                    EventBus.getDefault().post(new BoolFlag(true));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //支付取消
                    EventBus.getDefault().post(new BoolFlag(false));
                    finish();
                    break;
                // ERR_COMM, denied and every unlisted code share the failure path, which also
                // shows a toast with the code.
                case BaseResp.ErrCode.ERR_COMM:
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                default:
                    //其他情况，支付失败
                    EventBus.getDefault().post(new BoolFlag(false));
                    ToastUtils.showShort("onPayFinish error" + "(" + baseResp.errCode + ") " + baseResp);
                    finish();
                    break;
            }
        } else {
            // A response that is not a payment posts the same events as a failed payment, but it
            // is logged instead of shown as a toast.
            EventBus.getDefault().post(new IntBox(baseResp.errCode));
            EventBus.getDefault().post(new BoolFlag(false));
            AppLog.logDebug("show", "onPayFinish,baseResp" + "=" + baseResp.toString());
            finish();
        }
    }
}
