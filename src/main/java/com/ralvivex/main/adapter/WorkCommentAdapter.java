/*
 * Shows a list of work comments in a RecyclerView. Each row holds either a text comment or a voice
 * clip, plus a like control, the author's avatar, gender and VIP badge, and a nested list of
 * replies. The adapter keeps a reference to the caller's list and changes it in place through the
 * load, refresh, top-insert and reply-insert methods, each of which then redraws every row. The
 * like setters change the model but leave redrawing to the caller. Binding sends clicks back to
 * the hosting activity, which must be a HomeWorkDetailActivty, and reads that activity's shared
 * audio player to decide which voice row shows the playing animation.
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
import com.ralvivex.main.R;
import com.ralvivex.main.OnItemClickListener;
import com.ralvivex.main.mvp.activity.HomeWorkDetailActivty;
import com.ralvivex.main.mvp.bean.CommentFloorListBean;
import com.ralvivex.main.mvp.bean.WorkCommentsBean;
import com.ralvivex.main.utils.AudioPlayer2;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.VipUtils;
import com.ralvivex.main.utils.CommonUtils;
import com.jalmetro.common.utils.Preference;

import java.util.ArrayList;
import java.util.List;

public class WorkCommentAdapter extends RecyclerView.Adapter<WorkCommentAdapter.ViewHolder> {

    /**
     * This is the same list object the caller passed in, so every change made here is visible to
     * the caller. It may be null, which getItemCount treats as empty.
     */
    private List<WorkCommentsBean.DataBeanX.DataBean> mLatestCommentsList;

    private LayoutInflater mLayoutInflater;

    /**
     * Cast to HomeWorkDetailActivty in click handlers and when binding voice rows, so any other
     * activity fails there with ClassCastException.
     */
    private Activity mContext;
    /**
     * 1 sends taps to the activity's commentFragment, and any other value uses the activity's own
     * comment methods. 0 shows only the first reply, while any other value pages replies by
     * displayQuantity.
     */
    private int type = 0;
    public WorkCommentAdapter(final Activity context, final List<WorkCommentsBean.DataBeanX.DataBean> commentsList, int type) {
        mContext = context;
        mLatestCommentsList = commentsList;
        mLayoutInflater = LayoutInflater.from(context);
        //获取屏幕的宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        this.type = type;
    }

    /**
     * Inserts data at index 0 by copying the current rows, clearing the list, adding data and
     * re-adding the copy. For example, [a, b] becomes [data, a, b].
     */
    public void addTopData(WorkCommentsBean.DataBeanX.DataBean data){
        List list = new ArrayList();
        list.addAll(mLatestCommentsList);
        mLatestCommentsList.clear();
        mLatestCommentsList.add(data);
        mLatestCommentsList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Marks the comment at position as not liked: stores the new count and clears the like id.
     * bindDataWithView reads that id to pick the grey heart and to send a like rather than a
     * cancel on the next tap. No redraw is requested here.
     */
    public void deleteLikeType(int position,int likeTime){
        mLatestCommentsList.get(position).setLikeTime(likeTime);
        mLatestCommentsList.get(position).setLikeId(null);
    }


    /**
     * The reply-level form of deleteLikeType. Here type is the index in that comment's reply list,
     * not the adapter's type field.
     */
    public void deleteFloorLikeType(int position, int type,int likeTime){
        mLatestCommentsList.get(position).getCommentFloorList().get(type).setLikeTime(likeTime);
        mLatestCommentsList.get(position).getCommentFloorList().get(type).setLikeId(null);
    }

    /**
     * Records a like. The non-null id makes the next bind show the red heart and makes the next
     * tap cancel the like using this id.
     */
    public void saveLikeType(int position,int id,int likeTime){
        mLatestCommentsList.get(position).setLikeTime(likeTime);
        mLatestCommentsList.get(position).setLikeId(id);
    }
    /**
     * The reply-level form of saveLikeType, indexed by typePosition within the comment's reply
     * list.
     */
    public void saveFloorLikeType(int position,int typePosition, int id,int likeTime){
        mLatestCommentsList.get(position).getCommentFloorList().get(typePosition).setLikeTime(likeTime);
        mLatestCommentsList.get(position).getCommentFloorList().get(typePosition).setLikeId(id);

    }
    @Override
    public int getItemCount() {
        return mLatestCommentsList != null ? mLatestCommentsList.size() : 0;
    }

    /**
     * Prepends map to the reply list of the comment at position, creating the list when it is
     * null, then redraws all rows.
     */
    public void notifyFloot2Data(CommentFloorListBean map , int position,int floorPosition){
        List list = mLatestCommentsList.get(position).getCommentFloorList();
        List newList = new ArrayList();
        if(list == null){
            list = new ArrayList();
        }
        newList.addAll(list);
        // The list is cleared and refilled in place, so an existing list object now starts with
        // map. For example, [r1, r2] becomes [map, r1, r2].
        list.clear();
        list.add(map);
        list.addAll(newList);
        // Needed when the list was created above, because only then is it a new object the comment
        // does not yet hold.
        mLatestCommentsList.get(position).setCommentFloorList(list);
        notifyDataSetChanged();
    }

    /**
     * Performs the same prepend as notifyFloot2Data, taking only the comment position.
     */
    public void notifyFlootData(CommentFloorListBean map , int position){
        List list = mLatestCommentsList.get(position).getCommentFloorList();
        List newList = new ArrayList();
        if(list == null){
            list = new ArrayList();
        }
        newList.addAll(list);
        list.clear();
        list.add(map);
        list.addAll(newList);
        mLatestCommentsList.get(position).setCommentFloorList(list);
        notifyDataSetChanged();
    }
    /**
     * Appends a page of rows to the end and redraws every row. The stored list must not be null.
     */
    public void loadMoreData(List<WorkCommentsBean.DataBeanX.DataBean> list) {
        mLatestCommentsList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces every row with the contents of list while keeping the same list object the caller
     * holds.
     */
    public void refreshData(List<WorkCommentsBean.DataBeanX.DataBean> list) {
        mLatestCommentsList.clear();
        mLatestCommentsList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The adapter position becomes pos, which the click handlers forward to the activity so it
        // can address this row again.
        holder.bindDataWithView(mLatestCommentsList.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = mLayoutInflater.inflate(R.layout.row_work_comment, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar)
        ImageView mAvatar;
        @BindView(R.id.gender)
        ImageView gender;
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
        @BindView(R.id.recyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.reply)
        RelativeLayout mReply;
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, using the matching binding class.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are reused across rows, so every view is set on each bind. Each branch sets both
         * the shown and the hidden state and replaces the click listeners.
         */
        public void bindDataWithView(final WorkCommentsBean.DataBeanX.DataBean item, final int pos) {
            // Gender 0 shows the boy icon. Any other value shows the girl icon.
            if(item.getGender() == 0 ){
                gender.setImageResource(R.drawable.boy);
            }else{
                gender.setImageResource(R.drawable.girl);
            }
            String url = item.getAvatar();
            GlideImageUtils.loadWithPlaceholder(url, mAvatar, R.drawable.ic_default_avatar_small, mAvatar);
            mUsername.setText(item.getUserName());
            // Concatenating with an empty string turns the count into text, so setText does not
            // read it as a string resource id.
            mTvTopLove127.setText("" + item.getLikeTime());
            love127.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A null like id means the user has not liked this comment, so the tap
                            // likes it; otherwise the tap cancels that like. pos and the current
                            // count go along so the activity can update this row.
                            if (item.getLikeId() == null) {
                                ((HomeWorkDetailActivty)mContext).likeComment(item.getId(), Preference.getInstance().getUserId(), pos, item.getLikeTime(), type);
                            } else {
                                ((HomeWorkDetailActivty)mContext).cancelLikeComment(item.getLikeId(), item.getId(), Preference.getInstance().getUserId(), pos,  item.getLikeTime(), type);
                            }
                        }
                    }
            );
            // A VIP user at level 1 gets the plain VIP tag. A VIP user at any other level gets the
            // SVIP tag.
            if (VipUtils.isVip(item.getUserType())) {
                if (VipUtils.getVipLevel(item.getUserType()) == 1) {
                    vip_icon141.setImageResource(R.drawable.vip_icon);
                } else {
                    vip_icon141.setImageResource(R.drawable.ic_svip_tag);
                }
            } else {
                vip_icon141.setImageResource(R.drawable.no_vip_icon);
            }
            commentItem.setOnClickListener(
                    new View.OnClickListener(
                    ) {
                        @Override
                        public void onClick(View view) {
                            // Both message types open the same input. Type 1 opens
                            // commentFragment's keyboard for this item, and any other type opens
                            // the activity's comment box for pos.
                            if(item.getMessageType() == 1){//文字
                                HomeWorkDetailActivty activty = (HomeWorkDetailActivty)mContext;
                                if(type == 1){
                                    activty.commentFragment.openKeyBoard(item,pos,type);
                                }else{
                                    activty.openComment(pos);
                                }
                                return;
                            }
                            HomeWorkDetailActivty activty = (HomeWorkDetailActivty)mContext;
                            if(type == 1){
                                activty.commentFragment.openKeyBoard(item,pos,type );
                            }else {
                                activty.openComment(pos);
                            }
                        }
                    }
            );
            //设置评论时间
            String timeStr = CommonUtils.formatRelativeTime(item.getCreateTime());
            // The heart follows the like id, which is the same test the like click uses.
            if (item.getLikeId() != null) {
                iv_top_love127.setImageResource(R.drawable.ic_love_red);
            } else {
                iv_top_love127.setImageResource(R.drawable.love_icon);
            }
            if (item.getMessageType() == 1) { //文字
                mTextComment.setVisibility(View.VISIBLE);
                mVoiceComment.setVisibility(View.GONE);
                mVoicePublishTime.setVisibility(View.GONE);

                //验证文字的内容跟时间是否变行
                TextView textView1 = new TextView(mContext);
                textView1.setText(item.getComment());
                textView1.setTextSize(15);
                // Both probe views use the same text size and width (ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(107f)) so
                // that their line counts are comparable. measure(0,0) lays them out with
                // unspecified size specs.
                textView1.setWidth(ScreenUtils.getScreenWidth() -  (SizeUtils.dp2px(121.0f - 14)));
                textView1.measure(0,0);
                int length1 = textView1.getLineCount();


                TextView textView2 = new TextView(mContext);
                textView2.setText(item.getComment() + " " + timeStr);
                textView2.setTextSize(15);
                textView2.setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(121.0f -  14));
                textView2.measure(0,0);
                int length2 = textView2.getLineCount();

                // Equal counts mean the time fits on the last line, so it follows two spaces. For
                // example, a comment that takes 2 lines alone and 3 lines with the time goes to
                // the else branch, and the time starts a new line.
                if(length1 == length2){
                    String content = item.getComment() + "  " + timeStr;
                    SpannableString spannableString = new SpannableString(content);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                    // Only the comment part, from 0 to its length, gets the #333333 colour. The
                    // time keeps the TextView's own colour.
                    spannableString.setSpan(foregroundColorSpan, 0, item.getComment().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTextComment.setText(spannableString);
                }else {
                    String content = item.getComment() + "\n" + timeStr;
                    SpannableString spannableString = new SpannableString(content);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
                    spannableString.setSpan(foregroundColorSpan, 0, item.getComment().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTextComment.setText(spannableString);
                }
            } else { //音频
                mTextComment.setVisibility(View.GONE);
                mVoiceComment.setVisibility(View.VISIBLE);
                mVoicePublishTime.setVisibility(View.VISIBLE);
                // The audio length is divided by 1000 and shown with a trailing double quote.
                mVoiceTime.setText(String.format("%s\"", String.valueOf(item.getAudioLength() / 1000)));
                mVoicePublishTime.setText(timeStr);
                // A single player is shared by all rows. A row animates only when the player
                // reports this row's path, which for voice comments is stored in the comment
                // field.
                final AudioPlayer2 mediaPlayerManager = ((HomeWorkDetailActivty) mContext).getAudioPlayer();
                if (!mediaPlayerManager.isPlayingPath(item.getComment())) {
                    mVoiceImg.clearAnimation();
                    mVoiceImg.setImageResource(R.drawable.ic_voice_3);
                } else {
                    // bg_play_voice must be an animation-list drawable, or the cast below throws.
                    mVoiceImg.setImageResource(R.drawable.bg_play_voice);
                    AnimationDrawable drawable = (AnimationDrawable) mVoiceImg
                            .getDrawable();
                    drawable.start();

                }

                // Starts remote playback of this clip. Both listeners stop the player and redraw
                // all rows, so the icon returns to the still image.
                mVoiceComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getComment() != null) {
                            mediaPlayerManager.playRemote(item.getComment(), new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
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
                        // Redraws right after the play call. If the player now reports this path
                        // as playing, the rebind starts the animation.
                        notifyDataSetChanged();

                    }
                });
            }

            if (item.getCommentFloorList() != null && item.getCommentFloorList().size() > 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are set on each bind, so how many replies are
                // shown is kept on the comment item through displayQuantity, not in the nested
                // adapter.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
                final List<CommentFloorListBean> list = item.getCommentFloorList();
                //创建并设置Adapter
                final ReplyCommentAdapter adapter;
                // Type 0 shows at most the first reply, with the flag true and a hidden count of
                // 0.
                if(type == 0){
                    List<CommentFloorListBean> tempList = new ArrayList<>();
                    if(list != null && list.size()>0){
                        tempList.add(list.get(0));
                    }
                    adapter = new ReplyCommentAdapter(true,0,tempList,item.getUserId(), mContext, item.getId());
                }else {
                    // Shows the first displayQuantity replies. For example, 12 replies with
                    // displayQuantity 3 shows replies 0..2, passes false and a hidden count of 9.
                    // A displayQuantity of 12 or more shows all replies with true and 0.
                    int displayQuantity = item.getDisplayQuantity();
                    if(list.size() <= displayQuantity){
                        adapter = new ReplyCommentAdapter(true,0,item.getCommentFloorList(),item.getUserId(), mContext, item.getId());
                    }else{
                        List<CommentFloorListBean> tempList = new ArrayList<>();
                        for(int i = 0 ; i<displayQuantity;i++){
                            tempList.add(list.get(i));
                        }
                        adapter = new ReplyCommentAdapter(false,list.size() - displayQuantity,tempList,item.getUserId(), mContext, item.getId());
                    }
                }

                mRecyclerView.setAdapter(adapter);
                // The shown replies are always a leading part of the full list, so a position in
                // the nested adapter equals the index into item.getCommentFloorList().
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The view id tells which control in the reply row was clicked: the heart,
                        // the expand row or the reply text.
                        if (v.getId() == R.id.text_love127) {
                            Integer likeId = item.getCommentFloorList().get(position).getLikeId();
                            if (likeId == null) {
                                // findViewHolderForAdapterPosition returns null when that row is
                                // not laid out, so the activity may receive null.
                                CommentFloorListBean map = item.getCommentFloorList().get(position);
                                ((HomeWorkDetailActivty) mContext).likeFloorComment(map.getId(),
                                        Preference.getInstance().getUserId(), pos, position,
                                        map.getLikeTime(), mRecyclerView.findViewHolderForAdapterPosition(position), type);
                            } else {
                                CommentFloorListBean map = item.getCommentFloorList().get(position);
                                ((HomeWorkDetailActivty) mContext).cancelLikeFloorComment(likeId, map.getId(),
                                        Preference.getInstance().getUserId(), pos, position, map.getLikeTime(),
                                        mRecyclerView.findViewHolderForAdapterPosition(position), type);
                            }
                        } else if (v.getId() == R.id.tv_expand127) {
                            List<CommentFloorListBean> tempList = new ArrayList<>();
                            int displayQuantity = item.getDisplayQuantity();
                            // Expand paging reads position as the index of the last reply shown,
                            // so the next page starts at position + 1 and holds at most 5 replies.
                            // Example: 12 replies, 3 shown, expand at position 2: 12 <= 8 is false,
                            // so replies 3..7 are added and 4 remain.
                            if(list.size() <= (position + 1 + 5) ){//已经最后一页
                                for(int i = position + 1 ; i<list.size();i++){
                                    tempList.add(list.get(i));
                                }
                                // Last page: everything left is appended and the expand row is
                                // dropped. Continuing the example, expand at position 7 gives 12 <=
                                // 13, so replies 8..11 are added, displayQuantity becomes 12 and
                                // the remaining count is 0.
                                displayQuantity = displayQuantity + tempList.size();
                                item.setDisplayQuantity(displayQuantity);
                                adapter.loadMoreData(true,0,tempList);
                            }else {
                                // Middle page: exactly five replies, at position + 1 through
                                // position + 5. They exist because the test above found more than
                                // position + 6 replies.
                                for(int i = position + 1 ; i<(position + 5 + 1);i++){
                                    tempList.add(list.get(i));
                                }
                                // displayQuantity grows by five so a later rebind shows the same
                                // replies. The hidden count passed on is the total minus this new
                                // value.
                                displayQuantity +=5;
                                item.setDisplayQuantity(displayQuantity);
                                adapter.loadMoreData(false,list.size() - displayQuantity,tempList);
                            }

                        } else if (v.getId() == R.id.floor_content127) {
                            // Type 1 opens the fragment's keyboard for this reply. Any other type
                            // asks the activity to open reply input for comment pos and reply
                            // position.
                            if (type == 1) {
                                CommentFloorListBean map = item.getCommentFloorList().get(position);
                                ((HomeWorkDetailActivty) mContext).commentFragment.openFloorKeyBoard(map, pos, position);
                            } else {
                                ((HomeWorkDetailActivty) mContext).openFloorComment(pos, position);
                            }
                        }
                    }
                });
            } else {
                // Hidden when there are no replies, so a reused row does not show another
                // comment's replies.
                mRecyclerView.setVisibility(View.GONE);
            }
        }

    }
}
