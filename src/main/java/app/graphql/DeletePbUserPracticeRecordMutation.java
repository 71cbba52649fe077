/*
 * Defines the deletePbUserPracticeRecord GraphQL mutation: its request text, a fixed operation id,
 * the recordIds variable and the response model. The constructor wraps recordIds in Variables,
 * whose value map and RecordIdsVariablesMarshaller feed the request. On reply, responseFieldMapper
 * supplies a DataMapper that reads the single integer result into Data. Data computes its hash
 * code and string form once and then reuses them.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeletePbUserPracticeRecordMutation implements com.apollographql.apollo.api.i {

    /**
     * Built once when the class loads. $recordIds is a nullable list of non-null ints, so the list
     * may be absent but none of its elements may be null.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation deletePbUserPracticeRecord($recordIds: [Int!]) {\n" +
            "  deletePbUserPracticeRecord(recordIds:$recordIds)\n" +
            "}");

    public static final OperationName OPERATION_NAME = new DeletePbUserPracticeRecordOperationName();

    private final Variables variables;

    /**
     * The Input wrapper itself must not be null; a null here throws at once. To send no ids, pass
     * an Input that is undefined or holds null.
     */
    public DeletePbUserPracticeRecordMutation(Input<List<Integer>> recordIds) {
        Utils.checkNotNull(recordIds, "recordIds == null");
        this.variables = new Variables(recordIds);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * A constant returned unchanged for every instance; it does not depend on the variables.
     */
    public String operationId() {
        return "3145bc71d52862729540d266575c5167e0f87417a965ad16c3afac56ca1e7593";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts to this class's Data, so data from any other operation throws ClassCastException.
        return mapData((Data) data);
    }

    public Data mapData(Data data) {
        return data;
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The one response field, read as a nullable Int. Its argument map binds the recordIds
         * argument to the request variable of the same name instead of an inline value.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forInt("deletePbUserPracticeRecord", "deletePbUserPracticeRecord", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("recordIds", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "recordIds")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final Integer deletePbUserPracticeRecord;

        /**
         * Filled by the first toString call. Being volatile, a value written on one thread is seen
         * by others, and a race only builds the same string twice.
         */
        private volatile String cachedToString;

        private volatile int cachedHashCode;

        /**
         * Needed because a computed hash of 0 could not be told apart from the unset default of
         * cachedHashCode.
         */
        private volatile boolean hashCodeComputed;

        public Data(Integer deletePbUserPracticeRecord) {
            this.deletePbUserPracticeRecord = deletePbUserPracticeRecord;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new DeletePbUserPracticeRecordDataMarshaller(this);
        }

        public Integer getDeletePbUserPracticeRecord() {
            return deletePbUserPracticeRecord;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader reader) {
                return new Data(reader.readInt(FIELDS[0]));
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return deletePbUserPracticeRecord == null ? that.deletePbUserPracticeRecord == null : deletePbUserPracticeRecord.equals(that.deletePbUserPracticeRecord);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // `*` binds before `^`, so with h = 1 this is 1000003 ^ the value's hash. For a
                // result of 2, that is 1000003 ^ 2 = 1000001; a null result gives 1000003.
                cachedHashCode = 1000003 * h ^ (deletePbUserPracticeRecord == null ? 0 : deletePbUserPracticeRecord. hashCode());
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "deletePbUserPracticeRecord=" + deletePbUserPracticeRecord
                        + "}";
            }
            return cachedToString;
        }


    /**
     * Returns the same value as getDeletePbUserPracticeRecord under a second name.
     */
    public Integer getResultCode() {
      return this.deletePbUserPracticeRecord;
    }
  }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        final Input<List<Integer>> recordIds;

        /**
         * Holds only defined inputs, in insertion order. Being transient, it is left out of Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input<List<Integer>> recordIds) {
            this.recordIds = recordIds;
            // An undefined Input leaves the key out entirely, while a defined Input holding null
            // is stored as a null entry.
            if (recordIds.defined) {
                valueMap.put("recordIds", recordIds.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new RecordIdsVariablesMarshaller(this);
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

    }

}
