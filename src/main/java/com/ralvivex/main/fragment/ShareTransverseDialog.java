/*
 * Shows a share dialog that is centered and half the window wide, and sends the chosen content to
 * WeChat. onCreate reads the arguments written by newInstance and builds the link to share,
 * mNewUrl. onActivityCreated asks the server whether a mini program is published, and the answer
 * decides whether the friend button sends a webpage card or a mini-program card. Clicks reach
 * onViewClicked through the ButterKnife binding made in onCreateView and released in
 * onDestroyView. Each share path checks that WeChat is installed, uses a Glide-loaded thumbnail
 * when an image path is given or the launcher icon otherwise, then calls sendReq on the shared
 * QCBModuleInit.mIWXAPI.
 */
package com.ralvivex.main.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.ralvivex.main.fragment.DialogFragment.BottomDialogFragment;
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
import java.util.Set;

public class ShareTransverseDialog extends BottomDialogFragment {
    /**
     * The three ids are read in onCreate and default to -1 when a key is missing from the
     * arguments.
     */
    private int mRecordId;
    private int mBookId;
    private int mUserId;
    /**
     * mBaseUrl holds the "url" argument and mNewUrl the link actually shared. shareUrl is the
     * thumbnail path for webpage shares, cover is the thumbnail path for mini-program shares, and
     * friendTitle is the title used for Moments.
     */
    private String mType, mBookName, mTitle, mDescription, mBaseUrl, mNewUrl,shareUrl,cover,friendTitle;
    /**
     * Set once in onCreate and sent as the timestamp query parameter; it stays 0 if there were no
     * arguments.
     */
    private long mTime;
    Unbinder unbinder;
    /**
     * Stays 0 until queryMini gets a reply. If the user taps before the reply arrives, or the
     * request fails, the friend button sends a webpage card; any non-zero value switches it to the
     * mini-program card.
     */
    private int havePublishWechatApplet = 0;

    /**
     * Every value goes into the argument Bundle so it survives fragment recreation; onCreate reads
     * each one back under the same key.
     */
    public static ShareTransverseDialog newInstance(String bookName, String title, String description, String url,int userId,int bookId,int recordId,String type,String shareUrl,String cover,String friendTitle) {
        Bundle args = new Bundle();
        args.putInt("recordId",recordId);
        args.putInt("userId",userId);
        args.putInt("bookId",bookId);
        args.putString("type",type);
        args.putString("bookName", bookName);
        args.putString("shareUrl", shareUrl);
        args.putString("cover", cover);
        args.putString("title", title);
        args.putString("description", description);
        args.putString("url", url);
        args.putString("friendTitle",friendTitle);
        ShareTransverseDialog fragment = new ShareTransverseDialog();
        fragment.setArguments(args);
        return fragment;
    }
    private void queryMini() {
        ApiManager.subscribeCommon(new Consumer<CommonBean>() {
            @Override
            public void accept(CommonBean response) throws Exception {
                // The flag is written from the network callback, so its value depends on whether
                // the reply arrived before the click.
                havePublishWechatApplet = response.getData().getHavePublishWechatApplet();
            }
        }, new RequestErrorConsumer() {
            // Errors are ignored, so the flag keeps whatever value it had.
            @Override
            protected void onFailure(String msg, Throwable e) {
            }
        });
    }
    @Override
    protected float getWidthRatio() {
        return 0.5f;
    }

