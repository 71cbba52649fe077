/*
 * Holds one picture-book record as a flat, mutable set of 41 fields. It is filled either all at
 * once through the positional constructor, or field by field through the no-argument constructor
 * and the setters. Nothing here validates, converts or links values: each setter stores exactly
 * what it is given, each getter hands it back, and toString renders every field as text. Fields
 * have package access, so other classes in this package can read and write them directly without
 * the accessors. Numeric fields are boxed Integers, so any of them can be null, and unboxing a
 * null one into an int at a call site throws NullPointerException.
 */
package com.ralvivex.main.mvp.bean;

/**
 * 描述：绘本实体类
 */
public class BooksModel {

    /**
     * Like every Integer field here, id stays null until it is set, so callers should compare ids
     * with equals or check for null before unboxing.
     */
    Integer id;
    String name;
    Integer type;
    String description;
    /**
     * levelId and difficultyId sit beside the String fields level and difficulty further down. The
     * class stores both forms independently and never derives one from the other, so changing an
     * id leaves the matching text as it was.
     */
    Integer levelId;
    Integer difficultyId;
    /**
     * subjectIds is kept as one String rather than a list; no splitting or parsing happens in this
     * class, so any consumer must apply its own format.
     */
    String subjectIds;
    String music;
    String cover;
    String content;
    /**
     * wordsCount and the Quantity counters below are plain stored numbers. Nothing here increments
     * them, so after a local action such as a like, the caller must set the new count itself or
     * the object keeps the old value.
     */
    Integer wordsCount;
    String relationWords;
    String producer;
    String publishTime;
    Integer browserQuantity;
    Integer recordQuantity;
    Integer favoriteQuantity;
    Integer likeQuantity;
    Integer shareQuantity;
    /**
     * vip has no meaning enforced here; null, zero and any other number are all stored unchanged.
     */
    Integer vip;
    Integer sort;
    String level;
    String difficulty;
    /**
     * isFavorite is a String, unlike the Integer flags haveRead, haveRecorded and isRead, so
     * checks against it must compare strings rather than numbers.
     */
    String isFavorite;
    Integer recordId;
    String labelNames;
    /**
     * shareUrl, videoUrl and the cover fields are plain Strings; no URL checking or joining
     * happens in this class.
     */
    String shareUrl;
    /**
     * bookType and bookVersion are separate from type; the class keeps all three as unrelated
     * Integers.
     */
    Integer bookType;
    Integer bookVersion;
    String horizontalCover;
    String voiceIntroduce;
    String originalCover;
    /**
     * The have* fields and traceReadId are stored as given and none is tied to another, so setting
     * traceReadId does not change haveTraceReadRecord.
     */
    Integer haveRead;
    Integer haveRecorded;
    Integer haveToldStory;
    Integer traceReadId;
    Integer haveTraceReadRecord;
    String subTitle;
    String videoUrl;
    String serialType;
    /**
     * isRead and haveRead are two separate Integers; setting one never updates the other.
     */
    Integer isRead;


