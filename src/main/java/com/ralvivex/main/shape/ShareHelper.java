/*
 * Lays out and wires a share dialog and sends a webpage share through the WeChat OpenSDK. Callers
 * pass their views to buildShareLayout, which sizes them with ViewLayoutBuilder and the given
 * UiScaler, then use bindDismissClick and bindClickListener to attach handlers that call
 * shareWebpage. shareWebpage builds a WXMediaMessage with the launcher icon as thumbnail, tags an
 * optional coin record by scene, and sends it through the static IWXAPI in QCBModuleInit. The
 * class has no fields, so one instance can serve any number of dialogs.
 */
package com.ralvivex.main.shape;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.ralvivex.main.R;
import com.ralvivex.main.app.QCBModuleInit;
import com.ralvivex.main.net.bean.BeanCoinRecord;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.layout.UiScaler;
import com.jalmetro.common.layout.ViewLayoutBuilder;

public class ShareHelper {

    /**
     * Every view argument is dereferenced, so none may be null; the title text and both icon
     * images are set here and replace whatever the layout declared.
     */
    public void buildShareLayout(boolean skipBackground, UiScaler scaler, ConstraintLayout content, TextView title,
                                    ImageView weChatIcon, ImageView friendCircleIcon,
                                    TextView weChatTitle, TextView friendCircleTitle,
                                    ImageView weChatOther, ImageView friendCircleOther,
                                    View line, TextView cancel
    ){

        // With skipBackground true the content view keeps its size, anchors and background, and
        // only the children below are styled.
        if(!skipBackground) {
            new ViewLayoutBuilder<>(content)
                    .setScaler(scaler)
                    .updateSize(646, 464)
                    .setConstraintAnchors(true, true, true, true)
                    .apply();

            // A new white GradientDrawable with corner radius scaler.scaleValue(10.0F) replaces
            // content's background on each call.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(scaler.scaleValue(10.0F));
            gradientDrawable.setColor(Color.WHITE);
            content.setBackground(gradientDrawable);
        }

        new ViewLayoutBuilder<>(title)
                .setScaler(scaler)
                .updateSize(0,0)
                .setConstraintMargins(0,49,0,0)
                .apply();
        scaler.setTextSize(title,36);
        // Fake bold thickens the glyphs through the Paint, so no bold typeface is needed.
        title.getPaint().setFakeBoldText(true);
        title.setText("分享获得趣金币");


        new ViewLayoutBuilder<>(weChatIcon)
                .setScaler(scaler)
                .updateSize(104,104)
                .setConstraintMargins(0,79,0,0)
                .apply();
        GlideApp.with(weChatIcon)
                .load(R.drawable.ic_share_we_chat)
                .into(weChatIcon);

        new ViewLayoutBuilder<>(weChatTitle)
                .setScaler(scaler)
                .updateSize(0,0)
                .setConstraintMargins(0,12,0,0)
                .apply();
        scaler.setTextSize(weChatTitle, 28);

        // GONE rather than INVISIBLE, so the hidden views take no space in the layout.
        weChatOther.setVisibility(View.GONE);


        new ViewLayoutBuilder<>(friendCircleIcon)
                .setScaler(scaler)
                .updateSize(104,104)
                .apply();
        GlideApp.with(friendCircleIcon)
                .load(R.drawable.ic_share_friend_circle)
                .into(friendCircleIcon);

        new ViewLayoutBuilder<>(friendCircleTitle)
                .setScaler(scaler)
                .updateSize(0,0)
                .setConstraintMargins(0,12,0,0)
                .apply();
        scaler.setTextSize(friendCircleTitle,28);

        friendCircleOther.setVisibility(View.GONE);

        new ViewLayoutBuilder<>(line)
                .setScaler(scaler)
                .updateSize(0,0)
                .setConstraintMargins(0, 39, 0, 0)
                .apply();

        new ViewLayoutBuilder<>(cancel)
                .setScaler(scaler)
                .updateSize(0, 100)
                .apply();
        scaler.setTextSize(cancel, 36);
    }

    /**
     * setOnClickListener replaces any listener already on cancel, so only the dismiss action
     * remains.
     */
    public void bindDismissClick(DialogFragment fragment, TextView cancel){
        cancel.setOnClickListener(new DialogDismissListener(this, fragment));
    }

    public void bindClickListener(View tarGet, View.OnClickListener listener){
        tarGet.setOnClickListener(listener);
    }

    public void shareWebpage(int scene, String url, String title, String description, BeanCoinRecord coinRecord){

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Decoded from the application context on every call, so no Activity is needed.
        Bitmap thumb = BitmapFactory.decodeResource(BuglyAppLike.getAppContext().getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A null record leaves transaction unset; otherwise setCoinType overwrites the record's
        // type before serializing, 24 for WXSceneSession and 25 for any other scene passed.
        if(coinRecord != null) {
            if(scene == SendMessageToWX.Req.WXSceneSession){
                coinRecord.setCoinType(24);
            } else {
                coinRecord.setCoinType(25);
            }
            // Serialized after the type is set, so the JSON carries 24 or 25 and not the record's
            // earlier type.
            req.transaction = JSON.toJSONString(coinRecord);
        }

        req.message = msg;
        req.scene = scene;
        // QCBModuleInit.mIWXAPI is read statically and must be assigned before any share, or this
        // call throws a NullPointerException.
        QCBModuleInit.mIWXAPI.sendReq(req);
    }
}
