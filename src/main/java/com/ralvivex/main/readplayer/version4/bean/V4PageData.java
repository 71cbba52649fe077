/*
 * Extends BasePageData with a list of ActionData actions and a total audio time held as a long.
 */
package com.ralvivex.main.readplayer.version4.bean;

import com.jalmetro.childrenclickreader.model.BasePageData;

import java.util.List;

public class V4PageData extends BasePageData {

    /**
     * A primitive long, so it reads 0 when unset rather than null.
     */
    private long totalAudioTime;
    private List<ActionData> actions;

    public List<ActionData> getActions() {
        return actions;
    }

    public long getTotalAudioTime() {
        return totalAudioTime;
    }

    public void setActions(List<ActionData> actions) {
        this.actions = actions;
    }

    public void setTotalAudioTime(long totalAudioTime) {
        this.totalAudioTime = totalAudioTime;
    }
}
