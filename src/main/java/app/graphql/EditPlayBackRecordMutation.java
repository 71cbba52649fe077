/*
 * Describes the editPlayBackRecord mutation for the Apollo runtime: its minified query text, fixed
 * operation id and name, its single queryDto variable and the mapping of its one integer result.
 * Callers build it with an Input wrapper, which becomes Variables; those are written through
 * QueryDtoVariablesWriter and the reply is parsed by Data.DataMapper, whose Data can be written
 * back through its marshaller. Data caches its hash code and string form after the first call.
 */
package app.graphql;

import com.syrenor.qicaobear.type.LiveLessonInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EditPlayBackRecordMutation implements com.apollographql.apollo.api.i<EditPlayBackRecordMutation.Data, EditPlayBackRecordMutation.Data, EditPlayBackRecordMutation.Variables> {
    /**
     * Minified once at class load, so every instance shares the same compact query text.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation editPlayBackRecord($queryDto: PbPlaybackRecord) {\n"+
            "  editPlayBackRecord(queryDto:$queryDto)\n"+
            "}");

    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "editPlayBackRecord";
        }
    };

    private final Variables variables;

    public EditPlayBackRecordMutation(com.apollographql.apollo.api.Input<LiveLessonInput> queryDto) {
        // Rejects a null wrapper; to send no value, pass a wrapper whose defined flag is false,
        // which Variables then leaves out of the value map.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(queryDto, "queryDto == null");
        variables = new Variables(queryDto);
    }

    @Override
    public String operationId() {
        return "e767b01ccddf3fba7e1ee500f499281322c9cf2a0620f05be4878e8111173fa0";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Returns the parsed data unchanged, since the operation's wrapped data type is Data
        // itself.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        final com.apollographql.apollo.api.Input<LiveLessonInput> queryDto;

        Variables(com.apollographql.apollo.api.Input<LiveLessonInput> queryDto) {
            this.queryDto = queryDto;
            // Only a defined input is added, so an undefined one is omitted from the map entirely,
            // while a defined null value is stored as an explicit null.
            if (queryDto.defined) {
                this.valueMap.put("queryDto", queryDto.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; the map stays modifiable only inside this class.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new QueryDtoVariablesWriter(this);
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * One optional integer field whose queryDto argument is a variable reference to the
         * queryDto operation variable.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forInt("editPlayBackRecord", "editPlayBackRecord", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1).put("queryDto", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "queryDto").build()).build(), true, Collections.emptyList())
        };

        final Integer editPlayBackRecord;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(Integer editPlayBackRecord) {
            this.editPlayBackRecord = editPlayBackRecord;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    writer.writeInt(FIELDS[0], editPlayBackRecord);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.editPlayBackRecord == null) ? (that.editPlayBackRecord == null) : this.editPlayBackRecord.equals(that.editPlayBackRecord));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: editPlayBackRecord = 5 gives 1 * 1000003 = 1000003, then 1000003 ^ 5 =
            // 1000006; a null value leaves 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (editPlayBackRecord == null) ? 0 : editPlayBackRecord.hashCode();
                cachedHashCode = h;
                // The flag is set after the cached value, so a thread that sees true on this
                // volatile flag also sees the stored hash; concurrent first calls just compute the
                // same value twice.
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on first call and reused; the only field is final, so the cached string cannot
            // go stale.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "editPlayBackRecord=" + editPlayBackRecord
                        + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads the same descriptor the marshaller writes, so a marshalled Data maps back
                // to an equal one.
                final Integer editPlayBackRecord = reader.readInt(FIELDS[0]);
                return new Data(editPlayBackRecord);
            }
        }
    }
}
