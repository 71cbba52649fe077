/*
 * Receives events for the sub channel of an Agora RTC session: joining, errors, the first local
 * frame, the first remote frame both decoded and shown, users joining or going offline, network
 * quality, leave statistics and periodic RTC statistics.
 */
package com.ralvivex.main.callback;

import io.agora.rtc.IRtcEngineEventHandler;

public interface SubChannelListener {

    void onJoinSubChannelSuccess(String channelName, int uid, int elapsed);

    void onSubError(int err);


    void onSubFirstLocalVideoFrame(int width, int height, int elapsed);

    void onSubLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);


    void onSubNetworkQuality(int uid, int txQuality, int rxQuality);
    void onSubUserJoined(int uid, int elapsed);
    void onSubUserOffline(int uid, int reason);


    void onSubFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);

    void onSubRtcStats(IRtcEngineEventHandler.RtcStats stats);
}
