/*
 * Runs the picture-book reader screen: pages in a ReadViewPager, a horizontal thumbnail strip, and
 * a menu with back, play-mode, orientation and settings buttons. Per-user reading state (portrait
 * and landscape page, last turn time, play mode, accumulated read time, read start time, reading
 * flag, cover) is read and written through V3Director, and several steps, including init itself,
 * run inside the completion callbacks of those calls. onCreate writes the starting state, then
 * init builds the views, the page adapter (cached in intent extras per orientation) and the
 * thumbnails, and starts auto or manual play. Page changes record page numbers, the heartbeat and
 * lifecycle methods settle reading time, and the two coin methods request a reward once per start
 * and show it in a dialog.
 */
package com.ralvivex.main.readplayer.version3;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralvivex.main.R;
import com.ralvivex.main.base.BaseActivity;
import com.ralvivex.main.callback.CoinDismissListener;
import com.ralvivex.main.controller.ReaderModelStore;
import com.ralvivex.main.http.ApiClient;
import com.ralvivex.main.http.BaseApiObserver;
import com.ralvivex.main.http.BookApiService;
import com.ralvivex.main.http.RetrofitClient;
import com.ralvivex.main.mvp.bean.BaseResponse;
import com.ralvivex.main.mvp.bean.Coin;
import com.ralvivex.main.mvp.bean.SharePictureBook;
import com.ralvivex.main.readplayer.version3.model.ReaderModel;
import com.ralvivex.main.readplayer.version3.model.V3PageNum;
import com.ralvivex.main.readplayer.version3.model.V3UserData;
import com.ralvivex.main.view.GetCoinDialog;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.download.FileStore;
import com.jalmetro.common.layout.UiScaler;
import com.jalmetro.common.layout.ViewLayoutBuilder;
import com.jalmetro.common.log.AppLog;
import com.jalmetro.common.utils.Preference;
import com.jalmetro.common.widget.ReadViewPager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放器
 */
public class V3Player extends BaseActivity implements V3BookPlayer {
    /**
     * Play mode picked in the open menu but not yet applied: 0 means nothing picked, 1000 is
     * automatic page turning, 2000 is manual. Closing the menu through touch189 applies it and
     * resets it to 0.
     */
    private  int wantMode;
    /**
     * Overlay above the menu. It is clickable and tinted only while the menu is shown, and a tap
     * on it closes the menu and commits the pending choices.
     */
    private View touch189;
    private View menu189;
    private ImageView back189;
    private ImageView mode189;
    private ImageView set189;
    private RecyclerView recycler189;
    private ReadViewPager book189;
    private ConstraintLayout root189;
    /**
     * Its book path is set in onCreate before any V3DataController is created from it.
     */
    private MyFileControl fileControl = new MyFileControl();
    private boolean isShowMenu;
    private int bookId;
    /**
     * Created in onCreate. Nearly every method here dereferences it, so none of them may run
     * before onCreate has built it.
     */
    private V3Director v3director;
    private ImageView ration189;
    /**
     * True between onStop and onStart, and reported through isStop().
     */
    private boolean isStop = false;
    /**
     * Set in onPause so that onResume restarts the reading timer only after a real pause, not on
     * the first resume after creation.
     */
    private boolean isPause;
    /**
     * Pending orientation ("portrait", "landscape" or "user"). The empty string means nothing has
     * been picked since the menu last closed.
     */
    private String wantScreenOrientation = "";

