/*
 * Response wrapper whose data field holds one book's details: ids, names, cover images, difficulty
 * and level as both text and id, counters, several per-user int values and links. data is null
 * until setData is called. Any DataBean field that is not set stays null or zero.
 */
package com.ralvivex.main.net.bean;

public class BookInfoBean extends BaseBean {

    /**
     * Null until setData runs, so a call such as getData().getName() needs a null check on
     * getData() first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own without a BookInfoBean. voiceIntroduce
     * and recordQuantity are declared here but are absent from the field list in the doc comment
     * below.
     */
    public static class DataBean {
        /**
         * bookType : 0
         * bookUgcContent : string
         * bookVersion : 0
         * browserQuantity : 0
         * cover : string
         * description : string
         * difficulty : string
         * difficultyId : 0
         * haveRead : 0
         * haveRecorded : 0
         * haveToldStory : 0
         * haveTraceReadRecord : 0
         * horizontalCover : string
         * id : 0
         * isFavorite : 0
         * isNeedAudio : 0
         * labelNames : string
         * level : string
         * levelId : 0
         * name : string
         * recordId : 0
         * relationWords : string
         * shareUrl : string
         * traceReadId : 0
         * vip : 0
         */

        private int bookType;
        private String bookUgcContent;
        /**
         * The only long in DataBean; every other number is an int. Copying this value into an int
         * needs an explicit cast and can lose its high bits.
         */
        private long bookVersion;
        /**
         * Count held as an int, reading zero when unset.
         */
        private int browserQuantity;
        private String cover;
        private String description;
        /**
         * The text and id for difficulty are separate fields. setDifficulty leaves difficultyId
         * unchanged, and the reverse also holds, so the two can disagree if only one is set.
         */
        private String difficulty;
        private int difficultyId;
        /**
         * haveRead, haveRecorded, haveToldStory and haveTraceReadRecord are ints rather than
         * booleans, and this class places no limits on their values.
         */
        private int haveRead;
        private int haveRecorded;
        private int haveToldStory;
        private int haveTraceReadRecord;
        private String horizontalCover;
        /**
         * Defaults to zero when unset, which cannot be told apart from a real zero.
         */
        private int id;
        /**
         * isFavorite and isNeedAudio are ints too. Their accessors keep the is prefix, as in
         * getIsFavorite.
         */
        private int isFavorite;
        private int isNeedAudio;
        /**
         * labelNames and relationWords each hold one String; this class does not split them into
         * parts.
         */
        private String labelNames;
        /**
         * Same split as difficulty: setLevel and setLevelId update their fields independently.
         */
        private String level;
        private int levelId;
        private String name;
        /**
         * recordId and traceReadId are separate int ids, and each reads zero when unset.
         */
        private int recordId;
        private String relationWords;
        /**
         * Kept as plain text; nothing here checks that it is a valid link.
         */
        private String shareUrl;
        private int traceReadId;
        private int vip;
        /**
         * Declared after vip and missing from the doc comment. As a String it stays null until
         * setVoiceIntroduce is called.
         */
        private String voiceIntroduce;

        public int getBookType() {
            return bookType;
        }

        public String getBookUgcContent() {
            return bookUgcContent;
        }

        public long getBookVersion() {
            return bookVersion;
        }

        /** How often the book has been recorded. */
        private int recordQuantity;

        /**
         * These accessors sit among the getters instead of with the other accessors.
         * recordQuantity defaults to zero.
         */
        public int getRecordQuantity() {
            return recordQuantity;
        }

        public void setRecordQuantity(int recordQuantity) {
            this.recordQuantity = recordQuantity;
        }

        public int getBrowserQuantity() {
            return browserQuantity;
        }

        public String getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public String getDifficulty() {
            return difficulty;
        }

        public int getDifficultyId() {
            return difficultyId;
        }

        public int getHaveRead() {
            return haveRead;
        }

        public int getHaveRecorded() {
            return haveRecorded;
        }

        public int getHaveToldStory() {
            return haveToldStory;
        }

        public int getHaveTraceReadRecord() {
            return haveTraceReadRecord;
        }

        public String getHorizontalCover() {
            return horizontalCover;
        }

        public int getId() {
            return id;
        }

        public int getIsFavorite() {
            return isFavorite;
        }

        public int getIsNeedAudio() {
            return isNeedAudio;
        }

        public String getLabelNames() {
            return labelNames;
        }

        public String getLevel() {
            return level;
        }

        public int getLevelId() {
            return levelId;
        }

        public String getName() {
            return name;
        }

        public int getRecordId() {
            return recordId;
        }

        public String getRelationWords() {
            return relationWords;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public int getTraceReadId() {
            return traceReadId;
        }

        public int getVip() {
            return vip;
        }

        public String getVoiceIntroduce() {
            return voiceIntroduce;
        }

        public void setBookType(int bookType) {
            this.bookType = bookType;
        }

        public void setBookUgcContent(String bookUgcContent) {
            this.bookUgcContent = bookUgcContent;
        }

        /**
         * Takes a long to match the field, so passing an int widens without loss.
         */
        public void setBookVersion(long bookVersion) {
            this.bookVersion = bookVersion;
        }

        public void setBrowserQuantity(int browserQuantity) {
            this.browserQuantity = browserQuantity;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDifficulty(String difficulty) {
            this.difficulty = difficulty;
        }

        public void setDifficultyId(int difficultyId) {
            this.difficultyId = difficultyId;
        }

        public void setHaveRead(int haveRead) {
            this.haveRead = haveRead;
        }

        public void setHaveRecorded(int haveRecorded) {
            this.haveRecorded = haveRecorded;
        }

        public void setHaveToldStory(int haveToldStory) {
            this.haveToldStory = haveToldStory;
        }

        public void setHaveTraceReadRecord(int haveTraceReadRecord) {
            this.haveTraceReadRecord = haveTraceReadRecord;
        }

        public void setHorizontalCover(String horizontalCover) {
            this.horizontalCover = horizontalCover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsFavorite(int isFavorite) {
            this.isFavorite = isFavorite;
        }

        public void setIsNeedAudio(int isNeedAudio) {
            this.isNeedAudio = isNeedAudio;
        }

        public void setLabelNames(String labelNames) {
            this.labelNames = labelNames;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setRelationWords(String relationWords) {
            this.relationWords = relationWords;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setTraceReadId(int traceReadId) {
            this.traceReadId = traceReadId;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        /**
         * This is the only way to fill voiceIntroduce, since DataBean has just the implicit
         * no-argument constructor.
         */
        public void setVoiceIntroduce(String voiceIntroduce) {
            this.voiceIntroduce = voiceIntroduce;
        }
    }
}
