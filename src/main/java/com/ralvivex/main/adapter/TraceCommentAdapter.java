/*
 * Shows comments on a work in a RecyclerView: each row is either a text comment with its relative
 * time or a voice clip, followed by a nested list of floor replies. The public mutators edit the
 * shared comment list in place, by prepending a comment or reply, replacing, appending or setting
 * like state, and the list-changing ones call notifyDataSetChanged. Row taps are forwarded to the
 * hosting RepeatPlayActivity, which handles likes, reply input and audio playback. The type chosen
 * at construction decides whether taps open a keyboard (1) or the comment page, and how many floor
 * replies appear.
 */
package com.ralvivex.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.R;
import com.ralvivex.main.mvp.activity.RepeatPlayActivity;
import com.ralvivex.main.mvp.bean.CommentFloorListBean;
import com.ralvivex.main.mvp.bean.WorkCommentsBean;
import com.ralvivex.main.utils.AudioPlayer2;
import com.ralvivex.main.utils.CommonUtils;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.VipUtils;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

public class TraceCommentAdapter extends RecyclerView.Adapter<TraceCommentAdapter.ViewHolder>{
    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list itself, not a copy: every mutator below changes the same object the caller
     * passed in.
     */
    private List<WorkCommentsBean.DataBeanX.DataBean> mLatestCommentsList;
    private int type=0;//点击评论弹出键盘
    public TraceCommentAdapter(Activity context,List<WorkCommentsBean.DataBeanX.DataBean> list,int t) {
        mContext=context;
        mLatestCommentsList=list;
        mLayoutInflater=LayoutInflater.from(mContext);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        type=t;
    }

    /**
     * Marks a floor reply as not liked by clearing its like id and storing the new count. It only
     * updates the model and calls no notify method, so the visible row changes only when it is
     * next bound.
     */
    public void deleteFloorLikeType(int parent, int position, int likeTime){
        mLatestCommentsList.get(parent).getCommentFloorList().get(position).setLikeTime(likeTime);
        mLatestCommentsList.get(parent).getCommentFloorList().get(position).setLikeId(null);
    }

    /**
     * Top-level counterpart of deleteFloorLikeType: stores the new count, clears the like id, and
     * does not notify.
     */
    public void deleteLikeType(int position, int likeTime){
        mLatestCommentsList.get(position).setLikeTime(likeTime);
        mLatestCommentsList.get(position).setLikeId(null);
    }

    /**
     * Stores the new like count for a top-level comment and does not notify the adapter.
     */
    public void saveLikeType(final int position, final int likeId, int likeTime){
        mLatestCommentsList.get(position).setLikeTime(likeTime);
        // A non-null like id marks the item as liked.
        mLatestCommentsList.get(position).setLikeId(likeId);
    }

    /**
     * parent indexes the top-level comment and position indexes its floor reply list. A null floor
     * list would throw here.
     */
    public void saveFloorLikeType(final int parent, final int position, final int likeId, int likeTime){
        mLatestCommentsList.get(parent).getCommentFloorList().get(position).setLikeTime(likeTime);
        mLatestCommentsList.get(parent).getCommentFloorList().get(position).setLikeId(likeId);
    }

    /**
     * Inserts a comment at the top by copying, clearing and re-adding. For example, [A, B] plus X
     * becomes [X, A, B].
     */
    public void addTopData(WorkCommentsBean.DataBeanX.DataBean dataBeanX){
        List<WorkCommentsBean.DataBeanX.DataBean> tmpList=new ArrayList<>();
        tmpList.addAll(mLatestCommentsList);
        mLatestCommentsList.clear();
        mLatestCommentsList.add(dataBeanX);
        mLatestCommentsList.addAll(tmpList);
        notifyDataSetChanged();
    }

    /**
     * Prepends a reply to the floor list of the comment at list_item_position. If that comment has
     * no floor list yet, a new one is created and set on it, so the first reply goes to [reply].
     */
    public void notifyFlootData(CommentFloorListBean dataBeanX,int list_item_position){
        List<CommentFloorListBean> tmpList=new ArrayList<>();
        List<CommentFloorListBean> commentFloorList = mLatestCommentsList.get(list_item_position).getCommentFloorList();
        if(commentFloorList==null){
            commentFloorList = new ArrayList<>();
        }
        tmpList.addAll(commentFloorList);
        commentFloorList.clear();
        commentFloorList.add(dataBeanX);
        commentFloorList.addAll(tmpList);
        mLatestCommentsList.get(list_item_position).setCommentFloorList(commentFloorList);
        notifyDataSetChanged();
    }

