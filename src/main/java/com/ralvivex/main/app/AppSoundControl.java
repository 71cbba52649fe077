/*
 * Single application-wide SoundPoolPlayer. It is created lazily on the first getInstance call, and
 * the same instance is returned after that.
 */
package com.ralvivex.main.app;

import com.jalmetro.common.sound.SoundPoolPlayer;

public class AppSoundControl extends SoundPoolPlayer {

    private static AppSoundControl instance;

    public static AppSoundControl getInstance(){
        if(instance==null){
            instance = new AppSoundControl();
        }
        return instance;
    }
}
