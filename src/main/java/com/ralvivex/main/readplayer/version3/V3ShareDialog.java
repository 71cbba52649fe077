/*
 * Shows a bottom sheet that shares a recording link, a picture book link or a fixed daily-sentence
 * page to WeChat, either to a chat or to the timeline. onCreate reads the arguments written by
 * newInstance and builds the share link once. onActivityCreated then asks the server whether a
 * mini program is published and stores the answer in havePublishWechatApplet. A click on the
 * friend button sends a mini program card when that flag is non-zero and a web page card
 * otherwise, while the timeline button always sends a web page card. Each share first checks that
 * the WeChat app is installed, then loads a thumbnail with Glide or falls back to the launcher
 * icon before calling sendReq.
 */
package com.ralvivex.main.readplayer.version3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralvivex.main.R;
import com.ralvivex.main.app.QCBModuleInit;
import com.ralvivex.main.callback.RequestErrorConsumer;
import com.ralvivex.main.base.BaseBottomDialogFragment;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ApiManager;
import com.ralvivex.main.mvp.bean.CommonBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.analytics.MobclickAgent;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.widget.CustomToast;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class V3ShareDialog extends BaseBottomDialogFragment{
    Unbinder unbinder;
    private int mRecordId;
    private String mBookName;
    private String mTitle;
    private String mDescription;
    private String mBaseUrl;
    /**
     * Final share link built in onCreate from mBaseUrl plus the type-specific query parameters;
     * all three share methods use it as the card's URL.
     */
    private String mNewUrl;
    private int mUserId;
    private int mBookId;
    /**
     * Creation time in milliseconds, sent as the timestamp parameter; it stays 0 when the dialog
     * has no arguments.
     */
    private long mTime;
    private String mType;
    private String shareUrl;
    private String cover;
    private String friendTitle;
    /**
     * Written asynchronously by queryMini and read at click time; any non-zero value makes the
     * friend button send a mini program card, and it stays 0 if the request fails or has not
     * answered before the click.
     */
    private int havePublishWechatApplet = 0;//默认不发布

    /**
     * Keys written here must match the ones read in onCreate; keeping them as fragment arguments
     * lets the framework restore them when it recreates the dialog.
     */
    public static V3ShareDialog newInstance(String bookName, String title, String description, String url, int userId,int bookId,int recordId,String type,String shareUrl,String cover,String friendTitle) {
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        bundle.putInt("userId", userId);
        bundle.putInt("bookId", bookId);
        bundle.putString("type", type);
        bundle.putString("bookName", bookName);
        bundle.putString("shareUrl",shareUrl);
        bundle.putString("cover",cover);
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putString("url", url);
        bundle.putString("friendTitle",friendTitle);
        V3ShareDialog dialog = new V3ShareDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Fires a request whose only effect is to update havePublishWechatApplet; the empty failure
     * handler leaves the flag at its default, so a friend share then goes out as a web page card.
     */
    private void queryMini() {
        ApiManager.subscribeCommon(new Consumer<CommonBean>() {
            @Override
            public void accept(CommonBean bean) throws Exception {
                havePublishWechatApplet =  bean.getData().getHavePublishWechatApplet();
            }
        }, new RequestErrorConsumer() {
            @Override
            protected void onFailure(String message, Throwable throwable) {

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreate, so the share link is already built by now; the flag fetched here
        // arrives later and is only read when a button is clicked.
        queryMini();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default and mType is null, so the type check
        // below takes the fixed-page branch.
        if (getArguments() != null) {
            // A missing key yields -1 here rather than 0.
            mRecordId = getArguments().getInt("recordId", -1);
            mUserId = getArguments().getInt("userId", -1);
            mBookId = getArguments().getInt("bookId", -1);
            mType = getArguments().getString("type");
            mBookName = getArguments().getString("bookName");
            mTitle = getArguments().getString("title");
            mDescription = getArguments().getString("description");
            shareUrl = getArguments().getString("shareUrl");
            cover = getArguments().getString("cover");
            mBaseUrl = getArguments().getString("url");
            friendTitle = getArguments().getString("friendTitle");
            mTime = System.currentTimeMillis();
        }
        Map<String,Object> map = new HashMap<>();

        // Example: type recording with base a.html and recordId 7 gives
        // a.html?recordId=7&userId=...&channel=recordWorks, with the five entries in whatever
        // order the HashMap yields.
        if("recording".equals(mType)){
            map.put("recordId",mRecordId);
            map.put("userId",mUserId);
            map.put("bookId",mBookId);
            map.put("timestamp",mTime);
            map.put("channel","recordWorks");
            mNewUrl = appendUrl(mBaseUrl,map);
        }else if("pictureBook".equals(mType)){
            map.put("userId",mUserId);
            map.put("bookId",mBookId);
            map.put("timestamp",mTime);
            map.put("channel","pictureBook");
            mNewUrl = appendUrl(mBaseUrl,map);
        }else{
            mNewUrl ="https://m.picturebook.example/share/dailySentence.html";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_v3_share, container, false);
        // ButterKnife wires the three buttons to onViewClicked; the returned binder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the button listeners so the destroyed view no longer calls back into this
        // fragment; a second unbind on the same binder throws.
        unbinder.unbind();
    }

    @OnClick({R.id.shareFriend,R.id.shareCircle,R.id.cancel})
    public void onViewClicked(View view) {
        // Each branch logs analytics events, starts the share and dismisses at once; the thumbnail
        // loads are tied to the activity rather than this dialog, so their callbacks can still
        // send the request after the dialog is gone.
        switch (view.getId()) {
            case R.id.shareFriend:
                MobclickAgent.onEvent(getActivity(),"share_friend");
                MobclickAgent.onEvent(getActivity(), "share_total");
                // Reads the flag as it stands at the moment of the click.
                if (havePublishWechatApplet == 0) {
                    shareToWeChat(SendMessageToWX.Req.WXSceneSession, "friend");
                } else {
                    shareToWeChatMini(SendMessageToWX.Req.WXSceneSession, "friend");
                }
                dismiss();
                break;
            case R.id.shareCircle:
                MobclickAgent.onEvent(getActivity(),"share_circle");
                MobclickAgent.onEvent(getActivity(), "share_total");
                shareToCircle(SendMessageToWX.Req.WXSceneTimeline, "circle");
                dismiss();
                break;
            case R.id.cancel:
                MobclickAgent.onEvent(getActivity(),"share_cancel");
                dismiss();
                break;
        }
    }

    /**
     * @param scene 0:好友 1：朋友圈 2：微信收藏
     */
    private void shareToWeChat(final int scene, String transaction) {
        // Without the app installed a toast is shown and nothing is sent.
        if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
            CustomToast.getInstance().showText(getContext(), "", 1);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mNewUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        if("recording".equals(mType)){
            msg.title = mTitle;
            msg.description = mDescription;
        }else{
            msg.title = mTitle;
            msg.description = mDescription;
        }
        // With an image path the request goes out only from onResourceReady, once the 150x150
        // thumbnail has loaded; otherwise the launcher icon is decoded and the request is sent at
        // once.
        if(!TextUtils.isEmpty(shareUrl)){
            GlideApp.with(getActivity())
                    .asBitmap()
                    .load(ApiClient.prependUrlPrefix(shareUrl))
                    .override(150,150)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            msg.setThumbImage(resource);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.message = msg;
                            req.scene = scene;
                            req.transaction = transaction;
                            QCBModuleInit.mIWXAPI.sendReq(req);
                        }
                    });
        }else{
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.scene = scene;
            req.transaction = transaction;
            QCBModuleInit.mIWXAPI.sendReq(req);
        }
    }
    /**
     * @param scene 0:好友 1：朋友圈 2：微信收藏
     */
    private void shareToCircle(final int scene, String transaction) {
        if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
            CustomToast.getInstance().showText(getContext(), "", 1);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mNewUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        if("recording".equals(mType)){
            // The timeline card uses friendTitle instead of mTitle; its description is the same as
            // in a chat share.
            msg.title = friendTitle;
            msg.description = mDescription;
        }else{
            msg.title = friendTitle;
            msg.description = mDescription;
        }
        // Also falls back to the launcher icon when the fragment is no longer attached to an
        // activity, since the Glide load needs one.
        if(!TextUtils.isEmpty(shareUrl)&&getActivity()!=null){
            GlideApp.with(getActivity())
                    .asBitmap()
                    .load(ApiClient.prependUrlPrefix(shareUrl))
                    .override(150,150)
                    .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                msg.setThumbImage(resource);
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.message = msg;
                                req.scene = scene;
                                req.transaction = transaction;
                                QCBModuleInit.mIWXAPI.sendReq(req);
                            }
                        });
        }else{
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.scene = scene;
            req.transaction = transaction;
            QCBModuleInit.mIWXAPI.sendReq(req);
        }

    }

    /**
     * Shares as a mini program card to a chat; the arguments are not used, the scene is always 0.
     */
    private void shareToWeChatMini(final int scene, String transaction) {
        if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
            CustomToast.getInstance().showText(getContext(), "", 1);
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // The mini program card still carries mNewUrl as its web page URL.
        miniProgramObj.webpageUrl = mNewUrl;
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "";     // 小程序原始id
        final WXMediaMessage mesg = new WXMediaMessage(miniProgramObj);
        mesg.title = mTitle;
        mesg.description = mDescription;
        // Uses the cover image at 500x500 rather than the share image used by the web page cards,
        // with the same launcher icon fallback.
        if(!TextUtils.isEmpty(cover)){
            GlideApp.with(getActivity())
                    .asBitmap()
                    .load(ApiClient.prependUrlPrefix(cover))
                    .override(500,500)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mesg.setThumbImage(resource);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // The transaction is fixed here, whereas the other two share methods
                            // pass on the caller's value.
                            req.transaction = "miniProgram";
                            req.message = mesg;
                            req.scene = 0;
                            QCBModuleInit.mIWXAPI.sendReq(req);
                        }
                    });
        }else{
            mesg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "miniProgram";
            req.message = mesg;
            req.scene = 0;
            QCBModuleInit.mIWXAPI.sendReq(req);
        }

    }

    /**
     * URL和用户参数拼接
     */
    public String appendUrl(String baseUrl, Map<String, Object> backUrlarrays) {
        StringBuffer sb1 = new StringBuffer();
        //拼接参数
        for (String key : backUrlarrays.keySet()) {
            // Every pair is followed by '&'; HashMap gives no fixed key order, so parameter order
            // can vary between runs, and each value must be non-null for toString.
            sb1.append(key + "=" + backUrlarrays.get(key).toString() + "&");
        }
        String param = sb1.toString();
        // Drops the final '&'; this needs at least one entry, because an empty map makes the end
        // index -1 and substring throws.
        param = param.substring(0, param.length() - 1);
        String callUrl = baseUrl;
        // Example: base a.html with params userId=5&bookId=9 gives a.html?userId=5&bookId=9, while
        // base a.html?x=1 gives a.html?x=1&userId=5&bookId=9.
        if (callUrl.indexOf("?") >= 0) {
            callUrl = callUrl + "&" + param;
        } else {
            callUrl = callUrl + "?" + param;
        }
        return callUrl;
    }

}
