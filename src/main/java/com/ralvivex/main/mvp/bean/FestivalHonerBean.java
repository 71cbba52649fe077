/*
 * Models a response carrying festival honour entries: an outer envelope of code, message and
 * status wraps a list of DataBean items. Each DataBean describes one honour with its badge images,
 * texts, counts, dates and type. Both classes are plain holders filled through setters after their
 * implicit no-argument constructors, and nothing converts, validates or links fields. The list is
 * stored and returned by reference, so a caller that mutates the list from getData changes what
 * this object holds.
 */
package com.ralvivex.main.mvp.bean;

import java.util.List;

/**
 * 描述：节日叠加荣誉
 */

public class FestivalHonerBean {

    /**
     * code and status are separate ints with no link between them here; both read 0 until set.
     */
    private int code;
    private String message;
    private int status;
    /**
     * data stays null until setData runs, so callers must null-check before iterating; an empty
     * list and a missing list are different states.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the same List instance that was stored, not a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the given reference as is, and null is accepted. Later changes to the caller's list
     * show up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Declared static so it can be created without an outer FestivalHonerBean; there is one
     * instance per honour in the data list.
     */
    public static class DataBean {
        /**
         * 音频链接
         */
        private String audioUrl;
        /**
         * buy has no meaning fixed in this class; it reads 0 until setBuy is called.
         */
        private int buy;
        /**
         * 描述
         */
        private String content;//         描述
        private String createTime;  //         创建时间
        private int creatorId;    //       创建人
        /**
         * fromDate and toDate are plain Strings. No date parsing or range check happens here, so
         * whether an honour is current must be decided by the caller.
         */
        private String fromDate; //          有效日期
        /**
         * id is a primitive int, so an entry whose id was never set reports 0.
         */
        private int id;    //       荣誉ID
        /**
         * imageUrl, newUnlightedUrl and unlightedUrl carry the same description but are three
         * independent fields. Setting one never fills the others, so display code must pick which
         * one to read.
         */
        private String imageUrl;  //         未点亮徽章
        /**
         * 点亮描述
         */
        private String lightedContent;//         点亮描述
        /**
         * 点亮个数
         */
        private int lightedNum;//       点亮个数
        /**
         * 点亮徽章
         */
        private String lightedUrl;//         点亮徽章
        private int modifierId;    // 修改人
        private String modifyTime;  //   修改时间
        /**
         * name and content are free text returned unchanged; either may be null.
         */
        private String name;  //   荣誉名称
        /**
         * needNumber and lightedNum are both stored as given, and this class never compares them,
         * so no progress or earned state is computed here.
         */
        private int needNumber;//     满多大个获得
        /**
         * 点亮徽章
         */
        private String newLightedUrl;//         点亮徽章
        /**
         * newLightedUrl, just above, and lightedUrl likewise share a description but are stored
         * independently; changing one badge field never updates another.
         */
        private String newUnlightedUrl;  //   未点亮徽章
        private int sort; //  顺序
        /**
         * A fresh DataBean has status 0, the value its comment marks as not valid, and type 0,
         * which matches neither type value its comment lists.
         */
        private int status; //   状态：0 失效，1为有效
        /**
         * 截止日期
         */
        private String toDate;//     截止日期
        /**
         * 荣誉类型 1 节日点亮，2通用荣誉
         */
        private int type;//    荣誉类型 1 节日点亮，2通用荣誉
        /**
         * unlightedContent pairs with lightedContent only by name; nothing here chooses between
         * them based on lightedNum or needNumber.
         */
        private String unlightedContent;//     未点亮描述
        private String unlightedUrl; //  未点亮徽章

        /**
         * 描述
         *
         * @return String
         */
        public String getContent() {
            // Each getter below returns its field directly; String getters give null for fields
            // never set.
            return content;
        }

        /**
         * 创建时间
         *
         * @return String
         */
        public String getCreateTime() {
            return createTime;
        }

        /**
         * 创建人
         *
         * @return int
         */
        public int getCreatorId() {
            return creatorId;
        }

        /**
         * 有效日期
         *
         * @return String
         */
        public String getFromDate() {
            return fromDate;
        }

        /**
         * 荣誉ID
         */
        public int getId() {
            return id;
        }

        /**
         * 未点亮徽章
         */
        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * 点亮描述
         */
        public String getLightedContent() {
            return lightedContent;
        }

        /**
         * 点亮个数
         */
        public int getLightedNum() {
            return lightedNum;
        }

        /**
         * 点亮徽章
         */
        public String getLightedUrl() {
            return lightedUrl;
        }

        /**
         * 修改人
         */
        public int getModifierId() {
            return modifierId;
        }

