package com.ralvivex.main.readplayer.version4.pictruebook;

import com.jalmetro.childrenclickreader.api.Idirector;
import com.ralvivex.main.readplayer.version4.v4Interface.ActionCallback;
import com.ralvivex.main.readplayer.version4.v4Interface.OpenBookCallback;
import com.ralvivex.main.readplayer.version4.v4Interface.TurnPageCallback;

/**
 * The director of the picture-book reader: besides what Director holds it carries the player's
 * callbacks, tells the player once the book is open and each page it turns to, and hands the
 * action callbacks to the plus loaders (light reading, subtitles).
 */
public class V4ReaderDirecter extends Idirector {
    private ActionCallback actionCallback;
    private ActionCallback lightTextCallback;
    private TurnPageCallback turnPageCallback;
    private OpenBookCallback openBookCallback;
    private int lastReportedPage = -1;

    public ActionCallback getActionCallback() {
        return actionCallback;
    }

    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public ActionCallback getLightTextCallback() {
        return lightTextCallback;
    }

    public void setLightTextCallback(ActionCallback lightTextCallback) {
        this.lightTextCallback = lightTextCallback;
    }

    public void setTurnPageCallback(TurnPageCallback turnPageCallback) {
        this.turnPageCallback = turnPageCallback;
    }

    public void setOpenBookCallback(OpenBookCallback openBookCallback) {
        this.openBookCallback = openBookCallback;
    }

    @Override
    public void openCallback(int position) {
        if (openBookCallback != null) {
            openBookCallback.callback();
        }
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentPageNo(position);
        reportPage(position);
    }

    @Override
    public void turnPage(int pageNo) {
        reportPage(pageNo);
    }

    /** A page reached both by positioning and by the pager's selection is reported once. */
    private void reportPage(int page) {
        if (page == lastReportedPage) return;
        lastReportedPage = page;
        if (turnPageCallback != null) {
            turnPageCallback.callback(page);
        }
    }
}
