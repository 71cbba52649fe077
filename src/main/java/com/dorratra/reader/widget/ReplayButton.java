/*
 * An ImageView that hides while a matching sound plays and shows itself again afterwards, driven
 * by ReplayEvents on the default EventBus. An event matches when its player name equals playerName
 * and its sound tag equals soundTag, and both fields are set through the setters. The view
 * registers in every constructor and registers again on attach only if a detach has unregistered
 * it.
 */
package com.dorratra.reader.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorratra.reader.model.MessageEvent;
import com.dorratra.reader.model.ReplayEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReplayButton extends ImageView {
    private String playerName;
    private String soundTag;


    public ReplayButton(Context context) {
        super(context);
        // Registering in the constructor lets events arrive before the view is attached to a
        // window.
        EventBus.getDefault().register(this);
    }

    public ReplayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        EventBus.getDefault().register(this);
    }

    public ReplayButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EventBus.getDefault().register(this);
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getSoundTag() {
        return soundTag;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The player filter runs before the type check, so it applies to every MessageEvent type.
        if (event.getPlayerName().equals(this.playerName) == false) {
            return;
        }

        if (event instanceof ReplayEvent) {
            ReplayEvent playEvent = (ReplayEvent) event;
            // With soundTag unset or empty, every replay event is ignored.
            if (TextUtils.isEmpty(soundTag) || soundTag.equals(playEvent.getSoundTag()) == false) {
                return;
            }

            // A playing event with a time of zero or less leaves the visibility unchanged.
            if (playEvent.isPlaying()) {
                if (playEvent.getTime() > 0) {
                    long playTime = playEvent.getTime();
                    setVisibility(INVISIBLE);
                    // Show the button again once playback is expected to be over
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The posted not-playing event comes back through this handler and
                            // shows the button; for example, a time of 2500 makes it visible again
                            // after 2500 ms.
                            EventBus.getDefault().post(new ReplayEvent(playerName, soundTag, false, 0));
                        }
                    }, playTime);
                }
            } else {
                // Any not-playing event for this player and sound shows the button right away.
                setVisibility(VISIBLE);
            }
        }
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setSoundTag(String soundTag) {
        this.soundTag = soundTag;
    }
}
