/*
 * Describes one GraphQL mutation that sends an optional recordDto of type PracticeFilter and gets
 * a single nullable Integer back. The constructor wraps the input in Variables, whose valueMap and
 * marshaller supply the request variables. responseFieldMapper returns a Data.Mapper that reads
 * the Integer from a response, and Data's marshaller writes it back through the same FIELDS entry.
 * The mutation text is minified once when the class loads, and queryDocument returns it unchanged.
 */
package app.graphql;

import com.syrenor.qicaobear.type.PracticeFilter;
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
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EditPbUserPracticeRecordMutation implements com.apollographql.apollo.api.i<EditPbUserPracticeRecordMutation.Data,
        EditPbUserPracticeRecordMutation.Data, EditPbUserPracticeRecordMutation.Variables> {
    /**
     * The variable is declared with the nullable input type PbUserPracticeRecord, so the document
     * allows a request that leaves recordDto out.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation editPbUserPracticeRecord($recordDto: PbUserPracticeRecord) {\n" +
                    "  editPbUserPracticeRecord(recordDto:$recordDto)\n" +
                    "}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "editPbUserPracticeRecord";
        }
    };

    private final Variables variables;

    public EditPbUserPracticeRecordMutation(
            Input<PracticeFilter> recordDto) {
        // Null is rejected here, so a caller with nothing to send must pass an absent Input rather
        // than null.
        Utils.checkNotNull(recordDto, "recordDto == null");
        this.variables = new Variables(recordDto);
    }

    @Override
    public String operationId() {
        return "7f8ed5f6d15a6482cd01370cf0587031da3984cbfe5bef27f67726634221130f";
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is already the result type, so it is returned without wrapping.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    public static class Data implements Operation.Data {
        /**
         * The arguments map ties the field's recordDto argument to the recordDto variable. The
         * true flag marks the field optional, which is why the result is held as a nullable
         * Integer.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forInt("editPbUserPracticeRecord", "editPbUserPracticeRecord", new UnmodifiableMapBuilder(1)
                        .put("recordDto", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable").put("variableName", "recordDto").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final Integer editPbUserPracticeRecord;

        /**
         * These are lazy caches for toString and hashCode. They are transient and volatile so that
         * a thread that sees the flag set also sees the stored hash.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(Integer editPbUserPracticeRecord) {
            this.editPbUserPracticeRecord = editPbUserPracticeRecord;
        }

        public Integer getEditPbUserPracticeRecord() {
            return this.editPbUserPracticeRecord;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data are equal when both values are null or both Integers are equal. A null
                // on only one side makes them unequal.
                if (this.editPbUserPracticeRecord == null) {
                    if (that.editPbUserPracticeRecord != null) {
                        return false;
                    }
                } else {
                    if (!this.editPbUserPracticeRecord.equals(that.editPbUserPracticeRecord)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // With a null result the hash stays 1000003. With a result of 5 it is 1000003 ^ 5
                // = 1000006.
                int h = 1000003;
                h ^= (editPbUserPracticeRecord == null) ? 0 : editPbUserPracticeRecord.hashCode();
                $hashCode = h;
                // The flag is set only after the hash is stored, so a reader never sees the flag
                // without the value. A race between threads can at most compute the same hash
                // twice.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "editPbUserPracticeRecord=" + editPbUserPracticeRecord
                        + "}";
            }
            return $toString;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the value under the same FIELDS entry that Mapper reads, so mapping
                    // and marshalling use one shape. A null Integer is passed on as null.
                    writer.writeInt(FIELDS[0], editPbUserPracticeRecord);
                }
            };
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader reader) {
                final Integer editPbUserPracticeRecord = reader.readInt(FIELDS[0]);
                return new Data(editPbUserPracticeRecord);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps the variables in insertion order, and transient keeps the map out of
         * Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        final Input<PracticeFilter> recordDto;

        Variables(Input<PracticeFilter> recordDto) {
            this.recordDto = recordDto;
            // the variable is only sent when it was explicitly set
            if (recordDto.defined) {
                // A defined Input whose value is null still adds the key, mapped to null. An
                // absent Input leaves the map empty.
                this.valueMap.put("recordDto", recordDto.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new RecordInputMarshaller(this);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so only the constructor fills the map.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
