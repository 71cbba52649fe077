/*
 * Holds one banner as an immutable GraphQL fragment. BannerMapper reads it from a response in
 * FIELDS order, and marshaller() hands it to BannerMarshaller, which writes it back in that same
 * order. equals, hashCode and toString give it value semantics. FIELDS is the single table that
 * the reader, the writer and this class all index, so an index names the same field in all three.
 * Only __typename is required. Hash code and string form are computed on first use and then cached
 * in transient volatile fields.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class BannerModel implements GraphqlFragment {
    /**
     * Each entry gives a response name, a field name, no arguments, an optional flag and no
     * conditions. Only __typename passes false, so it is the one required field. Index order here
     * is the read order in BannerMapper and the write order in BannerMarshaller.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("cover", "cover", null, true, Collections.emptyList()), ResponseField.forInt("sort", "sort", null, true, Collections.emptyList()), ResponseField.forString("content", "content", null, true, Collections.emptyList()), ResponseField.forString("schemaUrl", "schemaUrl", null, true, Collections.emptyList()), ResponseField.forInt("type", "type", null, true, Collections.emptyList())};
    final String __typename;
    final String content;
    final String cover;
    final Integer id;
    final String name;
    final String schemaUrl;
    final Integer sort;
    final Integer type;
    /**
     * Caches for hashCode and toString. A separate flag, rather than a sentinel value, marks the
     * hash as valid, so a real hash of 0 is still cached. Because these fields are transient, they
     * start unset on a deserialized copy, which then recomputes them.
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    private transient volatile String $toString;

    /**
     * Reads the eight FIELDS entries in index order and passes each value straight into the
     * constructor. Null values from the reader stay null, and the constructor refuses a null only
     * for __typename.
     */
    public static final class BannerMapper implements ResponseFieldMapper<BannerModel> {
        @Override
        public BannerModel map(ResponseReader reader) {
            String str = reader.readString(BannerModel.FIELDS[0]);
            Integer num = reader.readInt(BannerModel.FIELDS[1]);
            String str2 = reader.readString(BannerModel.FIELDS[2]);
            String str3 = reader.readString(BannerModel.FIELDS[3]);
            Integer num2 = reader.readInt(BannerModel.FIELDS[4]);
            String str4 = reader.readString(BannerModel.FIELDS[5]);
            String str5 = reader.readString(BannerModel.FIELDS[6]);
            Integer num3 = reader.readInt(BannerModel.FIELDS[7]);
            BannerModel bannerModel = new BannerModel(str, num, str2, str3, num2, str4, str5, num3);
            return bannerModel;
        }
    }

    /**
     * Parameters follow FIELDS order: __typename, id, name, cover, sort, content, schemaUrl, type.
     * This is not the order in which the fields are declared.
     */
    public BannerModel(String str, Integer num, String str2, String str3, Integer num2, String str4, String str5, Integer num3) {
        this.$hashCodeMemoized = false;
        // Rejecting a null __typename here lets equals, hashCode and toString call methods on it
        // without a null check.
        Utils.checkNotNull(str, "__typename == null");
        this.__typename = str;
        this.id = num;
        this.name = str2;
        this.cover = str3;
        this.sort = num2;
        this.content = str4;
        this.schemaUrl = str5;
        this.type = num3;
    }

    public ResponseFieldMarshaller marshaller() {
        return new BannerMarshaller(this);
    }

    /**
     * Compares all eight fields in FIELDS order and stops at the first mismatch, leaving z2 false.
     * Two nullable values match when both are null. The last field, type, is settled through z: it
     * starts true, is overwritten by equals, or is set false when only the other side's type is
     * non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        boolean z = true;
        boolean z2 = false;
        if (o instanceof BannerModel) {
            BannerModel bannerModel = (BannerModel) o;
            if (this.__typename.equals(bannerModel.__typename)) {
                Integer num = this.id;
                if (num == null ? bannerModel.id == null : num.equals(bannerModel.id)) {
                    String str = this.name;
                    if (str == null ? bannerModel.name == null : str.equals(bannerModel.name)) {
                        str = this.cover;
                        if (str == null ? bannerModel.cover == null : str.equals(bannerModel.cover)) {
                            num = this.sort;
                            if (num == null ? bannerModel.sort == null : num.equals(bannerModel.sort)) {
                                str = this.content;
                                if (str == null ? bannerModel.content == null : str.equals(bannerModel.content)) {
                                    str = this.schemaUrl;
                                    if (str == null ? bannerModel.schemaUrl == null : str.equals(bannerModel.schemaUrl)) {
                                        Integer num2 = this.type;
                                        Integer num3 = bannerModel.type;
                                        if (num2 != null) {
                                            z = num2.equals(num3);
                                        } else if (bannerModel.type != null) {
                                            z = false;
                                        }
                                        z2 = z;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return z2;
    }

    /**
     * Folds each field into an accumulator: XOR in the field's hash, then multiply by 1000003,
     * with null counting as 0. For example, with id = 7 the Integer hashes to 7, so 7 is XORed in
     * before the multiply. Overflow wraps. type is XORed last with no multiply after it.
     * Concurrent first calls may each compute the hash, always to the same value because every
     * field is final.
     */
    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = ((this.__typename.hashCode() ^ 1000003) * 1000003);
            Integer num = this.id;
            int i = 0;
            int h2 = (h ^ (num == null ? 0 : num.hashCode())) * 1000003;
            String str = this.name;
            h2 = (h2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
            str = this.cover;
            h2 = (h2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
            num = this.sort;
            h2 = (h2 ^ (num == null ? 0 : num.hashCode())) * 1000003;
            str = this.content;
            h2 = (h2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
            str = this.schemaUrl;
            h2 = (h2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
            num = this.type;
            if (num != null) {
                i = num.hashCode();
            }
            // The hash is stored before the flag is set. With both fields volatile, a thread that
            // sees the flag as true also sees the stored hash.
            this.$hashCode = h2 ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Built once and cached, with null fields printed as the text null. A race can only build the
     * same string twice.
     */
    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "BannerModel{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", cover=" + this.cover + ", sort=" + this.sort + ", content=" + this.content + ", schemaUrl=" + this.schemaUrl + ", type=" + this.type + "}";
        }
        return this.$toString;
    }
}
