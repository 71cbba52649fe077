/*
 * Shows a share sheet and sends a WeChat share request for a recording, a picture book or other
 * content. One of three factories packs the content into arguments, and onCreate unpacks them and
 * builds mNewUrl. onActivityCreated asks the server whether a mini program is published and keeps
 * the answer in havePublishWechatApplet. A click on the friend, moments or cancel button logs
 * Umeng events, picks a web-page or mini-program share, and dismisses the dialog. Each share path
 * checks that WeChat is installed and fills a WXMediaMessage. It sends the request once a
 * thumbnail is ready, either loaded through Glide or taken from the launcher icon.
 */
package com.ralvivex.main.fragment.DialogFragment;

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
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.ApiManager;
import com.ralvivex.main.mvp.bean.CommonBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.analytics.MobclickAgent;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.utils.Preference;
import com.jalmetro.common.widget.CustomToast;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ShareDialogFragment extends BottomDialogFragment {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * If the chosen factory left out a key, that id reads as -1; if there are no arguments at all,
     * all three stay 0.
     */
    private int mRecordId, mUserId, mBookId;
    private String mType;
    /**
     * mBaseUrl holds the "url" argument and mNewUrl the address actually shared. shareUrl is the
     * thumbnail source for web-page shares, while cover is the thumbnail source for mini-program
     * shares.
     */
    private String mTitle, mDescription, mNewUrl, mBaseUrl, shareUrl, cover, mBookName;
    /**
     * Creation time in milliseconds, sent as the timestamp query value.
     */
    private long mTime;
    private String friendTitle;
    /**
     * Holds 0 until queryMini succeeds. A nonzero value lets friend shares go out as a
     * mini-program card.
     */
    private int havePublishWechatApplet = 0;

    /**
     * @param url      URL为朋友圈要显示分享内容的详细链接
     */
    public static ShareDialogFragment newInstance(int recordId, int userId, int bookId, String type,
                                                  String title, String description, String url, String shareUrl,
                                                  String cover, String friendTitle) {
        // Only this factory stores recordId, so with type "recording" onCreate puts a real record
        // id into the URL instead of -1.
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        bundle.putInt("userId", userId);
        bundle.putInt("bookId", bookId);
        bundle.putString("type", type);
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putString("shareUrl", shareUrl);
        bundle.putString("cover", cover);
        bundle.putString("url", url);
        bundle.putString("friendTitle", friendTitle);
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ShareDialogFragment newInstance(String bookName, String title, String description, String url,
                                                  int userId, int bookId, String type, String shareUrl, String cover, String friendTitle) {
        // Stores bookName, which the picture-book mini-program title uses. It has no recordId, so
        // onCreate reads that id as -1.
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt("bookId", bookId);
        bundle.putString("type", type);
        bundle.putString("bookName", bookName);
        bundle.putString("shareUrl", shareUrl);
        bundle.putString("cover", cover);
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putString("url", url);
        bundle.putString("friendTitle", friendTitle);
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ShareDialogFragment newInstance(String type, String shareUrl, String title, String description) {
        // Stores no ids, url or cover, so ids read as -1. With a type other than "recording" or
        // "pictureBook", onCreate never reads url, and a mini-program share falls back to the
        // launcher icon because cover is empty.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("description", description);
        bundle.putString("type", type);
        bundle.putString("shareUrl", shareUrl);
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The success handler overwrites havePublishWechatApplet. The failure handler is empty, so a
     * failed query leaves the flag at 0 and friend shares stay web pages.
     */
    private void queryMini() {
        ApiManager.subscribeCommon(new Consumer<CommonBean>() {
            @Override
            public void accept(CommonBean bean) throws Exception {
                havePublishWechatApplet = bean.getData().getHavePublishWechatApplet();
            }
        }, new RequestErrorConsumer() {

            @Override
            protected void onFailure(String errorMsg, Throwable e) {
            }

        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        queryMini();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field keeps its default and mType stays null, which leads to
        // the fixed-page branch below.
        if (getArguments() != null) {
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
            // Read once per creation, so the URL built below carries this single timestamp.
            mTime = System.currentTimeMillis();
        }
        Map<String, Object> params = new HashMap<>();

        // For example, url "work.html" with ids 7, 3 and 9 gives
        // "work.html?recordId=7&userId=3&bookId=9&timestamp=…&channel=recordWorks". The order of
        // the pairs follows HashMap and is not fixed.
        if ("recording".equals(mType)) {
            params.put("recordId", mRecordId);
            params.put("userId", mUserId);
            params.put("bookId", mBookId);
            params.put("timestamp", mTime);
            params.put("channel", "recordWorks");
            // mBaseUrl must be non-null here; only the first two factories store a url.
            mNewUrl = appendUrl(mBaseUrl, params);
        } else if ("pictureBook".equals(mType)) {
            params.put("userId", mUserId);
            params.put("bookId", mBookId);
            params.put("timestamp", mTime);
            params.put("channel", "pictureBook");
            mNewUrl = appendUrl(mBaseUrl, params);
        } else {
            // Any other type, including null, shares this fixed page and never reads mBaseUrl.
            mNewUrl = "https://m.app.example/share/dailySentence.html";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_share, container, false);
        // Routes the three buttons' clicks to onViewClicked through
        // ShareDialogFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the click listeners. The same Unbinder throws if unbind is called a second time.
        unbinder.unbind();
    }

    @OnClick({8880, 8879, 6694})
    public void onViewClicked(View view) {
        // Friend shares use the mini program only when the server flag is nonzero and the type is
        // not "sentence". Moments shares always go out as a web page.
        int id = view.getId();
        if (id == R.id.shareFriend) {
            MobclickAgent.onEvent(getActivity(), "share_friend");
            MobclickAgent.onEvent(getActivity(), "share_total");
            if (havePublishWechatApplet == 0) {
                shareToWeChat(SendMessageToWX.Req.WXSceneSession, "friend");
            } else {
                if (mType.equals("sentence")) {
                    shareToWeChat(SendMessageToWX.Req.WXSceneSession, "friend");
                } else {
                    shareToWeChatMini(SendMessageToWX.Req.WXSceneSession, "friend");
                }
            }
            // Dismissed right after the share starts. The Glide request is tied to the activity
            // rather than to this fragment, so dismissing does not cancel a pending thumbnail load
            // and send.
            dismiss();
        } else if (id == R.id.shareCircle) {
            MobclickAgent.onEvent(getActivity(), "share_circle");
            MobclickAgent.onEvent(getActivity(), "share_total");
            shareToCircle(SendMessageToWX.Req.WXSceneTimeline, "circle");
            dismiss();
        } else if (id == R.id.cancel) {
            MobclickAgent.onEvent(getActivity(), "share_cancel");
            // Cancel only logs and closes, so nothing is sent.
            dismiss();
        }
    }

    private void shareToCircle(final int scene, final String transaction) {
        // Without WeChat, the method shows a toast and returns, and the caller still dismisses the
        // dialog. The other two share methods behave the same way.
        if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
            CustomToast.getInstance().showText(getContext(), "您还未安装微信客户端", 1);
            return;
        }
        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        //填写网页的url
        webpage.webpageUrl = mNewUrl;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        //填写标题，描述（选填）
        if ("recording".equals(mType)) {
            // Moments shares of recordings and picture books use friendTitle in place of mTitle;
            // other types keep mTitle.
            msg.title = friendTitle;
            msg.description = mDescription;
        } else if ("pictureBook".equals(mType)) {
            msg.title = friendTitle;
            msg.description = mDescription;
        } else {
            msg.title = mTitle;
            msg.description = mDescription;
        }
        if (!TextUtils.isEmpty(shareUrl)) {
            // The send happens inside the callback, so nothing goes out until the 150 by 150
            // thumbnail from shareUrl, prefixed by ApiClient.prependUrlPrefix, has loaded. If the
            // load fails, onResourceReady is not called and no request is sent.
            GlideApp.with(getActivity()).asBitmap().load(ApiClient.prependUrlPrefix(shareUrl)).override(150, 150).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    msg.setThumbImage(resource);
                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    //transaction字段用于唯一标识一个请求
                    req.transaction = transaction;
                    req.message = msg;
                    // scene comes from the caller, and the moments button passes WXSceneTimeline.
                    req.scene = scene;
                    //调用api接口发送数据到微信
                    QCBModuleInit.mIWXAPI.sendReq(req);
                }
            });
        } else {

            // With an empty shareUrl, the launcher icon serves as the thumbnail and the request
            // goes out at once.
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

            msg.setThumbImage(thumb);
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            //transaction字段用于唯一标识一个请求
            req.transaction = transaction;
            req.message = msg;
            req.scene = scene;
            //调用api接口发送数据到微信
            QCBModuleInit.mIWXAPI.sendReq(req);
        }
    }

    private void shareToWeChat(final int scene, final String transaction) {


        if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
            CustomToast.getInstance().showText(getContext(), "您还未安装微信客户端", 1);
            return;
        }

        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();

        webpage.webpageUrl = mNewUrl;


        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        //填写标题，描述（选填）
        if ("recording".equals(mType)) {
            // Unlike shareToCircle, every type takes mTitle here; the branches set the same two
            // fields.
            msg.title = mTitle;
            msg.description = mDescription;
        } else if ("pictureBook".equals(mType)) {
            msg.title = mTitle;
            msg.description = mDescription;
        } else {
            msg.title = mTitle;
            msg.description = mDescription;
        }
        if (!TextUtils.isEmpty(shareUrl)) {
            // Same thumbnail rule as shareToCircle: shareUrl is loaded at 150 by 150, otherwise
            // the launcher icon below is used.
            GlideApp.with(getActivity()).asBitmap().load(ApiClient.prependUrlPrefix(shareUrl)).override(150, 150).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    msg.setThumbImage(resource);
                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    //transaction字段用于唯一标识一个请求
                    req.transaction = transaction;
                    req.message = msg;
                    req.scene = scene;
                    //调用api接口发送数据到微信
                    QCBModuleInit.mIWXAPI.sendReq(req);
                }
            });
        } else {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            msg.setThumbImage(thumb);
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            //transaction字段用于唯一标识一个请求
            req.transaction = transaction;
            req.message = msg;
            req.scene = scene;
            //调用api接口发送数据到微信
            QCBModuleInit.mIWXAPI.sendReq(req);
        }
    }


    private void shareToWeChatMini(final int scene, final String transaction) {

        if (!QCBModuleInit.mIWXAPI.isWXAppInstalled()) {
            CustomToast.getInstance().showText(getContext(), "您还未安装微信客户端", 1);
            return;
        }

        //初始化一个WXMiniProgramObject对象
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

        //网页链接
        miniProgramObj.webpageUrl = mNewUrl;

        //正式版:0
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_RELEASE;

        //小程序原始id
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";

        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        final WXMediaMessage mesg = new WXMediaMessage(miniProgramObj);


        //小程序页面的路径
        if ("recording".equals(mType)) {
            // The path takes the user id stored in Preference, not mUserId from the arguments, and
            // adds mBookId and mRecordId. mNewUrl remains the webpageUrl.
            miniProgramObj.path = "/pages/workDetail/workDetail?userId=" + Preference.getInstance().getUserId() + "&bookId=" + mBookId + "&recordId=" + mRecordId + "&audioId" + Preference.getInstance().getUserId();
            mesg.title = mTitle;
            mesg.description = mDescription;
        } else if ("pictureBook".equals(mType)) {
            // Picture books get a fixed description and a title built around mBookName, which only
            // the second factory stores.
            miniProgramObj.path = "/pages/bookDetail/bookDetail?userId=" + Preference.getInstance().getUserId() + "&bookId=" + mBookId + "&pageId" + Preference.getInstance().getUserId();
            mesg.title = "我和宝贝正在星星猫绘本读" + mBookName + ",邀请你一起读!";
            mesg.description = "孩子英语启蒙不可错过的有声分级绘本";
        }
        if (!TextUtils.isEmpty(cover)) {
            // Mini-program cards take their thumbnail from cover at 500 by 500 instead of from
            // shareUrl.
            GlideApp.with(getActivity()).asBitmap().load(ApiClient.prependUrlPrefix(cover)).override(500, 500).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mesg.setThumbImage(resource);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "miniProgram";
                    req.message = mesg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    QCBModuleInit.mIWXAPI.sendReq(req);
                }
            });
        } else {
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

            mesg.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "miniProgram";
            req.message = mesg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            QCBModuleInit.mIWXAPI.sendReq(req);
        }
    }

    public String appendUrl(String url, Map<String, Object> params) {
        // Joins every pair as key=value& and then drops the final &. Values go through toString
        // without URL encoding. For example, url "a.html?x=1" with {bookId=9} gives
        // "a.html?x=1&bookId=9", while "a.html" gives "a.html?bookId=9".
        Set<String> keys = params.keySet();
        StringBuffer buffer = new StringBuffer();
        for (String key : keys) {
            // Each value must be non-null, or toString throws.
            buffer.append(key + "=" + params.get(key).toString() + "&");
        }
        String ss = buffer.toString();
        // params must not be empty. An empty buffer makes this substring(0, -1), which throws
        // StringIndexOutOfBoundsException.
        String s = ss.substring(0, ss.length() - 1);
        if (url.indexOf("?") >= 0) {
            url = url + "&" + s;
        } else {
            url = url + "?" + s;
        }
        return url;
    }

}
