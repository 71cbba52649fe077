// Stand-in: Agora RTC's RtcEngine (a live audio/video service with a native engine; not usable here). Settings are
// kept; joining a channel succeeds with nobody else in it, leaving reports the time spent; no media flows.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * No media is captured, sent or received: every setter and preview call just returns 0, where the
 * real engine applies it, and no remote user ever appears.
 */
public class RtcEngine {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private IRtcEngineEventHandler subHandler;
    private long joinedAt;
    private long subJoinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setLogFilter(int filter) {
        return 0;
    }

    public int setLogFile(String path) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    /**
     * The real engine connects to Agora's servers before reporting success; here success is posted
     * to the main looper at once with elapsed time 0.
     */
    public int joinChannel(String token, String channel, String info, int uid) {
        joinedAt = System.currentTimeMillis();
        if (handler != null) {
            main.post(() -> handler.onJoinChannelSuccess(channel, uid, 0));
        }
        return 0;
    }

    public int joinSubChannel(String token, String channel, String info, int uid, IRtcEngineEventHandler sub) {
        subHandler = sub;
        subJoinedAt = System.currentTimeMillis();
        if (sub != null) {
            main.post(() -> sub.onJoinChannelSuccess(channel, uid, 0));
        }
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int leaveChannel() {
        leave(handler, joinedAt);
        return 0;
    }

    public int leaveSubChannel() {
        leave(subHandler, subJoinedAt);
        subHandler = null;
        return 0;
    }

    private void leave(IRtcEngineEventHandler target, long since) {
        if (target == null) {
            return;
        }
        // Only totalDuration is filled in; the other statistics keep their defaults, where the
        // real engine reports them.
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = since == 0 ? 0 : (int) ((System.currentTimeMillis() - since) / 1000);
        main.post(() -> target.onLeaveChannel(stats));
    }
}
