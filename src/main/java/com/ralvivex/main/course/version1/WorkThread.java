/*
 * Runs an RtcEngine on its own Looper thread so that every engine call happens on one thread. A
 * public method called from another thread packs its arguments into a Message for WorkHandler,
 * which calls the same method again on this thread. That second call creates the engine if needed
 * and then uses it. run prepares the Looper, creates the handler and the engine, sets
 * isThreadReady, and then loops until exit quits the Looper. Callers must start the thread and
 * return from waitForReady before calling any forwarding method, because the forwarding branch
 * uses mWorkHandler, which only run creates.
 */
package com.ralvivex.main.course.version1;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.lang.ref.WeakReference;

public class WorkThread extends Thread {

    private static final String TAG = WorkThread.class.getName();
    /**
     * Held weakly, and both addLog and ensureEnineCreated check get() for null, so once the
     * activity is gone log lines are dropped and no engine is created.
     */
    private WeakReference<CourseLiveActivity> weakActivity;

    private MediaEngineHandler mMediaEngineHandler;
    private RtcEngine mRtcEngine;
    private WorkHandler mWorkHandler;
    /**
     * Written on this thread and polled by waitForReady on another thread; volatile makes each
     * write visible to the polling loop.
     */
    private volatile boolean isThreadReady = false;
    private String logPath;
    /**
     * Bound to the Looper of the thread that constructs it, which is this thread because run
     * builds it after Looper.prepare. Each message code maps to exactly one public method, and an
     * unknown code throws.
     */
    private static class WorkHandler extends Handler {
        private WorkThread workThread;

        public WorkHandler(WorkThread thread) {
            workThread = thread;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // release clears this reference, after which any delivered message throws instead of
            // reaching the engine.
            WorkThread v4ReaderThread = workThread;
            if (v4ReaderThread == null) {
                throw new RuntimeException("workThread is null");
            }
            switch (msg.what) {
                case 1048577:
                    v4ReaderThread.joinChannel((String) msg.obj, msg.arg1);
                    break;
                case 1048583:
                    v4ReaderThread.joinSubChannel((String) msg.obj, msg.arg1);
                    break;
                case 1048578:
                    // preview and setmRemoteView pack their arrays in the same order they are read
                    // here; changing one side without the other causes a ClassCastException.
                    Object[] objs = (Object[]) msg.obj;

                    v4ReaderThread.preview((Boolean) objs[0], (SurfaceView) objs[1], (Integer) objs[2]);
                    break;
                case 1048582:
                    objs = (Object[]) msg.obj;
                    v4ReaderThread.setmRemoteView((SurfaceView) objs[0], (Integer) objs[1]);
                    break;
                case 1048580:
                    v4ReaderThread.leaveChannel();
                    break;
                case 1048584:
                    v4ReaderThread.leaveSubChannel();
                    break;
                case 1048579:
                    v4ReaderThread.exit();
                    break;
                default:
                    throw new RuntimeException("unknown handler event");
            }
        }

        public void release() {
            workThread = null;
        }
    }

    public WorkThread(WeakReference<CourseLiveActivity> activity,String logPath) {
        super();

        weakActivity = activity;
        mMediaEngineHandler = new MediaEngineHandler();
        this.logPath = logPath;
        addLog("class(WorkThread).constructor()");
    }
    private void addLog(String log){
        if(weakActivity!=null && weakActivity.get()!=null){
            weakActivity.get().addLogcat("《RTC》   -> "+log);
        }
    }

