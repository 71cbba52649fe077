/*
 * Shows one floor of replies in a RecyclerView, drawing each CommentFloorListBean as either a text
 * row or a voice row based on its message type. onCreateViewHolder inflates one of two layouts,
 * and each holder's bindDataWithView fills in avatar, gender, like state and publish time. The
 * holders send clicks back through one shared OnItemClickListener with the row position. The
 * adapter keeps the paging state (isComplete, surplusSum) that decides whether the last row shows
 * an "expand N more replies" link. Voice rows share the hosting activity's audio player and
 * trigger a full rebind whenever playback starts or ends.
 */
package com.ralvivex.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.activity.RepeatPlayActivity;
import com.ralvivex.main.mvp.bean.CommentFloorListBean;
import com.ralvivex.main.utils.AudioPlayer2;
import com.ralvivex.main.utils.ClickThrottle;
import com.ralvivex.main.utils.CommonUtils;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.VipUtils;

import java.util.List;

/**
 * The list is used directly, with no copy, so loadMoreData appends to the caller's list, and every
 * position refers to it.
 */
public class TraceReplyCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CommentFloorListBean> mReplyList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private int mUserId;
    private Activity mContext;
    private int mId;
    /**
     * Count of replies not yet loaded; the last row uses it in its expand text and hides the link
     * when it is 0.
     */
    private int surplusSum = 0;
    /**
     * When true, the floor is fully loaded, and the expand link stays hidden whatever surplusSum
     * holds.
     */
    private boolean isComplete;

    /**
     * The context must be a RepeatPlayActivity whenever voice rows can appear, because the voice
     * holder casts it to reach the shared audio player.
     */
    public TraceReplyCommentAdapter(boolean isComplete, int surplusSum, List<CommentFloorListBean> replyList,
                                    int userId, Activity context, int id) {
        this.mReplyList = replyList;
        this.mUserId = userId;
        this.mContext = context;
        this.mId = id;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.surplusSum = surplusSum;
        this.isComplete = isComplete;
    }

    @Override
    public int getItemCount() {
        return mReplyList.size();
    }

    /**
     * Returns 0 (text row) only for messageType 1, and 1 (voice row) for any other value, so these
     * are the only two view types onCreateViewHolder sees.
     */
    @Override
    public int getItemViewType(int position) {
        int messageType = mReplyList.get(position).getMessageType();
        int generatedByUserId = mReplyList.get(position).getUserId();
        if (messageType == 1) {
            return 0;
        }
        return 1;
    }

    /**
     * Appends the next page and replaces the paging state, then rebinds every row rather than
     * notifying an inserted range. That full rebind also moves the expand link from the old last
     * row to the new one, because each row checks whether it is last when bound.
     */
    public void loadMoreData(boolean isComplete, int surplusSum, List<CommentFloorListBean> list) {
        mReplyList.addAll(list);
        this.surplusSum = surplusSum;
        this.isComplete = isComplete;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder type gets its own bind method, and the position passed in is the one the
        // click callbacks later report.
        if (holder instanceof TextReplyViewHolder) {
            ((TextReplyViewHolder) holder).bindDataWithView(mReplyList.get(position), position);
        }
        if (holder instanceof VoiceReplyViewHolder) {
            ((VoiceReplyViewHolder) holder).bindDataWithView(mReplyList.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = mLayoutInflater.inflate(R.layout.row_reply_text, parent, false);
            return new TextReplyViewHolder(view);
        }
        if (viewType == 1) {
            View view = mLayoutInflater.inflate(R.layout.row_reply_voice, parent, false);
            return new VoiceReplyViewHolder(view);
        }
        // Only reached for a view type other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    /**
     * Must be set before the user taps a row, because every click handler calls this listener
     * without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public class VoiceReplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.username)
        TextView mUsername;
        @BindView(R.id.textComment)
        TextView mTextComment;
        @BindView(R.id.voiceComment)
        RelativeLayout mVoiceComment;
        @BindView(R.id.voiceImg)
        ImageView mVoiceImg;
        @BindView(R.id.voiceTime)
        TextView mVoiceTime;
        @BindView(R.id.voicePublishTime)
        TextView mVoicePublishTime;
        @BindView(R.id.tv_top_love127)
        TextView mTvTopLove127;
        @BindView(R.id.iv_top_love127)
        ImageView iv_top_love127;
        @BindView(R.id.text_love127)
        RelativeLayout text_love127;
        @BindView(R.id.tv_expand127)
        TextView tv_expand127;
        @BindView(R.id.floor_content127)
        LinearLayout floor_content127;
        @BindView(R.id.gender)
        ImageView gender;

        /**
         * Field binding happens once per inflated row, and recycled rows keep their bound views.
         */
        public VoiceReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * For voice rows, getComment() holds the audio path handed to the player and compared with
         * the playing path, while the text view shows only the reply target. Every setter here
         * runs on each bind, so a recycled row never keeps the icons or visibility of the item it
         * showed before.
         */
        public void bindDataWithView(final CommentFloorListBean item, final int position) {
            // Concatenating with an empty string turns the value into a String before setText sees
            // it.
            mTvTopLove127.setText(item.getLikeTime() + "");
            String parentAvatar = item.getAvatar();
            GlideImageUtils.loadWithPlaceholder(parentAvatar, mAvatar, R.drawable.ic_default_avatar_small, mAvatar);
            // Gender 0 shows the boy icon, and any other value, including unknown ones, shows the
            // girl icon.
            if (item.getGender() == 0){
                gender.setImageResource(R.drawable.boy);
            }else{
                gender.setImageResource(R.drawable.girl);
            }
            mUsername.setText(item.getUserName());
            mTextComment.setText("回复 "+item.getReplyToUserName());
            // The like area, the floor body and the expand link all report the same bind-time
            // position, so the listener must tell them apart by the clicked view. ClickThrottle
            // drops taps that follow too quickly.
            text_love127.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isFastClick()) return;
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            //点击楼层的布局也点击楼层本身
            floor_content127.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isFastClick()) return;
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            // 设置音频时长
            mVoiceTime.setText(String.format("%s\"", String.valueOf(item.getAudioLength() / 1000)));

            // A non-null like id means the row is already liked and gets the red heart.
            if (item.getLikeId() != null) {
                iv_top_love127.setImageResource(R.drawable.ic_love_red);
            } else {
                iv_top_love127.setImageResource(R.drawable.love_icon);
            }
            // 处理发布时间
            String createTime = item.getCreateTime();
            String dataStr = CommonUtils.formatRelativeTime(createTime);
            mVoicePublishTime.setText(dataStr);

            // The player lives in the activity, so all voice rows share it, and at most one path
            // counts as playing.
            final AudioPlayer2 mediaPlayerManager = ((RepeatPlayActivity) mContext).getPlayerHelper();
            // The row for the path now playing gets the animated drawable and starts it, and every
            // other row is reset to the static voice icon.
            if (!mediaPlayerManager.isPlayingPath(item.getComment())) {
                mVoiceImg.clearAnimation();
                mVoiceImg.setImageResource(R.drawable.ic_voice_3);
            } else {
                mVoiceImg.setImageResource(R.drawable.bg_play_voice);
                ((AnimationDrawable) mVoiceImg.getDrawable()).start();
            }

            mVoiceComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isFastClick()) return;
                    // A null audio path skips playback, but the list is still rebound below.
                    if (item.getComment() != null) {
                        mediaPlayerManager.playRemote(item.getComment(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // On completion or on error the player is stopped and all rows
                                // rebound, so the playing row falls back to the static icon.
                                mediaPlayerManager.stop();
                                notifyDataSetChanged();
                            }
                        }, new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                mediaPlayerManager.stop();
                                notifyDataSetChanged();
                                return false;
                            }
                        });
                    }
                    // Rebinding right after starting playback lets the tapped row pick up the
                    // animated icon through the isPlayingPath check above.
                    notifyDataSetChanged();
                }
            });

            // The expand link can only show on the last row of the loaded list, and every other
            // row hides it explicitly to undo any state left from recycling.
            if (position + 1 == mReplyList.size()) {
                // Example: with isComplete false and surplusSum 5, the last row shows "展开5条回复".
                // With surplusSum 0 it stays hidden even if isComplete is false.
                if (isComplete || surplusSum == 0) {
                    tv_expand127.setVisibility(View.GONE);
                } else {
                    tv_expand127.setVisibility(View.VISIBLE);
                    tv_expand127.setText("展开" + surplusSum + "条回复");
                    tv_expand127.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickThrottle.isFastClick()) return;
                            mOnItemClickListener.onItemClick(v, position);
                        }
                    });
                }
            } else {
                tv_expand127.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Text rows add a VIP badge and lay out the reply text with the relative publish time either
     * inline or on its own line.
     */
    public class TextReplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reply)
        RelativeLayout mReply;
        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.username)
        TextView mUsername;
        @BindView(R.id.vip)
        ImageView mVip;
        @BindView(R.id.textComment)
        TextView mTextComment;
        @BindView(R.id.tv_top_love127)
        TextView mTvTopLove127;
        @BindView(R.id.iv_top_love127)
        ImageView iv_top_love127;
        @BindView(R.id.text_love127)
        RelativeLayout text_love127;
        @BindView(R.id.tv_expand127)
        TextView tv_expand127;
        @BindView(R.id.floor_content127)
        LinearLayout floor_content127;
        @BindView(R.id.vip_icon141)
        ImageView vip_icon141;
        @BindView(R.id.gender)
        ImageView gender;

        public TextReplyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Builds the reply line "回复 <name>：<comment>" followed by the formatted time, colouring
         * the name and the time separately.
         */
        public void bindDataWithView(final CommentFloorListBean bean, final int position) {
            mTvTopLove127.setText(bean.getLikeTime() + "");
            String parentAvatar = bean.getAvatar();
            GlideImageUtils.loadWithPlaceholder(parentAvatar, mAvatar, R.drawable.ic_default_avatar_small, mAvatar);
            if (bean.getGender() == 0){
                gender.setImageResource(R.drawable.boy);
            }else{
                gender.setImageResource(R.drawable.girl);
            }
            mUsername.setText(bean.getUserName());
            if (bean.getLikeId() != null) {
                iv_top_love127.setImageResource(R.drawable.ic_love_red);
            } else {
                iv_top_love127.setImageResource(R.drawable.love_icon);
            }
            text_love127.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isFastClick()) return;
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            //点击楼层的布局也点击楼层本身
            floor_content127.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isFastClick()) return;
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            // Non-VIP users get the no-VIP icon. VIP type 1 gets the plain VIP icon, and any other
            // type gets the SVIP tag.
            if(VipUtils.isVip(bean.getUserType())){
                int i = VipUtils.getVipType(bean.getUserType());
                if (i == 1) { //普通
                    vip_icon141.setImageResource(R.drawable.vip_icon);
                } else {
                    vip_icon141.setImageResource(R.drawable.ic_svip_tag);
                }
            }else{
                vip_icon141.setImageResource(R.drawable.no_vip_icon);
            }

            // 处理发布时间
            String createTime = bean.getCreateTime();
            String dataStr = CommonUtils.formatRelativeTime(createTime);

            // Two off-screen TextViews with the same 15sp size and a fixed width of screen width
            // minus 150dp stand in for the real one. They are measured so line breaking runs at
            // that width.
            int recodeLines = 0;
            TextView t = new TextView(mContext);
            t.setText("回复 " + bean.getReplyToUserName()+ "："+bean.getComment()+"  ");
            t.setTextSize(15);
            t.setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(150));
            // 计算未加时间的行数
            t.measure(0, 0);
            recodeLines = t.getLineCount();

            TextView tv = new TextView(mContext);
            tv.setText("回复 " + bean.getReplyToUserName()+ "："+bean.getComment()+"  "+dataStr);
            tv.setTextSize(15);
            tv.setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(150));
            // 计算加时间后的行数
            tv.measure(0, 0);

            // If adding the time does not add a line, the time stays on the same line after two
            // spaces; otherwise it moves to a new line, so it never wraps onto a line by itself.
            if (recodeLines == tv.getLineCount()) {

                SpannableString richText = new SpannableString("回复 " + bean.getReplyToUserName() + "："+bean.getComment() + "  " + dataStr);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
                // "回复 " is three characters, so the name spans from 3 to 3 + name length. For
                // example, the name "Ann" covers indices 3 to 6.
                richText.setSpan(span, 3, 3 + bean.getReplyToUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#818181"));
                // The second span starts at name length + 5 + comment length. With "Ann" and "hi",
                // that is index 10: the second of the two spaces, followed by the time through to
                // the end.
                richText.setSpan(span2, bean.getReplyToUserName().length() + 5 + bean.getComment().length(), richText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextComment.setText(richText);
            } else {
                // Here the newline sits where the first space was, so the same start offset lands
                // exactly on the first character of the time.
                SpannableString richText = new SpannableString("回复 " + bean.getReplyToUserName()+ "："+bean.getComment() + "\n" + dataStr);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
                richText.setSpan(span, 3, 3 + bean.getReplyToUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#818181"));
                richText.setSpan(span2, bean.getReplyToUserName().length() + 5 + bean.getComment().length(), richText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextComment.setText(richText);
            }


            // Same rule as for voice rows: only the last loaded row may show the expand link, and
            // only while more replies remain.
            if (position + 1 == mReplyList.size()) {
                if (isComplete || surplusSum == 0) {
                    tv_expand127.setVisibility(View.GONE);
                } else {
                    tv_expand127.setVisibility(View.VISIBLE);
                    tv_expand127.setText("展开" + surplusSum + "条回复");
                    tv_expand127.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickThrottle.isFastClick()) return;
                            mOnItemClickListener.onItemClick(v, position);
                        }
                    });
                }
            } else {
                tv_expand127.setVisibility(View.GONE);
            }


        }
    }

}