    @Override
    protected int getWindowGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The query starts here, once per activity creation, after onCreate has already built the
        // share link.
        queryMini();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mRecordId = getArguments().getInt("recordId",-1);
            mUserId = getArguments().getInt("userId",-1);
            mBookId = getArguments().getInt("bookId",-1);
            mType = getArguments().getString("type");
            mBookName = getArguments().getString("bookName");
            mTitle = getArguments().getString("title");
            mDescription = getArguments().getString("description");
            shareUrl = getArguments().getString("shareUrl");
            cover = getArguments().getString("cover");
            mBaseUrl = getArguments().getString("url");
            friendTitle = getArguments().getString("friendTitle");
            // The creation time goes into the link, so two dialogs opened for the same book
            // produce different URLs.
            mTime = System.currentTimeMillis();
        }
        // Example: type "recording" with record 5, user 7 and book 3 appends recordId=5, userId=7,
        // bookId=3, timestamp and channel=recordWorks. HashMap decides the order of the pairs.
        Map<String, Object> params = new HashMap<>();
        if("recording".equals(mType)){
            params.put("recordId", mRecordId);
            params.put("userId", mUserId);
            params.put("bookId", mBookId);
            params.put("timestamp",mTime);
            params.put("channel","recordWorks");
            mNewUrl = appendUrl(mBaseUrl,params);
        }else if("pictureBook".equals(mType)){
            params.put("userId", mUserId);
            params.put("bookId", mBookId);
            params.put("timestamp",mTime);
            params.put("channel","pictureBook");
            mNewUrl = appendUrl(mBaseUrl,params);
        }else{
            // Any other type, including a null type, shares one fixed page with no query
            // parameters, and the url argument is not used.
            mNewUrl = "https://m.storybook.example/share/dailySentence.html";
        }

    }

    //拼接在URL后面
    public String appendUrl(String url, Map<String,Object> map){
        StringBuffer stringBuffer = new StringBuffer();
        Set<String> set = map.keySet();
        for (String keys : set) {
            stringBuffer.append(keys + "=" + map.get(keys).toString() + "&");
        }
        String keys = stringBuffer.toString();
        String query = keys.substring(0, keys.length() - 1);
        if (url.indexOf("?") >= 0) {
            return url + "&" +query;
        }else{
            return url + "?" +query;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_share_hor, container, false);
        // The Unbinder is kept so onDestroyView can remove the click listeners set on this view.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException if called a second time for the same binding.
        unbinder.unbind();
    }

    /**
     * Each share button records its own event plus "share_total". The dialog is dismissed right
     * after the share starts, so a Glide callback may fire after the dialog has closed.
     */
    @OnClick({R.id.shareFriend, R.id.shareCircle, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shareFriend:
                MobclickAgent.onEvent(getActivity(),"share_friend");
                MobclickAgent.onEvent(getActivity(),"share_total");
                // The flag chooses only the friend path; Moments always receives a webpage card.
                if(havePublishWechatApplet == 0){
                    shareToWeChat(SendMessageToWX.Req.WXSceneSession,"friend");
                }else{
                    shareToWeChatMini(SendMessageToWX.Req.WXSceneSession,"friend");
                }
                dismiss();
                break;
            case R.id.shareCircle:
                MobclickAgent.onEvent(getActivity(),"share_circle");
                MobclickAgent.onEvent(getActivity(),"share_total");
                shareToCircle(SendMessageToWX.Req.WXSceneTimeline,"circle");
                dismiss();
                break;
            case R.id.cancel:
                MobclickAgent.onEvent(getActivity(),"share_cancel");
                dismiss();
                break;
        }
    }
    //分享到微信朋友圈
    private void shareToCircle(final int scene, final String type) {
        // Without WeChat installed, a toast is shown and nothing is sent.
        if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
            CustomToast.getInstance().showText(getContext(), "", 1);
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mNewUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        // Both branches set the Moments message to friendTitle and mDescription.
        if ("recording".equals(mType)){
           msg.title = friendTitle;
           msg.description = mDescription;
       }else{
           msg.title = friendTitle;
           msg.description = mDescription;
       }

        // The launcher icon is used when there is no thumbnail path or the fragment is detached,
        // because Glide here needs the activity.
        if (TextUtils.isEmpty(shareUrl)||getActivity() == null) {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            msg.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.scene = scene;
            // The transaction tag ("circle" from the click handler) comes back in WeChat's
            // response, so the reply can be matched to this share.
            req.transaction = type;
            QCBModuleInit.mIWXAPI.sendReq(req);

        } else {
            // The thumbnail path is prefixed by ApiClient.prependUrlPrefix and scaled to 150x150.
            // The request is sent only in onResourceReady, so if the image fails to load, nothing
            // is shared.
            GlideApp.with(getActivity()).asBitmap().load(ApiClient.prependUrlPrefix(shareUrl))
                    .override(150,150)
                    .into(new SimpleTarget<Bitmap>(){

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            msg.setThumbImage(resource);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.message = msg;
                            req.scene = scene;
                            req.transaction = type;
                            QCBModuleInit.mIWXAPI.sendReq(req);
                        }
                    });
        }


    }

    //分享到微信会话
    private void shareToWeChat(final int scene, final String type) {
        if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
            CustomToast.getInstance().showText(getContext(), "", 1);
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mNewUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        if ("recording".equals(mType)){
            msg.title = mTitle;
            msg.description = mDescription;
        }else{
            msg.title = mTitle;
            msg.description = mDescription;
        }
        if (TextUtils.isEmpty(shareUrl)) {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            msg.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = msg;
            req.scene = scene;
            req.transaction = type;
            QCBModuleInit.mIWXAPI.sendReq(req);
        } else {
            // getActivity is not checked on this path, so it assumes the fragment is still
            // attached when the click arrives.
            GlideApp.with(getActivity()).asBitmap().load(ApiClient.prependUrlPrefix(shareUrl))
                    .override(150,150)
                    .into(new SimpleTarget<Bitmap>(){
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            msg.setThumbImage(resource);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.message = msg;
                            req.scene = scene;
                            req.transaction = type;
                            QCBModuleInit.mIWXAPI.sendReq(req);
                        }
                    });
        }
    }


    /**
     * Sends a mini-program card that carries mNewUrl, titled with mTitle and using cover as its
     * thumbnail. The transaction tag is always "miniProgram" and the scene is always 0, which is
     * WXSceneSession (a chat), whatever is passed in.
     */
    private void shareToWeChatMini(final int scene, final String type) {
        if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
            CustomToast.getInstance().showText(getContext(), "", 1);
            return;
        }
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = mNewUrl;
        miniProgram.miniprogramType = 0;
        miniProgram.userName = "";

        final WXMediaMessage mesg = new WXMediaMessage(miniProgram);
        mesg.title = mTitle;
        mesg.description = mDescription;
        if (TextUtils.isEmpty(cover) || getActivity() == null) {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            mesg.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "miniProgram";
            req.message = mesg;
            req.scene = 0;
            QCBModuleInit.mIWXAPI.sendReq(req);

        } else {
            // The cover is loaded at 500x500, larger than the 150x150 used for webpage thumbnails,
            // and the request is sent only after the bitmap arrives.
            GlideApp.with(getActivity()).asBitmap().load(ApiClient.prependUrlPrefix(cover)).override(500,500)
                    .into(new SimpleTarget<Bitmap>(){
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mesg.setThumbImage(resource);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = "miniProgram";
                            req.message = mesg;
                            req.scene = 0;
                            QCBModuleInit.mIWXAPI.sendReq(req);
                        }
                    });



        }


    }
}
