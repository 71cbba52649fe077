/*
 * Fans out the RTC engine's callbacks to any number of listeners, with one list per channel. The
 * registration methods keep each list free of duplicates. Each IRtcEngineEventHandler override
 * walks its list and calls the matching channel-prefixed method, so a listener learns which
 * channel an event came from by which method is called, not by an argument. Events that neither
 * handler overrides fall through to IRtcEngineEventHandler's empty defaults and reach no listener.
 */
package com.ralvivex.main.course.version1;

import com.ralvivex.main.callback.MainChannelListener;
import com.ralvivex.main.callback.SubChannelListener;

import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The RTC engine's two event handlers: mainEngineEventHandler (student channel, given to
 * RtcEngine.create) and subEngineEventHandler (teacher channel, given to joinSubChannel). Each
 * hands its events on to the listeners registered for that channel.
 */
public class MediaEngineHandler {

    /**
     * Copy-on-write lists let the engine's callback thread iterate while other threads add or
     * remove listeners. Each loop walks a snapshot, so a listener removed mid-dispatch still gets
     * the current event, and one added mid-dispatch waits for the next.
     */
    private final CopyOnWriteArrayList<MainChannelListener> mainListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<SubChannelListener> subListeners = new CopyOnWriteArrayList<>();

    public void addMainEventHandler(MainChannelListener listener) {
        // Registering the same listener twice is ignored, so each event reaches it once, and a
        // single remove call drops it completely.
        if (!mainListeners.contains(listener)) {
            mainListeners.add(listener);
        }
    }

    public void removeMainEventHandler(MainChannelListener listener) {
        // Removing a listener that was never added does nothing.
        mainListeners.remove(listener);
    }

    /**
     * The teacher-channel list follows the same duplicate rule but is kept separately, so one
     * object may listen to both channels.
     */
    public void addSubEventHandler(SubChannelListener listener) {
        if (!subListeners.contains(listener)) {
            subListeners.add(listener);
        }
    }

    public void removeSubEventHandler(SubChannelListener listener) {
        subListeners.remove(listener);
    }

    public final IRtcEngineEventHandler mainEngineEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Listeners are called in registration order on the thread that delivers the engine's
            // callback. A listener that throws stops delivery to the listeners after it.
            for (MainChannelListener l : mainListeners) l.onJoinMainChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            for (MainChannelListener l : mainListeners) l.onMainLeaveChannel(stats);
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            for (MainChannelListener l : mainListeners) l.onMainRtcStats(stats);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (MainChannelListener l : mainListeners) l.onMainUserJoined(uid, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (MainChannelListener l : mainListeners) l.onMainUserOffline(uid, reason);
        }

        @Override
        public void onError(int err) {
            for (MainChannelListener l : mainListeners) l.onMainError(err);
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            for (MainChannelListener l : mainListeners) l.onMainNetworkQuality(uid, txQuality, rxQuality);
        }

        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            for (MainChannelListener l : mainListeners) l.onMainFirstLocalVideoFrame(width, height, elapsed);
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            for (MainChannelListener l : mainListeners) l.onMainFirstRemoteVideoFrame(uid, width, height, elapsed);
        }
    };

    public final IRtcEngineEventHandler subEngineEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            for (SubChannelListener l : subListeners) l.onJoinSubChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            for (SubChannelListener l : subListeners) l.onSubLeaveChannel(stats);
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            for (SubChannelListener l : subListeners) l.onSubRtcStats(stats);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (SubChannelListener l : subListeners) l.onSubUserJoined(uid, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (SubChannelListener l : subListeners) l.onSubUserOffline(uid, reason);
        }

        @Override
        public void onError(int err) {
            for (SubChannelListener l : subListeners) l.onSubError(err);
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            for (SubChannelListener l : subListeners) l.onSubNetworkQuality(uid, txQuality, rxQuality);
        }

        @Override
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            for (SubChannelListener l : subListeners) l.onSubFirstLocalVideoFrame(width, height, elapsed);
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
            for (SubChannelListener l : subListeners) l.onSubFirstRemoteVideoFrame(uid, width, height, elapsed);
        }

        // Only the teacher-channel handler forwards decoded remote video. The student-channel
        // handler has no such override, so main listeners never receive this event.
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            for (SubChannelListener l : subListeners) l.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    };
}
