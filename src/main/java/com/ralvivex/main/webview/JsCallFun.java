/*
 * Provides bridge methods that page JavaScript can call through the @JavascriptInterface
 * annotation. These calls do not arrive on the UI thread. getImageUrl parses the content JSON for
 * type, title and description, removes a PNG data-URL prefix, decodes the base64 into a Bitmap,
 * and posts a ShareImageTask to the main thread. callMiniP reads the mini-program id and path and
 * sends a launch request through the shared IWXAPI. closePage finishes the top activity, and
 * callNativeLogin routes to the login screen.
 */
package com.ralvivex.main.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvivex.main.app.QCBModuleInit;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.utils.ActivityStack;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

public class JsCallFun {

    private final Handler handler;
    private final Context context;

    public JsCallFun(Context context) {
        this.context = context;
        // The handler is bound to the main looper, so posted share tasks run on the UI thread even
        // though JavaScript calls arrive on another thread.
        this.handler = new Handler(Looper.getMainLooper()); // 初始化handler
    }

    /*
     * 分享图片
     * @param imgData  base64图片的data数据 格式：data:image/png;base64,
     * @param content  type:分享方式  title:标题    description：描述
     * */
    @JavascriptInterface
    public void getImageUrl(String imgData, String content) {
        Log.d("JsCallFun", "content:" + content); // 写入日志记录
        // Returns only when both inputs are empty. Empty image data with some content still
        // decodes to zero bytes, and BitmapFactory returns null for those, so a null bitmap is
        // passed on.
        if (imgData.isEmpty() && content.isEmpty()) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(content);
        // a missing "type" reads as 0
        int type = jsonObject.getIntValue("type");
        String title = jsonObject.getString("title");
        String description = jsonObject.getString("description");
        String substring = imgData;
        // Only this exact PNG prefix is removed, so "data:image/png;base64,AAA" becomes "AAA";
        // other image-type prefixes stay in the string.
        if (imgData.contains("data:image/png;base64,")) {
            substring = imgData.replace("data:image/png;base64,", "");
        }
        byte[] imageBytes =
                Base64.decode(substring, Base64.DEFAULT);
        Bitmap bitmap =
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        // 确保在主线程中更新UI
        handler.post(new ShareImageTask(this, bitmap, title, description, type));
    }


    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void closePage(String content) {
        ActivityStack.finishTopActivity();
    }


    /**
     * 调用原生登录页面
     */
    @JavascriptInterface
    public void callNativeLogin(String content) {
        Route.ToLoginActivity();
    }

    /**
     * 调起微信小程序
     */
    @JavascriptInterface
    public void callMiniP(String content){
        if (content.isEmpty()){
            return;
        }
        JSONObject jsonObject = JSON.parseObject(content);
        String wxMiniPUserName = jsonObject.getString("wxMiniPUserName"); //小程序ID
        String path = jsonObject.getString("path"); //页面地址
        // The launch request is built and sent only when both the id and the path are non-empty.
        if (!wxMiniPUserName.isEmpty() && !path.isEmpty()){
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = wxMiniPUserName; // 填小程序原始id
            req.path = path;                  //拉起小程序页面的可带参路径
            req.miniprogramType = 0; // 可选打开 开发版，体验版和正式版
            QCBModuleInit.mIWXAPI.sendReq(req);
        }
    }

}