    /**
     * Does the same prepend as notifyFlootData; the extra int is not read.
     */
    public void notifyFloot2Data(CommentFloorListBean dataBeanX,int list_item_position,int a){
        List<CommentFloorListBean> tmpList=new ArrayList<>();
        List<CommentFloorListBean> commentFloorList = mLatestCommentsList.get(list_item_position).getCommentFloorList();
        if(commentFloorList==null){
            commentFloorList = new ArrayList<>();
        }
        tmpList.addAll(commentFloorList);
        commentFloorList.clear();
        commentFloorList.add(dataBeanX);
        commentFloorList.addAll(tmpList);
        mLatestCommentsList.get(list_item_position).setCommentFloorList(commentFloorList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole content while keeping the same list object that the caller also holds.
     */
    public void refreshData(List<WorkCommentsBean.DataBeanX.DataBean> list) {
        mLatestCommentsList.clear();
        mLatestCommentsList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMoreData(List<WorkCommentsBean.DataBeanX.DataBean> list) {
        mLatestCommentsList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is reported as an empty adapter instead of throwing.
        return mLatestCommentsList != null ? mLatestCommentsList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.bindDataWithView(mLatestCommentsList.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach leaves it to RecyclerView to add the row to the parent.
        View root = mLayoutInflater.inflate(R.layout.row_work_comment, parent, false);
        return new ViewHolder(root);
    }




    /**
     * One comment row. The fields are filled by ButterKnife in the constructor, and each bind
     * rewires all listeners for the item it now shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.reply)
        RelativeLayout mReply;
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
        @BindView(R.id.recyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.voicePublishTime)
        TextView mVoicePublishTime;
        @BindView(R.id.tv_top_love127)
        TextView mTvTopLove127;
        @BindView(R.id.love127)
        RelativeLayout love127;
        @BindView(R.id.iv_top_love127)
        ImageView iv_top_love127;
        @BindView(R.id.commentItem)
        LinearLayout commentItem;
        @BindView(R.id.vip_icon141)
        ImageView vip_icon141;
        @BindView(R.id.gender)
        ImageView gender;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills the row from item. pos is the adapter position captured by the click handlers,
         * which report it back to the activity.
         */
        public void bindDataWithView(final WorkCommentsBean.DataBeanX.DataBean item, final int pos){

            //tupian
            GlideImageUtils.loadWithPlaceholder(item.getAvatar(), mAvatar , R.drawable.ic_default_avatar_small,mAvatar);
            // Gender 0 gets the boy icon; any other value gets the girl icon.
            if(item.getGender()==0){
                gender.setImageResource(R.drawable.boy);
            }else {
                gender.setImageResource(R.drawable.girl);
            }
            mUsername.setText(item.getUserName());
            mTvTopLove127.setText(item.getLikeTime()+"");
            // The host activity must be a RepeatPlayActivity, or this cast throws. A null like id
            // sends saveLike; otherwise the stored like id is sent to deleteLikeById, together
            // with the current count, pos and type.
            love127.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.getLikeId()==null){
                        ((RepeatPlayActivity)mContext).saveLike(item.getId(), Preference.getInstance().getUserId(),pos,item.getLikeTime(),type);
                    }else {
                        ((RepeatPlayActivity)mContext).deleteLikeById(String.valueOf(item.getLikeId()),item.getId(), Preference.getInstance().getUserId(),pos,item.getLikeTime(),type);
                    }
                }
            });
            // A VIP user of level 1 gets the regular VIP tag, any other VIP level gets the SVIP
            // tag, and non-VIP users get the no-VIP icon.
            if(VipUtils.isVip(Integer.valueOf(item.getUserType()))){
                if(VipUtils.getVipLevel(Integer.valueOf(item.getUserType()))==1){
                    vip_icon141.setImageResource(R.drawable.vip_icon);
                }else {
                    vip_icon141.setImageResource(R.drawable.ic_svip_tag);
                }
            }else {
                vip_icon141.setImageResource(R.drawable.no_vip_icon);
            }

            commentItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both message-type branches act the same way: type 1 opens the comment
                    // fragment's keyboard for this item, and any other type opens the comment
                    // page.
                    if(item.getMessageType() == 1){
                        RepeatPlayActivity act=((RepeatPlayActivity)mContext);
                        if(type==1){
                            act.commentFragment.openKeyBoard(item,pos,type);
                        }else {
                            act.openCommentPage();
                        }
                    }else{
                        RepeatPlayActivity act=((RepeatPlayActivity)mContext);
                        if(type==1){
                            act.commentFragment.openKeyBoard(item,pos,type);
                        }else {
                            act.openCommentPage();
                        }
                    }
                }
            });

            // Computed once here and used by both the text layout and the voice publish-time
            // label.
            String date =  CommonUtils.formatRelativeTime(item.getCreateTime());

            // The heart is red exactly when the item carries a like id, matching the like/unlike
            // choice in the listener above.
            if(item.getLikeId()!=null){
                iv_top_love127.setImageResource(R.drawable.ic_love_red);
            }else {
                iv_top_love127.setImageResource(R.drawable.love_icon);
            }

            //评论是文字或者是语音
            if (item.getMessageType() == 1) {

                mTextComment.setVisibility(View.VISIBLE);
                mVoiceComment.setVisibility(View.GONE);
                mVoicePublishTime.setVisibility(View.GONE);


                // Measures the comment alone in an off-screen 15sp TextView whose width is the
                // screen width minus 107dp. This approximates the width the row's text gets, so
                // the line count reflects real wrapping.
                TextView tv=new TextView(mContext);
                tv.setText(item.getComment());
                tv.setTextSize(15);
                tv.setWidth(ScreenUtils.getScreenWidth()- SizeUtils.dp2px(107f));
                tv.measure(0,0);
                int viewJSLine=tv.getLineCount();

                // Measures again with the date appended. If the date still fits on the last line,
                // both counts are equal.
                TextView tv2=new TextView(mContext);
                tv2.setText(item.getComment()+" "+date);
                tv2.setTextSize(15);
                tv2.setWidth(ScreenUtils.getScreenWidth()- SizeUtils.dp2px(107f));
                tv2.measure(0,0);
                int viewTimeLine=tv2.getLineCount();
                // Example: a comment taking 1 line that stays at 1 line with the date gets the
                // date after two spaces on the same line. If adding the date pushes it to 2 lines,
                // the date goes on its own line.
                if(viewJSLine==viewTimeLine){//正好一行时间不换行
                    SpannableString span;
                    span = new SpannableString(item.getComment()+"  "+date);
                    // 设置颜色
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, item.getComment().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTextComment.setText(span);

                }else {
                    SpannableString span;
                    span = new SpannableString(item.getComment()+"\n"+date);
                    // 设置颜色
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, item.getComment().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTextComment.setText(span);

                }
            } else {

                mTextComment.setVisibility(View.GONE);
                mVoiceComment.setVisibility(View.VISIBLE);
                mVoicePublishTime.setVisibility(View.VISIBLE);

                // Integer division truncates the length to whole seconds, so 4500 becomes 4".
                mVoiceTime.setText(String.format("%s\"", String.valueOf(item.getAudioLength() / 1000)));
                mVoicePublishTime.setText(date);
                // For voice comments the comment field holds the audio path, which is used both to
                // check playback state and to play.
                AudioPlayer2 mediaPlayerManager = ((RepeatPlayActivity)mContext).getPlayerHelper();
                // Since rows are recycled, each bind resets the icon: a static icon unless this
                // row's path is the one playing.
                if(!mediaPlayerManager.isPlayingPath(item.getComment())){
                    mVoiceImg.clearAnimation();
                    mVoiceImg.setImageResource(R.drawable.ic_voice_3);
                }else {
                    mVoiceImg.setImageResource(R.drawable.bg_play_voice);
                    // This cast requires bg_play_voice to be an animation drawable.
                    AnimationDrawable animationDrawable = (AnimationDrawable) mVoiceImg.getDrawable();
                    animationDrawable.start();
                }

                // Plays this clip through the activity's shared player. Completion and error both
                // stop it and rebind all rows so the animation stops. The trailing
                // notifyDataSetChanged rebinds right away so the tapped row shows its animated
                // icon.
                mVoiceComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (item.getComment() != null) {
                            mediaPlayerManager.playRemote(item.getComment()
                                    , new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            mediaPlayerManager.stop();
                                            notifyDataSetChanged();
                                        }
                                    }
                                    , new MediaPlayer.OnErrorListener() {
                                        @Override
                                        public boolean onError(MediaPlayer mp, int what, int extra) {
                                            mediaPlayerManager.stop();
                                            notifyDataSetChanged();
                                            return false;
                                        }
                                    });
                        }
                        notifyDataSetChanged();
                    }
                });
            }

            // 楼中楼回复
            if (item.getCommentFloorList() != null && item.getCommentFloorList().size() > 0) {


                mRecyclerView.setVisibility(View.VISIBLE);
                // A fresh layout manager and reply adapter are set on every bind, so a recycled
                // row never keeps another comment's replies.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                List<CommentFloorListBean> commentFloorList = item.getCommentFloorList();

                TraceReplyCommentAdapter replyCommentAdapter;
                // With type 0 only the first reply is shown and nothing is counted as hidden.
                if(type==0){
                    List<CommentFloorListBean> list = new ArrayList<>();
                    if(commentFloorList!=null&&commentFloorList.size()>0){
                        list.add(commentFloorList.get(0));
                    }
                    replyCommentAdapter=new TraceReplyCommentAdapter(true, 0,
                            list, item.getUserId(),mContext,item.getId());
                }else{
                    // Otherwise the first displayQuantity replies are shown, and the rest are
                    // passed as a hidden count. Example: 8 replies with displayQuantity 3 shows 3
                    // and reports 5 hidden.
                    int i = item.getDisplayQuantity();
                    if(commentFloorList.size()<=i){
                        replyCommentAdapter=new TraceReplyCommentAdapter(true, 0,
                                item.getCommentFloorList(), item.getUserId(),mContext,item.getId());

                    }else{
                        List<CommentFloorListBean> list = new ArrayList<>();
                        for(int k=0;k<i;k++){
                            list.add(commentFloorList.get(k));
                        }
                        replyCommentAdapter = new TraceReplyCommentAdapter(false, commentFloorList.size() - i,
                                list, item.getUserId(),mContext,item.getId());
                    }
                }

                mRecyclerView.setAdapter(replyCommentAdapter);
                // Taps in the nested list report the child view and its position. Because the
                // shown replies are always a prefix of the floor list, position also indexes
                // item.getCommentFloorList().
                replyCommentAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {
                        //回复楼中楼
                        if(view.getId()==R.id.text_love127){//点赞
                            // Floor-like toggle keyed on the reply's like id.
                            // findViewHolderForAdapterPosition can return null when that row is
                            // not laid out, and the activity receives it as is.
                            if(item.getCommentFloorList().get(position).getLikeId()==null){//未点过
                                CommentFloorListBean item2 = item.getCommentFloorList().get(position);
                                ((RepeatPlayActivity)mContext).saveFloorLike(item2.getId(),
                                        Preference.getInstance().getUserId(),pos,position,item2.getLikeTime()
                                        ,mRecyclerView.findViewHolderForAdapterPosition(position),type);
                            }else{
                                CommentFloorListBean item2 = item.getCommentFloorList().get(position);
                                ((RepeatPlayActivity)mContext)
                                        .deleteFloorLike(String.valueOf(item.getCommentFloorList().get(position).getLikeId()),
                                                item2.getId(), Preference.getInstance().getUserId(),pos,position,item2.getLikeTime()
                                                ,mRecyclerView.findViewHolderForAdapterPosition(position),type);
                            }

                        }else if(view.getId()==R.id.tv_expand127){
                            // 展开楼中楼
                            List<CommentFloorListBean> list = new ArrayList<>();
                            // The expand control sits after the last shown reply, so j is the
                            // index of the first hidden one. If at most 5 remain, all of them are
                            // appended and the hidden count drops to 0; otherwise the next 5 are
                            // appended.
                            int dq = item.getDisplayQuantity();
                            int i = commentFloorList.size();
                            int j = position + 1;
                            if (i <= j + 5) {

                                for (; j < commentFloorList.size(); j++) {
                                    list.add(commentFloorList.get(j));
                                }
                                // Example: 12 replies with 3 shown, expand at position 2: j=3, and
                                // 12 <= 8 is false, so indexes 3 to 7 are added, dq=8 and 4 stay
                                // hidden. Expanding next at position 7 gives j=8, 12 <= 13, so 8
                                // to 11 are added and dq=12.
                                dq += list.size();
                                // The new count is stored on the item, so a later rebind shows the
                                // same number of replies.
                                item.setDisplayQuantity(dq);
                                replyCommentAdapter.loadMoreData(true, 0, list);

                            } else {
                                for (; j < position + 1 + 5; j++) {
                                    list.add(commentFloorList.get(j));
                                }
                                dq += 5;
                                item.setDisplayQuantity(dq);
                                replyCommentAdapter.loadMoreData(false, commentFloorList.size() - dq, list);

                            }

                        }else if(view.getId()==R.id.floor_content127){
                            // 回复楼主的评论
                            if(type==1){
                                RepeatPlayActivity act=((RepeatPlayActivity)mContext);
                                act.commentFragment.openFloorKeyBoard(item.getCommentFloorList().get(position),pos,position);

                            }else{
                                RepeatPlayActivity act=((RepeatPlayActivity)mContext);
                                act.openCommentPage();
                            }
                        }
                    }
                });
            } else {
                // 隐藏二层评论
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }
}
