/*
 * Holds a cartoon record as an immutable GraphQL fragment. userId and liveLessonId are required
 * primitive ints, while id, totalCoin, time and status are optional Integers.
 * PbCartoonRecordMapper unboxes the two required ints while reading FIELDS in order, and
 * PbCartoonRecordMarshaller boxes them again when writing. equals and hashCode compare those two
 * by value and handle null for the rest. The hash and string are cached after first use.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PbCartoonRecord implements GraphqlFragment {
    /**
     * Seven entries. __typename, userId and liveLessonId pass false for the optional flag, and the
     * other four pass true. Only those two ints are stored unboxed below.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forInt("userId", "userId", null, false, Collections.emptyList()), ResponseField.forInt("liveLessonId", "liveLessonId", null, false, Collections.emptyList()), ResponseField.forInt("totalCoin", "totalCoin", null, true, Collections.emptyList()), ResponseField.forInt("time", "time", null, true, Collections.emptyList()), ResponseField.forInt("status", "status", null, true, Collections.emptyList())};
    final String __typename;
    final Integer id;
    /**
     * Primitive fields, so they can never hold null.
     */
    final int liveLessonId;
    final Integer status;
    final Integer time;
    final Integer totalCoin;
    final int userId;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;

    public static final class PbCartoonRecordMapper implements ResponseFieldMapper<PbCartoonRecord> {
        @Override
        public PbCartoonRecord map(ResponseReader reader) {
            String str = reader.readString(PbCartoonRecord.FIELDS[0]);
            Integer num = reader.readInt(PbCartoonRecord.FIELDS[1]);
            // intValue() throws NullPointerException when the response holds null for userId, so
            // such a record fails to map rather than defaulting to 0. The same holds for
            // liveLessonId on the next line.
            int intValue = reader.<Integer>readInt(PbCartoonRecord.FIELDS[2]).intValue();
            int intValue2 = reader.<Integer>readInt(PbCartoonRecord.FIELDS[3]).intValue();
            Integer num2 = reader.readInt(PbCartoonRecord.FIELDS[4]);
            Integer num3 = reader.readInt(PbCartoonRecord.FIELDS[5]);
            Integer num4 = reader.readInt(PbCartoonRecord.FIELDS[6]);
            PbCartoonRecord pbClassGroupDto = new PbCartoonRecord(str, num, intValue, intValue2, num2, num3, num4);
            return pbClassGroupDto;
        }
    }

    /**
     * userId and liveLessonId are taken as primitives, so callers cannot pass null for them. Only
     * __typename is checked for null.
     */
    public PbCartoonRecord(String str, Integer num, int i, int i2, Integer num2, Integer num3, Integer num4) {
        this.$hashCodeMemoized = false;
        Utils.checkNotNull(str, "__typename == null");
        this.__typename = str;
        this.id = num;
        this.userId = i;
        this.liveLessonId = i2;
        this.totalCoin = num2;
        this.time = num3;
        this.status = num4;
    }

    /**
     * Getters exist only for id, totalCoin and time, and each may return null.
     */
    public Integer getId() {
        return id;
    }

    public Integer getTotalCoin() {
        return this.totalCoin;
    }

    public Integer getTime() {
        return this.time;
    }

    public ResponseFieldMarshaller marshaller() {
        return new PbCartoonRecordMarshaller(this);
    }

    /**
     * Checks __typename and id, then userId and liveLessonId, then totalCoin, time and status with
     * null-aware equals. It stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        boolean z = true;
        boolean z2 = false;
        if (o instanceof PbCartoonRecord) {
            PbCartoonRecord pbCartoonRecord = (PbCartoonRecord) o;
            if (this.__typename.equals(pbCartoonRecord.__typename)) {
                Integer num = this.id;
                if (num == null ? pbCartoonRecord.id == null : num.equals(pbCartoonRecord.id)) {
                    int i = this.userId;
                    // The primitive ints compare by value with ==, so no null case is needed.
                    if (i == pbCartoonRecord.userId && this.liveLessonId == pbCartoonRecord.liveLessonId) {
                        num = this.totalCoin;
                        if (num == null ? pbCartoonRecord.totalCoin == null : num.equals(pbCartoonRecord.totalCoin)) {
                            num = this.time;
                            if (num == null ? pbCartoonRecord.time == null : num.equals(pbCartoonRecord.time)) {
                                num = this.status;
                                Integer num2 = pbCartoonRecord.status;
                                if (num != null) {
                                    z = num.equals(num2);
                                } else if (pbCartoonRecord.status != null) {
                                    z = false;
                                }
                                z2 = z;
                            }
                        }
                    }
                }
            }
        }
        return z2;
    }

    /**
     * The steps are grouped differently, but the sequence matches the other models: XOR each value
     * in, multiply by 1000003 between values, and do not multiply after status. userId and
     * liveLessonId add their own int value. For example, userId = 3 and liveLessonId = 4 turn h2
     * into ((h2 ^ 3) * 1000003) ^ 4.
     */
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = ((this.__typename.hashCode() ^ 1000003) * 1000003);
            Integer num = this.id;
            int i = 0;
            int h2 = (h ^ (num == null ? 0 : num.hashCode())) * 1000003;
            h2 = ((h2 ^ this.userId) * 1000003) ^ this.liveLessonId;
            num = this.totalCoin;
            int h3 = (h2 * 1000003) ^ (num == null ? 0 : num.hashCode());
            num = this.time;
            int h4 = (h3 * 1000003) ^ (num == null ? 0 : num.hashCode());
            num = this.status;
            if (num != null) {
                i = num.hashCode();
            }
            this.$hashCode = (h4 * 1000003) ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Cached after the first call. userId and liveLessonId always print as numbers, never as null.
     */
    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "PbCartoonRecordModel{__typename=" + this.__typename + ", id=" + this.id + ", userId=" + this.userId + ", liveLessonId=" + this.liveLessonId + ", totalCoin=" + this.totalCoin + ", time=" + this.time + ", status=" + this.status + "}";
        }
        return this.$toString;
    }
}