        /**
         * @return String
         * 修改时间
         */
        public String getModifyTime() {
            return modifyTime;
        }

        /**
         * 荣誉名称
         */
        public String getName() {
            return name;
        }

        /**
         * 满多大个获得
         */
        public int getNeedNumber() {
            return needNumber;
        }

        /**
         * 点亮徽章
         */
        public String getNewLightedUrl() {
            return newLightedUrl;
        }

        /**
         * 未点亮徽章
         */
        public String getNewUnlightedUrl() {
            return newUnlightedUrl;
        }

        /**
         * 顺序
         */
        public int getSort() {
            return sort;
        }

        /**
         * 状态：0 失效，1为有效
         */
        public int getStatus() {
            return status;
        }

        /**
         * 截止日期
         */
        public String getToDate() {
            return toDate;
        }

        /**
         * 荣誉类型 1 节日点亮，2通用荣誉
         */
        public int getType() {
            return type;
        }

        /**
         * 未点亮描述
         */
        public String getUnlightedContent() {
            return unlightedContent;
        }

        /**
         * 未点亮徽章
         */
        public String getUnlightedUrl() {
            return unlightedUrl;
        }

        /**
         * 描述
         *
         * @param content 描述
         */
        public void setContent(String content) {
            this.content = content;
        }

        /**
         * 创建时间
         *
         * @param createTime 创建时间
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * 创建人
         *
         * @param creatorId 创建人
         */
        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        /**
         * 有效日期
         *
         * @param fromDate 有效日期
         */
        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        /**
         * 荣誉ID
         *
         * @param id 荣誉ID
         */
        public void setId(int id) {
            this.id = id;
        }

        /**
         * 未点亮徽章
         *
         * @param imageUrl 未点亮徽章
         */
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * 点亮描述
         *
         * @param lightedContent 点亮描述
         */
        public void setLightedContent(String lightedContent) {
            this.lightedContent = lightedContent;
        }

        /**
         * 点亮个数
         *
         * @param lightedNum 点亮个数
         */
        public void setLightedNum(int lightedNum) {
            this.lightedNum = lightedNum;
        }

        /**
         * 点亮徽章
         *
         * @param lightedUrl 点亮徽章
         */
        public void setLightedUrl(String lightedUrl) {
            this.lightedUrl = lightedUrl;
        }

        /**
         * 修改人
         *
         * @param modifierId 修改人
         */
        public void setModifierId(int modifierId) {
            this.modifierId = modifierId;
        }

        /**
         * 修改时间
         *
         * @param modifyTime 修改时间
         */
        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        /**
         * 荣誉名称
         *
         * @param name 荣誉名称
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * 满多大个获得
         *
         * @param needNumber 满多大个获得
         */
        public void setNeedNumber(int needNumber) {
            this.needNumber = needNumber;
        }

        /**
         * 点亮徽章
         *
         * @param newLightedUrl 点亮徽章
         */
        public void setNewLightedUrl(String newLightedUrl) {
            this.newLightedUrl = newLightedUrl;
        }

        /**
         * 未点亮徽章
         *
         * @param newUnlightedUrl 未点亮徽章
         */
        public void setNewUnlightedUrl(String newUnlightedUrl) {
            this.newUnlightedUrl = newUnlightedUrl;
        }

        /**
         * 顺序
         *
         * @param sort 顺序
         */
        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * 状态：0 失效，1为有效
         *
         * @param status 状态：0 失效，1为有效
         */
        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * 截止日期
         *
         * @param toDate 截止日期
         */
        public void setToDate(String toDate) {
            this.toDate = toDate;
        }

        /**
         * 荣誉类型 1 节日点亮，2通用荣誉
         *
         * @param type 荣誉类型 1 节日点亮，2通用荣誉
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * 未点亮描述
         *
         * @param unlightedContent 未点亮描述
         */
        public void setUnlightedContent(String unlightedContent) {
            this.unlightedContent = unlightedContent;
        }

        /**
         * 未点亮徽章
         *
         * @param unlightedUrl 未点亮徽章
         */
        public void setUnlightedUrl(String unlightedUrl) {
            this.unlightedUrl = unlightedUrl;
        }

        public int getBuy() {
            return buy;
        }

        /**
         * Stores any int, including negative values; no range is enforced.
         */
        public void setBuy(int buy) {
            this.buy = buy;
        }

        /**
         * 音频链接
         *
         * @return String
         */
        public String getAudioUrl() {
            // audioUrl is declared first but its accessors come last; it is null until setAudioUrl
            // runs.
            return audioUrl;
        }

        /**
         * 音频链接
         *
         * @param audioUrl 音频链接
         */
        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }
    }
}