    /**
     * Creates and configures the engine once. Later calls, or calls made after the activity is
     * gone, only log and return. If RtcEngine.create throws, mRtcEngine stays null, each caller
     * checks for that and returns, and the next call tries creation again.
     */
    private void ensureEnineCreated() {
        addLog("class(WorkThread).ensureEnineCreated()");
        if (mRtcEngine == null && weakActivity.get()!=null ) {
            String appId = "YOUR_AGORA_APP_ID";
            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException("media com.ralvivex.main.app id is null");
            }
            try {
                addLog("class(WorkThread).RtcEngine.create()");
                mRtcEngine = RtcEngine.create(weakActivity.get().getApplicationContext(), appId, mMediaEngineHandler.mainEngineEventHandler);
            } catch(Exception e) {
                addLog("class(WorkThread).RtcEngine.create() => RuntimeException"+e.toString());
                e.printStackTrace();
                return;
            }

            // Settings are applied once, right after creation, so they are in place before any
            // join, preview or remote-view call that goes through this method.
            mRtcEngine.setLogFilter(15);
            mRtcEngine.setLogFile(logPath);
            mRtcEngine.setChannelProfile(1);

            mRtcEngine.enableVideo();
            mRtcEngine.enableAudio();
            mRtcEngine.enableWebSdkInteroperability(true);

            VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
            // Limits encoded frames to 120x120.
            configuration.dimensions = VideoEncoderConfiguration.VD_120x120;
            mRtcEngine.setVideoEncoderConfiguration(configuration);
            mRtcEngine.setClientRole(1);

            mRtcEngine.setAudioProfile(0, 3);
        } else {
            addLog("class(WorkThread).mRtcEngine = " + mRtcEngine + "weakActivity.get() = " + weakActivity.get() + "  return");
        }
    }

    /**
     * From another thread this only posts the exit message behind any queued messages. The Looper
     * quits only when exit runs on this thread, through the posted exit message.
     */
    public void exit() {
        addLog("class(WorkThread).exit()");
        if (Thread.currentThread() != this) {
            mWorkHandler.sendEmptyMessage(1048579);
            addLog("class(WorkThread).mWorkHandler.sendEmptyMessage(exit)");
            return;
        }
        addLog("class(WorkThread).Looper.myLooper().quit()");
        Looper.myLooper().quit();

        // The flag is cleared only on this path, after quit has been called, and not when exit
        // merely posts the message.
        isThreadReady = false;
        addLog("class(WorkThread).isThreadReady = false");
    }

    /**
     * Returns the handler whose main event handler goes to RtcEngine.create and whose sub handler
     * goes to joinSubChannel.
     */
    public MediaEngineHandler handler() {
         return mMediaEngineHandler;
    }

    /**
     * Off this thread, channel travels in obj and uid in arg1, and the method returns before the
     * join happens. On this thread the engine's return code is only logged, never returned.
     */
    public final void joinChannel(String channel, int uid) {
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = 1048577;
            envelop.obj = channel;
            envelop.arg1 = uid;
            mWorkHandler.sendMessage(envelop);
            return;
        }
        addLog("class(WorkThread).joinChannel(" + channel + "  ,  " + uid + ")");

        ensureEnineCreated();
        if (mRtcEngine == null) {
            return;
        }

        int ret = mRtcEngine.joinChannel(null, channel, "", uid);
        addLog("class(WorkThread).joinChannel() return (ret = " + ret + ")");
    }
    /**
     * Uses the same forwarding as joinChannel under its own message code. The sub channel reports
     * its events to subEngineEventHandler rather than to the main handler given at creation.
     */
    public final void joinSubChannel(String channel, int uid) {
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = 1048583;
            envelop.obj = channel;
            envelop.arg1 = uid;
            mWorkHandler.sendMessage(envelop);
            return;
        }
        addLog("class(WorkThread).joinSubChannel(" + channel + "  ,  " + uid + ")");

        ensureEnineCreated();
        if (mRtcEngine == null) {
            return;
        }

        int ret = mRtcEngine.joinSubChannel(null, channel, "", uid, mMediaEngineHandler.subEngineEventHandler);
        addLog("class(WorkThread).joinSubChannel() return (ret = " + ret + ")");
    }

    /**
     * With start true, binds view as the local video canvas for uid and then starts the preview.
     * With start false, only stopPreview runs, and the canvas set earlier is left in place.
     */
    public final void preview(boolean start, SurfaceView view, int uid) {
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = 1048578;
            // start and uid are boxed into the array here, and the handler unboxes them by cast.
            envelop.obj = new Object[] {start, view, uid};
            mWorkHandler.sendMessage(envelop);
            return;
        }
        addLog("class(WorkThread).preview(" + start + "  ,  " + view + "  ,  " + uid + ")");
        ensureEnineCreated();
        if (mRtcEngine == null) {
            return;
        }

        if (start) {
            mRtcEngine.setupLocalVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
            addLog("class(WorkThread).mRtcEngine.setupLocalVideo()");
            mRtcEngine.startPreview();
            addLog("class(WorkThread).mRtcEngine.startPreview()");

        } else {
            mRtcEngine.stopPreview();
            addLog("class(WorkThread).mRtcEngine.stopPreview()");
        }
    }

    /**
     * Returns null until run or a forwarded call has created the engine, and stays null if
     * creation failed.
     */
    public RtcEngine rtcEngine() {
        return mRtcEngine;
    }

    /**
     * The order of steps matters. The Looper must exist before WorkHandler is built, and
     * isThreadReady is set only after the handler exists, so callers released by waitForReady find
     * mWorkHandler set.
     */
    public void run() {
        super.run();
        addLog("class(WorkThread).run()");
        Looper.prepare();
        addLog("class(WorkThread).Looper.prepare()");

        mWorkHandler = new WorkHandler(this);
        addLog("class(WorkThread).mWorkHandler = new WorkHandler(this)");

        // Because the engine is created before the ready flag is set, it exists by the time
        // waitForReady returns, unless creation failed.
        ensureEnineCreated();

        isThreadReady = true;
        addLog("class(WorkThread).isThreadReady = true");

        addLog("class(WorkThread).Looper.loop() begin");
        // Blocks until exit quits the Looper. Messages posted before then run one at a time, in
        // order, on this thread.
        Looper.loop();
        addLog("class(WorkThread).Looper.loop() after");

    }

    /**
     * Binds view as the remote video canvas for uid, creating the engine first if needed.
     */
    public final void setmRemoteView(SurfaceView view, int uid) {
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = 1048582;
            envelop.obj = new Object[] {view, uid};
            mWorkHandler.sendMessage(envelop);
            return;
        }
        addLog("class(WorkThread).setmRemoteView(" + view + "  ,  " + uid + ")");
        ensureEnineCreated();
        if (mRtcEngine == null) {
            return;
        }
        mRtcEngine.setupRemoteVideo(new VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        addLog("class(WorkThread).mRtcEngine.setupRemoteVideo(" + view + "  ,  " + uid + ")");

    }

    /**
     * Polls every 20 ms on the calling thread. An interrupt is printed and the loop keeps waiting,
     * so the method returns only once run has set the flag.
     */
    public void waitForReady() {
        while (isThreadReady == false) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the join methods, this never creates the engine; if none exists, the call does
     * nothing.
     */
    public final void leaveChannel() {
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = 1048580;
            mWorkHandler.sendMessage(envelop);
            return;
        }

        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
            addLog("mRtcEngine.leaveChannel()");
        }
    }
    /**
     * Forwards like leaveChannel under its own code and acts only on an existing engine.
     */
    public final void leaveSubChannel() {
        if (Thread.currentThread() != this) {
            Message envelop = new Message();
            envelop.what = 1048584;
            mWorkHandler.sendMessage(envelop);
            return;
        }

        if (mRtcEngine != null) {
            mRtcEngine.leaveSubChannel();
            addLog("mRtcEngine.leaveSubChannel()");
        }
    }
}
