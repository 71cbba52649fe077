/*
 * Event for a named player that carries a page model and its page id, both filled in through
 * setters after construction.
 */
package com.dorratra.reader.model;

public class CreatedEvent extends MessageEvent {
    private AnPageModel model;
    private int pageid;

    /**
     * Only the player name is set here; model stays null and pageid stays 0 until the setters run.
     */
    public CreatedEvent(String playerName) {
        super(playerName);
    }

    public AnPageModel getModel() {
        return model;
    }

    public int getPageid() {
        return pageid;
    }

    public void setModel(AnPageModel model) {
        this.model = model;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }

    @Override
    public String toString() {
        return "CreatedEvent{" +
                "model=" + model +
                ", pageid=" + pageid +
                '}';
    }
}
