/*
 * Feeds a RecyclerView of live lessons and picks one of two row layouts from each
 * UserLiveLessonBean's type: type 0 gets ViewHolder, and every other type gets ViewHolder1.
 * onBindViewHolder chooses a row state from classType, isOpen and type. For ordinary lessons it
 * loads the cover with Glide and fills the rest of the row from the load callback. In ViewHolder
 * rows that callback also starts a TaskManager countdown. Each tick switches the live button
 * between countdown, enter-classroom and ended states and stores whether it may be entered in the
 * button's tag. All rows share the Activity and the canClick and toastTest fields.
 */
package com.ralvivex.main.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralvivex.main.R;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.mvp.activity.StudyParkActivity;
import com.ralvivex.main.mvp.bean.UserLiveLessonBean;
import com.ralvivex.main.utils.GlideImageUtils;
import com.ralvivex.main.utils.timer.CountdownTick;
import com.ralvivex.main.utils.timer.TaskManager;
import com.ralvivex.main.view.gallery.BannerAdapterHelper;
import com.umeng.analytics.MobclickAgent;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.layout.UiScaler;
import com.jalmetro.common.layout.ViewLayoutBuilder;
import com.jalmetro.common.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class LiveParkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, replaced by the constructor argument and by setList. Every lookup indexes it
     * by adapter position, so a null list makes getItemCount throw NullPointerException.
     */
    List<UserLiveLessonBean> mList = new ArrayList<>();
    Activity context;
    /**
     * Passed to the history-course route when the see-lesson image in a ViewHolder row is clicked.
     */
    private int courseId;
    /**
     * Receives every row creation (onCreateViewHolder for layout 0, onCreateViewHolder1 for the
     * other layout) and every bind, with the position and item count.
     */
    private BannerAdapterHelper mBannerAdapterHelper = new BannerAdapterHelper();
    /**
     * Built once from the screen width and 750, then handed to each ViewLayoutBuilder so the
     * 360×240 cover size is scaled on phones.
     */
    private UiScaler sceenfit;

    /**
     * Shared by every row of the adapter. Whichever countdown tick or bind wrote last holds this
     * value; a live button reads its own tag when it is clicked.
     */
    Boolean canClick = false;
    /**
     * Message the ViewHolder live button toasts when its tag is not true. Like canClick, one field
     * serves all rows, so a click shows whatever text the most recent tick or bind stored, even if
     * it came from another row.
     */
    String toastTest = "";

    /**
     * Keeps the given list and Activity by reference; nothing is copied.
     */
    public LiveParkAdapter(List<UserLiveLessonBean> list, Activity activity,int courseId) {
        mList = list;
        context = activity;
        this.courseId = courseId;
        sceenfit = UiScaler.forRatio(ScreenUtils.getScreenWidth(), 750);
    }

    @Override
    public int getItemViewType(final int position) {
        // The bean's type doubles as the view type: 0 selects item_study_park, and any other value
        // selects item_study_park1.
        return mList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_park, parent, false);
            mBannerAdapterHelper.onCreateViewHolder(parent, view);
            return new ViewHolder(view);
        }
        else
        {
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_park1, parent, false);
            mBannerAdapterHelper.onCreateViewHolder1(parent, view1);
            return new ViewHolder1(view1);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Runs for both holder types before any row-specific work.
        mBannerAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        /**
         * 设置位置
         */
        if (holder instanceof ViewHolder) {


            //设置底部展图位置及大小
            if (!DeviceUtils.isTablet()) {
                // Resized only when DeviceUtils.isTablet() is false. Otherwise the cover keeps the size from the
                // layout.
                ViewLayoutBuilder layoutBuilder = new ViewLayoutBuilder(((ViewHolder) holder).mImageView);
                // The 360×240 size goes through sceenfit, and margins are zeroed, before apply()
                // commits them to the cover view.
                layoutBuilder.setScaler(sceenfit);
                layoutBuilder.updateSize(360, 240);
                layoutBuilder.setConstraintMargins(0, 0, 0, 0);
                layoutBuilder.apply();
            }

            ((ViewHolder) holder).mImageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(context, "v3_lesson_view_after_class");
                    // The cast requires the adapter's Activity to be a StudyParkActivity, or this
                    // click throws ClassCastException. History opens only when getCurrentPosition() is 1.
                    if (((StudyParkActivity)context).getCurrentPosition()==1){
                        Route.ToHistotyCourseActivity(context, courseId);
                    }else{
                        CustomToast.getInstance().showText(context, "购买课程 开启此功能~",1);
                    }
                }
            });

            // State order matters. classType 3 is checked first, so a finished lesson shows the
            // finish image even when isOpen is 0. Next come isOpen 0 and then classType 2, and
            // only the remaining rows load a cover and get a countdown.
            if (mList.get(position).getClassType() == 3) {
                ((ViewHolder)holder).mImageView.setImageResource(R.drawable.studypark_finish);
                ((ViewHolder)holder).live198.setVisibility(View.GONE);
                ((ViewHolder)holder).work_wall143.setVisibility(View.GONE);//隐藏作品墙按钮
            }
            //未开课显示
            else if(mList.get(position).getIsOpen()==0){//变成直播关闭（显示）
                ((ViewHolder)holder).mImageView.setImageResource(R.drawable.bg_stop_lesson);
                ((ViewHolder)holder).live198.setVisibility(View.GONE);
                ((ViewHolder)holder).work_wall143.setVisibility(View.GONE);//隐藏作品墙按钮
            }else if(mList.get(position).getClassType()==2)
            {

                ((ViewHolder)holder).mImageView.setImageResource(R.drawable.bg_land_ask);
                ((ViewHolder)holder).live198.setVisibility(View.VISIBLE);
                ((ViewHolder)holder).work_wall143.setVisibility(View.GONE);//隐藏作品墙按钮
                ((ViewHolder)holder).live198.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_open_lesson));
                ((ViewHolder)holder).live198.setText(mList.get(position).getBtnContent());
                ((ViewHolder)holder).tv_lesson_name198.setText(mList.get(position).getName());

                ((ViewHolder)holder).live198.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured when the row was bound, so this listener
                        // and every later one use the item that sat at that index at bind time.
                        Route.ToCourseASKActivity(context,mList.get(position).getPracticeId());
                    }
                });
            }
            else
            {
                //mImageView为封面的图片
                GlideApp.with( ((ViewHolder) holder).mImageView)
                        .load(ApiClient.prependUrlPrefix(mList.get(position).getCover()))
                        .listener(new RequestListener<Drawable>() {
                            // A failed load still fills the texts and starts the countdown through
                            // setUI(false); only the default image is skipped.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                //在这里处理加载失败的情况
                                setUI(false);
                                return false; // 返回false表示让Glide继续处理错误，例如显示默认的错误占位图
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                //在这里处理加载成功的情况
                                setUI(true);
                                return false; // 返回false表示让Glide继续处理加载成功的资源，例如设置图像到ImageView中
                            }

                            // Fills the row once Glide reports a result. With successFlag true it
                            // first sets bg_defautlt_park. onResourceReady returns false, so Glide
                            // then delivers the loaded drawable to mImageView after this runs.
                            private void setUI(boolean successFlag) {
                                if(successFlag)
                                {
                                    ((ViewHolder) holder).mImageView.setImageResource(R.drawable.bg_defautlt_park);
                                }

                                //老师名字
                                ((ViewHolder) holder).tv_nickname143.setText(mList.get(position).getTeacherName());
                                //直播名字
                                ((ViewHolder) holder).tv_lesson_name198.setText(mList.get(position).getName());
                                ((ViewHolder) holder).work_wall143.setVisibility(View.VISIBLE);
                                //实例化头像
                                GlideImageUtils.loadUncachedCover(mList.get(position).getTeacherAvatar(), ((ViewHolder) holder).tv_avater_head143);
                                // Timestamps and duration arrive as millisecond strings. Text that
                                // is not a number throws NumberFormatException, and dividing by
                                // 1000 truncates to whole seconds.
                                long startTime = Long.parseLong(mList.get(position).getStartTimeStamp())/1000;
                                long nowTimestamp = Long.parseLong(mList.get(position).getNowTimestamp())/1000;
                                int totalTimeInt = Integer.parseInt(mList.get(position).getTotalTime())/1000;
                                // Seconds until the lesson ends. For example, a start 600 s after
                                // now and a 3600 s lesson give 600 + 3600 = 4200. On each tick,
                                // remaining seconds minus totalTimeInt is the time left before the
                                // start.
                                int lastTime = (int) (startTime-nowTimestamp+totalTimeInt);
                                TaskManager instance = TaskManager.getInstance();
                                // Tasks held by the manager are cleared before a new one is made,
                                // and this happens for each ordinary ViewHolder row whose cover
                                // load finishes.
                                instance.clearTasks();
                                ((ViewHolder) holder).live198.setTag(false);
                                // A lastTime of 0 or less puts the end at or before now. No task
                                // is started, and the button shows the getStartTime text.
                                if(lastTime>0)
                                {
                                    // lastTime is the task length. Each tick redraws the button
                                    // from the task's remaining seconds.
                                    instance.getOrCreateTask(lastTime, "1", new CountdownTick.CountdownListener() {
                                        @Override
                                        public void onCountdownTimeDraw(CountdownTick time) {
                                                // View changes are posted with runOnUiThread so they
                                                // run on the main thread, whichever thread delivers
                                                // the tick.
                                                context.runOnUiThread(new Runnable() {
                                                    @SuppressLint("SetTextI18n")
                                                    @Override
                                                    public void run() {
                                                        ((ViewHolder) holder).live198.setVisibility(View.VISIBLE);
                                                        ((ViewHolder) holder).live198.setTag(false);
                                                        //距开课不足1500秒时显示倒计时
                                                        if ((time.getRemainingSeconds() - totalTimeInt) < 1500 && (time.getRemainingSeconds() - totalTimeInt) > 0) {
                                                            // The displayed time is the seconds to the start
                                                            // plus 300. For example, 600 s to the start gives
                                                            // 900, shown as 15:00, and 130 s gives 430, shown as
                                                            // 7:10. Seconds of 9 or less get a leading 0, so 5 s
                                                            // gives 305, shown as 5:05.
                                                            int minute = ((time.getRemainingSeconds() - totalTimeInt)+300) / 60;
                                                            int second = ((time.getRemainingSeconds() - totalTimeInt)+300) % 60;
                                                            if (second > 9) {
                                                                ((ViewHolder) holder).live198.setText("距开课还有  " + minute + ":" + second);
                                                            } else {
                                                                ((ViewHolder) holder).live198.setText("距开课还有  " + minute + ":0" + second);
                                                            }
                                                            // canClick and toastTest are written for all rows.
                                                            // What keeps this button from entering is the tag,
                                                            // which is set to false at the top of each tick.
                                                            canClick = false;
                                                            ((ViewHolder) holder).live198.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_open_lesson));
                                                            toastTest = "还未开课哦";
                                                        } else if (time.getRemainingSeconds() <= totalTimeInt && time.getRemainingSeconds() > 0) {
                                                            ((ViewHolder) holder).live198.setVisibility(View.VISIBLE);
                                                            ((ViewHolder) holder).live198.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_open_lesson));
                                                            ((ViewHolder) holder).live198.setText("进入教室");
                                                            // While 0 < remaining <= totalTimeInt the lesson is
                                                            // running; this includes the exact start, where
                                                            // remaining equals totalTimeInt. This is the only
                                                            // state that sets the tag to true, so it is the only
                                                            // one in which a click opens the classroom.
                                                            canClick = true;
                                                            ((ViewHolder) holder).live198.setTag(true);
                                                        }
                                                        //直播结束
                                                        else if (time.getRemainingSeconds() == 0) {
                                                            ((ViewHolder) holder).live198.setText("直播结束");
                                                            // Reached only when the remaining seconds are
                                                            // exactly 0. The tag stays false from the top of the
                                                            // tick.
                                                            canClick = false;
                                                            toastTest = "直播已结束";
                                                            ((ViewHolder) holder).live198.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_cannot_open));
                                                        } else {
                                                            ((ViewHolder) holder).live198.setText(mList.get(position).getStartTime());
                                                            // Covers 1500 s or more before the start, where the
                                                            // start-time text is shown, and any negative
                                                            // remaining value.
                                                            canClick = false;
                                                            toastTest = "还未开课哦";
                                                            ((ViewHolder) holder).live198.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_cannot_open));
                                                        }
                                                    }
                                                });
                                        }
                                    });
                                }
                                else
                                {
                                    // No task runs here, and the tag was set to false just above,
                                    // so clicks only toast.
                                    canClick = false;
                                    ((ViewHolder)holder).live198.setVisibility(View.VISIBLE);
                                    ((ViewHolder)holder).live198.setText(mList.get(position).getStartTime());
                                    // The ended state is recognised only when the start-time text
                                    // equals 直播结束 exactly. Any other text keeps the button's
                                    // current background and sets the not-started toast.
                                    if(mList.get(position).getStartTime().equals("直播结束"))
                                    {
                                        toastTest = "直播已结束";
                                        ((ViewHolder) holder).live198.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_cannot_open));
                                    }else{
                                        toastTest = "还未开课哦";
                                    }

                                }
                                ((ViewHolder)holder).live198.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Unpaid lessons always get the purchase toast first,
                                        // whatever the tag holds.
                                        if(mList.get(position).getIsPay()==0)
                                        {
                                            CustomToast.getInstance().showText(context, "还未购买课程哦",1);
                                        }
                                        else if(Boolean.TRUE.equals(v.getTag()))
                                        {
                                            // Boolean.TRUE.equals treats a missing or false tag as
                                            // not enterable, so only a tick in the running state
                                            // leads here.
                                            MobclickAgent.onEvent(context, "v3_lesson_enter_classRoom");
                                            Route.ToCourseLiveActivity(context, mList.get(position).getLessonId());
                                        }else{
                                            CustomToast.getInstance().showText(context, toastTest,1);
                                        }
                                    }
                                });
                                ((ViewHolder)holder).work_wall143.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the works wall for this lesson's practice id; the
                                        // listener exists only after the cover load has reported.
                                        Route.ToCourseWorksWallActivity(context, mList.get(position).getPracticeId());
                                    }
                                });

                            }


                        })
                        .into(((ViewHolder) holder).mImageView);
            }
        }




        // Layout-1 rows use the same resize and the same first two states. The ask state tests
        // getType() == 2 instead of classType, and ordinary lessons get no countdown.
        if (holder instanceof ViewHolder1) {
            if (!DeviceUtils.isTablet()) {
                ViewLayoutBuilder layoutBuilder = new ViewLayoutBuilder(((ViewHolder1) holder).mImageView);
                layoutBuilder.setScaler(sceenfit);
                layoutBuilder.updateSize(360, 240);
                layoutBuilder.setConstraintMargins(0, 0, 0, 0);
                layoutBuilder.apply();
            }

            if (mList.get(position).getClassType() == 3) {
                ((ViewHolder1)holder).mImageView.setImageResource(R.drawable.studypark_finish);
                ((ViewHolder1)holder).work_wall143.setVisibility(View.GONE);//隐藏作品墙按钮
            }else if(mList.get(position).getIsOpen()==0) {
                ((ViewHolder1) holder).mImageView.setImageResource(R.drawable.bg_stop_lesson);
                ((ViewHolder1) holder).work_wall143.setVisibility(View.GONE);//隐藏作品墙按钮
            }else if (mList.get(position).getType() == 2) {
                ((ViewHolder1) holder).work_wall143.setVisibility(View.GONE);//隐藏作品墙按钮
                ((ViewHolder1) holder).mImageView.setImageResource(R.drawable.bg_land_ask);
                ((ViewHolder1) holder).live198.setVisibility(View.VISIBLE);
                ((ViewHolder1) holder).live198.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_open_lesson));
                ((ViewHolder1) holder).live198.setText(mList.get(position).getBtnContent());
                ((ViewHolder1) holder).live198.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Route.ToCourseASKActivity(context,mList.get(position).getPracticeId());
                    }
                });
            } else {
                GlideApp.with(((ViewHolder1) holder).mImageView)
                        .load(ApiClient.prependUrlPrefix(mList.get(position).getCover()))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure nothing else is filled, so the texts, avatar and
                                // works-wall listener stay as the layout or an earlier bind left
                                // them.
                                return false;
                            }

                            // The button always shows the start-time text on bg_cannot_open;
                            // ViewHolder1 rows never reach an enter-classroom state.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                //老师名字
                                ((ViewHolder1) holder).tv_nickname143.setText(mList.get(position).getTeacherName());
                                //直播名字
                                ((ViewHolder1) holder).tv_lesson_name198.setText(mList.get(position).getName());
                                ((ViewHolder1) holder).live198.setVisibility(View.VISIBLE);
                                ((ViewHolder1) holder).work_wall143.setVisibility(View.VISIBLE);
                                //直播时间
                                ((ViewHolder1) holder).live198.setText(mList.get(position).getStartTime());
                                //实例化头像
                                GlideImageUtils.loadUncachedCover(mList.get(position).getTeacherAvatar(), ((ViewHolder1) holder).tv_avater_head143);
                                ((ViewHolder1) holder).live198.setBackground(AppCompatResources.getDrawable(context,R.drawable.bg_cannot_open));
                                ((ViewHolder1) holder).work_wall143.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Route.ToCourseWorksWallActivity(context, mList.get(position).getPracticeId());
                                    }
                                });

                                return false;
                            }
                        })
                        .into(((ViewHolder1) holder).mImageView);
                ((ViewHolder1)holder).live198.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mList.get(position).getIsPay() == 0) {
                            CustomToast.getInstance().showText(context, "还未购买课程哦",1);

                        } else {
                            CustomToast.getInstance().showText(context, "还未开课哦",1);
                        }

                    }
                });
            }
        }


    }

    /**
     * Returns the adapter's own list reference. Callers that change it must notify the adapter for
     * the rows to redraw.
     */
    public List<UserLiveLessonBean> getList() {
        return mList;
    }

    /**
     * Swaps the reference and redraws every row; the old list is no longer read.
     */
    public void setList(List<UserLiveLessonBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Holder for layout 0. see_lesson exists only here, so only these rows carry the history
     * click.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //直播页面的视图
        final ImageView mImageView;
        private final ImageView mImageView1;
        final ImageView tv_avater_head143;//头像
        final TextView tv_nickname143;//老师用户名
        final TextView tv_lesson_name198;//课程名字


        final TextView live198;//直播按钮
        final ImageView work_wall143;//作品墙

        public ViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.imageView);
            mImageView1 = (ImageView) itemView.findViewById(R.id.see_lesson);
            work_wall143 = (ImageView) itemView.findViewById(R.id.work_wall143);
            tv_avater_head143 = (ImageView) itemView.findViewById(R.id.tv_avater_head143);
            tv_nickname143 = (TextView) itemView.findViewById(R.id.tv_nickname143);
            tv_lesson_name198 = (TextView) itemView.findViewById(R.id.tv_lesson_name198);
            live198 = (TextView) itemView.findViewById(R.id.live198);
        }
    }


    /**
     * Holder for non-zero types. Its fields are private, but the enclosing adapter can still read
     * them, as Java allows for inner classes.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder{
        //直播页面的视图
        public final ImageView mImageView;
        private final ImageView tv_avater_head143, work_wall143;//头像；作品墙

        private final TextView tv_nickname143, live198,tv_lesson_name198;//老师用户名

        public ViewHolder1(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.imageView);

            work_wall143 = (ImageView) itemView.findViewById(R.id.work_wall143);
            tv_avater_head143 = (ImageView) itemView.findViewById(R.id.tv_avater_head143);
            tv_nickname143 = (TextView) itemView.findViewById(R.id.tv_nickname143);
            tv_lesson_name198 = (TextView) itemView.findViewById(R.id.tv_lesson_name198);
            live198 = (TextView) itemView.findViewById(R.id.live198);


        }
    }



}
