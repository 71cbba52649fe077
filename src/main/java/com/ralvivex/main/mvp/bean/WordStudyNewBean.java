/*
 * Carries one word-study session: headline counts, a stage label, and separate lists of review and
 * study exercises, each item being a nested static bean. There is no constructor, so every int
 * starts at 0 and every String, list and nested bean starts at null until a setter fills it, and
 * callers must null-check before iterating. Getters hand back the stored lists themselves and
 * setters keep the reference passed in, so the bean and its caller share one list. Nothing keeps
 * the counts in step with the list sizes.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

public class WordStudyNewBean {
    /**
     * Stored separately from reviewExercises, and the bean never recounts the list, so this value
     * can differ from the list's size.
     */
    private int reviewWordNum;
    private List<ReviewExercisesBean> reviewExercises;
    /**
     * A free-form label; no allowed values are checked or listed here.
     */
    private String stage;
    /**
     * Not derived from reviewWordNum plus studyWordNum; each count is set on its own.
     */
    private int totalWordNum;
    private int studyWordNum;
    /**
     * Null until setStudyExercises is called, so an empty list and a missing one are different
     * states here.
     */
    private List<StudyExercisesBean> studyExercises;

    public int getReviewWordNum() {
        return reviewWordNum;
    }

    /**
     * Returns the stored list, not a copy, so adding or removing items changes this bean's
     * contents.
     */
    public List<ReviewExercisesBean> getReviewExercises() {
        return reviewExercises;
    }

    public String getStage() {
        return stage;
    }

    public int getTotalWordNum() {
        return totalWordNum;
    }

    public int getStudyWordNum() {
        return studyWordNum;
    }

    public List<StudyExercisesBean> getStudyExercises() {
        return studyExercises;
    }

    public void setReviewWordNum(int reviewWordNum) {
        this.reviewWordNum = reviewWordNum;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show through
     * getReviewExercises.
     */
    public void setReviewExercises(List<ReviewExercisesBean> reviewExercises) {
        this.reviewExercises = reviewExercises;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setTotalWordNum(int totalWordNum) {
        this.totalWordNum = totalWordNum;
    }

    public void setStudyWordNum(int studyWordNum) {
        this.studyWordNum = studyWordNum;
    }

    public void setStudyExercises(List<StudyExercisesBean> studyExercises) {
        this.studyExercises = studyExercises;
    }

    /**
     * One review exercise. Unlike a study exercise, it also carries answerIndex, wordBlocksAnswers
     * and a nested subExercisesDto, each of which stays 0 or null when never set.
     */
    public static class ReviewExercisesBean {

        private String img;
        private String imgFile;
        private String mp3;
        private String code;
        private String mp3File;
        /**
         * An unbounded int; nothing here ties it to the size of options, so callers that index
         * options with it should check the range first.
         */
        private int answerIndex;
        private String wordZh;
        private List<String> options;
        /**
         * Elements are boxed Integers and may be null, and unboxing a null one into an int throws
         * NullPointerException.
         */
        private List<Integer> wordBlocksAnswers;
        private int wordId;
        /**
         * word and wordId are separate fields, and nothing checks that they refer to the same
         * entry.
         */
        private String word;
        /**
         * Null unless set; holds a second exercise in the smaller SubExercisesDtoBean shape.
         */
        private SubExercisesDtoBean subExercisesDto;

        public String getImg() {
            return img;
        }

        public String getImgFile() {
            return imgFile;
        }

        public String getMp3() {
            return mp3;
        }

        public String getCode() {
            return code;
        }

        public String getMp3File() {
            return mp3File;
        }

        public int getAnswerIndex() {
            return answerIndex;
        }

        public String getWordZh() {
            return wordZh;
        }

        public List<String> getOptions() {
            return options;
        }

        public List<Integer> getWordBlocksAnswers() {
            return wordBlocksAnswers;
        }

        public int getWordId() {
            return wordId;
        }

        public String getWord() {
            return word;
        }

        public SubExercisesDtoBean getSubExercisesDto() {
            return subExercisesDto;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImgFile(String imgFile) {
            this.imgFile = imgFile;
        }

        public void setMp3(String mp3) {
            this.mp3 = mp3;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMp3File(String mp3File) {
            this.mp3File = mp3File;
        }

        public void setAnswerIndex(int answerIndex) {
            this.answerIndex = answerIndex;
        }

        public void setWordZh(String wordZh) {
            this.wordZh = wordZh;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public void setWordBlocksAnswers(List<Integer> wordBlocksAnswers) {
            this.wordBlocksAnswers = wordBlocksAnswers;
        }

        public void setWordId(int wordId) {
            this.wordId = wordId;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setSubExercisesDto(SubExercisesDtoBean subExercisesDto) {
            this.subExercisesDto = subExercisesDto;
        }

        /**
         * Has the same fields as the review item except img, imgFile, wordBlocksAnswers and
         * subExercisesDto, so it cannot hold a further sub-exercise of its own.
         */
        public static class SubExercisesDtoBean {
            private String mp3;
            private String code;
            private String mp3File;
            private int answerIndex;
            private String wordZh;
            private List<String> options;
            private int wordId;
            private String word;

            public String getMp3() {
                return mp3;
            }

            public String getCode() {
                return code;
            }

            public String getMp3File() {
                return mp3File;
            }

            public int getAnswerIndex() {
                return answerIndex;
            }

            public String getWordZh() {
                return wordZh;
            }

            public List<String> getOptions() {
                return options;
            }

            public int getWordId() {
                return wordId;
            }

            public String getWord() {
                return word;
            }

            public void setMp3(String mp3) {
                this.mp3 = mp3;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setMp3File(String mp3File) {
                this.mp3File = mp3File;
            }

            public void setAnswerIndex(int answerIndex) {
                this.answerIndex = answerIndex;
            }

            public void setWordZh(String wordZh) {
                this.wordZh = wordZh;
            }

            public void setOptions(List<String> options) {
                this.options = options;
            }

            public void setWordId(int wordId) {
                this.wordId = wordId;
            }

            public void setWord(String word) {
                this.word = word;
            }
        }
    }

    /**
     * A study exercise with the same fields as ReviewExercisesBean except answerIndex,
     * wordBlocksAnswers and subExercisesDto, so these items carry no answer index.
     */
    public static class StudyExercisesBean {

        private String img;
        private String imgFile;
        private String mp3;
        private String code;
        private String mp3File;
        private String wordZh;
        /**
         * As with the review list, this list is returned and stored by reference and is null until
         * set.
         */
        private List<String> options;
        private int wordId;
        private String word;

        public String getImg() {
            return img;
        }

        public String getImgFile() {
            return imgFile;
        }

        public String getMp3() {
            return mp3;
        }

        public String getCode() {
            return code;
        }

        public String getMp3File() {
            return mp3File;
        }

        public String getWordZh() {
            return wordZh;
        }

        public List<String> getOptions() {
            return options;
        }

        public int getWordId() {
            return wordId;
        }

        public String getWord() {
            return word;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setImgFile(String imgFile) {
            this.imgFile = imgFile;
        }

        public void setMp3(String mp3) {
            this.mp3 = mp3;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMp3File(String mp3File) {
            this.mp3File = mp3File;
        }

        public void setWordZh(String wordZh) {
            this.wordZh = wordZh;
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public void setWordId(int wordId) {
            this.wordId = wordId;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
