/*
 * Mutable event for a named player that holds a word to display and an int position. The setters
 * can reset both after construction.
 */
package com.dorratra.reader.model;

public class TextTurnEvent extends MessageEvent {
    private String showWord;
    private int position;

    public TextTurnEvent(String playerName,String showWord,int position) {
        super(playerName);
        this.showWord = showWord;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getShowWord() {
        return showWord;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShowWord(String showWord) {
        this.showWord = showWord;
    }
}
