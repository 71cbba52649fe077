/*
 * Central store for one reader session, implementing BasePresent with plain fields read and
 * written through getters and setters. The hosting activity, view pager, root layout and page
 * fragment are held by WeakReference, so keeping the director does not keep those views alive.
 * Books, the current and previous book, and the current page id and number are kept for the
 * present, loader and fragments to share. The director also owns a thread pool, music player,
 * timer, plus manager and logger, with activity pause and resume forwarded to the timer. release()
 * tears these down and is meant to come last.
 */
package com.jalmetro.childrenclickreader.api;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.jalmetro.childrenclickreader.core.ChildrenClickReaderPageFragment;
import com.jalmetro.childrenclickreader.core.MyCCRLog;
import com.jalmetro.childrenclickreader.core.base.BaseMusicPlayer;
import com.jalmetro.childrenclickreader.core.plus.PlusManager;
import com.jalmetro.childrenclickreader.core.present.TimerController;
import com.jalmetro.childrenclickreader.core.present.base.BaseAllPageLoader;
import com.jalmetro.childrenclickreader.core.present.base.BasePresent;
import com.jalmetro.childrenclickreader.model.BaseBookData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 导演类:主要负责相关数据的保存
 */
 public class Director implements BasePresent {
     /**
      * Starts as an empty map so getTags() never returns null before setTags; writes through the
      * returned map are seen by every holder of the same reference.
      */
     private  ConcurrentHashMap<String,String>Tags=new ConcurrentHashMap<>();
     private  WeakReference<IBaseClickReadeActivity> activity;
     private  WeakReference<ViewPager> viewPagerWeak;
     private  BaseBookData currentBook;
     private  ArrayList<BaseBookData> books;
     private  WeakReference<ConstraintLayout> rootWeak;
     private  String currentPageID;
     private  int currentPageNo;
     private  WeakReference<ChildrenClickReaderPageFragment> fragmentWeakReference;
     private  BaseMusicPlayer baseMusicPlayer;
     private  BaseBookData oldBook;
     private TimerController timerController;
     /**
      * Default logger writing to android.util.Log; setMLoger replaces it for the whole session.
      */
     private CCRLog myLog=new MyCCRLog();
     private PlusManager plusManager=new PlusManager();
     /**
      * Keeps 8 core threads, and extra threads up to 16 (idle for 15 s before exiting) are only
      * created once the queue of 50 is full. With 16 busy threads and 50 queued tasks, the next
      * submit reaches the empty handler and is dropped with no exception. After release() shuts
      * the pool down, new tasks also go to that handler and are dropped.
      */
     private final ThreadPoolExecutor threadPoolExecutor=new ThreadPoolExecutor(8, 16, 15,
            TimeUnit.SECONDS, new LinkedBlockingQueue<>(50), new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            }
        });//最大16条线程

     /**
      * Null until setBaseBookDataLoader is called, so callers of getBaseBookDataLoader must handle
      * null.
      */
     private BaseAllPageLoader baseBookDataLoader;
     @Override
     public BaseAllPageLoader getBaseBookDataLoader() {
         return this.baseBookDataLoader;
     }

     @Override
     public void setBaseBookDataLoader(BaseAllPageLoader baseBookDataLoader) {
          this. baseBookDataLoader=baseBookDataLoader;
     }

     @Override
     public WeakReference<IBaseClickReadeActivity> getBaseClickReaderActivityWeakReference() {
         return this.activity;
     }

     @Override
     public BaseMusicPlayer getBaseMusicPlayer() {
         return this.baseMusicPlayer;
     }

     @Override
     public ArrayList<BaseBookData> getBooks() {
         return this.books;
     }

     @Override
     public BaseBookData getCurrentBookData() {
         return this.currentBook;
     }

     @Override
     public String getCurrentPageID() {
         return this.currentPageID;
     }

     @Override
     public int getCurrentPageNo() {
         return this.currentPageNo;
     }

     @Override
     public WeakReference<ChildrenClickReaderPageFragment> getFragmentWeakReference() {
         return this.fragmentWeakReference;
     }

     @Override
     public CCRLog getMLoger() {
         return this.myLog;
     }

     @Override
     public BaseBookData getOldBookData() {
         return this.oldBook;
     }

     @Override
     public PlusManager getPlusManager() {
         return this.plusManager;
     }

     @Override
     public WeakReference<ConstraintLayout> getRootWeak() {
         return this.rootWeak;
     }

     @Override
     public ConcurrentHashMap<String, String> getTags() {
         return this.Tags;
     }

     @Override
     public ThreadPoolExecutor getThreadPoolExecutor() {
         return this.threadPoolExecutor;
     }

     @Override
     public TimerController getTimerController() {
         return this.timerController;
     }

     @Override
     public WeakReference<ViewPager> getViewPagerWeak() {
         return this.viewPagerWeak;
     }

     @Override
     public void pauseOnActivity() {
      // The timer stays null until setTimerController, so pause and resume do nothing before one
      // is set.
      if(getTimerController()!=null){
          getTimerController().stop();
      }
     }

     @Override
     public void release() {
        if(plusManager!=null){
            plusManager.clearPlus();
        }
        if(threadPoolExecutor!=null){
            threadPoolExecutor.shutdown();
        }
        if(baseMusicPlayer!=null){
            baseMusicPlayer.clear();
        }
        if(timerController!=null){
            timerController.release();
        }
     }

     @Override
     public void resumeOnActivity() {
         if(getTimerController()!=null){
             getTimerController().start();
         }
     }

     @Override
     public void setBaseClickReaderActivityWeakReference(WeakReference<IBaseClickReadeActivity> weakReference) {
            this.activity=weakReference;
     }

     @Override
     public void setBaseMusicPlayer(BaseMusicPlayer baseMusicPlayer) {
          this.baseMusicPlayer=baseMusicPlayer;
     }

     @Override
     public void setBooks(ArrayList<BaseBookData> books) {
         this.books=books;
     }

     @Override
     public void setCurrentBookData(BaseBookData data) {
         this.currentBook=data;
     }

     @Override
     public void setCurrentPageID(String id) {
         this.currentPageID=id;
     }

     @Override
     public void setCurrentPageNo(int pageNo) {
         this.currentPageNo=pageNo;
     }

     @Override
     public void setFragmentWeakReference(WeakReference<ChildrenClickReaderPageFragment> weakReference) {
         this.fragmentWeakReference=weakReference;
     }

     @Override
     public void setMLoger(CCRLog loger) {
         this.myLog=loger;
     }

     @Override
     public void setOldBookData(BaseBookData oldData) {
         this.oldBook=oldData;
     }

     @Override
     public void setRootWeak(WeakReference<ConstraintLayout> layoutWeakReference) {
         this.rootWeak=layoutWeakReference;
     }

     @Override
     public  void setTags(ConcurrentHashMap<String,String> map){
         this.Tags=map;
     }

     @Override
     public void setTimerController(TimerController controller) {
         this.timerController=controller;
     }

     @Override
     public void setViewPagerWeak(WeakReference<ViewPager> viewPagerWeakReference) {
         this.viewPagerWeak=viewPagerWeakReference;
     }

     /**
      * These BasePresent callbacks have empty bodies here, so calling them on a Director has no
      * effect.
      */
     @Override
     public void closeCallback(int life) {

     }

     @Override
     public void drawed(int life) {

     }

     @Override
     public void onPageSelected(int position) {

     }

     @Override
     public void openCallback(int position) {

     }

     @Override
     public void turnPage(int pageNo) {

     }
}
