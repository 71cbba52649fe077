/*
 * Builds and runs the page shown after a picture book finishes. reload inserts a synthetic page
 * tagged with myName after each run of pages for one book, and getItem claims those pages.
 * onViewCreated inflates and sizes the layout, loads the cover and detects punch mode. Each
 * onResume calls busiess, which uploads reading time, fetches book details to set up the favorite
 * and dubbing buttons, and claims coins. Outside punch mode it also prepares the next book.
 * myhandler drives a once-per-second countdown to auto-play (what 0) and a retry countdown after a
 * failed load (what 2); both count from the shared startTime field. onPause and onDestroyView
 * remove pending messages.
 */
package com.ralvivex.main.readplayer.version4.pictruebook.plus;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.ralvivex.main.R;
import com.ralvivex.main.app.BookDownloadManager;
import com.ralvivex.main.app.Route;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.mvp.bean.BaseResponse;
import com.ralvivex.main.mvp.bean.BeanFindWord;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.mvp.bean.Collect;
import com.ralvivex.main.mvp.bean.InsertRecordBean;
import com.ralvivex.main.mvp.bean.PunchModel;
import com.ralvivex.main.mvp.bean.SharePictureBook;
import com.ralvivex.main.net.bean.BeanInsertReadRecord;
import com.ralvivex.main.net.bean.BookInfoBean;
import com.ralvivex.main.readplayer.version4.PlayerBaseActivity;
import com.ralvivex.main.readplayer.version4.V4DataController;
import com.ralvivex.main.readplayer.version4.V4PlayerActivity;
import com.ralvivex.main.readplayer.version4.bean.V4BookInfoData;
import com.ralvivex.main.readplayer.version4.pictruebook.WordCoundFindController;
import com.ralvivex.main.utils.JsonUtils;
import com.ralvivex.main.utils.VipUtils;
import com.jalmetro.childrenclickreader.core.plus.BaseAdapterPlus;
import com.jalmetro.childrenclickreader.core.present.base.BasePresent;
import com.jalmetro.childrenclickreader.model.BaseBookData;
import com.jalmetro.childrenclickreader.model.BasePageData;
import com.jalmetro.common.app.GlideApp;
import com.jalmetro.common.date.DateUtils;
import com.jalmetro.common.layout.UiScaler;
import com.jalmetro.common.layout.ViewLayoutBuilder;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.utils.Preference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 绘本，阅读后的尾页
 */

public class LastPagePlus implements BaseAdapterPlus {
    /**
     * Page id that reload writes into every synthetic back-cover page and that getItem matches, so
     * the two must stay equal.
     */
    private String myName = "BackCover";

    /**
     * Start in milliseconds of whichever countdown is running. The auto-play and retry ticks both
     * derive remaining seconds from it, so resetting it restarts the countdown that is queued.
     */
    private long startTime = 0;
    /**
     * Held weakly so queued network callbacks and delayed handler messages do not keep the player
     * activity reachable; get() can return null once it is gone.
     */
    private WeakReference<V4PlayerActivity> activityWeakReference;
    /**
     * Set only in onViewCreated when the activity reports punch mode. When true, the next-book
     * panel is hidden, no auto-play countdown starts, and dubbing opens in task mode.
     */
    boolean isPunch = false;//是否为打卡
    /**
     * Copied from the stored punch model in onViewCreated and passed to the record screen only in
     * punch mode; otherwise it stays 0.
     */
    private int difficultyId = 0;//判断难度


    public LastPagePlus(WeakReference<V4PlayerActivity> activityWeakReference) {
        this.activityWeakReference = activityWeakReference;
    }

