/*
 * Holds reading-session state in a shared instance that is created lazily: a set of distinct
 * words, a start time, a previous start time and a book id. create clears the current instance's
 * words and replaces it with a fresh one, so getInstance afterward returns zero times, book id 0
 * and no words. Code holding the old instance still sees its old times and id.
 */
package com.dorratra.reader.get;

import com.jalmetro.common.log.AppLog;

import java.util.HashMap;

/**
 * 记录阅读状态非静态变量
 **/

public class ReaderHelp {

    /**
     * Keys are the words and the value is always 1, so a repeated word counts once.
     */
    private HashMap<String,Integer> map = new HashMap<>();

    private long startTime;

    private int bookId;

    private long oldStartTime;

    public void addWord(String word){
        map.put(word,1);
        AppLog.logDebug("show","word = "+map.size());
    }

    public void clearWord(){
        map.clear();
        AppLog.logDebug("show","word = "+map.size());
    }

    private static ReaderHelp instance;

    public static ReaderHelp getInstance(){
        if (null==instance){
            instance = new ReaderHelp();
        }
        return instance;
    }

    public static void create(){
        if (null!=instance){
            instance.map.clear();
            instance = null;
        }
        instance = new ReaderHelp();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getBookId() {
        return bookId;
    }

    public void setOldStartTime(long oldStartTime) {
        this.oldStartTime = oldStartTime;
    }

    public long getOldStartTime() {
        return oldStartTime;
    }

    /**
     * Returns the distinct word count; adding "a", "b" and then "a" again gives 2.
     */
    public int getWords() {
        return map.size();
    }
}