    /**
     * Assigns all 41 fields in their declaration order. Many neighbouring parameters share a type,
     * such as the seven consecutive Integers from browserQuantity to sort, so swapping two
     * arguments compiles silently and stores values in the wrong fields. Passing null for any
     * parameter is allowed and leaves that field null.
     */
    public BooksModel(Integer id, String name, Integer type, String description, Integer levelId, Integer difficultyId, String subjectIds, String music, String cover, String content, Integer wordsCount, String relationWords, String producer, String publishTime, Integer browserQuantity, Integer recordQuantity, Integer favoriteQuantity, Integer likeQuantity, Integer shareQuantity, Integer vip, Integer sort, String level, String difficulty, String isFavorite, Integer recordId, String labelNames, String shareUrl, Integer bookType, Integer bookVersion, String horizontalCover, String voiceIntroduce, String originalCover, Integer haveRead, Integer haveRecorded, Integer haveToldStory, Integer traceReadId, Integer haveTraceReadRecord, String subTitle, String videoUrl, String serialType, Integer isRead) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.description = description;
        this.levelId = levelId;
        this.difficultyId = difficultyId;
        this.subjectIds = subjectIds;
        this.music = music;
        this.cover = cover;
        this.content = content;
        this.wordsCount = wordsCount;
        this.relationWords = relationWords;
        this.producer = producer;
        this.publishTime = publishTime;
        this.browserQuantity = browserQuantity;
        this.recordQuantity = recordQuantity;
        this.favoriteQuantity = favoriteQuantity;
        this.likeQuantity = likeQuantity;
        this.shareQuantity = shareQuantity;
        this.vip = vip;
        this.sort = sort;
        this.level = level;
        this.difficulty = difficulty;
        this.isFavorite = isFavorite;
        this.recordId = recordId;
        this.labelNames = labelNames;
        this.shareUrl = shareUrl;
        this.bookType = bookType;
        this.bookVersion = bookVersion;
        this.horizontalCover = horizontalCover;
        this.voiceIntroduce = voiceIntroduce;
        this.originalCover = originalCover;
        this.haveRead = haveRead;
        this.haveRecorded = haveRecorded;
        this.haveToldStory = haveToldStory;
        this.traceReadId = traceReadId;
        this.haveTraceReadRecord = haveTraceReadRecord;
        this.subTitle = subTitle;
        this.videoUrl = videoUrl;
        this.serialType = serialType;
        this.isRead = isRead;
    }

    /**
     * Getters are listed alphabetically rather than in field order. Each returns the stored
     * reference or boxed value directly, possibly null.
     */
    public Integer getBookType() {
        return bookType;
    }

    public Integer getBookVersion() {
        return bookVersion;
    }

    public Integer getBrowserQuantity() {
        return browserQuantity;
    }

    public String getContent() {
        return content;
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

    public Integer getDifficultyId() {
        return difficultyId;
    }

    public Integer getFavoriteQuantity() {
        return favoriteQuantity;
    }

    public Integer getHaveRead() {
        return haveRead;
    }

    public Integer getHaveRecorded() {
        return haveRecorded;
    }

    public Integer getHaveToldStory() {
        return haveToldStory;
    }

    public Integer getHaveTraceReadRecord() {
        return haveTraceReadRecord;
    }

    public String getHorizontalCover() {
        return horizontalCover;
    }

    public Integer getId() {
        return id;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public String getLabelNames() {
        return labelNames;
    }

    public String getLevel() {
        return level;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public Integer getLikeQuantity() {
        return likeQuantity;
    }

    public String getMusic() {
        return music;
    }

    public String getName() {
        return name;
    }

    public String getOriginalCover() {
        return originalCover;
    }

    public String getProducer() {
        return producer;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public Integer getRecordQuantity() {
        return recordQuantity;
    }

    public String getRelationWords() {
        return relationWords;
    }

    public String getSerialType() {
        return serialType;
    }

    public Integer getShareQuantity() {
        return shareQuantity;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Integer getSort() {
        return sort;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubjectIds() {
        return subjectIds;
    }

    public Integer getTraceReadId() {
        return traceReadId;
    }

    public Integer getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Integer getVip() {
        return vip;
    }

    public String getVoiceIntroduce() {
        return voiceIntroduce;
    }

    public Integer getWordsCount() {
        return wordsCount;
    }

    /**
     * Setters follow the same alphabetical order. Each overwrites one field with no checks, so a
     * later call wins and passing null clears the field.
     */
    public void setBookType(Integer bookType) {
        this.bookType = bookType;
    }

    public void setBookVersion(Integer bookVersion) {
        this.bookVersion = bookVersion;
    }

    public void setBrowserQuantity(Integer browserQuantity) {
        this.browserQuantity = browserQuantity;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setDifficultyId(Integer difficultyId) {
        this.difficultyId = difficultyId;
    }

    public void setFavoriteQuantity(Integer favoriteQuantity) {
        this.favoriteQuantity = favoriteQuantity;
    }

    public void setHaveRead(Integer haveRead) {
        this.haveRead = haveRead;
    }

    public void setHaveRecorded(Integer haveRecorded) {
        this.haveRecorded = haveRecorded;
    }

    public void setHaveToldStory(Integer haveToldStory) {
        this.haveToldStory = haveToldStory;
    }

    public void setHaveTraceReadRecord(Integer haveTraceReadRecord) {
        this.haveTraceReadRecord = haveTraceReadRecord;
    }

    public void setHorizontalCover(String horizontalCover) {
        this.horizontalCover = horizontalCover;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsRead(Integer isRead) {
        this.isRead = isRead;
    }

    public void setLabelNames(String labelNames) {
        this.labelNames = labelNames;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public void setLikeQuantity(Integer likeQuantity) {
        this.likeQuantity = likeQuantity;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalCover(String originalCover) {
        this.originalCover = originalCover;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public void setRecordQuantity(Integer recordQuantity) {
        this.recordQuantity = recordQuantity;
    }

    public void setRelationWords(String relationWords) {
        this.relationWords = relationWords;
    }

    public void setSerialType(String serialType) {
        this.serialType = serialType;
    }

    public void setShareQuantity(Integer shareQuantity) {
        this.shareQuantity = shareQuantity;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubjectIds(String subjectIds) {
        this.subjectIds = subjectIds;
    }

    public void setTraceReadId(Integer traceReadId) {
        this.traceReadId = traceReadId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public void setVoiceIntroduce(String voiceIntroduce) {
        this.voiceIntroduce = voiceIntroduce;
    }

    public void setWordsCount(Integer wordsCount) {
        this.wordsCount = wordsCount;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation in field-declaration order. String fields are
        // wrapped in single quotes and a null field prints as null, so a null name shows as
        // name='null', which looks the same as the literal text null. Long values such as content
        // are included in full.
        return "BooksModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", description='" + description + '\'' +
                ", levelId=" + levelId +
                ", difficultyId=" + difficultyId +
                ", subjectIds='" + subjectIds + '\'' +
                ", music='" + music + '\'' +
                ", cover='" + cover + '\'' +
                ", content='" + content + '\'' +
                ", wordsCount=" + wordsCount +
                ", relationWords='" + relationWords + '\'' +
                ", producer='" + producer + '\'' +
                ", publishTime='" + publishTime + '\'' +
                ", browserQuantity=" + browserQuantity +
                ", recordQuantity=" + recordQuantity +
                ", favoriteQuantity=" + favoriteQuantity +
                ", likeQuantity=" + likeQuantity +
                ", shareQuantity=" + shareQuantity +
                ", vip=" + vip +
                ", sort=" + sort +
                ", level='" + level + '\'' +
                ", difficulty='" + difficulty + '\'' +
                ", isFavorite='" + isFavorite + '\'' +
                ", recordId=" + recordId +
                ", labelNames='" + labelNames + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", bookType=" + bookType +
                ", bookVersion=" + bookVersion +
                ", horizontalCover='" + horizontalCover + '\'' +
                ", voiceIntroduce='" + voiceIntroduce + '\'' +
                ", originalCover='" + originalCover + '\'' +
                ", haveRead=" + haveRead +
                ", haveRecorded=" + haveRecorded +
                ", haveToldStory=" + haveToldStory +
                ", traceReadId=" + traceReadId +
                ", haveTraceReadRecord=" + haveTraceReadRecord +
                ", subTitle='" + subTitle + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", serialType='" + serialType + '\'' +
                ", isRead=" + isRead +
                '}';
    }

    /**
     * Leaves every field null, so an object made this way is filled only through the setters or
     * direct package access; getters called before that return null.
     */
    public BooksModel() {

    }
}
