/*
 * Builds and binds rows of a group task list. create() turns viewType 1000 into a full task card
 * inflated from item_task, 2000 into a centred footer text view, and any other type into null.
 * bind() fills a card from a TaskModel: sender, dates, cover with a type badge, three member
 * avatars, completion progress and an action button. The button's text and background follow
 * getButtonType(), and bind() then installs TaskItemClickListener. The cover is loaded by
 * CoverLoadTask on a pool thread, while the avatars go through loadImage() and
 * loadImageWithFallback().
 */
package com.ralvivex.main.viewholder;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvivex.main.R;
import com.ralvivex.main.m.TaskModel;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.view.TaskCoverView;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;

public class TaskItemViewHolder extends BaseViewHolder {
    /**
     * Only types 1000 and 2000 produce a holder; callers get null for anything else.
     */
    public static TaskItemViewHolder create(Context context, int viewType) {
        if (viewType == 1000){
            TaskItemViewHolder holder = new TaskItemViewHolder(View.inflate(context, R.layout.item_task,null));
            return holder;
        } else if (viewType == 2000) {
            TextView textView = new TextView(context);
            textView.setText("查看历史任务 >");
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            textView.setGravity(Gravity.CENTER);
            // Footer spans the width with height SizeUtils.dp2px(100.0F).
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100.0F));
            textView.setLayoutParams(layoutParams);
            TaskItemViewHolder holder = new TaskItemViewHolder(textView);
            return holder;
        } else {
            return null;
        }
    }

    public TaskItemViewHolder(View view) {
        super(view);
    }

    public void bind(TaskModel task) {
        ImageView senderHeader = itemView.findViewById(R.id.userhead163);
        TextView senderView = itemView.findViewById(R.id.username163);
        TextView createTimeView = itemView.findViewById(R.id.taskcreatetime163);
        TaskCoverView bookCover = itemView.findViewById(R.id.bookcover163);
        TextView taskName = itemView.findViewById(R.id.taskname163);
        TextView taskInfo = itemView.findViewById(R.id.taskinfo163);
        TextView taskOverTime = itemView.findViewById(R.id.taskovertime163);
        ImageView user1Header = itemView.findViewById(R.id.user1header163);
        ImageView user2Header = itemView.findViewById(R.id.user2header163);
        ImageView user3Header = itemView.findViewById(R.id.user3header163);
        TextView progress = itemView.findViewById(R.id.progress163);
        TextView button = itemView.findViewById(R.id.button163);

        String senderUrl = task.getSenderAvatar();
        String sender = task.getSenderName();
        String createTime = "发布于 "+task.getTaskCreateTime();
        String coverUrl = task.getBookCover();
        String name = task.getTaskName();
        String info = task.getTaskInfo();
        String overtime = "截止日期："+task.getTaskOverTime();
        String user1Url = task.getUser1Url();
        String user2Url = task.getUser2Url();
        String user3Url = task.getUser3Url();
        // Progress reads completed over total, e.g. 2 and 5 give "2 / 5已完成".
        String progressStr = task.getCompletUserCount()+" / "+task.getAllUserCount()+"已完成";
        int taskType = task.getTaskType();
        int buttonType = task.getButtonType();

        loadImage(senderHeader,senderUrl,R.drawable.ic_default_avatar);
        senderView.setText(sender);
        createTimeView.setText(createTime);
        bookCover.setRadius(10);
        // The cover is cleared before the background load starts, so a reused card does not show
        // the previous task's cover while CoverLoadTask runs on ThreadPools.getSinglePool().
        bookCover.coverClear();
        ThreadPools.getSinglePool().execute(new CoverLoadTask(this,bookCover,coverUrl));

        // Type 100 sets the sound badge and 101 the video badge, each decoded from resources on
        // every bind; other types leave the badge unchanged.
        switch (taskType) {
            case 100:
                bookCover.setType(BitmapFactory.decodeResource(itemView.getResources(), R.drawable.group_task_type_sound));
                break;
            case 101:
                bookCover.setType(BitmapFactory.decodeResource(itemView.getResources(), R.drawable.group_task_type_video));
                break;

        }

        taskName.setText(name);
        taskInfo.setText(info);
        taskOverTime.setText(overtime);

        // A placeholder of 0 makes an empty URL clear the avatar slot instead of keeping an image
        // from an earlier bind.
        loadImageWithFallback(user1Header,user1Url,0,R.drawable.ic_default_avatar);
        loadImageWithFallback(user2Header,user2Url,0,R.drawable.ic_default_avatar);
        loadImageWithFallback(user3Header,user3Url,0,R.drawable.ic_default_avatar);

        progress.setText(progressStr);

        String buttonText = null;
        int buttonRes = 0;
        // 300 and 302 share the completed label and 301 gets the to-do label. For any other value
        // both stay unset, so setText(null) empties the button and setBackgroundResource(0)
        // removes its background.
        switch (buttonType){
            case 300:
            case 302:
                buttonText = "已完成";
                buttonRes = R.drawable.shape_rectangle_5fc063_25dp;
                break;
            case 301:
                buttonText = "去完成";
                buttonRes = R.drawable.shape_rectangle_ffc602_25dp;
                break;
            default:break;
        }
        button.setText(buttonText);
        button.setBackgroundResource(buttonRes);
        itemView.setOnClickListener(new TaskItemClickListener(this,task));
    }

    /**
     * An empty URL shows cachePic only when it is a positive resource id and otherwise leaves the
     * view as it is. A non-empty URL goes to GlideImageUtils.loadResourceOrUrl with cachePic.
     */
    private void loadImage(ImageView view, String url, int cachePic) {
        AppLog.logDebug("show","任务1："+url);
        if (TextUtils.isEmpty(url)) {
            if (cachePic > 0) {
                view.setImageResource(cachePic);
            }
        } else {
            GlideImageUtils.loadResourceOrUrl(url, cachePic, view);
        }
    }

    /**
     * Same as loadImage() except that an empty URL with no positive cachePic sets a null drawable,
     * blanking the view.
     */
    private void loadImageWithFallback(ImageView view, String url, int cachePic, int fallBack) {
        AppLog.logDebug("show","任务2："+url);
        if (TextUtils.isEmpty(url)) {
            if (cachePic > 0) {
                view.setImageResource(cachePic);
            } else {
                view.setImageDrawable(null);
            }
        } else {
            GlideImageUtils.loadResourceOrUrl(url, cachePic, view);
        }
    }


}
