/*
 * Holds a lesson report of three optional counts as an immutable GraphQL fragment.
 * LessonReportMapper reads it from a response in FIELDS order and passes the values to the
 * constructor. The getters return the counts, each of which may be null. equals, hashCode and
 * toString cover all four fields, and the hash and string are cached after first use.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class LessonReportDto implements GraphqlFragment {
    /**
     * Four entries: the required __typename string, then totalCoin, startQuantity and
     * wordsQuantity as optional ints. The mapper reads them by these indices.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCoin", "totalCoin", null, true, Collections.emptyList()), ResponseField.forInt("startQuantity", "startQuantity", null, true, Collections.emptyList()), ResponseField.forInt("wordsQuantity", "wordsQuantity", null, true, Collections.emptyList())};
    final String __typename;
    final Integer startQuantity;
    final Integer totalCoin;
    /**
     * Caches for hashCode and toString. They are transient, so they are left out of Java
     * serialization, and volatile, so a value stored by one thread is seen by others.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;
    final Integer wordsQuantity;

    /**
     * Reads the four fields by index and passes them to the constructor in the same order, so a
     * null count stays null.
     */
    public static final class LessonReportMapper implements ResponseFieldMapper<LessonReportDto> {
        @Override
        public LessonReportDto map(ResponseReader reader) {
            String str = reader.readString(LessonReportDto.FIELDS[0]);
            Integer num = reader.readInt(LessonReportDto.FIELDS[1]);
            Integer num2 = reader.readInt(LessonReportDto.FIELDS[2]);
            Integer num3 = reader.readInt(LessonReportDto.FIELDS[3]);
            LessonReportDto pbClassGroupDto = new LessonReportDto(str, num, num2, num3);
            return pbClassGroupDto;
        }
    }

    /**
     * Arguments follow FIELDS order: __typename, totalCoin, startQuantity, wordsQuantity. Only the
     * first is checked for null.
     */
    public LessonReportDto(String str, Integer num, Integer num2, Integer num3) {
        this.$hashCodeMemoized = false;
        Utils.checkNotNull(str, "__typename == null");
        this.__typename = str;
        this.totalCoin = num;
        this.startQuantity = num2;
        this.wordsQuantity = num3;
    }

    public Integer getTotalCoin() {
        return this.totalCoin;
    }

    public Integer getStartQuantity() {
        return this.startQuantity;
    }

    public Integer getWordsQuantity() {
        return this.wordsQuantity;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ItemModelMarshaller(this);
    }

    /**
     * Equal only when the other object is a LessonReportDto and all four fields match, with null
     * equal only to null. Comparison stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        boolean z = true;
        boolean z2 = false;
        if (o instanceof LessonReportDto) {
            LessonReportDto dto = (LessonReportDto) o;
            if (this.__typename.equals(dto.__typename)) {
                Integer num = this.totalCoin;
                if (num == null ? dto.totalCoin == null : num.equals(dto.totalCoin)) {
                    num = this.startQuantity;
                    if (num == null ? dto.startQuantity == null : num.equals(dto.startQuantity)) {
                        num = this.wordsQuantity;
                        Integer num2 = dto.wordsQuantity;
                        if (num != null) {
                            z = num.equals(num2);
                        } else if (dto.wordsQuantity != null) {
                            z = false;
                        }
                        z2 = z;
                    }
                }
            }
        }
        return z2;
    }

    /**
     * Starts from the value h built from __typename, XORs in each count's hash and multiplies by
     * 1000003, with no multiply after wordsQuantity and null counting as 0. For example, when all
     * three counts are null the result is h * 1000003 * 1000003, with wrapping.
     */
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = ((this.__typename.hashCode() ^ 1000003) * 1000003);
            Integer num = this.totalCoin;
            int i = 0;
            int h2 = (h ^ (num == null ? 0 : num.hashCode())) * 1000003;
            num = this.startQuantity;
            h2 = (h2 ^ (num == null ? 0 : num.hashCode())) * 1000003;
            num = this.wordsQuantity;
            if (num != null) {
                i = num.hashCode();
            }
            this.$hashCode = h2 ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Built once and cached. The text starts with the literal label LessonReportDtoModel, and null
     * counts print as null.
     */
    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "LessonReportDtoModel{__typename=" + this.__typename + ", totalCoin=" + this.totalCoin + ", startQuantity=" + this.startQuantity + ", wordsQuantity=" + this.wordsQuantity + "}";
        }
        return this.$toString;
    }
}
