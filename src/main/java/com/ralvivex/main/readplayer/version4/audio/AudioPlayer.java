/*
 * Plays a list of LyricBean sentence clips one after another through one shared MediaPlayer, and
 * offers play, pause, resume, stop, seek and page-jump actions. play() skips entries with empty
 * text, resets the player, loads the entry's audio file and prepares it asynchronously. The
 * prepared callback then calls startPlayer(), which starts the clip at startTime and schedules one
 * progress message per sentence on a main-looper handler. That handler reports book, page and
 * sentence index to the event listener. When a clip ends, the completion listener moves on at
 * once, moves on after a delay through nextHander, or reports the book as finished; init() must
 * run first because it creates the list, handlers and player callbacks.
 */
package com.ralvivex.main.readplayer.version4.audio;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ralvivex.main.readplayer.version4.bean.LyricBean;
import com.ralvivex.main.readplayer.version4.receiver.NoisyAudioStreamReceiver;
import com.ralvivex.main.readplayer.version4.service.AudioFocusManager;
import com.ralvivex.main.readplayer.version4.service.FinishPlayAnBookListener;
import com.ralvivex.main.readplayer.version4.service.OnMediaPlayerBreakListener;
import com.ralvivex.main.readplayer.version4.service.OnPlayerEventListener;
import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.utils.Preference;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Des: 播放器操作类,播放音乐、提供播放动作接口、负责播放进度回调等等
 */

public class AudioPlayer {

    /**
     * The one player instance; release() discards it, and seekToPosition and seekToPosition2
     * replace it with a fresh one.
     */
    private MediaPlayer mediaPlayer;

    private final static int STATE_IDLE = 0;
    private final static int STATE_PREPARING = 1;
    private final static int STATE_PLAYING = 2;
    private final static int STATE_PAUSE = 3;
    /**
     * The class's own state machine, separate from MediaPlayer's: play() sets PREPARING,
     * startPlayer() sets PLAYING, pausePlayer() sets PAUSE and stopPlayer() returns to IDLE; the
     * callbacks and public actions check it before acting.
     */
    private int state = STATE_IDLE;
    private Context context;
    private List<LyricBean> lyricBeans;//存放要播放的句子信息
    private int currentPos;//当前播放到第几句
    private boolean isInited = false;//判断是否初始化
    private AudioFocusManager audioFocusManager;
    private OnPlayerEventListener onPlayerEventListener = null;
    private boolean isRegest = false;
    private NoisyAudioStreamReceiver noisyReceiver;
    private IntentFilter noisyFilter;
    /**
     * When true, the next message handled by nextHander does not call next(); addLyric, addAndPlay
     * and the seek methods set it, and completion, errors, failed loads and every handled
     * nextHander message clear it.
     */
    private boolean isReset = false;
    private Handler handler;
    /**
     * Offset in milliseconds into the current clip; startPlayer seeks there, subtracts it from
     * each sentence's start time when scheduling, and then resets it to 0.
     */
    int startTime = 0;//要播放的句子在本句开始的时间
    /**
     * Index of the first sentence that startPlayer schedules a progress message for; it is reset
     * to 0 after each start.
     */
    private int sentenceWhat = 0;//开始播放的句子序号
    public OnMediaPlayerBreakListener onMediaPlayerBreakListener;
    private static final long TIME_UPDATE = 300L;

    private Handler nextHander;

    private FinishPlayAnBookListener finishPlayAnBookListener;

    /**
     * The holder class is initialised on first access, so the instance is created lazily and only
     * once under the JVM's class-initialisation rules.
     */
    public static AudioPlayer get() {
        return AudioPlayer.SingletonHolder.audioPlayer;
    }

    private static class SingletonHolder {
        private static AudioPlayer audioPlayer = new AudioPlayer();
    }

    //获取当前播放的句子信息
    private LyricBean getPlaySentence() {
        // Returns null only for an empty list; otherwise currentPos must already be within range.
        if (lyricBeans.isEmpty()) return null;
        return lyricBeans.get(currentPos);
    }

