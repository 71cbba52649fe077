/*
 * Click handler for a voice message bubble. If the local sound file exists, it stops every other
 * speaker animation and starts playback through ChatSoundPlayer with an AnimationSoundCallback.
 * Otherwise it asks the message's sound element to download to a local path, and
 * SoundDownloadCallback handles the result. The speaker icon is held through a WeakReference, so
 * this listener does not keep the view reachable.
 */
package com.ralvivex.main.chat;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMSoundElem;
import com.jalmetro.common.control.MyFileControl;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;

class SoundClickListener implements View.OnClickListener {

    final String path;
    /**
     * This weak reference is shared with AnimationSoundCallback and StopAnimationTask.
     * StopAnimationTask also compares path with the view's tag before stopping its animation.
     */
    final WeakReference imageRef;
    final ChatAdapter adapter;
    final MessageInfo message;

    SoundClickListener(ChatAdapter chatAdapter, WeakReference weakReference, String s, MessageInfo messageInfo) {
        super();

        adapter = chatAdapter;
        imageRef = weakReference;
        path = s;
        message = messageInfo;
    }

    @Override
    public void onClick(View view) {
        ImageView imageView = (ImageView) imageRef.get();
        if (!TextUtils.isEmpty(path)) {
            File soundPath = new File(path);
            if (soundPath.exists()) {
                // Walks every registered sound view and resets each one other than this icon to
                // its first frame, so only this speaker animates. Collected references are
                // skipped.
                for (Iterator iterator = ChatAdapter.SoundHolder.soundViews.iterator(); iterator.hasNext(); ) {
                    ImageView imageView1 = (ImageView) ((WeakReference) iterator.next()).get();
                    if (imageView1 != null && imageView1 != imageView) {
                        Drawable drawable = imageView1.getDrawable();
                        if (drawable instanceof AnimationDrawable) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                        }
                    }
                }
                // If this view is gone, nothing plays. If play returns false, this icon is also
                // reset to frame 0.
                if (imageView != null && !ChatSoundPlayer.getInstance().play(path, new AnimationSoundCallback(this))) {
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof AnimationDrawable) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                        animationDrawable.stop();
                        animationDrawable.selectDrawable(0);
                    }
                }
                // This return keeps a click on an existing file from ever reaching the download
                // branch.
                return;
            }
        }
        // The download target is the given path when it is set, otherwise the voice directory plus
        // the sound element's uuid, such as "<voiceDir>/<uuid>". When the path is set but its file
        // is missing, the download goes to that same path.
        String md5Path = path;
        if (TextUtils.isEmpty(md5Path)) {
            md5Path = (new StringBuilder()).append((new MyFileControl()).getVoiceDir().getAbsolutePath()).append("/").append(((TIMSoundElem) message.getMessage().getElement(0)).getUuid()).toString();
        }
        // Only a first element of type Sound is downloaded; for any other type the click does
        // nothing more.
        if (message.getMessage().getElement(0).getType() == TIMElemType.Sound) {
            String s1 = md5Path;
            TIMSoundElem timsoundelem1 = (TIMSoundElem) message.getMessage().getElement(0);
            EmptyProgressCallback progresscallback = new EmptyProgressCallback(this);
            SoundDownloadCallback callback = new SoundDownloadCallback(this, md5Path);
            timsoundelem1.getSoundToFile(s1, progresscallback, callback);
            // A loading notice is shown at once, and this method starts no playback after the
            // download.
            ErrorReporter.report("语音正在加载");
            return;
        }
    }
}
