/*
 * Holds one immutable record of a user-activity fragment: nickname, avatar, activity count, rank,
 * today's count and user type. The nested Mapper reads these values by FIELDS index from a
 * ResponseReader. marshaller() returns a UserActivityMarshaller that writes them back through the
 * same entries. Equality, hashing and toString cover all seven fields, and the hash and string are
 * cached after the first computation.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class UserActivity implements GraphqlFragment {


    /**
     * Positions are shared with Mapper and UserActivityMarshaller. activityNum is declared as a
     * string while todayActivityNum is an int, and the read and write calls follow those types.
     * Only __typename is non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            , ResponseField.forString("nickName", "nickName", null, true, Collections.emptyList())
            , ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList())
            , ResponseField.forString("activityNum", "activityNum", null, true, Collections.emptyList())
            , ResponseField.forInt("rank", "rank", null, true, Collections.emptyList())
            , ResponseField.forInt("todayActivityNum", "todayActivityNum", null, true, Collections.emptyList())
            , ResponseField.forInt("userType", "userType", null, true, Collections.emptyList())
    };
    final String typeName;
    final String nickName;
    final String avatar;
    final String activityNum;
    final Integer rank;
    final Integer todayActivityNum;
    final Integer userType;
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public UserActivity(String __typename, String nickName, String avatar, String activityNum, Integer rank, Integer todayActivityNum, Integer userType) {
        // Rejects a null __typename; the remaining values are stored as given, nulls included.
        this.typeName = Utils.checkNotNull(__typename, "__typename == null");
        this.nickName = nickName;
        this.avatar = avatar;
        this.activityNum = activityNum;
        this.rank = rank;
        this.todayActivityNum = todayActivityNum;
        this.userType = userType;
    }

    /**
     * activityNum is kept as the text it was read as; no numeric conversion happens here.
     */
    public String getActivityNum() {
        return this.activityNum;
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
        // Returns a new marshaller wrapping this instance on every call.
        return new UserActivityMarshaller(this);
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

    /**
     * <pre>
     * 排名
     * </pre>
     */
    public Integer getRank() {
        return this.rank;
    }

    /**
     * <pre>
     * 今天参与捐献
     * </pre>
     */
    public Integer getTodayActivityNum() {
        return this.todayActivityNum;
    }

    /**
     * <pre>
     * 用户类型
     * </pre>
     */
    public Integer getUserType() {
        return this.userType;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserActivity) {
            UserActivity that = (UserActivity) o;
            // typeName needs no null guard because of the constructor check. Each other field
            // matches when both sides are null or equal. Because activityNum is compared as text,
            // values such as 5 and 05 are unequal.
            return this.typeName.equals(that.typeName) && (this.nickName == null ? that.nickName == null : this.nickName.equals(that.nickName)) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar)) && (this.activityNum == null ? that.activityNum == null : this.activityNum.equals(that.activityNum)) && (this.rank == null ? that.rank == null : this.rank.equals(that.rank)) && (this.todayActivityNum == null ? that.todayActivityNum == null : this.todayActivityNum.equals(that.todayActivityNum)) && (this.userType == null ? that.userType == null : this.userType.equals(that.userType));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once. Concurrent first calls produce the same value from the final fields, so
        // repeating the work causes no harm.
        if (!this.hashCodeComputed) {
            // Multiplies by 1000003 and then xors each field's hash in declaration order, with
            // null adding 0 and overflow wrapping. For example, 1000003 xor a typeName hash of 65
            // is 999938.
            int h = 1;
            h *= 1000003;
            h ^= this.typeName.hashCode();
            h *= 1000003;
            h ^= (this.nickName == null) ? 0 : this.nickName.hashCode();
            h *= 1000003;
            h ^= (this.avatar == null) ? 0 : this.avatar.hashCode();
            h *= 1000003;
            h ^= (this.activityNum == null) ? 0 : this.activityNum.hashCode();
            h *= 1000003;
            h ^= (this.rank == null) ? 0 : this.rank.hashCode();
            h *= 1000003;
            h ^= (this.todayActivityNum == null) ? 0 : this.todayActivityNum.hashCode();
            h *= 1000003;
            h ^= (this.userType == null) ? 0 : this.userType.hashCode();
            // Storing the hash before setting the volatile flag ensures a reader that sees true
            // also reads the stored hash.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // The string is built once and cached. Null fields print as null.
        if (this.cachedToString == null) {
            this.cachedToString = "UserActivity{"
                    + "__typename=" + this.typeName + ", "
                    + "nickName=" + this.nickName + ", "
                    + "avatar=" + this.avatar + ", "
                    + "activityNum=" + this.activityNum + ", "
                    + "rank=" + this.rank + ", "
                    + "todayActivityNum=" + this.todayActivityNum + ", "
                    + "userType=" + this.userType
                    + "}";
        }
        return this.cachedToString;
    }

    /**
     * Reads FIELDS entries 0 through 6 in order, using readString for activityNum and readInt for
     * rank, todayActivityNum and userType.
     */
    public static final class Mapper implements ResponseFieldMapper<UserActivity> {
        @Override
        public UserActivity map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            final String nickName = reader.readString(FIELDS[1]);
            final String avatar = reader.readString(FIELDS[2]);
            final String activityNum = reader.readString(FIELDS[3]);
            final Integer rank = reader.readInt(FIELDS[4]);
            final Integer todayActivityNum = reader.readInt(FIELDS[5]);
            final Integer userType = reader.readInt(FIELDS[6]);
            // The constructor fails if the response carried no __typename.
            return new UserActivity(__typename, nickName, avatar, activityNum, rank, todayActivityNum, userType);
        }
    }
}
