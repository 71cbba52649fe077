/*
 * Runs a book's page playback on top of a ReadViewPager, and fires the touch events of each page.
 * start() hands an AutoPlayTask to a cached thread pool. turnNextPage() checks whether the current
 * page has been shown long enough and, if so, posts a PageTurnTask to the pager. turnPage()
 * records the page and the time it was reached, and that time is where the next wait starts. Taps
 * come in through WidgetTouchListener and reach triggerEvent(), which plays a ClientEvent at once
 * or hands it to a DelayedEventTask. stop() clears the task, detaches the page listener and sets
 * the stopped flag under this object's lock.
 */
package com.ralvivex.bookplayer.control;

import android.animation.Animator;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ralvivex.bookplayer.R;
import com.ralvivex.bookplayer.b.PlayerContext;
import com.ralvivex.bookplayer.b.PointHolder;
import com.ralvivex.bookplayer.b.a.AnimationMessage;
import com.ralvivex.bookplayer.model.client.BookItem;
import com.ralvivex.bookplayer.model.client.BoundsData;
import com.ralvivex.bookplayer.model.client.ClientEvent;
import com.ralvivex.bookplayer.model.client.NamedItem;
import com.ralvivex.bookplayer.model.client.caption.CaptionAnimator;
import com.ralvivex.bookplayer.widget.PopView;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;
import com.jalmetro.common.widget.ReadViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class PageDirector {

    /**
     * Puts a view back to its resting state using the tags it carries: position from
     * R.id.viewPosition and image from R.id.viewPic. A null view is ignored.
     */
    public void resetView(View view) {
        if (view == null)
            return;

        // The running animator is cancelled first so it cannot write over the values reset below.
        Animator animator = (Animator) view.getTag(R.id.animator);
        if (animator != null) {
            animator.cancel();
        }

        //  缩放、透明度、旋转复位
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setAlpha(1.0f);
        view.setRotation(0.0f);
        view.setRotationX(0.0f);
        view.setRotationY(0.0f);

        //  位置重置
        PointF point = (PointF) view.getTag(R.id.viewPosition);
        // A view without a saved position keeps its current coordinates.
        if (point != null) {
            AppLog.logDebug("show", (String) view.getTag(R.id.viewName) + " 恢复 point = " + point.toString());
            view.setX(point.x);
            view.setY(point.y);
        }

        //  事件标签重置
        view.setTag(R.id.viewEvent, -1);

        //  还原原图
        Drawable drawable = (Drawable) view.getTag(R.id.viewPic);
        // Only ImageViews get their image back; ResourceImageTarget stores the drawable under this
        // tag when Glide finishes loading.
        if (drawable != null && view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        }
    }

    String bookName;
    ReadViewPager pager;

    private PlayerContext dataSource;
    /**
     * Per-page display times in milliseconds, indexed by page number; callers fill the live list
     * returned by getPageDurations().
     */
    private ArrayList<Integer> pageDurations = new ArrayList<>();

    /**
     * The auto play task launched by start(), or null; stop() clears it.
     */
    Runnable pendingTask;
    boolean autoPlay; //  是否自动切页
    /**
     * Written under this object's lock in both start() and stop().
     */
    boolean stopped = false;
    private boolean looping;
    private int pageCount; // 总页数
    /**
     * Wall-clock milliseconds set by turnPage(); turnNextPage() measures its wait from here.
     */
    private long lastTurnTime; //  上次翻页时间
    private int currentPage;

    /**
     * Field initializers run before this body, so pageListener is already built when it is
     * registered here.
     */
    public PageDirector(String bookName, ReadViewPager pager) {
        this.bookName = bookName;
        this.pager = pager;
        this.pager.addOnPageChangeListener(pageListener);
    }

    private ViewPager.OnPageChangeListener pageListener = new DirectorPageListener(this);

    /**
     * Acts only when a next page exists or looping is on, and only while auto play is enabled. An
     * early call returns without effect, so it must be called repeatedly. Example: pageCount 5,
     * currentPage 4, looping on gives index 0. Any exception is logged and swallowed.
     */
    final void turnNextPage()
    {
        try {
            if ((currentPage + 1 < pageCount && currentPage + 1 >= 0) ||
                    looping) {
                if (autoPlay) {
                    int index;
                    if (currentPage + 1 >= pageCount || currentPage + 1 < 0) {
                        index = 0;
                    } else {
                        index = currentPage + 1;
                    }

                    // With no durations at all, the whole director is stopped instead of turning.
                    if (pageDurations.isEmpty()) {
                        stop();
                        return;
                    }

                    int nextDuration = pageDurations.get(currentPage);
                    // Deadline: a duration over 1000 ms plus 3000 ms, else 3000 ms alone; a
                    // duration of 4000 turns after lastTurnTime+7000, one of 800 after
                    // lastTurnTime+3000.
                    long id = nextDuration > 1000 ?
                            lastTurnTime + nextDuration + 3000 :
                            lastTurnTime + 3000;
                    if (System.currentTimeMillis() > id) {
                        AppLog.logDebug("show" , currentPage + " =》turnNextPage 第" + index + "页");
                        goToPage(index);
                    }
                }
            }
        }
        catch (Exception e)
        {
            AppLog.logException("show" , e.toString() , e);
        }
    }

    /**
     * Unlike turnPage(), this leaves lastTurnTime and the auto play check untouched.
     */
    public void setCurrentPage(int currentPage)
    {
        this.currentPage = currentPage;
    }

    public void start() {
        // The null check keeps a single auto play task at a time; stop() clears it so start() can
        // launch a new one, which runs once the stopped mark is lifted.
        if (autoPlay && pendingTask == null) {
            synchronized (this) {
                stopped = false;
            }
            pendingTask = new AutoPlayTask(this);
            ThreadPools.getCachedPool().execute(pendingTask );
        }
    }

    /**
     * Ignored unless auto play is on; otherwise it restarts the wait that turnNextPage() measures.
     */
    public void turnPage(int page) {
        if (autoPlay) {
            this.currentPage = page;
            lastTurnTime = System.currentTimeMillis();
            AppLog.logDebug("show", "turnPage " + page);
        }
    }

    public ArrayList<Integer> getPageDurations()
    {
        return pageDurations;
    }

    /**
     * Posting queues the turn on the pager's UI thread instead of changing pages from the calling
     * thread; a null pager skips it.
     */
    public void goToPage(final int pageIndex)
    {
        if( pager != null)
        {
            pager.post(new PageTurnTask(this , pageIndex));
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Unknown event names are ignored. A start delay of zero or less plays the event now.
     * Otherwise the event is wrapped with the current time in milliseconds as its id, and that id
     * is added to delayTimes before the delayed task runs.
     */
    public void triggerEvent(String name, PointHolder pointHolder,
                             final HashMap<String, View> views,
                             final HashMap<String, NamedItem> widgetMap,
                             final HashMap<String, ArrayList<BookItem>> actionMap,
                             final HashMap<String, ClientEvent> events,
                             final LinkedList<PopView> popViews,
                             final ArrayList<Long> delayTimes) {
        ClientEvent event = events.get(name);
        if (event != null) {
            int delay = event.getStartDelay();
            if (delay <= 0) {
                playEvent(event, pointHolder, views , widgetMap , actionMap, popViews);
            } else {
                long id = System.currentTimeMillis();
                AnimationMessage animationMessage = new AnimationMessage(id , event);

                delayTimes.add(id);
                AppLog.logDebug("show", "delay " + delay + " event " + animationMessage.toString());
                ThreadPools.getCachedPool().execute( new DelayedEventTask(this, delay, animationMessage));
            }
        }
    }

    /**
     * Clearing pendingTask lets a later start() launch a new task.
     */
    public void stop() {
        pendingTask = null;
        pager.removeOnPageChangeListener(pageListener);
        synchronized (this ) {
            stopped = true;
        }

        // Releases caption animations through the static CaptionAnimator.releaseAll().
        CaptionAnimator.releaseAll();
        AppLog.logDebug("show" , "Director" + "  (" +this + ") stop" + " ");
    }

    /**
     * Returns silently when the event's name or action group name is empty, or when views,
     * widgetMap or actionMap is null or empty. popViews is passed on without a check.
     */
    public void playEvent(ClientEvent event, PointHolder point ,
                          final HashMap<String, View> views,
                          final HashMap<String, NamedItem> widgetMap,
                          final HashMap<String, ArrayList<BookItem>> actionMap,
                          final LinkedList<PopView> popViews) {
        if (TextUtils.isEmpty(event.getMyName()))
            return;

        if (TextUtils.isEmpty(event.getActionGroupName()))
            return;

        if (views == null || views.isEmpty())
            return;

        if (widgetMap == null || widgetMap.isEmpty()) {
            return;
        }

        if (actionMap == null || actionMap.isEmpty()) {
            return;
        }

        AppLog.logDebug("show", event.getMyName() + " => " + event.getActionGroupName());
        EventPlayer.play(this, event, point, views, widgetMap, actionMap, popViews);
    }

    /** The touch handling of a page: a tap on one of its areas fires that area's events. */
    public View.OnTouchListener touchListener(ArrayList<BoundsData> hotspots, HashMap<String, View> views,
                                              HashMap<String, NamedItem> widgetMap, HashMap<String, ArrayList<BookItem>> actionMap,
                                              HashMap<String, ClientEvent> events, LinkedList<PopView> popViews, ArrayList<Long> delayTimes) {
        // The listener keeps these same map and list objects, so later changes to them are seen on
        // each tap.
        return new WidgetTouchListener(hotspots, this, views, widgetMap, actionMap, events, popViews, delayTimes);
    }

    /**
     * Resets every view in the map; null values are skipped by resetView().
     */
    public void resetViews(HashMap<String, View> viewHashMap) {
        for (Map.Entry<String, View> entry : viewHashMap.entrySet()) {
            resetView(entry.getValue());
        }
    }

    public PlayerContext getDataSource() {
        return dataSource;
    }

    public void setDataSource(PlayerContext dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Must be set before start(), which does nothing while it is false; turnPage() and
     * turnNextPage() check it too.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
