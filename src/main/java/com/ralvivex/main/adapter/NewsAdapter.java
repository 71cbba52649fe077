/*
 * Binds comment entries into R.layout.item_news rows and plays voice comments through the shared
 * AudioPlayer2 instance. A row uses either a text layout (message type 1) or a voice layout (any
 * other type), and both show the user name, gender, VIP icons, avatar and cover. Playback state
 * lives in the player, not in the items. convert asks whether the comment's path is playing to
 * choose the animated or the static icon. Every start, completion and error calls
 * notifyDataSetChanged so all rows read that state again. onDestroy stops the player; nothing
 * inside the adapter calls it.
 */
package com.ralvivex.main.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.bean.CommentListBean;
import com.ralvivex.main.utils.AudioPlayer2;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.VipUtils;

public class NewsAdapter extends BaseQuickAdapter<CommentListBean.DataBean, BaseViewHolder> {

    /**
     * Taken from AudioPlayer2.getInstance(), so every holder of that instance sees the same
     * playback.
     */
    private AudioPlayer2 mMediaPlayerManager;
    /**
     * Pixel bounds for the voice bubble width. Each voice bind recomputes both before using them.
     */
    private int mMaxWidth;
    private int mMinWidth;

    public NewsAdapter() {
        super(R.layout.item_news);
        mMediaPlayerManager = AudioPlayer2.getInstance();
    }

    public void onDestroy(){
        mMediaPlayerManager.stop();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,  final CommentListBean.DataBean item) {

        baseViewHolder.setText(R.id.news_nickname120, item.getUserName());
        // Any positive bookVip shows the VIP book badge, and zero or less hides it. Both branches
        // set the visibility, so a recycled row is reset.
        if (item.getBookVip() >0) {
            baseViewHolder.setVisible(R.id.vip_book,true);
        } else {
            baseViewHolder.setVisible(R.id.vip_book,false);
        }

        ImageView tvGender = baseViewHolder.getView(R.id.gender);
        // Gender 0 maps to the boy drawable. Every other value, including unknown codes, shows the
        // girl drawable.
        if (item.getGender() == 0) {
            tvGender.setImageResource(R.drawable.boy);
        }  else {
            tvGender.setImageResource(R.drawable.girl);
        }

        // Three outcomes: VIP level 1 gets vip_icon, any other VIP level gets the SVIP tag, and a
        // non-VIP user gets no_vip_icon.
        if(VipUtils.isVip(item.getUserType())) {
            if(VipUtils.getVipLevel(item.getUserType()) == 1){
                baseViewHolder.setImageResource(R.id.vip_icon141,R.drawable.vip_icon);
            }else{
                baseViewHolder.setImageResource(R.id.vip_icon141,R.drawable.ic_svip_tag);
            }
        } else {
            baseViewHolder.setImageResource(R.id.vip_icon141,R.drawable.no_vip_icon);
        }


        // Both branches set all four containers, so a rebound row shows only the layout for its
        // own message type.
        if (item.getMessageType() == 1){
            baseViewHolder.getView(R.id.ll_content).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.rl_news_text120).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.voice_view).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.text_view).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.news_content120, item.getComment());
            baseViewHolder.setText(R.id.news_date120, item.getCreateTime());
            baseViewHolder.setText(R.id.news_content120, item.getComment());
        }else{
            baseViewHolder.getView(R.id.ll_content).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.rl_news_text120).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.voice_view).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.text_view).setVisibility(View.GONE);
            // The audio length is in milliseconds and integer division drops the fraction, so 4500
            // ms shows as 4".
            baseViewHolder.setText(R.id.voiceTime, String.format("%s\"", String.valueOf(item.getAudioLength() /1000)));
            baseViewHolder.setText(R.id.news_date121, item.getCreateTime());

            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            ViewGroup.LayoutParams params = baseViewHolder.<RelativeLayout>getView(R.id.voiceComment).getLayoutParams();

            // Width = mMinWidth + mMaxWidth * seconds / 60, so it spans 30% to 100% of
            // SizeUtils.dp2px(160.0F). E.g. with SizeUtils.dp2px(160.0F) = 480: min 144, max 336, and 30 s gives 144 + 168
            // = 312.
            mMaxWidth = (int) (SizeUtils.dp2px(160.0F) * 0.7f);
            mMinWidth = (int) (SizeUtils.dp2px(160.0F) * 0.3f);
            // Lengths over 60000 ms are capped at 60 seconds, so the bubble is at most mMinWidth +
            // mMaxWidth wide.
            if(item.getAudioLength() > 60000){
                params.width = (int) (mMinWidth + (mMaxWidth / 60f   * 60000 / 1000));
            }else{
                params.width = (int) (mMinWidth + (mMaxWidth / 60f   * item.getAudioLength() / 1000));
            }

            final ImageView voiceImg = baseViewHolder.getView(R.id.voiceImg);
            // For voice entries the comment text holds the audio path. A match with the player's
            // current path makes this row show the animated icon; otherwise any view animation is
            // cleared and the static icon is set.
            if (! mMediaPlayerManager.isPlayingPath(item.getComment())) {
                voiceImg.clearAnimation();
                voiceImg.setImageResource(R.drawable.ic_voice_3);
            } else {
                voiceImg.setImageResource(R.drawable.bg_play_voice);
                // The cast depends on bg_play_voice being an AnimationDrawable.
                AnimationDrawable animationDrawable = (AnimationDrawable) voiceImg.getDrawable();
                animationDrawable.start();
            }
            baseViewHolder.getView(R.id.voiceComment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comment is passed as the path. Both listeners stop the player and
                    // refresh the list, so the playing row returns to the static icon.
                    mMediaPlayerManager.playRemote(item.getComment(), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion( MediaPlayer mp) {
                                    mMediaPlayerManager.stop();
                                    notifyDataSetChanged();
                                }
                            },
                            new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    mMediaPlayerManager.stop();
                                    notifyDataSetChanged();
                                    // Returning false marks the error as unhandled, which makes
                                    // MediaPlayer also call the completion listener.
                                    return false;
                                }
                            });
                    // Refreshes right after playback starts, so this row rebinds with the animated
                    // icon and a row that was playing before turns static.
                    notifyDataSetChanged();
                }
            });

        }
        ImageView user = baseViewHolder.getView(R.id.news_icon120);
        ImageView cover = baseViewHolder.getView(R.id.news_cover120);

        GlideImageUtils.loadTransitionWithPlaceholder(item.getUserImage(), user, R.drawable.ic_default_avatar, user);
        GlideImageUtils.loadCoverWithDefault(item.getCover(), cover);
    }
}
