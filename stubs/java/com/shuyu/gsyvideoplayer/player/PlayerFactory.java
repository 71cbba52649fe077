// Stand-in: GSYVideoPlayer's PlayerFactory (not served): remembers the chosen player kind; the stand-in player
// always plays through the platform VideoView.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }

    public static Class<?> getPlayManager() {
        return playManager;
    }
}