    //点赞
    private void addLoveListener(int bookid, ImageView love, boolean repLoveBook) {
        // The icon and a Boolean view tag both start from the server's favorite state. Each click
        // reads the tag, not the icon, to decide whether to delete or save.
        if (!repLoveBook) {
            love.setImageResource(R.drawable.read_no_collect);
        } else {
            love.setImageResource(R.drawable.read_collect);
        }
        // The tag is stored under childrenclickreadertag1 and is the only state the click handler
        // trusts.
        love.setTag(R.id.childrenclickreadertag1, repLoveBook);
        love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag(R.id.childrenclickreadertag1);
                // A click before any tag has been set does nothing.
                if (tag == null) {
                    return;
                }
                boolean isCollect = (boolean) tag;
                // Optimistic update: the icon flips before the request is sent, and only the error
                // consumer puts the icon and tag back.
                if (isCollect) {
                    ((ImageView) v).setImageResource(R.drawable.read_no_collect);
                    RetrofitClient retrofitClient = RetrofitClient.getInstance();
                    retrofitClient.buildUnsafeRetrofit();
                    retrofitClient.createService(BookApiService.class).deletePbFavoriteRecord(
                            new Collect("" + bookid, Preference.getInstance().getUserId(), 1))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<BaseResponse<Integer>>() {
                                @Override
                                public void accept(BaseResponse<Integer> data) throws Exception {
                                    // After a delete, status 0 records the book as not favorited
                                    // (0) on the activity; any other status records it as still
                                    // favorited (1).
                                    if (activityWeakReference.get().isDestroyed()) return;
                                    if (data.getStatus() == 0) {
                                        activityWeakReference.get().setFavoriateByBookId(0);
                                    } else {
                                        activityWeakReference.get().setFavoriateByBookId(1);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ((ImageView) v).setImageResource(R.drawable.read_collect);
                                    // On a network error the icon and tag return to favorited, so
                                    // the next tap tries the delete again.
                                    v.setTag(R.id.childrenclickreadertag1, true);
                                }
                            });
                } else {
                    ((ImageView) v).setImageResource(R.drawable.read_collect);
                    RetrofitClient retrofitClient = RetrofitClient.getInstance();
                    retrofitClient.buildUnsafeRetrofit();
                    retrofitClient.createService(BookApiService.class)
                            .savePbFavoriteRecord(new Collect("" + bookid, Preference.getInstance().getUserId(), 1))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<BaseResponse<Integer>>() {
                                @Override
                                public void accept(BaseResponse<Integer> data) throws Exception {
                                    // After a save, status 0 records the book as favorited (1);
                                    // any other status records it as not favorited (0).
                                    if (activityWeakReference.get().isDestroyed()) return;
                                    if (data.getStatus() == 0) {
                                        activityWeakReference.get().setFavoriateByBookId(1);
                                    } else {
                                        activityWeakReference.get().setFavoriateByBookId(0);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ((ImageView) v).setImageResource(R.drawable.read_no_collect);
                                    // On a network error the icon and tag return to not favorited,
                                    // so the next tap tries the save again.
                                    v.setTag(R.id.childrenclickreadertag1, false);
                                }
                            });
                }
                // The tag flips right away, before any response arrives, so a second quick tap
                // takes the opposite branch; a later error consumer overwrites the tag again.
                v.setTag(R.id.childrenclickreadertag1, !isCollect);
            }
        });
    }

    /**
     * Writes to the file log under the punch-mode prefix, so punch-related steps can be followed
     * in one place.
     */
    private void addmyLog(String s) {
        AppLog.writeFileLog("<打卡> --> ", "LastPagePlus", s);
    }

    /**
     * Runs on every onResume in this order: read-time upload, book-detail fetch (favorite and
     * dubbing), coin claim, then, outside punch mode, next-book preparation. The root and
     * presenter are wrapped weakly because the async callbacks capture them.
     */
    private void busiess(ConstraintLayout root, ConcurrentHashMap<String, String> layoutIds, BasePresent presenter, BaseBookData data) {
        final WeakReference<ConstraintLayout> weakRoot = new WeakReference<>(root);
        final WeakReference<BasePresent> weakPresent = new WeakReference<>(presenter);
        final int bookid = data.getBookId();
        //阅读时长
        readTime(bookid, layoutIds, root.findViewById(R.id.time197), presenter);
        //点赞
        http_BookDetail(bookid, new Consumer<BookInfoBean>() {
            @Override
            public void accept(BookInfoBean data) throws Exception {
                // The detail callback does nothing if the page view has been collected or the
                // response is null.
                if (weakRoot.get() == null || data == null) {
                    return;
                }
                ImageView love = weakRoot.get().findViewById(R.id.love197);
                boolean repLoveBook;
                // Only isFavorite == 0 counts as not favorited; any other value shows the filled
                // heart.
                if (data.getData().getIsFavorite() == 0) {
                    repLoveBook = false;
                } else {
                    repLoveBook = true;
                }
                addLoveListener(bookid, love, repLoveBook);
                //配音
                ImageView peiyin = weakRoot.get().findViewById(R.id.peiyin197);
                // The dubbing button is shown only when isNeedAudio is exactly 1.
                boolean isNeedAudio = data.getData().getIsNeedAudio() == 1;
                recordAudio(isNeedAudio, peiyin, bookid, data.getData().getCover(), weakPresent);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failure shows the book id in parentheses before the error message, for example
                // "(123)timeout".
                ToastUtils.showShort("(" + bookid + ")" + throwable.getMessage());
            }
        });
        //领取金币
        saveCoin(bookid, weakRoot);
        //自动播放下一张绘本
        if (!isPunch) {
            // Clears whatever Glide last put on the next-book cover, so the previous book's image
            // is not shown while the new one loads.
            ImageView nextcover = root.findViewById(R.id.nextcover197);
            GlideApp.with(nextcover).clear(nextcover);
            getNextBook(weakRoot);
        }
        // Paired with setting(false) in onPause, so the activity's flag is on only while this page
        // is resumed.
        if (this.activityWeakReference.get() != null) {
            this.activityWeakReference.get().setting(true);
        }
    }

    /**
     * Asks the activity for the book that follows. If there is none, it shows the end-of-playback
     * toast and finishes the activity. If the activity is gone, it does nothing. The retry
     * countdown also calls it after a failed load.
     */
    private void getNextBook(WeakReference<ConstraintLayout> weakRoot) {
        V4PlayerActivity activity = activityWeakReference.get();
        if (activity != null) {
            BaseBookData data = activity.getPlayAfterBook();
            if (data != null) {
                nextBook(data, weakRoot);
            } else {
                ToastUtils.showShort("播放结束");
                activity.finish();
            }
        }
    }

    /**
     * Fetches book info for the given id and the current user on the io scheduler. Both consumers
     * run on the main thread, so they may touch views directly.
     */
    private void http_BookDetail(int bookid, Consumer<BookInfoBean> successThrowableConsumer, Consumer<Throwable> throwableThrowableConsumer) {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.buildUnsafeRetrofit();
        retrofitClient.createService(BookApiService.class).getBookInfoById(bookid,
                Preference.getInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successThrowableConsumer, throwableThrowableConsumer);
    }

    /**
     * Loads the next book's details and fills in the panel (cover thumbnail, name, status text).
     * If a local copy passes the version check, it starts the 5-second countdown. Otherwise it
     * downloads the book first and then starts the countdown. A null result, a request error or a
     * download failure all go to nextbookfail.
     */
    private void nextBook(BaseBookData data, WeakReference<ConstraintLayout> weakRoot) {
        http_BookDetail(data.getBookId(), new Consumer<BookInfoBean>() {
                    @Override
                    public void accept(BookInfoBean nextData) throws Exception {
                        // The page view has been collected, so nothing is updated and no retry
                        // starts.
                        if (weakRoot.get() == null) {
                            return;
                        }
                        if (nextData == null) {
                            nextbookfail(weakRoot);
                            return;
                        }
                        final int bookid = nextData.getData().getId();
                        final int bookType = nextData.getData().getBookType();
                        final String bookVersion = String.valueOf(nextData.getData().getBookVersion());
                        String bookName = nextData.getData().getName();
                        String cover = nextData.getData().getCover();

                        ImageView nextcover = weakRoot.get().findViewById(R.id.nextcover197);
                        TextView autotime = weakRoot.get().findViewById(R.id.autotime197);
                        TextView nextname = weakRoot.get().findViewById(R.id.name197);
                        ImageView play = weakRoot.get().findViewById(R.id.play197);
                        // Width and height are the scaled pixel sizes stored as tags in
                        // onViewCreated. For tags 120 and 160 the string is "120x160".
                        String widthHeight = nextcover.getTag(R.id.childrenclickreadertag1) + "x" + nextcover.getTag(R.id.childrenclickreadertag2);
                        String url = ApiClient.prependUrlPrefix(cover);
                        // The image URL gets a query asking for a webp thumbnail of the cover's
                        // own size, for example
                        // ".../cover.png?imageMogr2/format/webp/thumbnail/120x160".
                        url = url + "?imageMogr2/format/webp/thumbnail/" + widthHeight;
                        GlideApp.with(nextcover).load(url)
                                .skipMemoryCache(true)
                                .into(nextcover);
                        // Interim status text and grey play icon stay up until the local check or
                        // the download finishes.
                        autotime.setText("绘本加载中");
                        nextname.setText(bookName);
                        play.setImageResource(R.drawable.play_hui);
                        // The controller is built from the dir and fileName of the BaseBookData
                        // the activity returned, and check compares the stored copy against the
                        // server's bookVersion for the next book.
                        V4DataController v4DataController = new V4DataController(data.getDir(), data.getFileName());
                        boolean done = v4DataController.check(String.valueOf(nextData.getData().getBookVersion()));
                        if (done) {
                            //书籍存在，直接播放
                            if (!isPunch) {
                                play.setImageResource(R.drawable.v4_playstart);
                                autotime.setText("(5s)后自动播放");
                                openNextBookAfter5Second(weakRoot);
                            }
                        } else {
                            //书籍不存在，下载
                            if (!isPunch && weakRoot.get() != null) {
                                // Download progress is ignored; only success and failure change
                                // the panel.
                                BookDownloadManager.getInstance().downloadBook(bookid, bookType, bookVersion, new BookDownloadManager.DownloadManagerCallback() {
                                    @Override
                                    public void progress(int percent) {

                                    }

                                    @Override
                                    public void success(int bookid) {
                                        if (weakRoot.get() == null) {
                                            return;
                                        }
                                        // Posted through the root view so the icon, text and
                                        // countdown changes run on the main thread.
                                        weakRoot.get().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                ImageView play = weakRoot.get().findViewById(R.id.play197);
                                                play.setImageResource(R.drawable.v4_playstart);
                                                TextView autotime = weakRoot.get().findViewById(R.id.autotime197);
                                                autotime.setText("(5s)后自动播放");
                                                openNextBookAfter5Second(weakRoot);
                                            }
                                        });
                                    }

                                    @Override
                                    public void fail(String msg) {
                                        // A failed download goes to the same retry path as a
                                        // failed detail request.
                                        nextbookfail(weakRoot);
                                    }
                                });
                            }
                        }
                    }
                }

                , new Consumer<

                        Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A request error in the detail fetch goes to the retry path.
                        nextbookfail(weakRoot);
                    }
                });
    }

    /**
     * 获取下一张绘本获失败
     */
    final void nextbookfail(final WeakReference<ConstraintLayout> weakRoot) {
        // Shows the failure text and reload icon, resets startTime and queues the 2-second retry
        // countdown (what 2). The UI work is posted through the root view so it runs on the main
        // thread.
        if (weakRoot.get() != null)
            weakRoot.get().post(new Runnable() {
                @Override
                public void run() {
                    // Rechecked inside the Runnable because the view can be collected between post
                    // and run.
                    if (weakRoot.get() == null) {
                        return;
                    }
                    ((TextView) weakRoot.get().findViewById(R.id.autotime197)).setText("加载失败(2s)后重试");
                    ((ImageView) weakRoot.get().findViewById(R.id.play197)).setImageResource(R.drawable.reload);
                    // Resetting startTime makes the what-2 ticks count 2 seconds from this moment.
                    startTime = System.currentTimeMillis();
                    startFailTime(weakRoot);

                }
            });
    }

    /**
     * Does nothing if the activity is gone. Otherwise it starts the 5-second auto-play countdown
     * and makes the next-book panel open the next book immediately when tapped.
     */
    final void openNextBookAfter5Second(final WeakReference<ConstraintLayout> weakRoot) {
        V4PlayerActivity activity = activityWeakReference.get();
        if (activity != null) {
            // Shared with the retry countdown; resetting it here starts the 5-second count from
            // now.
            startTime = System.currentTimeMillis();
            startTimer(weakRoot);

            // Tapping the panel opens the next book at once and removes queued what-1 messages.
            weakRoot.get().findViewById(R.id.b2g197).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (weakRoot.get() == null)
                        return;
                    if (activityWeakReference.get() != null) {
                        activityWeakReference.get().openAfterBook();
                        myhandler.removeMessages(1);
                    }
                }
            });

        }
    }

    //上传词汇量接口
    private void queryFindWords(int count) {
        // Uploads the word count for the current user and ignores both the result and any error.
        addmyLog("上传词汇量" + count);
        BeanFindWord bean = new BeanFindWord(count, Preference.getInstance().getUserId());
        final RetrofitClient retrofitClient = RetrofitClient.getInstance();
        // Unlike http_BookDetail, this sets the shared client's base URL to ApiClient.baseUrl
        // before building the service.
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        retrofitClient.createService(BookApiService.class)
                .updateFindWordQuantity(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InsertRecordBean>() {
                    @Override
                    public void accept(InsertRecordBean insertRecordBean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    //阅读时长
    private void readTime(int bookid, ConcurrentHashMap<String, String> bindId, TextView readTime, BasePresent basePresent) {

        // The presenter's activity must be a V4PlayerActivity, or this cast throws. The elapsed
        // time in milliseconds is shown with the minutes-and-seconds pattern and offset 0.
        long readTimeInMilliSeconds = ((V4PlayerActivity) basePresent.getBaseClickReaderActivityWeakReference().get()).getReadTime();
        String readTimeStr = DateUtils.formatWithOffset("mm分钟ss秒", readTimeInMilliSeconds, 0);
        readTime.setText("阅读时长:" + readTimeStr);
        //上传阅读时长
        final BeanInsertReadRecord bean = new BeanInsertReadRecord(bookid, 1, 0,
                Long.valueOf(readTimeInMilliSeconds).intValue(), "", 1, Preference.getInstance().getUserId());
        // The milliseconds are narrowed with intValue, so values above Integer.MAX_VALUE (about
        // 24.8 days) would wrap; 90000 ms stays 90000. The upload result and any error are
        // ignored.
        ApiClient.insertReadRecord(bean, null, new Consumer<InsertRecordBean>() {
            @Override
            public void accept(InsertRecordBean insertRecordBean) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * Hides the dubbing button and returns when recording is not allowed. Otherwise a click opens
     * the record screen and then finishes the reader activity through the presenter if that
     * activity is still reachable.
     */
    private void recordAudio(boolean canRecord, ImageView peiyin, final int bookid, final String cover, final WeakReference<BasePresent> weakPresent) {
        if (canRecord) {
            peiyin.setVisibility(View.VISIBLE);
        } else {
            peiyin.setVisibility(View.GONE);
            return;
        }
        peiyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Punch mode opens the record screen with the "task" source, 0 and difficultyId;
                // other modes use the shorter overload with the record path string.
                if (isPunch) {
                    addmyLog("去配音 bookid=" + bookid);
                    Route.ToRecordActivity(v.getContext(), bookid, cover, 0, "task", 0, difficultyId);
                } else {
                    Route.ToRecordActivity(v.getContext(), bookid, cover, 0, "com/ralvivex/main/record");
                }
                BasePresent present = weakPresent.get();
                if (present != null) {
                    if (present.getBaseClickReaderActivityWeakReference() != null &&
                            present.getBaseClickReaderActivityWeakReference().get() != null) {

                        present.getBaseClickReaderActivityWeakReference().get().finish();
                    }
                }
            }
        });
    }

    /**
     * Posts a share record for the book and current user. From the response it shows the coin
     * amount on the coin badge, with VIP styling when the stored VIP status qualifies.
     */
    private void saveCoin(final int bookid, final WeakReference<ConstraintLayout> weakRoot) {
        final RetrofitClient retrofitClient = RetrofitClient.getInstance();
        retrofitClient.setBaseUrl(ApiClient.baseUrl);
        retrofitClient.buildUnsafeRetrofit();
        retrofitClient.createService(BookApiService.class).sharePictureBook(new SharePictureBook(bookid, 23, Preference.getInstance().getUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> objectBaseResponse) throws Exception {

                        if (weakRoot.get() == null)
                            return;
                        // A null response or code 500 leaves the badge unchanged.
                        if (objectBaseResponse == null || objectBaseResponse.getCode() == 500) {
                            return;
                        }

                        View bg = weakRoot.get().findViewById(R.id.bg197);
                        TextView coincount = weakRoot.get().findViewById(R.id.coincount197);
                        // The untyped data payload is converted to a string and parsed into Coin
                        // with Gson.
                        String json = objectBaseResponse.getData().toString();
                        Gson gson = new Gson();
                        Coin coin = gson.fromJson(json, Coin.class);
                        // The badge is updated only when coinQuantity is present. For 10 coins a
                        // VIP sees "+10趣金币 x2" on an orange background and others see "+10趣金币";
                        // the number itself is not doubled here.
                        if (coin.getCoinQuantity() != null) {
                            if (VipUtils.isVip((Object) Preference.getInstance().getVipStatus())) {
                                String c = "+" + coin.getCoinQuantity() + "趣金币" + " x2";
                                coincount.setText(c);
                                bg.setBackgroundResource(R.drawable.shape_rectangle_ff6c00_250dp);
                            } else {
                                String c = "+" + coin.getCoinQuantity() + "趣金币";
                                coincount.setText(c);
                                bg.setBackgroundResource(R.drawable.shape_rectangle_4dffffff_250dp);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * This plugin renders a page only when its page id equals myName, which matches exactly the
     * pages reload inserts.
     */
    @Override
    public boolean getItem(BasePresent present, BasePageData data) {
        return data.getPageId().equals(myName);
    }

    @Override
    public void onDestroyView(ConstraintLayout parentView, ConcurrentHashMap<String, String> data, BasePresent present, BaseBookData baseBookData) {
        // Removes all three message kinds, so no countdown tick, queued Runnable or retry fires
        // after the view is destroyed.
        AppLog.writeFileLog("阅读器", "LastPagePlus", "onDestroyView");
        myhandler.removeMessages(0);
        myhandler.removeMessages(1);
        myhandler.removeMessages(2);
    }

    @Override
    public void onPause(ConstraintLayout parentView, ConcurrentHashMap<String, String> data, BasePresent present, BaseBookData baseBookData) {
        // Removes queued what-1 messages and the auto-play ticks (through stopTimer), and clears
        // the activity's setting flag.
        AppLog.writeFileLog("阅读器", "LastPagePlus", "onPause");
        myhandler.removeMessages(1);
        stopTimer();
        if (this.activityWeakReference.get() != null) {
            this.activityWeakReference.get().setting(false);
        }
    }

    @Override
    public void onResume(ConstraintLayout parentView, ConcurrentHashMap<String, String> data, BasePresent present, BaseBookData baseBookData) {
        AppLog.writeFileLog("阅读器", "LastPagePlus", "onResume");
        // busiess runs on every resume, so the network requests and the next-book countdown start
        // again each time the page comes back.
        busiess(parentView, data, present, baseBookData);
    }

    /**
     * Handler on the main looper. what 0 is one auto-play tick, what 1 runs the Runnable carried
     * in obj, and what 2 is one retry tick. Ticks carry the weak root in obj.
     */
    private Handler myhandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    AppLog.writeFileLog("阅读器", "LastPagePlus", "\n开始handleMessage -> what(0)");
                    WeakReference<ConstraintLayout> myWeakRoot = (WeakReference<ConstraintLayout>) msg.obj;
                    if (myWeakRoot.get() == null) {
                        return true;
                    }
                    // Remaining whole seconds. Integer division floors the elapsed time, so a tick
                    // at 2300 ms shows "(3s)", and any tick at 5000 ms or later gives 0 and opens
                    // the next book.
                    long time = 5 - ((System.currentTimeMillis() - startTime) / 1000);
                    if (time <= 0) {
                        if (myWeakRoot.get() != null && activityWeakReference.get() != null) {
                            // Opens the next book and turns to it. No further tick is queued, so
                            // the countdown ends here.
                            activityWeakReference.get().openAfterBook();
                            activityWeakReference.get().turnNextBook();
                        }
                    } else {
                        ((TextView) myWeakRoot.get().findViewById(R.id.autotime197)).setText("(" + time + "s)后自动播放");
                        // Queues the next tick one second later; startTimer drops it if the root
                        // is detached.
                        startTimer(myWeakRoot);
                    }
                    AppLog.writeFileLog("阅读器", "LastPagePlus", "结束handleMessage -> what(0)");
                    break;
                case 1:
                    ((Runnable) msg.obj).run();
                    break;
                case 2:
                    if (activityWeakReference.get() == null) {
                        return true;
                    }
                    WeakReference<ConstraintLayout> weakRoot = (WeakReference<ConstraintLayout>) msg.obj;
                    if (weakRoot.get() == null) {
                        return true;
                    }
                    // The first retry tick comes about 1 second after nextbookfail and shows 1s.
                    // The tick at 2 seconds or later gives 0 and starts the reload.
                    long time2 = 2 - ((System.currentTimeMillis() - startTime) / 1000);
                    if (time2 <= 0) {
                        //开始加载书
                        activityWeakReference.get().doNextBook();
                        getNextBook(weakRoot);
                    } else {
                        ((TextView) weakRoot.get().findViewById(R.id.autotime197)).setText("加载失败(" + time2 + "s)后重试");
                        startFailTime(weakRoot);
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * Queues a single what-2 retry tick after 1000 ms; each tick queues the next one until the
     * time runs out.
     */
    private void startFailTime(final WeakReference<ConstraintLayout> weakRoot) {
        Message msg = Message.obtain();
        msg.what = 2;
        msg.obj = weakRoot;
        myhandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Queues one auto-play tick after 1000 ms, and only while the root is attached to a window, so
     * a detached page ends the countdown without opening the next book.
     */
    private void startTimer(final WeakReference<ConstraintLayout> weakRoot) {
        AppLog.writeFileLog("阅读器", "LastPagePlus", "\n开始startTimer -> what(0)");
        if (weakRoot != null && weakRoot.get() != null && weakRoot.get().isAttachedToWindow()) {
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = weakRoot;
            myhandler.sendMessageDelayed(msg, 1000);
        }
        AppLog.writeFileLog("阅读器", "LastPagePlus", "结束startTimer -> what(0)");
    }

    /**
     * Removes only the queued auto-play ticks (what 0).
     */
    private void stopTimer() {
        AppLog.writeFileLog("阅读器", "LastPagePlus", "\n开始stopTimer -> what(0)");
        myhandler.removeMessages(0);
        AppLog.writeFileLog("阅读器", "LastPagePlus", "结束stopTimer -> what(0)");
    }

    /**
     * onStart has nothing to set up and only logs.
     */
    @Override
    public void onStart(ConstraintLayout parentView, ConcurrentHashMap<String, String> data, BasePresent present, BaseBookData baseBookData) {
        AppLog.writeFileLog("阅读器", "LastPagePlus", "onStart");
    }

    /**
     * onStop only logs; message cleanup happens in onPause and onDestroyView.
     */
    @Override
    public void onStop(ConstraintLayout parentView, ConcurrentHashMap<String, String> data, BasePresent present, BaseBookData baseBookData) {
        AppLog.writeFileLog("阅读器", "LastPagePlus", "onStop");
    }

    @Override
    public void onViewCreated(ConstraintLayout parentView, ConcurrentHashMap<String, String> data, BasePresent present, BaseBookData baseBookData) {

        // Weak reference so the Glide target does not hold the parent view after it is gone.
        final WeakReference<ConstraintLayout> weakroot = new WeakReference<>(parentView);
        AppLog.writeFileLog("阅读器", "LastPagePlus", "onViewCreated");
        // The background drawable is loaded at full screen size and applied to the parent when
        // ready; a cleared load leaves the background as it was.
        GlideApp.with(parentView).load(R.drawable.bg_v4_audio)
                .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (weakroot.get() != null) {
                            weakroot.get().setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        // Inflates the layout into parentView; with a non-null root, View.inflate returns that
        // root, so the lookups below search the whole page.
        View root = View.inflate(parentView.getContext(), R.layout.fragment_lastpageplus, parentView);
        // Every size, margin and text size below goes through this scaler. Each block sets the
        // scaler, then the size and margins, and calls apply last.
        UiScaler scaler = UiScaler.forRatio(ScreenUtils.getScreenWidth(), 1334);
        //▼▼▼卡▼▼▼
        CardView card = root.findViewById(R.id.card197);
        ViewLayoutBuilder c = new ViewLayoutBuilder(card);
        c.setScaler(scaler);
        c.updateSize(340, 454);
        c.setConstraintMargins(138, 0, 0, 0);
        c.apply();
        //▲▲▲卡▲▲▲

        //▼▼▼整本阅读结束▼▼▼
        ImageView over = root.findViewById(R.id.over197);
        ViewLayoutBuilder o = new ViewLayoutBuilder(over);
        o.setScaler(scaler);
        o.updateSize(210, 210);
        o.setConstraintMargins(192, 298, 0, 0);
        o.apply();
        //▲▲▲整本阅读结束▲▲▲

        //▼▼▼恭喜你▼▼▼
        TextView ok = root.findViewById(R.id.ok197);
        ViewLayoutBuilder ok_l = new ViewLayoutBuilder(ok);
        ok_l.setScaler(scaler);
        ok_l.updateSize(0, 0);
        ok_l.setConstraintMargins(96, 8, 0, 0);
        ok_l.apply();
        //▲▲▲恭喜你▲▲▲

        //▼▼▼时长▼▼▼
        TextView time = root.findViewById(R.id.time197);
        ViewLayoutBuilder t = new ViewLayoutBuilder(time);
        t.setScaler(scaler);
        t.updateSize(0, 0);
        t.setConstraintMargins(96, 0, 0, 0);
        t.apply();
        //▲▲▲时长▲▲▲

//        ▼▼▼金币背景▼▼▼
        View coinbg = root.findViewById(R.id.bg197);
        ViewLayoutBuilder cbg = new ViewLayoutBuilder(coinbg);
        cbg.setScaler(scaler);
        cbg.updateSize(330, 90);
        cbg.setConstraintMargins(90, 36, 0, 0);
        cbg.apply();
//      ▲▲▲金币背景▲▲▲

        //▼▼▼金币▼▼▼
        ImageView coin = root.findViewById(R.id.coin197);
        ViewLayoutBuilder c_coin = new ViewLayoutBuilder(coin);
        c_coin.setScaler(scaler);
        c_coin.updateSize(88, 52);
        c_coin.setConstraintMargins(22, 0, 0, 0);
        c_coin.apply();
        //▲▲▲金币▲▲▲

        //▼▼▼金币数量▼▼▼
        TextView coincount = root.findViewById(R.id.coincount197);
        ViewLayoutBuilder c_coincount = new ViewLayoutBuilder(coincount);
        c_coincount.setScaler(scaler);
        c_coincount.updateSize(0, 0);
        c_coincount.setConstraintMargins(11, 0, 0, 0);
        c_coincount.apply();
        scaler.setTextSize(coincount, 30);
        //▲▲▲金币数量▲▲▲

        //▼▼▼配音▼▼▼
        ImageView peiying = root.findViewById(R.id.peiyin197);
        ViewLayoutBuilder pp = new ViewLayoutBuilder(peiying);
        pp.setScaler(scaler);
        pp.updateSize(244, 90);
        pp.setConstraintMargins(40, 0, 0, 0);
        pp.apply();
        //▲▲▲配音▲▲▲


        //▼▼▼爱心▼▼▼
        ImageView love = root.findViewById(R.id.love197);
        ViewLayoutBuilder l = new ViewLayoutBuilder(love);
        l.setScaler(scaler);
        l.updateSize(80, 80);
        l.setConstraintMargins(0, 25, 25, 0);
        l.apply();
        //▲▲▲爱心▲▲▲

        //▼▼▼播放下一张绘本▼▼▼
        View background = root.findViewById(R.id.b2g197);
        ViewLayoutBuilder _next = new ViewLayoutBuilder(background);
        _next.setScaler(scaler);
        _next.updateSize(584, 210);
        _next.setConstraintMargins(0, 58, 0, 0);
        _next.apply();
        //▲▲▲播放下一张绘本▲▲▲

        //▼▼▼播放下一张绘本▼▼▼
        ImageView nextcover = root.findViewById(R.id.nextcover197);
        ViewLayoutBuilder _nextcover = new ViewLayoutBuilder(nextcover);
        _nextcover.setScaler(scaler);
        _nextcover.updateSize(134, 178);
        _nextcover.setConstraintMargins(16, 16, 0, 16);
        _nextcover.apply();
        // Stores the cover's scaled pixel width and height so nextBook can request a thumbnail of
        // exactly that size.
        nextcover.setTag(R.id.childrenclickreadertag1, scaler.scaleToInt(134.0F));
        nextcover.setTag(R.id.childrenclickreadertag2, scaler.scaleToInt(178.0F));
        //▲▲▲播放下一张绘本▲▲▲

        ImageView play = root.findViewById(R.id.play197);
        ViewLayoutBuilder _playy = new ViewLayoutBuilder(play);
        _playy.setScaler(scaler);
        _playy.updateSize(60, 60);
        _playy.setConstraintMargins(0, 16, 16, 0);
        _playy.apply();

        TextView j = root.findViewById(R.id.autotime197);
        ViewLayoutBuilder t2 = new ViewLayoutBuilder(j);
        t2.setScaler(scaler);
        t2.updateSize(0, 0);
        t2.setConstraintMargins(0, 11, 0, 0);
        t2.apply();
        // Text sizes are scaled in the same way as the layout sizes.
        scaler.setTextSize(j, 32);

        //▼▼▼书名▼▼▼
        TextView name = root.findViewById(R.id.name197);
        ViewLayoutBuilder nam = new ViewLayoutBuilder(name);
        nam.setScaler(scaler);
        nam.updateSize(0, 0);
        nam.setConstraintMargins(0, 30, 0, 0);
        nam.apply();
        scaler.setTextSize(name, 32);
        //▲▲▲书名▲▲▲

        V4DataController v4DataController = new V4DataController(baseBookData.getDir(), baseBookData.getFileName());
        // The cover is loaded only when local book info exists and has a non-empty cover path,
        // with a default placeholder meanwhile.
        V4BookInfoData v4BookInfo = v4DataController.getLoacationBookInfo();
        if (v4BookInfo != null) {
            String cover = v4BookInfo.getCover();
            if (!TextUtils.isEmpty(cover)) {
                ImageView imageView = root.findViewById(R.id.cover197);
                String url = cover;
                url = ApiClient.prependUrlPrefix(url);
                GlideApp.with(imageView).load(url)
                        .placeholder(R.drawable.ic_default_cover)
                        .skipMemoryCache(true)
                        .into(imageView);
            }
        }

        //是否为打卡
        PlayerBaseActivity playerBaseActivity = activityWeakReference.get();
        // Punch mode is detected once per view creation, before busiess first runs on resume.
        if (playerBaseActivity != null) {
            //判断是否是打卡
            if (playerBaseActivity.getPunchMode().equals("punch")) {
                addmyLog("此次阅读为打卡");
                isPunch = true;
                //拿取打卡数据,供配音使用
                String json = Preference.getInstance().getPunchModelJson();
                // Only when stored JSON exists and local book info is available: the punch model
                // is pointed at this book, marked unfinished, its difficulty copied into
                // difficultyId, and written back to preferences.
                if (json != null && !json.equals("")) {
                    PunchModel model = JSON.parseObject(json, PunchModel.class);
                    if (v4BookInfo != null) {
                        model.setBookId(v4BookInfo.getBookId());
                        model.setFinish(false);
                        difficultyId = model.getDifficultyId();//配音难度
                        Preference.getInstance().savePunchModelJson(JsonUtils.toJsonString(model));
                        addmyLog("此次阅读为打卡,入参" + Preference.getInstance().getPunchModelJson());
                    }
                }

            }
        }


        // Punch mode hides the whole next-book panel, and busiess also skips loading the next
        // book.
        if (isPunch) {
            addmyLog("隐藏控件");
            //隐藏相应控件
            background.setVisibility(View.GONE);
            nextcover.setVisibility(View.GONE);
            play.setVisibility(View.GONE);
            name.setVisibility(View.GONE);


        } else {
            // Outside punch mode, the word count passed in the activity's intent is uploaded. The
            // extra is then removed so a later view creation with the same intent does not upload
            // it again.
            if (present != null && present.getBaseClickReaderActivityWeakReference() != null &&
                    present.getBaseClickReaderActivityWeakReference().get() != null) {
                //上传识字量
                Intent intent = ((V4PlayerActivity) present.getBaseClickReaderActivityWeakReference().get()).getIntent();
                WordCoundFindController wordCoundFindController = (WordCoundFindController) intent.getSerializableExtra("WordCoundFindController");
                if (wordCoundFindController != null) {
                    queryFindWords(wordCoundFindController.getCount());
                    intent.removeExtra("WordCoundFindController");
                }
            }

        }

    }

    /**
     * Rebuilds the page list with a back-cover page after each run of pages from one book, and
     * renumbers pages to their index. For pages A1, A2, B1 the result is A1(0), A2(1), back cover
     * A(2), B1(3), back cover B(4). A null or empty list gives an empty list with no back cover.
     */
    @Override
    public CopyOnWriteArrayList<BasePageData> reload(BasePresent present, CopyOnWriteArrayList<BasePageData> oraginalList) {
        CopyOnWriteArrayList<BasePageData> list = new CopyOnWriteArrayList<>();
        if (oraginalList == null || oraginalList.isEmpty()) {
            return list;
        }
        BasePageData oraginal = oraginalList.get(0);
        for (BasePageData data : oraginalList) {
            // A new run starts when a page's BaseBookData does not equal the first page of the
            // current run; the comparison uses BaseBookData.equals.
            if (!oraginal.getBaseBookData().equals(data.getBaseBookData())) {
                // The synthetic page gets a fresh BaseBookData that copies only the book id, dir
                // and fileName of the run that just ended.
                BasePageData b = new BasePageData();
                BaseBookData baseBookData = new BaseBookData();
                baseBookData.setBookId(oraginal.getBaseBookData().getBookId());
                baseBookData.setDir(oraginal.getBaseBookData().getDir());
                baseBookData.setFileName(oraginal.getBaseBookData().getFileName());
                b.setBaseBookData(baseBookData);
                b.setPageId(myName);
                b.setPageNo(list.size());
                list.add(b);
                // The new run is tracked from its first page.
                oraginal = data;
            }
            // Original pages are renumbered in place, so the caller's page objects are changed as
            // well.
            data.setPageNo(list.size());
            list.add(data);
        }
        // The last run never sees a book change inside the loop, so its back cover is appended
        // here.
        BasePageData b = new BasePageData();
        BaseBookData baseBookData = new BaseBookData();
        baseBookData.setBookId(oraginal.getBaseBookData().getBookId());
        baseBookData.setDir(oraginal.getBaseBookData().getDir());
        baseBookData.setFileName(oraginal.getBaseBookData().getFileName());
        b.setBaseBookData(baseBookData);
        b.setPageId(myName);
        b.setPageNo(list.size());
        list.add(b);

        return list;
    }

}
