package com.dorratra.reader.model;

/** Asks the named player to show the given page. */
public class GoToPageEvent extends MessageEvent {
    private final int page;

    public GoToPageEvent(String playerName, int page) {
        super(playerName);
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
