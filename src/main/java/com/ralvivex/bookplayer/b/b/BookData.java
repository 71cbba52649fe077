/*
 * Aggregates one book's content as a version number plus sixteen typed lists, each exposed by a
 * getter and none by a setter. Nothing in this class writes the fields, so on a plain new instance
 * getVersion and every list getter return null, not an empty list. Callers that iterate a list
 * must check it for null first.
 */
package com.ralvivex.bookplayer.b.b;

import com.ralvivex.bookplayer.data.entity.ConnectionData;

import java.util.List;

/**
 * 书籍元素
 */
public class BookData {
    /**
     * A boxed Integer, so it can be null, and unboxing it into an int then throws
     * NullPointerException.
     */
    private Integer version;
    /**
     * Element types follow the declarations, not the field names: links holds Resource, labels
     * holds Image and notes holds PageData.
     */
    private List<Resource> links;
    private List<Image> labels;
    private List<Marker> markers;
    private List<PageData> notes;
    private List<TextBlock> pictures;
    private List<TextBox> texts;
    private List<SpeechSegment> audios;
    private List<Subtitle> videos;
    private List<Table> bubbles;
    private List<Shape> stickers;
    private List<Transition> shapes;
    private List<Track> blocks;
    private List<Layer> tables;
    private List<Region> lines;
    private List<Attribute> tags;

    public Integer getVersion() {
        return version;
    }

    public List<Resource> getLinks() {
        return links;
    }

    public List<Image> getLabels() {
        return labels;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public List<PageData> getNotes() {
        return notes;
    }

    public List<TextBlock> getPictures() {
        return pictures;
    }

    public List<TextBox> getTexts() {
        return texts;
    }

    public List<SpeechSegment> getAudios() {
        return audios;
    }

    public List<Subtitle> getVideos() {
        return videos;
    }

    public List<Table> getBubbles() {
        return bubbles;
    }

    public List<Shape> getStickers() {
        return stickers;
    }

    public List<Transition> getShapes() {
        return shapes;
    }

    public List<Track> getBlocks() {
        return blocks;
    }

    public List<Layer> getTables() {
        return tables;
    }

    public List<Region> getLines() {
        return lines;
    }

    public List<Attribute> getTags() {
        return tags;
    }

    /** The touch areas of the pages. */
    private List<ConnectionData> connections;

    /**
     * Returns the list object held in the field itself, so changes a caller makes to it are seen
     * by every other user of this BookData.
     */
    public List<ConnectionData> getConnections() {
        return connections;
    }
}
