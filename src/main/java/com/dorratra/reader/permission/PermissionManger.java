package com.dorratra.reader.permission;

/**
 * How the zip-book reader plays a book. Mode 0 (the default) turns pages by hand; mode 1 turns
 * them automatically and starts over after the last page. Page turns are heard in both modes.
 */
public class PermissionManger {
    private int myMode;
    private boolean autoPlay;
    private boolean loopAutoPlay;
    private boolean mutePlayable;

    public PermissionManger() {
        this(0);
    }

    public PermissionManger(int mode) {
        change(mode);
    }

    /** Switches to mode 0 (by hand) or 1 (automatic, looping); other values count as 0. */
    public void change(int mode) {
        myMode = mode == 1 ? 1 : 0;
        autoPlay = myMode == 1;
        loopAutoPlay = myMode == 1;
        mutePlayable = false;
    }

    public int getMyMode() {
        return myMode;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isLoopAutoPlay() {
        return loopAutoPlay;
    }

    public boolean isMutePlayable() {
        return mutePlayable;
    }
}
