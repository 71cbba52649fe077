/*
 * Holds one book's study information as a plain data object: identity and display fields, int
 * flags, and three separate lists of step entries, each entry being a nested BasicStepBean.
 * Nothing is computed; every getter returns its field and every setter overwrites it, so unset
 * ints read 0 and unset strings or lists read null. Both the outer class and BasicStepBean
 * implement Serializable, so a whole instance with its step entries can go through Java
 * serialization as long as the assigned List implementations are serializable too.
 */
package com.ralvivex.main.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class BooKStudyInfoBean implements Serializable {
    /**
     * The three step lists share the BasicStepBean element type but are stored independently;
     * setting one never touches the others, and nothing checks them for overlap or order.
     */
    private List<BasicStepBean> advanceStep;
    private List<BasicStepBean> basicStep;
    private int bookId;
    private String bookName;
    private List<BasicStepBean> bookStudyStep;
    private int bookType;
    private String bookVersion;
    private String cover;
    private String coverUrl;
    private int difficultyId;
    /**
     * These flags are ints, not booleans, and no setter limits them to 0 or 1, so any int value is
     * stored as given.
     */
    private int isFavorite;
    private int isOpenAdvance;
    private int isOpenBasic;
    private int isShowStudyReport;

    /**
     * Returns the stored list itself rather than a copy, so changes made through the result are
     * seen by every other holder of this bean.
     */
    public List<BasicStepBean> getAdvanceStep() {
        return advanceStep;
    }

    public List<BasicStepBean> getBasicStep() {
        return basicStep;
    }

    public int getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public List<BasicStepBean> getBookStudyStep() {
        return bookStudyStep;
    }

    public int getBookType() {
        return bookType;
    }

    public String getBookVersion() {
        return bookVersion;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDifficultyId() {
        return difficultyId;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getIsOpenAdvance() {
        return isOpenAdvance;
    }

    public int getIsOpenBasic() {
        return isOpenBasic;
    }

    public int getIsShowStudyReport() {
        return isShowStudyReport;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here; passing null
     * makes the getter return null.
     */
    public void setAdvanceStep(List<BasicStepBean> advanceStep) {
        this.advanceStep = advanceStep;
    }

    public void setBasicStep(List<BasicStepBean> basicStep) {
        this.basicStep = basicStep;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookStudyStep(List<BasicStepBean> bookStudyStep) {
        this.bookStudyStep = bookStudyStep;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setBookVersion(String bookVersion) {
        this.bookVersion = bookVersion;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDifficultyId(int difficultyId) {
        this.difficultyId = difficultyId;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsOpenAdvance(int isOpenAdvance) {
        this.isOpenAdvance = isOpenAdvance;
    }

    public void setIsOpenBasic(int isOpenBasic) {
        this.isOpenBasic = isOpenBasic;
    }

    public void setIsShowStudyReport(int isShowStudyReport) {
        this.isShowStudyReport = isShowStudyReport;
    }

    /**
     * Static nested, so an entry can be created and serialized without an outer instance; it must
     * stay Serializable or serializing the outer class fails once a list holds entries.
     */
    public static class BasicStepBean implements Serializable {
        private String group;
        private String icon;
        private int id;
        /**
         * Lock and read state are ints with no range check, while status is a free-form string;
         * the class never relates them.
         */
        private int isLock;
        private int isRead;
        private String module;
        private String status;

        public String getGroup() {
            return this.group;
        }

        public String getIcon() {
            return this.icon;
        }

        public int getId() {
            return this.id;
        }

        public int getIsLock() {
            return this.isLock;
        }

        public int getIsRead() {
            return this.isRead;
        }

        public String getModule() {
            return this.module;
        }

        public String getStatus() {
            return this.status;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsLock(int isLock) {
            this.isLock = isLock;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
