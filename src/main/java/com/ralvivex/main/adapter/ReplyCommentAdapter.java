/*
 * Shows the second-level replies under one top-level comment as a RecyclerView list of text rows
 * and voice rows. The list passed in is kept and extended in place by loadMoreData, which also
 * updates the count of replies still unloaded and the all-loaded flag, then redraws every row.
 * Each holder's bindDataWithView fills in the avatar, name, likes, gender and content, and sends
 * clicks on the like area, the content area and the last row's expand link to the one listener
 * from setOnItemClickListener. Voice rows read and drive the audio player owned by the hosting
 * activity, and refresh the whole list whenever playback starts, ends or fails.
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
import com.ralvivex.main.R;
import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.mvp.activity.HomeWorkDetailActivty;
import com.ralvivex.main.mvp.bean.CommentFloorListBean;
import com.ralvivex.main.utils.AudioPlayer2;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.ClickThrottle;
import com.ralvivex.main.utils.VipUtils;
import com.ralvivex.main.utils.CommonUtils;

import java.util.List;

public class ReplyCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Stored by reference, not copied, so loadMoreData appends to the caller's own list.
     */
    private List<CommentFloorListBean> mReplyList;  // 是一个一级评论的所有二级评论的集合
    private int mId;
    /**
     * Must be set before any row is clicked, because every click handler calls it without a null
     * check.
     */
    private OnItemClickListener mOnItemClickListener;
    private int mUserId;
    /**
     * Must be a HomeWorkDetailActivty once voice rows are bound, since VoiceReplyViewHolder casts
     * it to reach the audio player; it also creates the off-screen TextViews used for measuring.
     */
    private Activity mContext;
    /**
     * surplusSum and isComplete together decide whether the last row shows the expand link; both
     * are read at bind time, so changing them needs a redraw, as loadMoreData does.
     */
    private int surplusSum = 0;//还剩几条没加载出来
    private boolean isComplete;//该一级评论下的二级评论是否已全部加载

    public ReplyCommentAdapter(boolean isComplete, int surplusSum, List<CommentFloorListBean> replyList, int userId, Activity context, int id) {
        mReplyList = replyList;
        mUserId = userId;
        mContext = context;
        mId = id;
        mLayoutInflater = LayoutInflater.from(context);
        this.surplusSum = surplusSum;
        this.isComplete = isComplete;
    }

    @Override
    public int getItemCount() {
        return mReplyList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 (text row) when messageType is 1 and 1 (voice row) for any other value, so a
        // messageType of 2 is drawn as voice; onCreateViewHolder relies on exactly these two
        // values.
        int messageType = mReplyList.get(position).getMessageType();//为 1 是文本评论，其余按语音评论处理
        int userId = mReplyList.get(position).getUserId();
        if (messageType == 1) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * @param surplusSum 剩余多少条没有加载出来
     * @param moreData 加载后的二级评论数据放在这里面
     * @param isComplete 是否已全部加载
     */
    public void loadMoreData(boolean isComplete, int surplusSum, List<CommentFloorListBean> moreData) {
        // Appends after the current replies, so the positions of earlier rows stay the same; the
        // full refresh also rebinds the old last row, which hides its expand link once moreData is
        // non-empty.
        mReplyList.addAll(moreData);
        this.surplusSum = surplusSum;
        this.isComplete=isComplete;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //文本二级评论
        if (holder instanceof TextReplyViewHolder) {
            ((TextReplyViewHolder) holder).bindDataWithView(mReplyList.get(position), position);
        }
        //语音二级评论
        if (holder instanceof VoiceReplyViewHolder) {
            ((VoiceReplyViewHolder) holder).bindDataWithView(mReplyList.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //文本二级评论，行容器
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View view = mLayoutInflater.inflate(R.layout.row_reply_text, parent, false);
            return new TextReplyViewHolder(view);
        }
        //语音二级评论
        if (viewType == 1) {
            View view = mLayoutInflater.inflate(R.layout.row_reply_voice, parent, false);
            return new VoiceReplyViewHolder(view);
        }
        return null;
    }

    /**
     * Replaces any earlier listener; the same instance serves both row types and all three
     * clickable areas.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 文本二级回复
     */
    public class TextReplyViewHolder extends RecyclerView.ViewHolder {
        //整个item的容器
        @BindView(R.id.reply)
        RelativeLayout mReply;
        @BindView(R.id.avatar)
        ImageView mAvatar;  //头像
        @BindView(R.id.username)
        TextView mUsername; //用户昵称
        @BindView(R.id.vip)
        ImageView mVip;     //VIP标识
        @BindView(R.id.textComment)
        TextView mTextComment;  //评论
        @BindView(R.id.tv_top_love127)
        TextView mTvTopLove127;            //点赞数
        @BindView(R.id.iv_top_love127)
        ImageView iv_top_love127;          //点赞状态的爱心图片
        @BindView(R.id.text_love127)
        RelativeLayout text_love127;       //点击"点赞数  爱心"的事件
        @BindView(R.id.tv_expand127)
        TextView tv_expand127;//位于最后一条的下面，展开更多回复时可见
        @BindView(R.id.floor_content127)
        LinearLayout floor_content127;     //评论内容布局
        @BindView(R.id.vip_icon141) ImageView vip_icon141;//VIP图标
        @BindView(R.id.gender) ImageView gender; //性别标识

        public TextReplyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        //绑定数据和点击事件
        public void bindDataWithView(final CommentFloorListBean item, final int position) {
            // Concatenation turns the value into text; passing an int directly to setText would be
            // read as a string resource id.
            mTvTopLove127.setText(item.getLikeTime() + "");
            GlideImageUtils.loadWithPlaceholder(item.getAvatar(), mAvatar, R.drawable.ic_default_avatar_small, mAvatar);
            mUsername.setText(item.getUserName());
            // A non-null likeId shows the red heart and a null one shows the outline icon; both
            // branches set an image so a recycled row never keeps an old state.
            if (item.getLikeId() != null ) {
                iv_top_love127.setImageResource(R.drawable.ic_love_red);
            } else {
                iv_top_love127.setImageResource(R.drawable.love_icon);
            }
            // Gender 0 shows the boy icon; every other value, including unexpected codes, shows
            // the girl icon.
            if (item.getGender() == 0){
                gender.setImageResource(R.drawable.boy);
            } else {
                gender.setImageResource(R.drawable.girl);
            }

            // Three outcomes: VIP level 1 gets the VIP tag, any other VIP level gets the SVIP tag,
            // and a non-VIP user gets the no-VIP icon.
            if (VipUtils.isVip(item.getUserType())) {
                if (VipUtils.getVipLevel(item.getUserType()) == 1) {
                    vip_icon141.setImageResource(R.drawable.vip_icon);
                } else {
                    vip_icon141.setImageResource(R.drawable.ic_svip_tag);
                }
            } else {
                vip_icon141.setImageResource(R.drawable.no_vip_icon);
            }

            //赞
            text_love127.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that come too soon after the previous one are dropped; the listener
                    // gets the clicked view as well as the position, because the like area, the
                    // content area and the expand link all report the same position.
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

            //评论内容布局的点击事件
            floor_content127.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            String date = item.getCreateTime();
            String publishTime  = CommonUtils.formatRelativeTime(date);

            //比较加上时间前后的行数，判断时间能否接在同一行，否则换行显示
            TextView textTV = new TextView(mContext);
            // Two off-screen TextViews with the same text size and width are measured, one without
            // and one with the time appended; if the time adds a line, it is placed on its own
            // line after a newline instead of after two spaces.
            String replyComment = "回复 " + item.getReplyToUserName() + "：" + item.getComment() + "  ";
            textTV.setText(replyComment);
            textTV.setTextSize(15);
            // Screen width minus 150dp must match the width the comment text really gets in the
            // row, otherwise the decision here can differ from the wrapping on screen.
            textTV.setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(150.0F));
            // measure with spec 0 (UNSPECIFIED) builds the text layout at the width set above, so
            // getLineCount reflects wrapping; without a layout it reports 0.
            textTV.measure(0, 0);
            int noTimeCount = textTV.getLineCount();
            TextView textTV1 = new TextView(mContext);
            String replyComment1 = "回复 " + item.getReplyToUserName() + "：" + item.getComment() + "  " + publishTime ;
            textTV1.setText(replyComment1);
            textTV1.setTextSize(15);//和上面字体保持一致
            textTV1.setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(150.0F));
            textTV1.measure(0, 0);
            int hasTimeCount = textTV1.getLineCount();
            // Example: if the reply alone fits on two lines and appending the time makes three,
            // the counts differ and the newline branch is taken.
            if (noTimeCount != hasTimeCount) {
                String value = "回复 " + item.getReplyToUserName() + "：" + item.getComment() + "\n" + publishTime ;
                // "回复 " is 3 characters, so the replied-to name spans 3 to 3 + name length; the
                // time span starts at 5 + name length + comment length, which counts the
                // full-width colon and the newline. For name "Ann" and comment "hi" the name spans
                // 3 to 6 and the time starts at 10.
                SpannableString string = new SpannableString(value);
                //将被回复的用户名设置为灰色
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 3, 3 + item.getReplyToUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              //将时间设置为灰色
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#818181")), 5+ item.getReplyToUserName().length() + item.getComment().length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextComment.setText(string);
            } else {
                String value = "回复 " + item.getReplyToUserName() + "：" + item.getComment() + "  " + publishTime;
                // Same offsets as the newline branch; because two spaces come before the time
                // here, the grey span begins on the second space rather than on the time itself.
                SpannableString string = new SpannableString(value);
                //将被回复的用户名设置为灰色
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 3, 3 +  item.getReplyToUserName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              //将时间设置为灰色
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#818181")), 5+ item.getReplyToUserName().length() + item.getComment().length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextComment.setText(string);
            }

            // Only the last row can show the expand link; every other row hides it explicitly
            // because holders are recycled and may still show it from an earlier bind.
            if ((position + 1) == mReplyList.size()) {
                // Example: isComplete false with surplusSum 4 shows 展开4条回复, while surplusSum 0
                // hides the link even if isComplete is false.
                if (!isComplete && surplusSum != 0) {//剩下了几条二级评论还未加载出来
                    tv_expand127.setVisibility(View.VISIBLE);
                    tv_expand127.setText("展开" + surplusSum + "条回复");
                    tv_expand127.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickThrottle.isFastClick()) {
                                return;
                            }
                            mOnItemClickListener.onItemClick(v, position);
                        }
                    });
                } else {
                    tv_expand127.setVisibility(View.GONE);
                }
            } else {
                tv_expand127.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 语音二级回复
     */
    public class VoiceReplyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.username)
        TextView mUsername;
        @BindView(R.id.textComment)
        TextView mTextComment;
        @BindView(R.id.voiceComment)
        RelativeLayout mVoiceComment;   //语音容器
        @BindView(R.id.voiceImg)
        ImageView mVoiceImg;
        @BindView(R.id.voiceTime)
        TextView mVoiceTime;       //语音的时长（秒）
        @BindView(R.id.voicePublishTime)
        TextView mVoicePublishTime;    //发布语音的时间
        @BindView(R.id.tv_top_love127)
        TextView mTvTopLove127;           //点赞的数字
        @BindView(R.id.iv_top_love127)
        ImageView iv_top_love127;         //点赞状态的爱心图片
        @BindView(R.id.text_love127)
        RelativeLayout text_love127;      //点击"点赞数  爱心"的事件
        @BindView(R.id.tv_expand127)
        TextView tv_expand127;
        @BindView(R.id.floor_content127)
        LinearLayout floor_content127;    //评论内容布局
        @BindView(R.id.gender) ImageView gender; //性别标识

        public VoiceReplyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindDataWithView(final CommentFloorListBean item, final int position) {

            // Voice rows bind the same avatar, name, like and gender data as text rows, but
            // mTextComment shows only the prefix and the replied-to name, because getComment holds
            // the audio path handed to the player below.
            mTvTopLove127.setText(item.getLikeTime() + "");
            GlideImageUtils.loadWithPlaceholder(item.getAvatar(), mAvatar, R.drawable.ic_default_avatar_small, mAvatar);
            mUsername.setText(item.getUserName());
            mTextComment.setText("回复 " + item.getReplyToUserName());

            //赞
            text_love127.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

            if (item.getGender() == 0){
                gender.setImageResource(R.drawable.boy);
            } else {
                gender.setImageResource(R.drawable.girl);
            }

            //评论内容布局的点击事件
            floor_content127.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    mOnItemClickListener.onItemClick(v, position);
                }
            });

            // The length is divided by 1000 and followed by a double quote as the seconds mark, so
            // it is treated as milliseconds.
            mVoiceTime.setText(String.format("%s\"", String.valueOf(item.getAudioLength() / 1000)));
            if (item.getLikeId() != null ) {
                iv_top_love127.setImageResource(R.drawable.ic_love_red);
            } else {
                iv_top_love127.setImageResource(R.drawable.love_icon);
            }

            String date = item.getCreateTime();
            String publishTime  = CommonUtils.formatRelativeTime(date);
            mVoicePublishTime.setText(publishTime);

            // The cast needs mContext to be a HomeWorkDetailActivty; sharing its one player lets
            // every voice row check which audio is playing.
            final AudioPlayer2 mediaPlayerManager = ((HomeWorkDetailActivty) mContext).getAudioPlayer();

            // The icon is chosen from the player state on every bind: the row whose path is
            // playing gets the animated drawable and all others get the static one, which is why
            // clicks refresh the whole list. The cast below requires bg_play_voice to be an
            // animation drawable.
            if (!mediaPlayerManager.isPlayingPath(item.getComment())) {
                //未在播放该语音
                mVoiceImg.clearAnimation();
                mVoiceImg.setImageResource(R.drawable.ic_voice_3);
            } else {
                mVoiceImg.setImageResource(R.drawable.bg_play_voice);
                ((AnimationDrawable) mVoiceImg.getDrawable()).start();
            }

            mVoiceComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    if (item.getComment() != null) {
                        // Completion and error both stop the player and refresh all rows, so the
                        // row that was playing goes back to its static icon.
                        mediaPlayerManager.playRemote(item.getComment(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mediaPlayerManager.stop();
                                ReplyCommentAdapter.this.notifyDataSetChanged();
                            }
                        }, new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                mediaPlayerManager.stop();
                                ReplyCommentAdapter.this.notifyDataSetChanged();
                                return false;
                            }
                        });
                    }
                    // Refreshes right after playback is requested, even when the path is null, so
                    // every visible row rebinds and the animated icon moves to the row that is now
                    // playing.
                    ReplyCommentAdapter.this.notifyDataSetChanged();
                }
            });

            // 展开控件只显示在最后一条二级评论下方
            if ((position + 1) == mReplyList.size()) {
                // Voice rows need both an incomplete list and a non-zero count.
                if (isComplete || surplusSum == 0) {//已加载全部二级评论
                    tv_expand127.setVisibility(View.GONE);
                } else { //还有未加载的二级评论
                    tv_expand127.setVisibility(View.VISIBLE);
                    tv_expand127.setText("展开" + surplusSum + "条回复");
                    // The expand click reports this last row's position, the same value the like
                    // and content clicks on this row send.
                    tv_expand127.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickThrottle.isFastClick()) {
                                return;
                            }
                            mOnItemClickListener.onItemClick(v, position);
                        }
                    });
                }
            } else {
                // Rows that are not last hide the link so that state left over from recycling is
                // cleared.
                tv_expand127.setVisibility(View.GONE);
            }
        }
    }

}
