/*
 * Response wrapper that fastjson fills from the JSON key data into a list of WordExercisesBean
 * entries. Each entry describes one word exercise: the word and its wordZh text, an id and index,
 * text content, image and mp3 links, a list of option strings and an answerIndex.
 */
package com.ralvivex.main.net.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ListWordExercises extends BaseBean {
    /**
     * By default fastjson would look for a key named list. This rename keeps the Java name while
     * reading data.
     */
    @JSONField(name = "data")
    private List<WordExercisesBean> list;

    public List<WordExercisesBean> getList() {
        return list;
    }

    public void setList(List<WordExercisesBean> list) {
        this.list = list;
    }

    public static class WordExercisesBean {
        /**
         * Stored as given. This class does not check it against the size of options, so code
         * indexing options with it must bound it first; with three options, the valid positions
         * are 0 to 2.
         */
        private int answerIndex;
        private String code;
        private String content;
        private String img;
        private String mp3;
        /**
         * Null until setOptions is called. The setter keeps the list passed in, so changes to that
         * list appear through getOptions.
         */
        private List<String> options;
        private String word;
        private int wordId;
        /**
         * wordIndex and wordId are separate ints, and both read zero when unset.
         */
        private int wordIndex;
        private String wordZh;

        public int getAnswerIndex() {
            return answerIndex;
        }

        public String getCode() {
            return code;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getMp3() {
            return mp3;
        }

        public List<String> getOptions() {
            return options;
        }

        public String getWord() {
            return word;
        }

        public int getWordId() {
            return wordId;
        }

        public int getWordIndex() {
            return wordIndex;
        }

        public String getWordZh() {
            return wordZh;
        }

        public void setAnswerIndex(int answerIndex) {
            this.answerIndex = answerIndex;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMp3(String mp3) {
            this.mp3 = mp3;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setWordId(int wordId) {
            this.wordId = wordId;
        }

        public void setWordIndex(int wordIndex) {
            this.wordIndex = wordIndex;
        }

        public void setWordZh(String wordZh) {
            this.wordZh = wordZh;
        }
    }
}