    /**
     * Wires the menu buttons. Mode and orientation taps only change the pending fields and icons;
     * the choices take effect when the menu is closed through touch189.
     */
    private void addClickListener() {
        ration189.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap advances the cycle portrait → landscape → user → portrait. For example,
                // starting from the stored "portrait", three taps leave "portrait" pending again
                // with the matching icon.
                switch (wantScreenOrientation) {
                    case "portrait":
                        wantScreenOrientation = "landscape";
                        ration189.setImageResource(R.drawable.v3_hengping);
                        break;
                    case "landscape":
                        wantScreenOrientation = "user";
                        ration189.setImageResource(R.drawable.v3_xuanzhuan);
                        break;
                    case "user":
                        wantScreenOrientation = "portrait";
                        ration189.setImageResource(R.drawable.v3_shuping);
                        break;
                    // No pending choice yet, so the cycle starts from the stored preference. A
                    // stored value outside the three names leaves nothing pending and the icon
                    // unchanged.
                    default:
                        switch (Preference.getInstance().getScreenOrientation()) {
                            case "portrait":
                                wantScreenOrientation = "landscape";
                                ration189.setImageResource(R.drawable.v3_hengping);
                                break;
                            case "landscape":
                                wantScreenOrientation = "user";
                                ration189.setImageResource(R.drawable.v3_xuanzhuan);
                                break;
                            case "user":
                                wantScreenOrientation = "portrait";
                                ration189.setImageResource(R.drawable.v3_shuping);
                                break;
                        }
                }
            }
        });
        back189.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        mode189.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap after the menu opens toggles away from the stored mode; later taps
                // just flip between 1000 and 2000. A stored mode other than 1000 or 2000 leaves
                // wantMode at 0.
                switch (wantMode) {
                    case 0:
                        int mode=readUserData().getPlayMode();
                        if(mode==2000){
                            wantMode=1000;
                            mode189.setImageResource(R.drawable.v3_open);
                        }else if(mode==1000){
                            wantMode=2000;
                            mode189.setImageResource(R.drawable.v3_close);
                        }
                        break;
                    case 1000:
                        wantMode=2000;
                        mode189.setImageResource(R.drawable.v3_close);
                        break;
                    case 2000:
                        wantMode=1000;
                        mode189.setImageResource(R.drawable.v3_open);
                        break;
                }
            }
        });
        // Toggles the menu and switches the settings icon to its open-menu image.
        set189.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set189.setImageResource(R.drawable.v3_set);
                showMenu(!isShowMenu);
            }
        });
        // Closing the menu commits the choices. The director is called only when the pending mode
        // differs from the current one; a wantMode of 0 matches neither branch, so nothing
        // changes.
        touch189.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(!isShowMenu);
                set189.setImageResource(R.drawable.v3_set_white);
                AppLog.logDebug("V3","wantMode = "+wantMode);
                if(wantMode!=v3director.getPlayMode().getName()){
                    if(wantMode==1000){
                        v3director.autoPlay();
                    }else if(wantMode==2000){
                        v3director.play();
                    }
                }
                wantMode=0;
                AppLog.logDebug("show", "wantScreenOrientation=" + wantScreenOrientation);
                // A pending orientation is applied at once and also saved as the preference. The
                // empty string matches no case, so the current orientation is kept.
                switch (wantScreenOrientation) {
                    case "portrait":
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        Preference.getInstance().setScreenOrientation(wantScreenOrientation);
                        break;
                    case "landscape":
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        Preference.getInstance().setScreenOrientation(wantScreenOrientation);
                        break;
                    case "user":
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                        Preference.getInstance().setScreenOrientation(wantScreenOrientation);
                        break;
                }
                wantScreenOrientation = "";
            }
        });
        // Starts non-clickable so the overlay does not swallow taps before the menu is first
        // opened.
        touch189.setClickable(false);
    }

    /**
     * The order matters. The views must exist before listeners are attached, and the book and
     * thumbnails read the current orientation. Starting auto or manual play waits for the
     * asynchronous read of the user data.
     */
    private void init() {
        initView();
        addClickListener();
        // book初始化需要获取屏幕方向
        initBook();
        initPreview();
        // Restores the stored play mode: 1000 starts automatic turning, and any other value starts
        // manual play.
        readUserData(new V3WriteEnd() {
            @Override
            public void writeEnd(V3UserData userData) {
                    if(userData.getPlayMode() == 1000)
                    {
                        v3director.autoPlay();
                    }
                    else {
                        v3director.play();
                    }
            }
        });
        // Records the mode as the director reports it at this moment, which may be before the
        // callback above has run.
        mode189.setTag(v3director.getPlayMode().getName());
    }

    /**
     * Builds the page adapter, restores the current page and registers the page-change handling.
     * Rebuilding is driven by the orientation, so this runs again on each recreation.
     */
    private void initBook() {
        book189.removeAllViews();
        final V3PageAdapter v3PageAdapter = new V3PageAdapter(getSupportFragmentManager());
        // The cache key includes the orientation, giving "pageAdaptertrue" for landscape and
        // "pageAdapterfalse" for portrait, so the two page layouts are cached separately.
        String key = "pageAdapter" + ScreenUtils.isLandscape();
        // 走缓存
        if (getIntent().getExtras() != null) {
            // Reuses pages computed earlier in this activity's intent, for example before a
            // rotation recreated the activity.
            String pagerData = getIntent().getExtras().getString(key);
            if (!TextUtils.isEmpty(pagerData)) {
                List<V3PageNum> v3PageNums = JSON.parseArray(pagerData, V3PageNum.class);
                if (v3PageNums != null && !v3PageNums.isEmpty()) {
                    v3PageAdapter.reLoad(v3PageNums);
                }
            }
        }
        // 若没走缓存或缓存无效，则计算生成
        if (v3PageAdapter.getCount() <= 1) {
            // A count of 0 or 1 counts as a missing cache. reLoad computes the pages from the book
            // data, and the result is saved as JSON under the same key for the next recreation.
            ArrayList<V3PageNum> v3PageNums = v3PageAdapter.reLoad(new V3DataController(fileControl, bookId), ScreenUtils.isLandscape());
            getIntent().putExtra(key, JSON.toJSONString(v3PageNums));
        }
        book189.setAdapter(v3PageAdapter);
        // The user data keeps one page index per orientation, so the index for the current
        // orientation is used. With no data the book opens at page 0.
        V3UserData v3UserData = readUserData();
        int current = 0;
        if (v3UserData == null) {
            current = 0;
        } else if (ScreenUtils.isLandscape()) {
            current = v3UserData.getCurrentlandPage();
        } else {
            current = v3UserData.getCurrentPortPage();
        }

        AppLog.logDebug("userData", "isLand = " + ScreenUtils.isLandscape() + " current = " + current);

        // 初始化setcurrentItem
        book189.setCurrentItem(current);
        // 暂时禁止翻页
        book189.forbidTurnPage2Second(1000);
        // Custom page-turn animation and scroll speed for the pager.
        book189.setPageTransformer(true, new V3LikBookTrunPageTransformer());
        V3SpeedScroller.setScrooler(book189, this);
        AppLog.logDebug("userData", "isLand = " + ScreenUtils.isLandscape() + " getCurrentItem = " + book189.getCurrentItem());
        // 注册回调
        book189.clearOnPageChangeListeners();
        // Old listeners are cleared first, so calling initBook again does not stack handlers that
        // would each write the page twice.
        book189.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Runs for every page change, whether swiped, picked from a thumbnail or
            // auto-advanced. It plays the page-turn sound, blocks further turns for about a
            // second, keeps the thumbnail strip in step and stores the page in both numbering
            // schemes.
            @Override
            public void onPageSelected(final int position) {
                AppLog.logDebug("userData", "onPageSelected position = " + position);
                // With no voice handler the page still changes, but no sound plays.
                V3Director.VoiceHandler voiceHandler = v3director.getVoiceHandler();
                if(voiceHandler!=null) {
                    v3director.getVoiceHandler().stopVoice();
                    v3director.getVoiceHandler().playVoiceAssets("pageTurn.mp3", null);
                }
                // 暂时禁止翻页
                book189.forbidTurnPage2Second(1000);
                // 记录下时间
                final long nowTime = System.currentTimeMillis();
                // Scrolls to the same index in the thumbnail strip and highlights it; that index
                // is valid because both lists are built for the current orientation.
                recycler189.smoothScrollToPosition(position);

                RecyclerView.Adapter adapterR = recycler189.getAdapter();
                if (adapterR instanceof V3PreReadAdapter) {
                    ((V3PreReadAdapter) adapterR).setSelectPos(position);
                }
                // 记录下当前页码

                V3DataController v3DataController = new V3DataController(fileControl, bookId);
                // 横屏模式下记录currentlandpage，竖屏下只记录currentportpage（每两页只记录第一个，其页码为竖屏对应起始页码）
                if (ScreenUtils.isLandscape()) {
                    // Landscape case. The first argument of writeUserData is the portrait page and
                    // the second is the landscape page; the stored portrait page is compared
                    // first.
                    V3UserData v3UserData = readUserData();
                    Integer current = null;
                    if (v3UserData != null) {
                        current = v3UserData.getCurrentPortPage();
                    }
                    // With no stored portrait page, only the landscape index and turn time are
                    // written.
                    if (current == null) {
                        writeUserData(null, position, nowTime, null, null, null, null, null);
                    } else {
                        // nowpos is the portrait page that begins this landscape spread. If it is
                        // 6, a stored portrait page of 6 or 7 already lies in this spread and
                        // nothing is written, not even the turn time, which keeps the reader's
                        // exact portrait page.
                        int nowpos = v3DataController.getPageNumber(true, position);
                        // 判断同屏时，不重复计算页码（第一页）
                        if (current != nowpos && current != (nowpos + 1)) {
                            writeUserData(nowpos, position, nowTime, null, null, null, null, null);
                        }
                    }
                } else {
                    // 判断同屏幕时不重叠计算
                    if (book189.getAdapter() != null && position == book189.getAdapter().getCount() - 1 && book189.getAdapter().getCount() % 2 == 0) {
                        int nowpos = v3DataController.getPageNumber(false, position + 1);
                        writeUserData(position, nowpos, nowTime, null, null, null, null, null);
                    } else {
                        int nowpos = v3DataController.getPageNumber(false, position);
                        writeUserData(position, nowpos, nowTime, null, null, null, null, null);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Fills the thumbnail strip. Tapping a thumbnail moves the book with a smooth scroll, which in
     * turn fires onPageSelected.
     */
    private void initPreview() {
        recycler189.setLayoutManager(new LinearLayoutManager(V3Player.this, RecyclerView.HORIZONTAL, false));
        // Thumbnails are scaled from the shorter screen side against a base of 750, so their size
        // is the same in both orientations.
        UiScaler uiScaler = UiScaler.forRatio(Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()), 750);
        final V3PreReadAdapter adapter = new V3PreReadAdapter(new V3DataController(fileControl, bookId), uiScaler, new V3PreReadAdapter.ClickCallback() {
            @Override
            public void selectPos(int position) {
                book189.setCurrentItem(position, true);

            }
        });

        recycler189.setAdapter(adapter);
        // Weak references let the background work finish without holding the activity or adapter;
        // each step checks that both still exist.
        final WeakReference<V3Player> weakPlayer = new WeakReference<>(this);
        final WeakReference<V3PreReadAdapter> adapterWeakReference = new WeakReference<>(adapter);
        // The thumbnail data is loaded on an io thread. The current page is then read back on the
        // main thread so the right thumbnail can be selected.
        io.reactivex.disposables.Disposable subscribe = Observable.just("加载目录栏")
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String s) throws Exception {
                        // A false result only means the activity or adapter is gone. The next step
                        // still runs and checks again.
                        if (weakPlayer.get() == null || adapterWeakReference.get() == null) {
                            return false;
                        } else {
                            adapterWeakReference.get().reLoad(ScreenUtils.isLandscape());
                            return true;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Uses the same page choice as initBook (landscape or portrait index, or 0
                        // with no data), so the strip opens where the book does.
                        readUserData(new V3WriteEnd() {
                            @Override
                            public void writeEnd(V3UserData userData) {
                                if (weakPlayer.get() == null || adapterWeakReference.get() == null) {
                                    return;
                                }
                                int current = 0;
                                if (userData == null) {
                                    current = 0;
                                } else if (ScreenUtils.isLandscape()) {
                                    current = userData.getCurrentlandPage();
                                } else {
                                    current = userData.getCurrentPortPage();
                                }
                                adapterWeakReference.get().setSelectPos(current);
                                weakPlayer.get().recycler189.smoothScrollToPosition(current);
                                adapterWeakReference.get().notifyDataSetChanged();
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        // Kept with the activity's other subscriptions.
        mCompositeDisposable.add(subscribe);

    }

    /**
     * Looks up all views, then sets the menu, mode icon and orientation icon to their start state.
     * showAuto reads the director, so it must already exist here.
     */
    private void initView() {
        touch189 = findViewById(R.id.touch189);
        menu189 = findViewById(R.id.menu189);
        back189 = (ImageView) findViewById(R.id.back189);
        mode189 = (ImageView) findViewById(R.id.mode189);
        set189 = (ImageView) findViewById(R.id.set189);
        recycler189 = (RecyclerView) findViewById(R.id.recycler189);
        book189 = (ReadViewPager) findViewById(R.id.book189);
        root189 = (ConstraintLayout) findViewById(R.id.root189);
        ration189 = (ImageView) findViewById(R.id.ration189);
        book189.setKeepScreenOn(true);

        showMenu(false);
        showAuto();
        showSreenOrientationIcon();
    }

    /**
     * Starts the reader for a book. The "input" flag marks a fresh launch, which onCreate uses to
     * write the starting state. The reader model is reset so the end-page and first-coin-query
     * steps apply again to this reading.
     */
    public static void play(Context context, int bookId, String coverUrl) {
        Intent intent = new Intent(context, V3Player.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("input", true);
        if (!TextUtils.isEmpty(coverUrl)) {
            intent.putExtra("coverUrl", coverUrl);
        }
        ReaderModel readerModel4Start=new ReaderModel();
        readerModel4Start.setFirstEndPage(true);
        readerModel4Start.setFirstQueryCoin(true);
        ReaderModelStore.saveReaderModel(readerModel4Start);
        context.startActivity(intent);

    }

    /**
     * Synchronous read through the director. It may return null, which callers such as initBook
     * handle.
     */
    private V3UserData readUserData() {
        V3UserData v3UserData = v3director.readUserDat();
        return v3UserData;

    }

    /**
     * Every mode other than 2000 is shown with the automatic-play icon.
     */
    private void showAuto() {
        if (v3director.getPlayMode().getName() != 2000) {
            mode189.setImageResource(R.drawable.v3_open);
        } else {
            mode189.setImageResource(R.drawable.v3_close);
        }
    }

    /**
     * Shows or hides the menu by resizing the touch overlay. When hidden, the overlay is full
     * height but not clickable and has no background, so taps reach the book.
     */
    private void showMenu(boolean show) {
        this.isShowMenu = show;
        if (!this.isShowMenu) {
            ViewLayoutBuilder<View> viewLayoutBuilder = new ViewLayoutBuilder<>(touch189);
            viewLayoutBuilder.updateSize(0, ViewGroup.LayoutParams.MATCH_PARENT);
            viewLayoutBuilder.apply();
            touch189.setClickable(false);
            touch189.setBackground(null);
        } else {
            // The menu cannot be opened until the thumbnails are loaded; an empty strip ends the
            // activity with a toast.
            if (recycler189 == null || recycler189.getAdapter() == null || recycler189.getAdapter().getItemCount() == 0) {
                ToastUtils.showShort("加载目录失败，无法显示");
                finish();
                return;
            }
            // The overlay fills the root minus the menu height, so it covers everything above the
            // menu.
            int menuHeight = root189.getHeight() - menu189.getHeight();
            ViewLayoutBuilder<View> viewLayoutBuilder = new ViewLayoutBuilder<>(touch189);
            viewLayoutBuilder.updateSize(0, menuHeight);
            viewLayoutBuilder.apply();
            touch189.setClickable(true);
            // Tints the covered area while the menu is open.
            int bgColo = Color.parseColor("#4D000000");
            ColorDrawable drawable = new ColorDrawable(bgColo);
            touch189.setBackground(drawable);
        }
    }

    /**
     * Asks the service for a coin reward only while the reader model's first-query flag is set.
     * Once that flag is cleared, a reward that was received but never shown is shown from the
     * stored count.
     */
    public void QueryCoin(int pageIndex) {
        final WeakReference<V3Player> v3PlayerWeakReference = new WeakReference<V3Player>(this);
        final ReaderModel readerModel = ReaderModelStore.loadReaderModel();
        if (readerModel.isFirstQueryCoin()) {
            RetrofitClient retrofitClient = RetrofitClient.getInstance();
            retrofitClient.setBaseUrl(ApiClient.baseUrl);
            retrofitClient.buildUnsafeRetrofit();
            BookApiService apiService = retrofitClient.createService(BookApiService.class);
            // Sends the book id, the page index and the user id.
            apiService.sharePictureBook(new SharePictureBook(bookId, pageIndex, Preference.getInstance().getUserId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseApiObserver<BaseResponse<Object>>(mCompositeDisposable) {
                                   @Override
                                   protected void onSuccess(BaseResponse<Object> data) {
                                       // The flag is cleared before the response code is checked,
                                       // so a response with code 500 still ends the one-time
                                       // query.
                                       ReaderModel readerModelLocal = ReaderModelStore.loadReaderModel();
                                       readerModelLocal.setFirstQueryCoin(false);
                                       ReaderModelStore.saveReaderModel(readerModelLocal);
                                       if (data.getCode() == 500) {
                                           return;
                                       }
                                       // The payload is turned back into text and parsed as a
                                       // Coin. A missing quantity means no reward and no dialog.
                                       String json = data.getData().toString();
                                       Gson gson = new Gson();
                                       Coin coin = gson.fromJson(json, Coin.class);
                                       if (coin.getCoinQuantity() != null) {
                                           // If the activity is gone, the coin count is not stored
                                           // and no sound or dialog is shown.
                                           if (v3PlayerWeakReference.get() == null) {
                                               return;
                                           }
                                           readerModelLocal.setCoinNumber(coin.getCoinQuantity());
                                           ReaderModelStore.saveReaderModel(readerModelLocal);
                                           // The gold sound releases its player when it completes.
                                           // The count is stored first, so the dialog can be
                                           // reshown later if it is never dismissed.
                                           MediaPlayer mediaPlayer = MediaPlayer.create(v3PlayerWeakReference.get(), R.raw.gold);
                                           mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                               @Override
                                               public void onCompletion(MediaPlayer mp) {
                                                   mp.release();
                                               }
                                           });
                                           mediaPlayer.start();
                                           // haveShowCoin is set only when the dialog is
                                           // dismissed, so an undismissed reward is shown again by
                                           // the else branch on a later call.
                                           Dialog dialog = new GetCoinDialog(v3PlayerWeakReference.get(), coin.getCoinQuantity(), new CoinDismissListener() {
                                               @Override
                                               public void onCoinDismiss() {
                                                   readerModelLocal.setHaveShowCoin(true);
                                                   ReaderModelStore.saveReaderModel(readerModelLocal);
                                               }
                                           });
                                           if (dialog.getWindow() != null) {
                                               dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                           }
                                           dialog.show();
                                       }
                                   }

                                   @Override
                                   protected void onFailure(String errorMsg, Throwable t) {

                                   }
                               }

                    );
        } else {
            // Reshows a stored reward once. The value -1 means no count is stored, and then no
            // dialog is shown.
            if (!readerModel.isHaveShowCoin()) {
                readerModel.setCoinNumber(readerModel.getCoinNumber());
                ReaderModelStore.saveReaderModel(readerModel);
                if (readerModel.getCoinNumber() != -1) {
                    Dialog dialog = new GetCoinDialog(v3PlayerWeakReference.get(), readerModel.getCoinNumber(), new CoinDismissListener() {
                        @Override
                        public void onCoinDismiss() {
                            ReaderModel readerModelLocal = ReaderModelStore.loadReaderModel();
                            readerModelLocal.setHaveShowCoin(true);
                            ReaderModelStore.saveReaderModel(readerModelLocal);
                        }
                    });
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    dialog.show();
                }
            }
        }

    }

    /**
     * Same flow as QueryCoin, plus a caller listener that runs after the reward step: on dialog
     * dismissal, on request failure, or at once if the reward was already shown. The listener is
     * not called when the response code is 500, when the activity is gone, when the coin quantity
     * is missing, or when the stored count is -1.
     */
    public void QueryCoinWithHoner(final int pageIndex, final CoinDismissListener onCoinDismissListener) {
        final WeakReference<V3Player> v3PlayerWeakReference = new WeakReference<V3Player>(this);
        final ReaderModel readerModel = ReaderModelStore.loadReaderModel();
        if (readerModel.isFirstQueryCoin()) {
            RetrofitClient retrofitClient = RetrofitClient.getInstance();
            retrofitClient.setBaseUrl(ApiClient.baseUrl);
            retrofitClient.buildUnsafeRetrofit();
            BookApiService apiService = retrofitClient.createService(BookApiService.class);
            apiService.sharePictureBook(new SharePictureBook(bookId, pageIndex, Preference.getInstance().getUserId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseApiObserver<BaseResponse<Object>>(mCompositeDisposable) {
                        @Override
                        protected void onSuccess(BaseResponse<Object> data) {
                            ReaderModel readerModelLocal = ReaderModelStore.loadReaderModel();
                            readerModelLocal.setFirstQueryCoin(false);
                            ReaderModelStore.saveReaderModel(readerModelLocal);
                            if (data.getCode() == 500) {
                                return;
                            }
                            // Unlike QueryCoin, this returns before parsing if the activity is
                            // gone.
                            if (v3PlayerWeakReference.get() == null) {
                                return;
                            }
                            String json = data.getData().toString();
                            Gson gson = new Gson();
                            Coin coin = gson.fromJson(json, Coin.class);
                            if (coin.getCoinQuantity() != null) {
                                readerModelLocal.setCoinNumber(coin.getCoinQuantity());
                                ReaderModelStore.saveReaderModel(readerModelLocal);
                                MediaPlayer mediaPlayer = MediaPlayer.create(v3PlayerWeakReference.get(), R.raw.gold);
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mp.release();
                                    }
                                });
                                mediaPlayer.start();
                                Dialog dialog = new GetCoinDialog(v3PlayerWeakReference.get(), coin.getCoinQuantity(), new CoinDismissListener() {
                                    @Override
                                    public void onCoinDismiss() {
                                        readerModelLocal.setHaveShowCoin(true);
                                        ReaderModelStore.saveReaderModel(readerModelLocal);
                                        onCoinDismissListener.onCoinDismiss();
                                    }
                                });
                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                dialog.show();
                            }
                        }

                        @Override
                        protected void onFailure(String errorMsg, Throwable t) {
                            onCoinDismissListener.onCoinDismiss();
                        }
                    });
        } else {
            // A reward already shown needs no dialog, so the caller continues immediately.
            if (readerModel.isHaveShowCoin()) {
                onCoinDismissListener.onCoinDismiss();
            } else {
                readerModel.setCoinNumber(readerModel.getCoinNumber());
                ReaderModelStore.saveReaderModel(readerModel);
                if (readerModel.getCoinNumber() != -1) {
                    Dialog dialog = new GetCoinDialog(v3PlayerWeakReference.get(), readerModel.getCoinNumber(), new CoinDismissListener() {
                        @Override
                        public void onCoinDismiss() {
                            ReaderModel readerModelLocal = ReaderModelStore.loadReaderModel();
                            readerModelLocal.setHaveShowCoin(true);
                            ReaderModelStore.saveReaderModel(readerModelLocal);
                            onCoinDismissListener.onCoinDismiss();
                        }
                    });
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    dialog.show();
                }
            }
        }

    }

    /**
     * Moves to the next page in automatic mode once enough time has passed since the last turn.
     * Manual mode, a missing adapter or director, or a voice still playing stops it right away.
     */
    @Override
    public void autoNextPage() {
        // 仅自动模式且语音未在播放时翻页
        if (book189.getAdapter() == null || v3director == null || v3director.getPlayMode().getName() != 1000 || (v3director.getVoiceController() != null && v3director.getVoiceController().isPlaying())) {
            return;
        }
        // The last turn time comes from the stored user data, which onPageSelected and onCreate
        // update.
        readUserData(new V3WriteEnd() {
            @Override
            public void writeEnd(V3UserData userData) {
                long lastTime = 0;
                if (userData == null) {
                    lastTime = 0;
                } else {
                    lastTime = userData.getLastTurnTime();

                }
                long nowTime = System.currentTimeMillis();
                long currentTime = ((V3PageAdapter) book189.getAdapter()).getCurrentTime(book189.getCurrentItem());
                // Each page waits at least 3000 ms. A page whose own time is 1000 ms or more adds
                // that time: a page time of 4500 gives 7500 ms, and 800 gives 3000 ms.
                long mustTime = 3000;
                if (currentTime >= 1000) {
                    mustTime = 3000 + currentTime;
                }
                AppLog.logDebug(TAG, (nowTime - lastTime) + " = " + System.currentTimeMillis() + " - " + lastTime + " < " + mustTime);
                if (nowTime - lastTime < mustTime) {
                    return;
                }
                int count = book189.getAdapter().getCount();
                int current = book189.getCurrentItem();
                int next = current + 1;
                // On the last page nothing happens, so automatic play stops there and does not
                // wrap around.
                if (next < count) {
                    book189.setCurrentItem(next, true);
                }
            }
        });
    }

    /**
     * Stores mode 1000 in the reading data and writes "autoplay" = "true" in the user's folder.
     * onCreate reads that value on the next fresh launch to pick the starting mode.
     */
    @Override
    public void autoPlay() {
        showAuto();
        writeUserData(null, null, null, 1000, null, null, null, null);
        MyFileControl myFileControl = new MyFileControl();
        FileStore.writeValue(myFileControl.getUserFolder(Preference.getInstance().getUserId()).getAbsolutePath(), "autoplay", "true");
    }

    /**
     * Manual counterpart of autoPlay: mode 2000 and "autoplay" = "false".
     */
    @Override
    public void play() {
        showAuto();
        writeUserData(null, null, null, 2000, null, null, null, null);
        MyFileControl myFileControl = new MyFileControl();
        FileStore.writeValue(myFileControl.getUserFolder(Preference.getInstance().getUserId()).getAbsolutePath(), "autoplay", "false");
    }

    /**
     * 结算时间，并记停止时间
     */
    public void endReadTime(final V3WriteEnd writeEnd) {
        // 结算时间时，若readtime异常，则屏蔽
        readUserData(new V3WriteEnd() {
            // Settles the reading time and closes the reading session. Then writeEnd receives the
            // stored data, or a new empty V3UserData if none exists.
            @Override
            public void writeEnd(V3UserData userData) {
                if (userData != null) {
                    // 若停止标识已经为空（异常），则去除
                    if (TextUtils.isEmpty(userData.getIsReading())) {
                        // An empty reading flag is reset to "false" with start time 0, and no time
                        // is added.
                        writeUserData(null, null, null, null, null, 0L, "false", new V3WriteEnd() {
                            @Override
                            public void writeEnd(V3UserData userData) {
                                if (writeEnd != null) {
                                    writeEnd.writeEnd(userData);
                                }
                            }
                        });
                        // 若其为读取中
                    } else if (userData.getIsReading().equals("true")) {
                        // Accumulated time is the stored total plus the time since the last start.
                        // A stored total of 20000, a start of 100000 and a current time of 130000
                        // give 50000.
                        Long dis = 0L;
                        // 若readtotaltime 已经大于0，则保留；否则为0，更新时为空
                        if (userData.getLastStartReadTime() > 0L) {
                            dis = userData.getLastReadTime() + System.currentTimeMillis() - userData.getLastStartReadTime();
                        }
                        // A result of 0 or less is passed as null, so no new total is written.
                        if (dis <= 0L) {
                            dis = null;
                        }
                        // The start time is reset to 0 and the flag to "false", so a second call
                        // reaches the last branch and only reports the data.
                        writeUserData(null, null, null, null, dis, 0L, "false", new V3WriteEnd() {
                            @Override
                            public void writeEnd(V3UserData userData) {
                                if (writeEnd != null) {
                                    writeEnd.writeEnd(userData);
                                }
                            }
                        });

                    } else {
                        // The session was already closed, so nothing is written.
                        if (writeEnd != null) {
                            writeEnd.writeEnd(userData);
                        }
                    }
                } else {
                    if (writeEnd != null) {
                        V3UserData v3UserData = new V3UserData();
                        writeEnd.writeEnd(v3UserData);
                    }
                }
            }
        });
    }


    public void exit() {
        finish();
    }

    public V3Director getmainV3director() {
        return v3director;
    }

    @Override
    public boolean isStop() {
        return isStop;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    /**
     * Fresh launches and recreations differ only in the first write; in both cases init runs only
     * in that write's callback, after the data is stored.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // System UI is hidden before the layout is set.
        hideSystemUI();
        setContentView(R.layout.v3_activity_readbook);
        bookId = getIntent().getIntExtra("bookId", -1);
        String coverUrl = getIntent().getStringExtra("coverUrl");
        // A missing book id defaults to -1, so it also ends here, before the director exists.
        if (bookId <= 0) {
            finish();
            return;
        }
        // The book path must be set before the data controllers read from fileControl.
        fileControl.setBookPath(fileControl.getBookFolder(bookId + "").getAbsolutePath());

        V3DataController v3DataController = new V3DataController(fileControl, bookId);
        v3director = new V3Director(v3DataController);
        v3director.bindPlayer(this);
        // Clearing the flag on the intent sends later recreations of this activity, such as after
        // rotation, to the else branch.
        boolean input = getIntent().getBooleanExtra("input", false);
        Long httpTime = System.currentTimeMillis();
        if (input) {
            // 横竖屏切换时，不进入
            getIntent().putExtra("input", false);
            if (!TextUtils.isEmpty(coverUrl)) {
                writeUserData4Cover(coverUrl);
            }
            // Only the exact stored value "true" starts in automatic mode (1000). A missing or
            // other value gives manual mode (2000).
            int playMode = 1000;
            MyFileControl myFileControl = new MyFileControl();
            String auto = FileStore.readValue(myFileControl.getUserFolder(Preference.getInstance().getUserId()).getAbsolutePath(), "autoplay");
            if (TextUtils.isEmpty(auto) || !auto.equals("true")) {
                playMode = 2000;
            }
            // 首次进入，先写开始时间
            writeUserData(0, 0, httpTime, playMode, 0L, httpTime, "true", new V3WriteEnd() {
                // The first write stores page 0 in both schemes, turn time and start time now,
                // read time 0 and the reading flag "true", which starts the heartbeat's time
                // counting.
                @Override
                public void writeEnd(V3UserData userData) {
                    init();
                }
            });
            AppLog.logDebug("userData", "第一次跳入 oncreate userdata");

            // 首次进入，初始化横屏状态
            showSreenOrientationBegin();
        } else {
            AppLog.logDebug("userData", "横竖屏 oncreate userdata");

            // 横竖屏切换时和返回后的切换，不更新初始值
            writeUserData(null, null, httpTime, null, null, null, null, new V3WriteEnd() {
                // On recreation only the turn time is renewed, so automatic turning waits a full
                // interval after a rotation.
                @Override
                public void writeEnd(V3UserData userData) {
                    init();
                }
            });

        }


    }

    /**
     * The director is unbound and the reading time settled before the views are torn down.
     */
    @Override
    protected void onDestroy() {
        // Any exception during teardown is logged with its code, not thrown.
        try {
            v3director.unBindPlayer();
            endReadTime(null);
            if (book189 != null) {
                book189.removeAllViews();
                book189.clearOnPageChangeListeners();
            }
            super.onDestroy();
            // The decor view's children are cleared and the decor view is removed from the window
            // manager after super.onDestroy.
            ViewGroup vp = (ViewGroup) getWindow().getDecorView();
            vp.removeAllViews();
            getWindowManager().removeView(vp);
        } catch (Exception e) {
            AppLog.logException("201907172000", e.toString(), e);
        }
    }

    /**
     * Hides the system bars again whenever the navigation bar state changes.
     */
    @Override
    protected void onNavigationBarStatusChanged() {
        hideSystemUI();
    }

    /**
     * The reading time is settled on every pause, so time spent in the background is not counted.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        // 记录结束阅读时间，为了后续后台退出的记录
        endReadTime(null);
        v3director.pause();
    }

    /**
     * After a pause the reading session is reopened unless the book is on its last page or is
     * already marked as reading.
     */
    @Override
    protected void onResume() {
        super.onResume();
        v3director.resume();
        if (isPause) {
            isPause = false;
            if (book189 != null && book189.getAdapter() != null) {
                if (book189.getCurrentItem() == book189.getAdapter().getCount() - 1) {
                    return;
                }

                readUserData(new V3WriteEnd() {
                    @Override
                    public void writeEnd(V3UserData userData) {

                        if (!TextUtils.isEmpty(userData.getIsReading()) && userData.getIsReading().equals("true")) {
                            return;
                        }
                        long time = System.currentTimeMillis();
                        // A new start time of now and the flag "true" let the heartbeat resume
                        // adding time from this moment.
                        writeUserData(null, null, null, null, null, time, "true", null);
                    }
                });
            }
        }
    }

    /**
     * Clears the stopped flag.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isStop = false;

    }

    /**
     * Marks the activity stopped and stops the director.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
        v3director.stop();
    }

    /**
     * Restarts the book from page 0 with fresh coin flags and a new reading session. With one page
     * or none, a toast is shown and the activity ends.
     */
    public void rePlay() {
        if (book189.getAdapter() != null && book189.getAdapter().getCount() > 1) {
            ReaderModel readerModel4Start = new ReaderModel();
            readerModel4Start.setFirstEndPage(true);
            readerModel4Start.setFirstQueryCoin(true);
            ReaderModelStore.saveReaderModel(readerModel4Start);
            // Jumps without animation. onPageSelected still fires if the page changes and records
            // the new page.
            book189.setCurrentItem(0);
            long time = System.currentTimeMillis();
            // Resets both page numbers and the read total, and starts timing from now.
            writeUserData(0, 0, time, null, 0L, time, "true", null);

        } else {
            ToastUtils.showShort("数据加载失败");
            finish();
        }
    }

    /**
     * Heartbeat that adds elapsed time to the stored total, but only while reading is flagged
     * "true" and a start time is set.
     */
    @Override
    public void settleReadTime4EverySecond() {
        readUserData(new V3WriteEnd() {
            @Override
            public void writeEnd(V3UserData userData) {
                // 判定心跳，若开始标志为false或为空，则不存储
                if (TextUtils.isEmpty(userData.getIsReading()) || !userData.getIsReading().equals("true") ) {
                    return;
                }
                long httpTime = System.currentTimeMillis();
                // 确保已经存了开始时间
                if (userData.getLastStartReadTime() <= 0L) {
                    return;
                }
                // The start time moves forward with each write, so time is counted only once. A
                // total of 5000 with a start at 100000, settled at 101000, gives 6000 and a new
                // start of 101000.
                long dis = userData.getLastReadTime() + httpTime - userData.getLastStartReadTime();
                if (dis > 0) {
                    writeUserData(null, null, null, null, dis, httpTime, null, null);
                }
                // After more than 10 s of reading in total, any start-up orientation override is
                // lifted.
                if (dis > 10000L) {
                    showSreenOrientationEnd();
                }

            }
        });
    }

    /**
     * Shows or hides the settings button. Hiding it also closes the menu so it cannot stay open
     * without a way back.
     */
    public void showSet(boolean b) {
        if (set189 == null) {
            return;
        }
        if (b) {
            set189.setVisibility(View.VISIBLE);
        } else {
            set189.setVisibility(View.GONE);
            showMenu(false);
        }
    }

    /**
     * Applies the stored orientation preference. An unknown value leaves the current orientation
     * as it is.
     */
    public void showSreenOrientation() {
        switch (Preference.getInstance().getScreenOrientation()) {
            case "portrait":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case "user":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                break;
        }
    }

    /**
     * On a fresh launch, "user" starts locked to landscape and a flag is set on the intent so
     * showSreenOrientationEnd can undo it later.
     */
    public void showSreenOrientationBegin() {
        switch (Preference.getInstance().getScreenOrientation()) {
            case "portrait":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case "landscape":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            // For example, a stored "user" opens in landscape, and once more than 10 s of reading
            // is recorded, the heartbeat switches it to free rotation.
            case "user":
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getIntent().putExtra("changeScreenOrientation", true);
                break;
        }
    }

    /**
     * Runs only once per flag: the flag is cleared first, then the stored preference is applied.
     */
    public void showSreenOrientationEnd() {
        if (getIntent().getBooleanExtra("changeScreenOrientation", false)) {
            getIntent().putExtra("changeScreenOrientation", false);
            String o = Preference.getInstance().getScreenOrientation();
            AppLog.logDebug("show", "showSreenOrientationEnd " + o);
            switch (o) {
                case "portrait":
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case "landscape":
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case "user":
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    break;
            }
        }
    }

    /**
     * Sets the orientation button icon for the stored preference; an unknown value keeps the
     * layout's icon.
     */
    public void showSreenOrientationIcon() {
        String o = Preference.getInstance().getScreenOrientation();
        AppLog.logDebug("show", "showSreenOrientationIcon " + o);
        switch (o) {
            case "portrait":
                ration189.setImageResource(R.drawable.v3_shuping);
                break;
            case "landscape":
                ration189.setImageResource(R.drawable.v3_hengping);
                break;
            case "user":
                ration189.setImageResource(R.drawable.v3_xuanzhuan);
                break;
        }
    }

    /**
     * 写用户数据
     */
    public void writeUserData(final Integer currentPageNumber, final Integer currentPage, final Long lastTurnTime, Integer playMode, final Long lastReadTime, final Long lastStartReadTime, String isReading, final V3WriteEnd writeEnd) {
        // Each argument passed as null is left to the director to handle, the same way this file
        // passes null for fields it does not mean to change. The cover slot is always passed as
        // null here. If the director throws, the error is logged and writeEnd may not run.
        try {
            // Argument order is portrait page, landscape page, turn time, mode, read total, start
            // time, cover, reading flag, then callback.
            v3director.writeUserData(currentPageNumber, currentPage, lastTurnTime, playMode, lastReadTime, lastStartReadTime, null, isReading,
                    writeEnd);
        } catch (Exception e) {
            AppLog.logException("201906291243", e.toString(), e);
        }
    }

    /**
     * Stores only the cover URL, without a callback.
     */
    public void writeUserData4Cover(final String coverUrl) {
        try {
            v3director.writeUserData(null, null, null, null, null, null, coverUrl, null, null);
        } catch (Exception e) {
            AppLog.logException("201906291247", e.toString(), e);
        }
    }

    /**
     * 读取用户数据
     */
    public void readUserData(V3WriteEnd writeEnd) {
        // Callback variant of the read; the stored data arrives in writeEnd.
        v3director.readUserData(writeEnd);
    }
}
