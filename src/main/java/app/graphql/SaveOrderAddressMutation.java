/*
 * Defines a mutation that sends one optional address input and reads back a nullable int result.
 * The mutation holds a variables holder built from an Input wrapper. The library writes those
 * variables through OrderAddressVariablesWriter and maps the response with
 * SaveOrderAddressDataMapper into SaveOrderAddressData. Because the address is sent only when the
 * Input is defined, a caller can leave it out, send null, or send a value.
 */
package app.graphql;

import com.syrenor.qicaobear.type.AddressInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveOrderAddressMutation implements com.apollographql.apollo.api.i {
    /**
     * The variable type has no "!", so the document allows the address to be null or absent; this
     * matches the Input wrapper.
     */
    public static final String QUERY = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation saveOrderAddress($pbOrderAddress: PbOrderAddressDto) {\n  saveOrderAddress(pbOrderAddress:$pbOrderAddress)\n}");
    /**
     * Shared by every instance; name() returns this same object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new SaveOrderAddressName();
    private final SaveOrderAddressVariables variables;

    public static class SaveOrderAddressData implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] FIELD_DEFS;
        private volatile transient String $toString;
        private volatile transient boolean hashCalculated;
        private volatile transient int hashCode;
        /**
         * Nullable Integer: a null result is stored as null rather than causing a failure.
         */
        final Integer saveOrderAddress;

        static {
            // Builds the single field definition. Its pbOrderAddress argument maps to a
            // kind/variableName pair that refers to the operation variable of that name rather
            // than to a literal.
            ResponseField[] fields = new ResponseField[1];
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "pbOrderAddress");
            arguments.put("pbOrderAddress", variable.build());
            // The true flag marks the result optional, which the nullable Integer field reflects.
            fields[0] = ResponseField.forInt("saveOrderAddress", "saveOrderAddress", arguments.build(), true, Collections.emptyList());
            FIELD_DEFS = fields;
        }

        public static final class SaveOrderAddressDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SaveOrderAddressData> {
            @Override
            public SaveOrderAddressData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // readInt returns an Integer, and the constructor accepts null.
                return new SaveOrderAddressData(reader.readInt(SaveOrderAddressData.FIELD_DEFS[0]));
            }
        }

        public SaveOrderAddressData(Integer num) {
            this.saveOrderAddress = num;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new TaskItemMarshaller(this);
        }

        public Integer getSaveOrderAddress() {
            return this.saveOrderAddress;
        }

        /**
         * Built on the first call and cached; the field is final, so the cached text stays
         * accurate.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{saveOrderAddress=" + this.saveOrderAddress + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SaveOrderAddressData) {
                SaveOrderAddressData saveOrderAddressData = (SaveOrderAddressData) obj;
                // Null-aware compare: two nulls are equal, while null against a value, or two
                // different values, gives false.
                if (this.saveOrderAddress == null) {
                    if (saveOrderAddressData.saveOrderAddress == null) {
                        return true;
                    }
                } else if (this.saveOrderAddress.equals(saveOrderAddressData.saveOrderAddress)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCalculated) {
                // A null result hashes to 1000003, and a result of 1 gives 1000003 ^ 1 = 1000002.
                this.hashCode = 1000003 ^ (this.saveOrderAddress == null ? 0 : this.saveOrderAddress.hashCode());
                this.hashCalculated = true;
            }
            return this.hashCode;
        }
    }

    /**
     * Keeps the Input wrapper for the marshaller, plus an insertion-ordered map for valueMap().
     */
    public static final class SaveOrderAddressVariables extends com.apollographql.apollo.api.Operation.Variables {
        final com.apollographql.apollo.api.Input<AddressInput> pbOrderAddress;
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        SaveOrderAddressVariables(com.apollographql.apollo.api.Input<AddressInput> pbOrderAddress) {
            this.pbOrderAddress = pbOrderAddress;
            // Only a defined Input enters the map. An undefined one leaves the map empty, and a
            // defined one with a null value adds a null entry.
            if (pbOrderAddress.defined) {
                this.valueMap.put("pbOrderAddress", pbOrderAddress.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the map.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new OrderAddressVariablesWriter(this);
        }
    }

    @Override
    public String queryDocument() {
        return QUERY;
    }

    @Override
    public String operationId() {
        // A fixed id string, returned as is; nothing here computes it from QUERY.
        return "091a35e64ba1bf3d816eeb953ffc2240cb7fafd13ad1972e376706bceb07cace";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    public SaveOrderAddressMutation(com.apollographql.apollo.api.Input<AddressInput> pbOrderAddress) {
        // A null wrapper is rejected here. To leave the address out, pass an undefined Input
        // instead.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(pbOrderAddress, "pbOrderAddress == null");
        this.variables = new SaveOrderAddressVariables(pbOrderAddress);
    }

    @Override
    public Object wrapData(com.apollographql.apollo.api.Operation.Data data) {
        // Casts to the data type, so any other Data type fails with ClassCastException. The same
        // object is returned, since unwrapData passes it through.
        SaveOrderAddressData saveOrderAddressData = (SaveOrderAddressData) data;
        unwrapData(saveOrderAddressData);
        return saveOrderAddressData;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<SaveOrderAddressData> responseFieldMapper() {
        return new SaveOrderAddressData.SaveOrderAddressDataMapper();
    }

    @Override
    public SaveOrderAddressVariables variables() {
        return this.variables;
    }

    public SaveOrderAddressData unwrapData(SaveOrderAddressData saveOrderAddressData) {
        return saveOrderAddressData;
    }
}
