/*
 * Medal list adapter that lays out each row at runtime and shows a single medal on either the left
 * or the right half. Every bind passes fixed sizes, margins and text sizes through a scaler built
 * from the screen width and 750. It then picks the side from the adapter position and hides the
 * other side. The lit flag chooses a gray or yellow background and the unlit or lit image, which
 * is loaded from the API prefix plus the item's path. Finally it sets the name and attaches a
 * click listener that receives the adapter, the holder and the item.
 */
package com.ralvivex.main.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.net.bean.UserHonerBean;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.layout.UiScaler;
import com.jalmetro.common.layout.ViewLayoutBuilder;

public class MyMedalAdapter extends BaseQuickAdapter<UserHonerBean.DataBeanX.DataBean, BaseViewHolder> {

    public MyMedalAdapter() {
        super(R.layout.item_my_medal);
    }


    @Override
    protected void convert(BaseViewHolder helper, UserHonerBean.DataBeanX.DataBean item) {
        UiScaler sizeHelper = UiScaler.forRatio(getContext().getResources().getDisplayMetrics().widthPixels, 750);

        // The layout is reapplied on every bind, including for recycled holders. The two halves
        // use mirrored values in which the first and third margins swap, for example 40,36,0,0 on
        // the left against 0,36,40,0 on the right, and 94,100,0,20 against 0,100,94,20.
        ViewLayoutBuilder viewLayoutBuilder0 = new ViewLayoutBuilder(helper.getView(R.id.iv_left_bg_white));
        viewLayoutBuilder0.setScaler(sizeHelper);
        viewLayoutBuilder0.updateSize(335, 169);
        viewLayoutBuilder0.setConstraintMargins(40, 36, 0, 0);
        viewLayoutBuilder0.apply();

        ViewLayoutBuilder viewLayoutBuilder = new ViewLayoutBuilder(helper.getView(R.id.rl_left_item));
        viewLayoutBuilder.setScaler(sizeHelper);
        viewLayoutBuilder.updateSize(228, 316);
        viewLayoutBuilder.setConstraintMargins(94, 100, 0, 20);
        viewLayoutBuilder.apply();

        ViewLayoutBuilder viewLayoutBuilder1 = new ViewLayoutBuilder(helper.getView(R.id.tv_left_content));
        viewLayoutBuilder1.setScaler(sizeHelper);
        // The label is given sizes of 0 and is positioned only by its top margin of 274.
        viewLayoutBuilder1.updateSize(0, 0);
        viewLayoutBuilder1.setConstraintMargins(0, 274, 0, 0);
        viewLayoutBuilder1.apply();
        // Text size 30 goes through the same scaler as the view sizes rather than being set
        // directly.
        sizeHelper.setTextSize((TextView) helper.getView(R.id.tv_left_content), 30);

        ViewLayoutBuilder viewLayoutBuilder2 = new ViewLayoutBuilder(helper.getView(R.id.iv_Left_animal));
        viewLayoutBuilder2.setScaler(sizeHelper);
        viewLayoutBuilder2.updateSize(176, 177);
        viewLayoutBuilder2.setConstraintMargins(0, 44, 0, 0);
        viewLayoutBuilder2.apply();


        ViewLayoutBuilder viewLayoutBuilder3 = new ViewLayoutBuilder(helper.getView(R.id.iv_right_bg_white));
        viewLayoutBuilder3.setScaler(sizeHelper);
        viewLayoutBuilder3.updateSize(335, 169);
        viewLayoutBuilder3.setConstraintMargins(0, 36, 40, 0);
        viewLayoutBuilder3.apply();

        ViewLayoutBuilder viewLayoutBuilder4 = new ViewLayoutBuilder(helper.getView(R.id.rl_right_item));
        viewLayoutBuilder4.setScaler(sizeHelper);
        viewLayoutBuilder4.updateSize(228, 316);
        viewLayoutBuilder4.setConstraintMargins(0, 100, 94, 20);
        viewLayoutBuilder4.apply();

        ViewLayoutBuilder viewLayoutBuilder5 = new ViewLayoutBuilder(helper.getView(R.id.tv_right_content));
        viewLayoutBuilder5.setScaler(sizeHelper);
        viewLayoutBuilder5.updateSize(0, 0);
        viewLayoutBuilder5.setConstraintMargins(0, 274, 0, 0);
        viewLayoutBuilder5.apply();
        sizeHelper.setTextSize((TextView) helper.getView(R.id.tv_right_content), 30);

        ViewLayoutBuilder viewLayoutBuilder6 = new ViewLayoutBuilder(helper.getView(R.id.iv_right_animal));
        viewLayoutBuilder6.setScaler(sizeHelper);
        viewLayoutBuilder6.updateSize(176, 177);
        viewLayoutBuilder6.setConstraintMargins(0, 44, 0, 0);
        viewLayoutBuilder6.apply();


        // Even positions use the left half and odd positions use the right half, so consecutive
        // items alternate sides; for example, position 3 shows on the right.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.setVisible(R.id.left_constrainLayout,true);
            helper.setVisible(R.id.right_constrainLayout,false);
            ImageView imageView = helper.getView(R.id.iv_Left_animal);
            // An isLighted value of 0 selects the gray background and the unlighted URL; any other
            // value selects the yellow background and the lighted URL.
            if (item.getIsLighted()==0){
                helper.setImageResource(R.id.iv_left_bg,R.drawable.bg_medal_gray);
                // The image URL is the API prefix joined directly to the item's path, with no
                // separator added here.
                GlideApp
                        .with(getContext())
                        .load(ApiClient.urlPrefix+item.getUnlightedUrl())
                        .into(imageView);
            }else {
                helper.setImageResource(R.id.iv_left_bg,R.drawable.bg_medal_yellow);
                GlideApp
                        .with(getContext())
                        .load(ApiClient.urlPrefix+item.getLightedUrl())
                        .into(imageView);
            }
            helper.setText(R.id.tv_left_content, item.getName());
            helper.getView(R.id.rl_left_item).setOnClickListener(new LeftMedalClickListener(this, helper, item));
        } else {
            // Both halves have their visibility set on every bind, so a recycled row that last
            // showed the other side is switched over.
            helper.setVisible(R.id.left_constrainLayout,false);
            helper.setVisible(R.id.right_constrainLayout,true);
            ImageView imageView = helper.getView(R.id.iv_right_animal);
            if (item.getIsLighted()==0){
                helper.setImageResource(R.id.iv_right_bg,R.drawable.bg_medal_gray);
                GlideApp
                        .with(getContext())
                        .load(ApiClient.urlPrefix+item.getUnlightedUrl())
                        .into(imageView);
            }else {
                helper.setImageResource(R.id.iv_right_bg,R.drawable.bg_medal_yellow);
                GlideApp
                        .with(getContext())
                        .load(ApiClient.urlPrefix+item.getLightedUrl())
                        .into(imageView);
            }
            helper.setText(R.id.tv_right_content, item.getName());
            helper.getView(R.id.rl_right_item).setOnClickListener(new RightMedalClickListener(this, helper, item));
        }
    }
}
