/*
 * Receives events for the main channel of an Agora RTC session: joining, errors, users joining or
 * going offline, first local and remote video frames, leave statistics, network quality and
 * periodic RTC statistics.
 */
package com.ralvivex.main.callback;

import io.agora.rtc.IRtcEngineEventHandler;

public interface MainChannelListener {
    void onJoinMainChannelSuccess(String channelName, int uid, int elapsed);

    void onMainError(int err);
    void onMainUserOffline(int uid, int reason);
    void onMainFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);
    void onMainFirstLocalVideoFrame(int width, int height, int elapsed);
    void onMainLeaveChannel(IRtcEngineEventHandler.RtcStats stats);


    void onMainNetworkQuality(int uid, int txQuality, int rxQuality);
    void onMainUserJoined(int uid, int elapsed);
    void onMainRtcStats(IRtcEngineEventHandler.RtcStats stats);
}