    //初始化
    public void init() {
        context = BuglyAppLike.getAppContext();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        //创建一个数组
        lyricBeans = new ArrayList<>();
        // msg.what carries the sentence index; it is published only while PLAYING and while
        // currentPos is inside the list.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (isPlaying() && onPlayerEventListener != null && lyricBeans.size() != 0 && currentPos < lyricBeans.size())
                    onPlayerEventListener.onPublish(lyricBeans.get(currentPos).getBookId(), lyricBeans.get(currentPos).getPageWhat(), lyricBeans.get(currentPos).getPage(), msg.what);
            }
        };

        if (audioFocusManager == null) {
            audioFocusManager = new AudioFocusManager(context);
        }

        noisyReceiver = new NoisyAudioStreamReceiver();
        noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

        // nextHander is created before the completion listener is attached, because that listener
        // posts delayed advances to it.
        initNextHandler();
        setMediaPlayer();
        isInited = true;
    }

    public void initNextHandler() {
        nextHander = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Message 1 is the delayed advance; isReset is cleared after every message, so one
                // reset suppresses only one pending advance.
                if (msg.what == 1 && !isReset) {
                    next();
                }
                isReset = false;
            }
        };
    }

    private void setMediaPlayer() {
        mediaPlayer.setLooping(false);

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isReset = false;
                // Checks whether any later entry has text. Example: with 5 entries, currentPos 2
                // and entries 3 and 4 empty, isLast stays true and the finish listener fires
                // instead of next().
                if (currentPos < lyricBeans.size() - 1) {
                    //判断末尾是否有空白音频
                    boolean isLast = true;
                    for (int j = currentPos + 1; j < lyricBeans.size(); j++) {
                        if (lyricBeans.get(j).getText() == null || lyricBeans.get(j).getText().equals("")) {

                        } else {
                            isLast = false;
                            break;
                        }
                    }
                    if (isLast) {
                        //播放完成
                        if (finishPlayAnBookListener != null) {
                            finishPlayAnBookListener.onAnBookFinishPlay();
                        }
                    } else {
                        // The value from Preference recordId() is used as a delay in milliseconds,
                        // applied only when the next entry's pageWhat is 0; otherwise, or when it
                        // is not positive, next() runs at once.
                        int breakTime = Preference.getInstance().recordId();

                        if (breakTime > 0 && lyricBeans.get(currentPos + 1).getPageWhat() == 0) {
                            //只要开启定时任务 每次都释放掉之前的延时，避免暂切动作造成逻辑不同步
                            if (nextHander == null) {
                                initNextHandler();
                            }
                            // Clearing first keeps at most one advance pending, so a delay queued
                            // before a pause or jump cannot fire twice.
                            nextHander.removeMessages(1);
                            nextHander.sendEmptyMessageDelayed(1, breakTime);
                        } else {
                            next();
                        }

                    }
                } else {
                    //播放完成
                    if (finishPlayAnBookListener != null) {
                        finishPlayAnBookListener.onAnBookFinishPlay();
                    }
                }

            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // 装载完毕回调
                if (isPreparing()) {
                    startPlayer();
                }
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false makes MediaPlayer also invoke the completion listener, so an
                // error moves playback on as if the clip had finished.
                isReset = false;
                return false;
            }
        });


    }


    /**
     * 切歌之前先重置，释放掉之前的资源
     */
    public void playNext() {
        // Clears only the list and position; the player and any queued handler messages are
        // untouched.
        lyricBeans.clear();
        currentPos = 0;
    }

    public void release() {
        try {
            lyricBeans.clear();
            currentPos = 0;
            if (mediaPlayer != null) {
                // Any exception from the stop/reset/release sequence is ignored; the list is
                // cleared before it in either case.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
        }
    }


    /**
     * 设置要播放的句子列表
     *
     * @param list
     */
    public void addLyric(List<LyricBean> list) {
        lyricBeans.clear();
        lyricBeans.addAll(list);
        currentPos = 0;
        // Set so that a delayed advance queued for the previous list does not call next() on the
        // new one.
        isReset = true;
    }

    public void addAndPlay(List<LyricBean> list) {
        lyricBeans.clear();
        lyricBeans.addAll(list);
        currentPos = 0;
        play(currentPos);
        // Set after play(), so it stays true even when play() cleared it on a failed load.
        isReset = true;
    }


    public void playSeek(int page) {
        // Picks the first entry on the page that has text; if all matching entries are empty,
        // currentPos ends on the last match, and if none match it keeps its old value.
        for (int z = 0; z < lyricBeans.size(); z++) {
            if (lyricBeans.get(z).getPage() == page) {
                currentPos = z;
                if (!(lyricBeans.get(currentPos).getText() == null || lyricBeans.get(currentPos).getText().equals(""))) {
                    break;
                }
            }
        }
        // Playback starts here only when the chosen entry is empty. Example: page 3 at indices 4
        // and 5, both empty, gives currentPos 5 and play(6), which skips forward to the next entry
        // with text.
        if (lyricBeans.get(currentPos).getText() == null || lyricBeans.get(currentPos).getText().equals("")) {
            //进行一次全局轮询，找到不空的音频，进行播放
            if (currentPos < lyricBeans.size() - 1) {
                play(currentPos + 1);
            } else {
                play(0);
            }

        }


    }


    public void play(int pos) {
        if (lyricBeans.isEmpty()) return;
        currentPos = pos;
        // Out-of-range positions wrap to 0; with 3 entries, next() from index 2 asks for 3 and
        // plays index 0.
        if (pos < 0) {
            currentPos = 0;
        } else if (pos >= lyricBeans.size()) {
            currentPos = 0;
        }

        // Empty entries are skipped by recursion; with 3 entries and index 2 empty, play(0) is
        // called.
        if (lyricBeans.get(currentPos).getText() == null || lyricBeans.get(currentPos).getText().equals("")) {
            //将currentPos增加1，向下轮询，找到不空的音频，进行播放
            if (currentPos < lyricBeans.size() - 1) {
                play(currentPos + 1);
                return;
            } else {
                play(0);
                return;
            }
        }

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            // reset() returns the player to its idle state so a new data source can be set.
            mediaPlayer.reset();
        }
        LyricBean lyricBean = getPlaySentence();
        File file = new File(lyricBean.getAudioUrl());
        // When the file is missing, state is unchanged and no completion fires, so playback does
        // not advance on its own.
        if (file.exists()) {
            try {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(context, Uri.fromFile(file));
                mediaPlayer.prepareAsync();
                // prepareAsync() returns at once; the prepared listener starts playback only while
                // state is still PREPARING.
                state = STATE_PREPARING;
            } catch (IOException e) {
                e.printStackTrace();
                isReset = false;
            }
        } else {
            isReset = false;
        }
    }

    /**
     * 从指定页开始播放
     *
     * @param page
     */
    public void playWithPage(int page) {
        // Uses the same page search as playSeek, but when the chosen entry has text it loads that
        // entry directly instead of going through play().
        if (lyricBeans.isEmpty()) return;
        for (int z = 0; z < lyricBeans.size(); z++) {
            if (lyricBeans.get(z).getPage() == page) {
                currentPos = z;
                if (!(lyricBeans.get(currentPos).getText() == null || lyricBeans.get(currentPos).getText().equals(""))) {
                    break;
                }
            }
        }
        if (lyricBeans.get(currentPos).getText() == null || lyricBeans.get(currentPos).getText().equals("")) {
            //进行一次全局轮询，找到不空的音频，进行播放
            if (currentPos < lyricBeans.size() - 1) {
                play(currentPos + 1);
                return;
            } else {
                play(0);
                return;
            }

        }

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        LyricBean lyricBean = getPlaySentence();
        File file = new File(lyricBean.getAudioUrl());
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(context, Uri.fromFile(file));
            mediaPlayer.prepareAsync();
            state = STATE_PREPARING;
        } catch (IOException e) {
            e.printStackTrace();
            isReset = false;
        }
    }

    /**
     * 开始播放音频
     */
    public void startPlayer() {
        // Runs only from PREPARING, right after a load, or from PAUSE, when resumed through
        // playPause().
        if (!isPreparing() && !isPausing()) return;

        // Drops progress messages left from an earlier start so sentences are not reported twice.
        handler.removeCallbacksAndMessages(null);

        List<LyricBean.SentenceBean> list = lyricBeans.get(currentPos).getSentenceBeans();
        if (list == null || list.size() == 0) {
            handler.sendEmptyMessageDelayed(0, 0);
        } else {
            for (int i = sentenceWhat; i < list.size(); i++) {
                // Each delay is relative to startTime. Example: starts 0, 1200 and 2500 ms with
                // sentenceWhat 1 and startTime 1200 send message 1 at 0 ms and message 2 at 1300
                // ms.
                handler.sendEmptyMessageDelayed(i, list.get(i).getStartTime() - startTime);
            }
        }
        sentenceWhat = 0;
        mediaPlayer.start();
        // On a resume from pause startTime is 0, so the clip plays again from its start, which
        // matches progress messages rescheduled from sentence 0.
        mediaPlayer.seekTo(startTime);
        startTime = 0;
        state = STATE_PLAYING;
        if (!isRegest) {
            isRegest = true;
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayer() {
        if (isIdle()) return;
        // pausePlayer() acts only while PLAYING, so a stop during preparation skips the listener
        // and focus calls; reset() then discards the loaded source.
        pausePlayer();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        state = STATE_IDLE;
    }

    /**
     * 暂停播放
     */
    public void pausePlayer() {
        pausePlayer(true);
    }

    /**
     * 暂停播放 是否通知UI层
     */
    public void pausePlayer(boolean isNotify) {
        if (!isPlaying()) return;
        // With isNotify false the pause is silent: no break callback and audio focus is kept.
        if (isNotify) {
            onMediaPlayerBreakListener.OnMediaPlayerBreak();
            audioFocusManager.abandonAudioFocus();
        }
        if (mediaPlayer != null)
            mediaPlayer.pause();
        state = STATE_PAUSE;
        // Removes the pending sentence messages so no progress is reported while paused.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 恢复播放
     */
    public void resumePlayer() {
        if (isPlaying()) return;
        // Resuming reloads the current entry from its start instead of calling
        // MediaPlayer.start().
        play(currentPos);
        if (!isRegest) {
            isRegest = true;
        }
        // Forced to PREPARING after play() so the prepared callback will start playback.
        state = STATE_PREPARING;
    }


    public void addOnPlayEventListener(OnPlayerEventListener onPlayerEventListener) {
        this.onPlayerEventListener = onPlayerEventListener;
    }

    public int getTotalPage() {
        // Takes the page of the last entry, so it requires a non-empty list.
        return lyricBeans.get(lyricBeans.size() - 1).getPage();
    }

    //获取当前播放到的page值
    public int getCurrentPage() {
        if (lyricBeans.size() != 0)
            return lyricBeans.get(currentPos).getPage();
        else
            return 0;
    }

    public long getAudioPosition() {
        if (mediaPlayer == null) return 0;
        // In IDLE or PREPARING no clip is loaded and started, so 0 is returned.
        if (isPlaying() || isPausing())
            return mediaPlayer.getCurrentPosition();
        return 0;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }


    public boolean isInit() {
        return isInited;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public void playPause() {
        // Preparing cancels the load, playing pauses with notification, paused restarts the
        // current clip via startPlayer(); IDLE does nothing.
        if (isPreparing()) {
            stopPlayer();
        } else if (isPlaying()) {
            pausePlayer();
        } else if (isPausing()) {
            startPlayer();
        }
    }


    public void next() {
        if (lyricBeans.isEmpty()) return;
        // While paused a delayed advance is ignored, so it cannot restart playback.
        if (isPausing()) {
            return;
        }
        currentPos++;
        play(currentPos);
    }

    public void seekToPosition(int pageWhat, int page, int sentenceWhat) {
        for (int z = 0; z < lyricBeans.size(); z++) {
            // Needs both page and pageWhat to match; with no match currentPos keeps its old value.
            if (lyricBeans.get(z).getPage() == page && lyricBeans.get(z).getPageWhat() == pageWhat) {
                currentPos = z;
                break;
            }
        }
        if (lyricBeans.get(currentPos).getSentenceBeans() == null || lyricBeans.get(currentPos).getSentenceBeans().size() == 0) {
            startTime = 0;
        } else {
            // sentenceWhat must be a valid index into that entry's sentence list.
            startTime = lyricBeans.get(currentPos).getSentenceBeans().get(sentenceWhat).getStartTime();
        }

        this.sentenceWhat = sentenceWhat;
        isReset = true;
        // The old handler is dropped without clearing its queue; an advance still pending there
        // reaches handleMessage, where isReset being true skips next().
        nextHander = null;
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = null;
        mediaPlayer = new MediaPlayer();
        initNextHandler();
        nextHander.removeMessages(1);
        // Listeners belong to a player instance, so the new player needs them attached again
        // before play().
        setMediaPlayer();


        play(currentPos);
    }

    /**
     * Same rebuild and seek as seekToPosition, but page is used directly as the list index instead
     * of being searched for.
     */
    public void seekToPosition2(int page, int pageSentence) {
        Log.i("aaaaaaaaa", "66666666666");

        currentPos = page;
        if (lyricBeans.get(currentPos).getSentenceBeans() == null || lyricBeans.get(currentPos).getSentenceBeans().size() == 0) {
            startTime = 0;
        } else {
            startTime = lyricBeans.get(currentPos).getSentenceBeans().get(pageSentence).getStartTime();
        }

        Log.i("aaaaaaaaa", "7777777777777");

        this.sentenceWhat = pageSentence;
        isReset = true;
        nextHander = null;
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = null;
        mediaPlayer = new MediaPlayer();
        initNextHandler();
        nextHander.removeMessages(1);
        setMediaPlayer();
        Log.i("aaaaaaaaa", "88888888888");

        play(currentPos);
        Log.i("aaaaaaaaa", "99999999999");

    }

    public void setFinishPlayAnBookListener(FinishPlayAnBookListener finishPlayAnBookListener) {
        this.finishPlayAnBookListener = finishPlayAnBookListener;
    }

    /**
     * pausePlayer(true) calls this listener without a null check, so it must be set before any
     * notified pause.
     */
    public void setOnMediaPlayerBreakListener(OnMediaPlayerBreakListener onMediaPlayerBreakListener) {
        this.onMediaPlayerBreakListener = onMediaPlayerBreakListener;
    }
}
