/*
 * Per-page summary that adds the picture URL, sentence text, sentence sound URL, sentence time and
 * word count to a page's id and number. BookDownloader builds one per page, sorts them by page
 * number and writes the list as JSON.
 */
package com.dorratra.reader.model;

public class PageBaseInfo extends PageNo {
    private String pic;
    private String content;
    private String sound;
    private int time;
    private int wordCount;

    public PageBaseInfo() {
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }

    public String getSound() {
        return sound;
    }

    public int getTime() {
        return time;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    /**
     * BookDownloader passes null, null and 0 for content, sound and time here, and fills them in
     * only when the page has a sentence with both text and a URL.
     */
    public PageBaseInfo(int pageId, int pageNo, String pic, String content, String sound, int time, int wordCount) {
        super(pageId, pageNo);
        this.pic = pic;
        this.content = content;
        this.sound = sound;
        this.time = time;
        this.wordCount = wordCount;
    }
}
