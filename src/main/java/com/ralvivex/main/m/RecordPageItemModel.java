/*
 * Carries the data for one page: ids for the page, book, record and record page, text and a
 * picture, several sound fields, scoring fields and an attached BeanAnRecord. It is a plain holder
 * with no logic, and every field is set and read on its own.
 */
package com.ralvivex.main.m;

import com.ralvivex.main.net.bean.BeanAnRecord;

public class RecordPageItemModel {

    /**
     * Stored by reference. The getter hands back the same object, so changes made through it show
     * up here.
     */
    private BeanAnRecord beanAnRecord;


    /**
     * This is the only constructor, so every instance starts with a pageID. All other fields keep
     * Java defaults (null, 0, false) until they are set.
     */
    public RecordPageItemModel(int pageID) {
        this.pageID = pageID;
    }

    private int recordID;

    public int getBookID() {
        return bookID;
    }

    private int bookID;

    /**
     * Reads the isSentence field. Its setter is setSentence, following the boolean bean naming
     * convention.
     */
    public boolean isSentence() {
        return isSentence;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getPageID() {
        return pageID;
    }

    private boolean visible;
    private boolean isSentence;
    private String detailPro;

    private int recordPageID;

    private int pageID;
    /**
     * recordTime and soundTime are separate ints; no unit or relation between them is enforced
     * here.
     */
    private int recordTime;
    public String getRecordSoundUrl() {
        return recordSoundUrl;
    }

    /**
     * recordSoundUrl and recordSound are two distinct fields with their own accessors, and setting
     * one does not touch the other.
     */
    private String recordSoundUrl;

    private String recordSound;

    private String pic;
    private String content;
    private int soundTime;
    private int wordSize;

    public int getRecordTime() {
        return recordTime;
    }

    private String sound;

    private String reftext;
    private String resultInput;

    private String key;
    /**
     * score is a plain int with no range check. It is 0 before setScore is called, so a 0 cannot
     * tell an unset score from a stored zero.
     */
    private int score;
    private String phones;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSentence(boolean sentence) {
        isSentence = sentence;
    }

    public void setDetailPro(String detailPro) {
        this.detailPro = detailPro;
    }

    public void setRecordPageID(int recordPageID) {
        this.recordPageID = recordPageID;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPhones() {
        return phones;
    }

    public void setPhones(String phones) {
        this.phones = phones;
    }

    public String getReftext() {
        return reftext;
    }

    public void setSoundTime(int soundTime) {
        this.soundTime = soundTime;
    }

    public String getResultInput() {
        return resultInput;
    }

    public void setResultInput(String resultInput) {
        this.resultInput = resultInput;
    }

    public void setReftext(String reftext) {
        this.reftext = reftext;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getWordSize() {
        return wordSize;
    }

    public int getSoundTime() {
        return soundTime;
    }

    public String getSound() {
        return sound;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setWordSize(int wordSize) {
        this.wordSize = wordSize;
    }

    public String getPic() {
        return pic;
    }

    public String getContent() {
        return content;
    }

    /**
     * Can overwrite the pageID given to the constructor.
     */
    public void setPageID(int pageID) {
        this.pageID = pageID;
    }

    public void setBookID(int bookID) {
        this.bookID = bookID;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public void setRecordSoundUrl(String recordSoundUrl) {
        this.recordSoundUrl = recordSoundUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public int getRecordID() {
        return recordID;
    }

    public void setRecordID(int recordID) {
        this.recordID = recordID;
    }

    public int getRecordPageID() {
        return recordPageID;
    }

    public String getDetailPro() {
        return detailPro;
    }

    public BeanAnRecord getBeanAnRecord() {
        return beanAnRecord;
    }

    public void setBeanAnRecord(BeanAnRecord beanAnRecord) {
        this.beanAnRecord = beanAnRecord;
    }

    public String getRecordSound() {
        return recordSound;
    }

    public void setRecordSound(String recordSound) {
        this.recordSound = recordSound;
    }
}
