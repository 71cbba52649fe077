/*
 * Carries one page of a book as a set of values: text content, several URL strings, timing numbers
 * and three lists of word and rectangle records. Getters and setters only store and return fields,
 * with no validation or defaults.
 */
package com.ralvivex.main.readplayer.version4.bean;

import java.util.List;

public class BookPageData {

    /**
     * Both clicks and figures use the BooksDetailRectangleR element type, and nothing in this
     * class keeps the two lists apart beyond their field names.
     */
    private List<BooksDetailRectangleR> clicks;
    private String content;
    private Integer detailId;
    private List<BooksDetailRectangleR> figures;
    private String noWordUrl;
    private String pictureUrl;
    private String sentenceSrtUrl;
    /**
     * Boxed Integer fields default to null rather than 0, so unboxing an unset sort, time,
     * detailId or wordCount into an int throws NullPointerException.
     */
    private Integer sort;
    private Integer time;
    private String url;
    /**
     * wordCount is stored independently of wordList, and nothing here keeps it equal to
     * wordList.size().
     */
    private Integer wordCount;
    private List<BooksDetailWordsRDto> wordList;
    private String wordSrtUrl;

    public List<BooksDetailRectangleR> getClicks() {
        return clicks;
    }

    public String getContent() {
        return content;
    }

    public Integer getDetailId() {
        return detailId;
    }

    public List<BooksDetailRectangleR> getFigures() {
        return figures;
    }

    public String getNoWordUrl() {
        return noWordUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getSentenceSrtUrl() {
        return sentenceSrtUrl;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public Integer getWordCount() {
        return wordCount;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this bean.
     */
    public List<BooksDetailWordsRDto> getWordList() {
        return wordList;
    }

    public String getWordSrtUrl() {
        return wordSrtUrl;
    }

    public void setClicks(List<BooksDetailRectangleR> clicks) {
        this.clicks = clicks;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDetailId(Integer detailId) {
        this.detailId = detailId;
    }

    public void setFigures(List<BooksDetailRectangleR> figures) {
        this.figures = figures;
    }

    public void setNoWordUrl(String noWordUrl) {
        this.noWordUrl = noWordUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setSentenceSrtUrl(String sentenceSrtUrl) {
        this.sentenceSrtUrl = sentenceSrtUrl;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }

    public void setWordList(List<BooksDetailWordsRDto> wordList) {
        this.wordList = wordList;
    }

    public void setWordSrtUrl(String wordSrtUrl) {
        this.wordSrtUrl = wordSrtUrl;
    }

}
