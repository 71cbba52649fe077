/*
 * Holds one immutable task entry from a GraphQL response: image, description, content name and
 * several integer codes. GroupTaskDetailMapper reads the values from a ResponseReader by index
 * into the fields array, and GroupTaskDetailMarshaller writes them back by the same indices.
 * Because of this, the fields array, the mapper and the marshaller must change together. equals
 * and hashCode cover all nine values, and hashCode and toString are cached after their first call.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;

public class GroupTaskDetail implements com.apollographql.apollo.api.GraphqlFragment {
    /**
     * Reading and writing both address these entries by position, so order matters: fields[4] to
     * fields[8] must stay ints and fields[1] to fields[3] must stay strings to match the
     * readString/readInt and writeString/writeInt calls. Only __typename is non-optional.
     */
    static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.emptyList()),
            ResponseField.forString("description", "description", null, true, Collections.emptyList()),
            ResponseField.forString("contentName", "contentName", null, true, Collections.emptyList()),
            ResponseField.forInt("finishStatus", "finishStatus", null, true, Collections.emptyList()),
            ResponseField.forInt("taskType", "taskType", null, true, Collections.emptyList()),
            ResponseField.forInt("contentId", "contentId", null, true, Collections.emptyList()),
            ResponseField.forInt("status", "status", null, true, Collections.emptyList()),
            ResponseField.forInt("bookVip", "bookVip", null, true, Collections.emptyList())
    };

    /**
     * Guaranteed non-null by the constructor; equals and hashCode depend on that.
     */
    final String typename;
    final String imageUrl;
    final String description;
    final String contentName;
    final Integer finishStatus;
    final Integer taskType;
    final Integer contentId;
    final Integer status;
    final Integer bookVip;
    /**
     * Caches for toString and hashCode. transient excludes them from serialization, and volatile
     * publishes them across threads.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public static final class GroupTaskDetailMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<GroupTaskDetail> {
        @Override
        public GroupTaskDetail map(com.apollographql.apollo.api.internal.ResponseReader environment) {
            // A null typename here makes the constructor throw, so no partially filled model is
            // returned.
            String typename = environment.readString(GroupTaskDetail.fields[0]);
            String imageUrl = environment.readString(GroupTaskDetail.fields[1]);
            String description = environment.readString(GroupTaskDetail.fields[2]);
            String contentName = environment.readString(GroupTaskDetail.fields[3]);
            Integer finishStatus = environment.readInt(GroupTaskDetail.fields[4]);
            Integer taskType = environment.readInt(GroupTaskDetail.fields[5]);
            Integer contentId = environment.readInt(GroupTaskDetail.fields[6]);
            Integer status = environment.readInt(GroupTaskDetail.fields[7]);
            // bookVip is read last, at index 8, the same index the marshaller writes it under.
            Integer bookVip = environment.readInt(GroupTaskDetail.fields[8]);
            return new GroupTaskDetail(typename, imageUrl, description, contentName, finishStatus, taskType, contentId, status, bookVip);
        }
    }

    /**
     * Apart from the typename, any argument may be null and is kept as is; the numeric codes are
     * boxed Integer for that reason.
     */
    public GroupTaskDetail(String ___typename, String imageUrl, String description, String contentName, Integer finishStatus, Integer taskType, Integer contentId, Integer status, Integer bookVip) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(___typename, "__typename == null");
        this.typename = ___typename;
        this.imageUrl = imageUrl;
        this.description = description;
        this.contentName = contentName;
        this.finishStatus = finishStatus;
        this.taskType = taskType;
        this.contentId = contentId;
        this.status = status;
        this.bookVip = bookVip;
    }

    /**
     * bookVip() and the other short-form accessors just forward to their get-prefixed twin, so
     * both forms always return the same field.
     */
    public Integer bookVip() {
        return getBookVip();
    }

    public Integer getBookVip() {
        return this.bookVip;
    }

    public Integer contentId() {
        return getContentId();
    }

    public Integer getContentId() {
        return this.contentId;
    }

    public String contentName() {
        return getContentName();
    }

    public String getContentName() {
        return this.contentName;
    }

    public String description() {
        return getDescription();
    }

    public String getDescription() {
        return this.description;
    }

    public Integer finishStatus() {
        return getFinishStatus();
    }

    public Integer getFinishStatus() {
        return this.finishStatus;
    }

    public String imageUrl() {
        return getImageUrl();
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Each call returns a fresh marshaller that reads this instance's fields when marshal runs.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new GroupTaskDetailMarshaller(this);
    }

    public Integer status() {
        return getStatus();
    }

    public Integer getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GroupTaskDetail) {
            GroupTaskDetail chapterModel = (GroupTaskDetail) obj;
            // Nullable fields match when both are null or when equals holds. A description of null
            // therefore differs from an empty description. The nine compared fields are the same
            // nine fed to hashCode, so equal details hash alike.
            if (this.typename.equals(chapterModel.typename) && (this.imageUrl != null ? this.imageUrl.equals(chapterModel.imageUrl) : chapterModel.imageUrl == null) && ((this.description != null ? this.description.equals(chapterModel.description) : chapterModel.description == null) && ((this.contentName != null ? this.contentName.equals(chapterModel.contentName) : chapterModel.contentName == null) && ((this.finishStatus != null ? this.finishStatus.equals(chapterModel.finishStatus) : chapterModel.finishStatus == null) && ((this.taskType != null ? this.taskType.equals(chapterModel.taskType) : chapterModel.taskType == null) && ((this.contentId != null ? this.contentId.equals(chapterModel.contentId) : chapterModel.contentId == null) && ((this.status != null ? this.status.equals(chapterModel.status) : chapterModel.status == null) && (this.bookVip != null ? this.bookVip.equals(chapterModel.bookVip) : chapterModel.bookVip == null)))))))) {
                return true;
            }
        }

        return false;
    }

    public Integer taskType() {
        return getTaskType();
    }

    public Integer getTaskType() {
        return this.taskType;
    }

    public int hashCode() {
        // A race can compute the hash twice, but both results match because the inputs are final.
        if (!this.$hashCodeMemoized) {

            // Each field after the typename is XORed into the running value (0 when null) and
            // multiplied by 1000003. bookVip is only XORed at the end: a running value of 6 with
            // bookVip 3 yields 6 ^ 3 = 5. Integer overflow in the multiplications wraps silently.
            int result = this.typename.hashCode();
            int i = (result ^ 1000003) * 1000003;
            i = (i ^ (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 1000003;
            i = (i ^ (this.description != null ? this.description.hashCode() : 0)) * 1000003;
            i = (i ^ (this.contentName != null ? this.contentName.hashCode() : 0)) * 1000003;
            i = (i ^ (this.finishStatus != null ? this.finishStatus.hashCode() : 0)) * 1000003;
            i = (i ^ (this.taskType != null ? this.taskType.hashCode() : 0)) * 1000003;
            i = (i ^ (this.contentId != null ? this.contentId.hashCode() : 0)) * 1000003;
            i = (i ^ (this.status != null ? this.status.hashCode() : 0)) * 1000003;
            this.$hashCode = i ^ (this.bookVip != null ? this.bookVip.hashCode() : 0);
            this.$hashCodeMemoized = true;

        }
        return this.$hashCode;
    }

    public String toString() {
        // Built once and reused; null fields print as "null".
        if (this.$toString == null) {
            this.$toString = "GroupTaskDetail{__typename=" + this.typename + ", imageUrl=" + this.imageUrl + ", description=" + this.description + ", contentName=" + this.contentName + ", finishStatus=" + this.finishStatus + ", taskType=" + this.taskType + ", contentId=" + this.contentId + ", status=" + this.status + ", bookVip=" + this.bookVip + "}";
        }
        return this.$toString;
    }
}
