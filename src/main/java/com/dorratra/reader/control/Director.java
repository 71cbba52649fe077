package com.dorratra.reader.control;

import android.text.TextUtils;

import com.dorratra.reader.get.Reader;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.thread.ThreadPools;

import java.util.ArrayList;

/*总监,监督剧情进度等*/

public class Director {

    /**
     * The auto loop runs only while this is non-empty; clearing it ends auto play.
     */
    private String playerName;  //名字，首先必须拥有名字

    private boolean isAuto;  //是否自动翻页

    private int pageCount;    //一共有多少页

    private int currentPage;  //当前是哪页

    private boolean loop;   //是否等于头部 时，是否继续播放

    private long turnedTime; // 翻页时间

    private ArrayList<Integer> times = new ArrayList<>(); //每页停留时间

    private Runnable runnable;

    public Director(String playerName) {
        this.playerName = playerName;
    }

    public ArrayList<Integer> getTimes() {
        return times;
    }

    /**
     * @return currentPage
     */
    public int getCurrentPage() {
        return this.currentPage;
    }

    /**
     * @return pageCount
     */
    public int getPageCount() {
        return this.pageCount;
    }

    /**
     * @return playerName
     */
    public String getPlayerName() {
        return this.playerName;
    }


    /**
     * @return isAuto
     */
    public boolean isAuto() {
        return this.isAuto;
    }


    /**
     * @return loop
     */
    public boolean isLoop() {
        return this.loop;
    }

    /**
     * @param isAuto 要设置的 isAuto
     */
    public void setAuto(boolean isAuto) {
        this.isAuto = isAuto;
    }


    /**
     * @param currentPage 要设置的 currentPage
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }


    /**
     * @param loop 要设置的 loop
     */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }


    /**
     * @param pageCount 要设置的 pageCount
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }


    /**
     * @param playerName 要设置的 playerName
     */
    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    /**
     * Starts at most one background loop, and only in auto mode. The loop checks once per second
     * and exits when playerName is empty, auto is off, or runnable no longer refers to it. On exit
     * it clears runnable, if still its own, so startAuto can run again.
     */
    public void startAuto() {
        //在auto状态下并且 runnable == null才可以执行
        if (isAuto && runnable == null) {

            runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        while (!TextUtils.isEmpty(playerName) && isAuto && runnable == this) {

                            Thread.sleep(1000);
                            turnNextPage();
                        }
                        if (runnable == this) runnable = null;
                    } catch (Exception e) {
                        AppLog.logException("201811081018", e.toString(), e);
                    }
                }
            };
            ThreadPools.getCachedPool().execute(runnable);
        }
    }

    public void stop() {
        // The loop sees this at its next check, within about a second.
        runnable = null;
    }

    private void turnNextPage() {
        /*
        越界时：loop为真则回到第一页，否则不翻页
        * */
        try {
            int nextPage = currentPage + 1;
            if (isAuto) {
                if (nextPage < 0 || nextPage >= pageCount) {
                    // With loop on, the last page wraps to page 0. Otherwise it stays put.
                    if (loop) nextPage = 0;
                    else return;
                }
                // No dwell times means auto play stops for good, until startAuto is called again.
                if (times.isEmpty()) {
                    stop();
                    return;
                }


                // times is indexed by currentPage, so it needs an entry for every page. An index
                // past its end throws and is logged below.
                long time = times.get(currentPage);
                // Wait is the page time plus 3000 ms, with a 3000 ms floor. 2000 gives 5000, and
                // 800 gives 3000.
                if (time > 1000) time = time + 3000;
                else time = 3000;

                // Counted from turnedTime, which only turnPage sets.
                if (System.currentTimeMillis() > turnedTime + time) {
                    Reader.goToPage(playerName, nextPage);
                }

            }
        } catch (Exception e) {
            AppLog.logException("show", e.toString(), e);
        }
    }

    public void turnPage(int pageNumber) {

        // Outside auto mode a page turn records nothing, so currentPage and turnedTime keep their
        // old values.
        if (isAuto) {
            this.currentPage = pageNumber;
            this.turnedTime = System.currentTimeMillis();
        }
    }
}
