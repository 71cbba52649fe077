/*
 * Holds an activity record of avatar, nickName and activityNum as an immutable GraphQL fragment.
 * PbClassGroupActiveRecordMapper reads it from a response in FIELDS order, and marshaller()
 * returns a ClassGroupActiveRecordMarshaller that writes it back in the same order. equals,
 * hashCode and toString cover all four fields and cache their results after first use.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PbClassGroupActiveRecordDto implements GraphqlFragment {
    /**
     * All four entries are strings. activityNum is declared a string too, so it is read and
     * written as text and never parsed. Only __typename is required.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("avatar", "avatar", null, true, Collections.emptyList()), ResponseField.forString("nickName", "nickName", null, true, Collections.emptyList()), ResponseField.forString("activityNum", "activityNum", null, true, Collections.emptyList())};
    final String __typename;
    final String activityNum;
    final String avatar;
    final String nickName;
    /**
     * Lazy caches for hashCode and toString. They are transient, so they are unset on a
     * deserialized copy, and volatile, so other threads see the stored values.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;

    /**
     * Reads the four string entries by index and passes them to the constructor in the same order.
     */
    public static final class PbClassGroupActiveRecordMapper implements ResponseFieldMapper<PbClassGroupActiveRecordDto> {
        @Override
        public PbClassGroupActiveRecordDto map(ResponseReader reader) {
            String str = reader.readString(PbClassGroupActiveRecordDto.FIELDS[0]);
            String str2 = reader.readString(PbClassGroupActiveRecordDto.FIELDS[1]);
            String str3 = reader.readString(PbClassGroupActiveRecordDto.FIELDS[2]);
            String str4 = reader.readString(PbClassGroupActiveRecordDto.FIELDS[3]);
            PbClassGroupActiveRecordDto pbClassGroupDto = new PbClassGroupActiveRecordDto(str, str2, str3, str4);
            return pbClassGroupDto;
        }
    }

    /**
     * Arguments follow FIELDS order: __typename, avatar, nickName, activityNum. Only __typename is
     * refused when null.
     */
    public PbClassGroupActiveRecordDto(String str, String str2, String str3, String str4) {
        this.$hashCodeMemoized = false;
        Utils.checkNotNull(str, "__typename == null");
        this.__typename = str;
        this.avatar = str2;
        this.nickName = str3;
        this.activityNum = str4;
    }

    public String getAvatar() {
        return this.avatar;
    }

    /**
     * Calls getNickName, so both accessors return the same value, which may be null.
     */
    public String nickName() {
        return getNickName();
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getActivityNum() {
        return this.activityNum;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ClassGroupActiveRecordMarshaller(this);
    }

    /**
     * Equal only when the other object is a PbClassGroupActiveRecordDto and __typename, avatar,
     * nickName and activityNum all match, with null equal only to null. It stops at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        boolean z = true;
        boolean z2 = false;
        if (o instanceof PbClassGroupActiveRecordDto) {
            PbClassGroupActiveRecordDto pbClassGroupActiveRecordDto = (PbClassGroupActiveRecordDto) o;
            if (this.__typename.equals(pbClassGroupActiveRecordDto.__typename)) {
                String str = this.avatar;
                if (str == null ? pbClassGroupActiveRecordDto.avatar == null : str.equals(pbClassGroupActiveRecordDto.avatar)) {
                    str = this.nickName;
                    if (str == null ? pbClassGroupActiveRecordDto.nickName == null : str.equals(pbClassGroupActiveRecordDto.nickName)) {
                        str = this.activityNum;
                        String str2 = pbClassGroupActiveRecordDto.activityNum;
                        if (str != null) {
                            z = str.equals(str2);
                        } else if (pbClassGroupActiveRecordDto.activityNum != null) {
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
     * Folds the field hashes with XOR and a multiply by 1000003, with null counting as 0. For
     * example, with avatar and nickName both null the value is h * 1000003 * 1000003, and
     * activityNum's hash is then XORed in with no further multiply.
     */
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = ((this.__typename.hashCode() ^ 1000003) * 1000003);
            String str = this.avatar;
            int i = 0;
            int h2 = (h ^ (str == null ? 0 : str.hashCode())) * 1000003;
            str = this.nickName;
            int h3 = (h2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
            str = this.activityNum;
            if (str != null) {
                i = str.hashCode();
            }
            this.$hashCode = h3 ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Built on the first call and cached, with null fields printed as null.
     */
    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "PbClassGroupActiveRecordDto{__typename=" + this.__typename + ", avatar=" + this.avatar + ", nickName=" + this.nickName + ", activityNum=" + this.activityNum + "}";
        }
        return this.$toString;
    }
}
