/*
 * Holds one immutable record of a task fragment: a user's nickname, avatar and id, plus a task id
 * and a finish status. The nested Mapper reads these values by FIELDS index from a ResponseReader.
 * marshaller() returns a TaskStatusMarshaller that writes them back through the same entries.
 * equals, hashCode and toString use all six fields, and the hash and string are cached after first
 * use.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class TaskStatus implements GraphqlFragment {


    /**
     * Mapper and TaskStatusMarshaller address these entries by position, so both must change with
     * any reordering. Only __typename is non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            , ResponseField.forString("nickName", "nickName", null, true, Collections.emptyList())
            , ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList())
            , ResponseField.forInt("userId", "userId", null, true, Collections.emptyList())
            , ResponseField.forInt("taskId", "taskId", null, true, Collections.emptyList())
            , ResponseField.forInt("finishStatus", "finishStatus", null, true, Collections.emptyList())
    };
    final String typeName;
    final String nickName;
    final String avatar;
    final Integer userId;
    final Integer taskId;
    final Integer finishStatus;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public TaskStatus(String __typename, String nickName, String avatar, Integer userId, Integer taskId, Integer finishStatus) {
        // Only __typename is checked for null; the other values, including the ids, may be null.
        this.typeName = Utils.checkNotNull(__typename, "__typename == null");
        this.nickName = nickName;
        this.avatar = avatar;
        this.userId = userId;
        this.taskId = taskId;
        this.finishStatus = finishStatus;
    }

    /**
     * <pre>
     * 用户头像
     * </pre>
     */
    public String getAvatar() {
        return this.avatar;
    }

    public ResponseFieldMarshaller marshaller() {
        // Creates a new marshaller over this instance on every call.
        return new TaskStatusMarshaller(this);
    }

    /**
     * <pre>
     * 用户昵称
     * </pre>
     */
    public String nickName() {
        // Delegates to getNickName, so both accessors return the same field.
        return getNickName();
    }

    public String getNickName() {
        return this.nickName;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TaskStatus) {
            TaskStatus that = (TaskStatus) o;
            // typeName is compared without a null guard because the constructor forbids null. Each
            // other field matches when both sides are null or when equals holds.
            return this.typeName.equals(that.typeName)
                    && (this.nickName == null ? that.nickName == null : this.nickName.equals(that.nickName))
                    && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar))
                    && (this.userId == null ? that.userId == null : this.userId.equals(that.userId))
                    && (this.taskId == null ? that.taskId == null : this.taskId.equals(that.taskId))
                    && (this.finishStatus == null ? that.finishStatus == null : this.finishStatus.equals(that.finishStatus));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed on first use only. Threads racing here derive the same value from the final
        // fields.
        if (!this.hashCodeComputed) {
            // Multiplies by 1000003 and then xors each field's hash, with null adding 0 and
            // overflow wrapping. For example, a typeName hash of 65 turns 1000003 into 999938.
            int h = 1;
            h *= 1000003;
            h ^= this.typeName.hashCode();
            h *= 1000003;
            h ^= (this.nickName == null) ? 0 : this.nickName.hashCode();
            h *= 1000003;
            h ^= (this.avatar == null) ? 0 : this.avatar.hashCode();
            h *= 1000003;
            h ^= (this.userId == null) ? 0 : this.userId.hashCode();
            h *= 1000003;
            h ^= (this.taskId == null) ? 0 : this.taskId.hashCode();
            h *= 1000003;
            h ^= (this.finishStatus == null) ? 0 : this.finishStatus.hashCode();
            // The hash is stored before the flag is set, so a thread seeing the flag also sees the
            // hash.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Built once. Null fields show as null.
        if (this.cachedToString == null) {
            this.cachedToString = "TaskStatus{"
                    + "__typename=" + this.typeName + ", "
                    + "nickName=" + this.nickName + ", "
                    + "avatar=" + this.avatar + ", "
                    + "userId=" + this.userId + ", "
                    + "taskId=" + this.taskId + ", "
                    + "finishStatus=" + this.finishStatus
                    + "}";
        }
        return this.cachedToString;
    }

    /**
     * Reads FIELDS entries 0 through 5 in order with the matching read method and passes them to
     * the constructor, which fails on a null __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<TaskStatus> {
        @Override
        public TaskStatus map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            final String nickName = reader.readString(FIELDS[1]);
            final String avatar = reader.readString(FIELDS[2]);
            final Integer userId = reader.readInt(FIELDS[3]);
            final Integer taskId = reader.readInt(FIELDS[4]);
            final Integer finishStatus = reader.readInt(FIELDS[5]);
            return new TaskStatus(__typename, nickName, avatar, userId, taskId, finishStatus);
        }
    }
}
