/*
 * Central contract shared by the reader's pages, features and activity. It holds the book list,
 * the current and old book, the page number and ID, tags, music player, loader, timer, logger and
 * plus manager. The view pager, root layout, activity and fragment are held through WeakReference,
 * so the presenter does not keep them alive. Paging and lifecycle events enter through turnPage,
 * onPageSelected, drawed, openCallback, closeCallback, resumeOnActivity, pauseOnActivity and
 * release.
 */
package com.jalmetro.childrenclickreader.core.present.base;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.jalmetro.childrenclickreader.api.CCRLog;
import com.jalmetro.childrenclickreader.api.IBaseClickReadeActivity;
import com.jalmetro.childrenclickreader.core.ChildrenClickReaderPageFragment;
import com.jalmetro.childrenclickreader.core.base.BaseMusicPlayer;
import com.jalmetro.childrenclickreader.core.plus.PlusManager;
import com.jalmetro.childrenclickreader.core.present.TimerController;
import com.jalmetro.childrenclickreader.model.BaseBookData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

public interface BasePresent {
    void setOldBookData(BaseBookData oldBookData);

    BaseBookData getOldBookData();

    BaseMusicPlayer getBaseMusicPlayer();

    void setBaseMusicPlayer(BaseMusicPlayer baseMusicPlayer);

    BaseAllPageLoader getBaseBookDataLoader();

    void setBaseBookDataLoader(BaseAllPageLoader loader);

    ConcurrentHashMap<String, String> getTags();

    void setTags(ConcurrentHashMap<String, String> tags);

    /**
     * Callers must check get() for null, since the activity may already have been collected.
     */
    WeakReference<IBaseClickReadeActivity> getBaseClickReaderActivityWeakReference();

    void setBaseClickReaderActivityWeakReference(WeakReference<IBaseClickReadeActivity> clickReadeActivityWeakReference);

    BaseBookData getCurrentBookData();

    void setCurrentBookData(BaseBookData currentBookData);

    ArrayList<BaseBookData> getBooks();

    void setBooks(ArrayList<BaseBookData> books);

    /**
     * As with the activity reference, get() returns null once the ViewPager has been collected.
     */
    WeakReference<ViewPager> getViewPagerWeak();

    void setViewPagerWeak(WeakReference<ViewPager> viewPagerWeak);

    WeakReference<ConstraintLayout> getRootWeak();

    void setRootWeak(WeakReference<ConstraintLayout> rootWeak);

    TimerController getTimerController();

    void setTimerController(TimerController timerController);

    CCRLog getMLoger();

    void setMLoger(CCRLog mLoger);

    WeakReference<ChildrenClickReaderPageFragment> getFragmentWeakReference();

    void setFragmentWeakReference(WeakReference<ChildrenClickReaderPageFragment> fragmentWeakReference);

    /**
     * Page number and page ID are separate values with their own setters, and implementations
     * decide how the two stay in step.
     */
    int getCurrentPageNo();

    void setCurrentPageNo(int currentPageNo);

    String getCurrentPageID();

    void setCurrentPageID(String currentPageID);

    /**
     * Has no setter, so callers cannot swap the plus manager and each implementation supplies its
     * own.
     */
    PlusManager getPlusManager();

    public ThreadPoolExecutor getThreadPoolExecutor();

    /**
     * 翻页回调
     *
     * @param direction 翻页方向
     */
    void turnPage(int direction);

    /**
     * 资源释放
     */
    public void release();

    void onPageSelected(int position);

    /**
     * 完成图片绘制回调
     *
     * @param position 页的位置
     */
    public void drawed(int position);

    /**
     * 在activity恢复时调用
     */
    public void resumeOnActivity();

    /**
     * 在activity暂停时调用
     */
    public void pauseOnActivity();

    /**
     * 在关闭时调用
     *
     * @param position 页的位置
     */
    public void closeCallback(int position);

    /**
     * 在打开时调用
     *
     * @param position 页的位置
     */
    public void openCallback(int position);
}
