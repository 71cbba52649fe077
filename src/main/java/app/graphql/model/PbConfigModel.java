/*
 * Holds one configuration entry from a GraphQL response as an immutable fragment with a required
 * typename and a nullable id, name, value and description. The nested mapper reads the five values
 * from a ResponseReader in FIELDS order and passes them to the constructor. marshaller() hands the
 * instance to a separate marshaller that writes them back in that same order. Equality and hashing
 * cover all five values, and both hashCode and toString are computed on first use and then cached
 * on the instance.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class PbConfigModel implements GraphqlFragment {
    /**
     * The index order here is shared with the mapper, the constructor's parameter order and the
     * marshaller. Only __typename is declared non-optional, which matches the constructor's null
     * check.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("id", "id", null, true, Collections.emptyList()), ResponseField.forString("configName", "configName", null, true, Collections.emptyList()), ResponseField.forString("configValue", "configValue", null, true, Collections.emptyList()), ResponseField.forString("description", "description", null, true, Collections.emptyList())};
    /**
     * Built on the first toString call. If two threads race, both build the same text from the
     * final fields, so either write may stand.
     */
    private transient volatile String cachedToString;
    final String configName;
    final String configValue;
    final String description;
    /**
     * Set after cachedHashCode is stored, so a thread that reads true through this volatile flag
     * also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;
    final Integer id;
    private transient volatile int cachedHashCode;

    final String typename;

    public PbConfigModel(String typename, Integer id, String configName, String configValue, String description) {
        // A response without __typename fails here, because the mapper passes a null read of
        // FIELDS[0] straight through.
        Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.id = id;
        this.configName = configName;
        this.configValue = configValue;
        this.description = description;
    }

    public String configValue() {
        return getConfigValue();
    }

    public String getConfigValue() {
        return this.configValue;
    }

    public ResponseFieldMarshaller marshaller() {
        return new PbConfigModelMarshaller(this);
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof PbConfigModel) {
            PbConfigModel that = (PbConfigModel) o;
            if (this.typename.equals(that.typename)) {
                // Each nullable field equals only null when it is null. The first mismatch falls
                // through to return false.
                if (this.id == null ? that.id == null : this.id.equals(that.id)) {
                    if (this.configName == null ? that.configName == null : this.configName.equals(that.configName)) {
                        if (this.configValue == null ? that.configValue == null : this.configValue.equals(that.configValue)) {
                            if (this.description == null ? that.description == null : this.description.equals(that.description)) {
                                return z;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once and cached
        if (!this.hashCodeComputed) {
            // Each step XORs the running value with the next field's hash (0 for null) and
            // multiplies by 1000003, with int overflow wrapping. The description hash is XORed in
            // last, without a multiply. With all four nullable fields null, the result is
            // (typename hash ^ 1000003) * 1000003^4.
            int h = (this.typename.hashCode() ^ 1000003) * 1000003;
            int hashCode = this.id == null ? 0 : this.id.hashCode();
            int hashCode2 = (hashCode ^ h) * 1000003;
            hashCode = this.configName == null ? 0 : this.configName.hashCode();
            hashCode ^= hashCode2;
            hashCode2 = hashCode * 1000003;
            hashCode = this.configValue == null ? 0 : this.configValue.hashCode();
            h = (hashCode ^ hashCode2) * 1000003;
            int hashCode3 = (this.description == null ? 0 : this.description.hashCode()) ^ h;
            this.cachedHashCode = hashCode3;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "PbConfigModel{__typename=" + this.typename + ", id=" + this.id + ", configName=" + this.configName + ", configValue=" + this.configValue + ", description=" + this.description + "}";
        }
        return this.cachedToString;
    }

    public static final class PbConfigModelMapper implements ResponseFieldMapper<PbConfigModel> {
        @Override
        public PbConfigModel map(ResponseReader reader) {
            // Each read type and index must match its FIELDS entry and the constructor's parameter
            // position. Reading an int column with readString, or shifting an index, would feed
            // the wrong value into a field.
            return new PbConfigModel(reader.readString(PbConfigModel.FIELDS[0]), reader.readInt(PbConfigModel.FIELDS[1]), reader.readString(PbConfigModel.FIELDS[2]), reader.readString(PbConfigModel.FIELDS[3]), reader.readString(PbConfigModel.FIELDS[4]));
        }
    }
}
