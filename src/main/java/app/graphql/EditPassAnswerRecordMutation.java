/*
 * Describes a GraphQL mutation that sends an optional list of PassAnswerStatsInput values as
 * queryDto and reads back one nullable Int. The constructor requires a non-null Input wrapper and
 * builds Variables from it. Variables puts the list into its value map only when the wrapper is
 * defined. On the response side, DataMapper reads the single editPassAnswerRecord field with
 * readInt and wraps it in Data, which caches its toString and hashCode.
 */
package app.graphql;

import com.syrenor.qicaobear.type.PassAnswerStatsInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public final class EditPassAnswerRecordMutation implements com.apollographql.apollo.api.i {
    /**
     * Neither the list variable nor the result carries a ! marker in the document, which matches
     * the optional Input and the Integer result field.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
            "mutation editPassAnswerRecord($queryDto: [PbUserPassAnswerRecord]) {\n"
                    + "  editPassAnswerRecord(queryDto:$queryDto)\n"
                    + "}");

    public static final String QUERY_DOCUMENT_ID = "b05988ecd938ea6b22513f67aee1afd4fc8a71d5b5789318488c60fd765b3c52";

    /**
     * A single instance shared by every mutation of this type and returned from name().
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION = new EditPassAnswerRecordName();

    private final EditPassAnswerRecordMutation.Variables variables;

    public EditPassAnswerRecordMutation(com.apollographql.apollo.api.Input<List<PassAnswerStatsInput>> queryDto) {
        // The Input wrapper itself must be non-null. To send nothing, pass a wrapper whose defined
        // flag is false, not null.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(queryDto, "queryDto == null");
        variables = new EditPassAnswerRecordMutation.Variables(queryDto);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return QUERY_DOCUMENT_ID;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION;
    }

    @Override
    public EditPassAnswerRecordMutation.Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<EditPassAnswerRecordMutation.Data> responseFieldMapper() {
        // Returns a new mapper on each call; DataMapper has no fields, so it carries no state
        // between parses.
        return new EditPassAnswerRecordMutation.Data.DataMapper();
    }

    public EditPassAnswerRecordMutation.Data unwrapData(EditPassAnswerRecordMutation.Data data) {
        return data;
    }

    @Override
    public EditPassAnswerRecordMutation.Data wrapData(final com.apollographql.apollo.api.Operation.Data data) {
        // The cast throws ClassCastException for any Operation.Data other than this mutation's
        // Data.
        return unwrapData((EditPassAnswerRecordMutation.Data) data);
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Accepts null, matching the optional flag in FIELDS.
         */
        public Data(Integer editPassAnswerRecord) {
            this.editPassAnswerRecord = editPassAnswerRecord;
        }

        /**
         * A single Int field whose queryDto argument refers by name to the operation variable
         * queryDto, the key Variables puts in valueMap.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forInt("editPassAnswerRecord", "editPassAnswerRecord", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
                        .put("queryDto", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "queryDto").build())
                        .build(), true, Collections.emptyList())
        };

        final Integer editPassAnswerRecord;

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            // Builds a new marshaller over this Data on each call.
            return new AddressMarshaller(this);
        }

        @Override
        public String toString() {
            // Built on first call and cached; the field is final, so a rebuilt string is always
            // equal.
            if (toString == null) {
                toString = "Data{"
                        + "editPassAnswerRecord=" + this.editPassAnswerRecord + "}";
            }
            return toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EditPassAnswerRecordMutation.Data) {
                EditPassAnswerRecordMutation.Data that = (EditPassAnswerRecordMutation.Data) o;
                // Null-aware comparison: two results that both hold null are equal. Integer.equals
                // compares values, so two separately boxed 5s are equal.
                return ((this.editPassAnswerRecord == null) ? (that.editPassAnswerRecord == null) : this.editPassAnswerRecord.equals(that.editPassAnswerRecord));
            }
            return false;
        }

        private transient volatile String toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeComputed;

        @Override
        public int hashCode() {
            // Worked cases: a result of 5 gives h = 1000003 ^ 5 = 1000006, and a null result gives
            // 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (editPassAnswerRecord == null) ? 0 : editPassAnswerRecord.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<EditPassAnswerRecordMutation.Data> {
            @Override
            public EditPassAnswerRecordMutation.Data map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // The boxed value from readInt goes straight into Data, with no default
                // substituted.
                final Integer editPassAnswerRecord = responseReader.readInt(Data.FIELDS[0]);
                return new Data(editPassAnswerRecord);
            }
        }
    }

    /**
     * When queryDto.defined is false the key is left out entirely rather than mapped to null, and valueMap()
     * then returns an empty map.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * An Input whose defined flag is true but whose value is null still adds the key, mapped
         * to null.
         */
        Variables(com.apollographql.apollo.api.Input<List<PassAnswerStatsInput>> queryDto) {
            this.queryDto = queryDto;
            // Only a defined input is sent
            if (queryDto.defined) {
                this.valueMap.put("queryDto", queryDto.value);
            }
        }

        /**
         * Kept as the whole Input wrapper, defined flag included, not only the list.
         */
        final com.apollographql.apollo.api.Input<List<PassAnswerStatsInput>> queryDto;

        /**
         * Transient, so it is left out of Java serialization; LinkedHashMap keeps insertion order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        @Override
        public Map<String, Object> valueMap() {
            // Returns a live read-only view rather than a copy; callers cannot change the
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // Builds a new marshaller over these variables on each call.
            return new EditPassAnswerRecordVariablesMarshaller(this);
        }
    }
}
