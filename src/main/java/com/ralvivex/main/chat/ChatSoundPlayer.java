/*
 * Keeps one shared player and one recorder for chat voice clips, and never lets them run together:
 * playing stops any recording, and recording stops any playback. getInstance creates the shared
 * object on first use. release stops both and drops the object, so the next getInstance starts
 * fresh. currentPath records which clip is playing, so asking for that same clip again stops it.
 */
package com.ralvivex.main.chat;

import android.content.Context;

import com.jalmetro.common.BuglyAppLike;
import com.jalmetro.common.control.MyFileControl;
import com.jalmetro.common.sound.SoundPlayer;
import com.jalmetro.common.sound.SoundRecorder;

public class ChatSoundPlayer
{

    private static ChatSoundPlayer instance;
    private String currentPath;
    private SoundPlayer player;
    private SoundRecorder recorder;

    public static void release()
    {
        if(instance != null)
        {
            instance.stopRecord();
            instance.stopPlayer();
            instance = null;
        }
    }

    public static ChatSoundPlayer getInstance()
    {
        if(instance == null)
            instance = new ChatSoundPlayer();
        return instance;
    }

    /**
     * Returns true when playback of s starts and false when the call stopped s instead. s must not
     * be null.
     */
    public boolean play(String s, SoundPlayer.CompletionListener completionlistener)
    {
        stopRecord();
        boolean flag;
        if(s.equals(currentPath))
        {
            // playing the same path again stops it
            player.clear();
            currentPath = "";
            flag = false;
        } else
        if(player == null)
        {
            player = new SoundPlayer();
            flag = true;
        } else
        {
            // Another clip is loaded or playing, so it is cleared before the new one loads.
            player.clear();
            flag = true;
        }
        if(flag)
        {
            currentPath = s;
            BuglyAppLike.getApplicationLike();
            player.load(BuglyAppLike.getAppContext(), s, 0, completionlistener);
        }
        return flag;
    }

    /**
     * Stops and frees the recorder, then forgets it. Any exception thrown by stop or release is
     * swallowed.
     */
    public void releaseRecorder()
    {
        try
        {
            if(recorder != null){
                recorder.stop();
                recorder.release();
                recorder = null;
            }
        }
        catch(Exception exception)
        {
            // failures while releasing are ignored
        }
    }

    /**
     * Stops playback and releases any earlier recorder first. The new recorder gets s, the app
     * file directory and the callback.
     */
    public void startRecord(String s, SoundRecorder.RecordCallback listener)
    {
        stopPlayer();
        if(recorder != null){
            recorder.release();
        }
        BuglyAppLike.getApplicationLike();
        Context context = BuglyAppLike.getAppContext();
        String s1 = (new MyFileControl()).getFileDir().getAbsolutePath();
        recorder = new SoundRecorder(context, s, s1, listener);
        recorder.start();
    }

    public void stopPlayer()
    {
        if(player != null)
            player.clear();
        // Clearing currentPath means the next play of the same clip starts it rather than stopping
        // it.
        currentPath = "";
    }

    /**
     * Releases the recorder and forgets it, without calling stop first as releaseRecorder does.
     */
    public void stopRecord()
    {
        if(recorder != null){
            recorder.release();
            recorder = null;
        }
    }

    public ChatSoundPlayer()
    {
    }
}
