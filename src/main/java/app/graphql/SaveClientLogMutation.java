/*
 * Describes a GraphQL mutation that sends one optional client log input and reads back a single
 * integer result. The constructor wraps the input in Variables, which adds it to the variable map
 * only when its Input is defined, while QUERY_DOCUMENT and operationId() describe the call. On a
 * response, responseFieldMapper() gives a DataMapper that reads saveAndroidClientLog as a nullable
 * Integer straight into Data, with no nested objects or fragments involved.
 */
package app.graphql;

import com.syrenor.qicaobear.type.UrlInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveClientLogMutation implements com.apollographql.apollo.api.i {
    /**
     * The mutation returns a scalar, so there is no selection under saveAndroidClientLog and Data
     * needs no nested mapper. $input is declared without !, which matches the Input wrapper.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation saveAndroidClientLog($input: AndroidClientLogDto) {\n"
            + "  saveAndroidClientLog(input:$input)\n"
            + "}");

    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new SaveAndroidClientLogName();

    private final SaveClientLogMutation.Variables variables;

    public SaveClientLogMutation(com.apollographql.apollo.api.Input<UrlInput> input) {
        // The wrapper must not be null, and leaving out the input is expressed by an Input with
        // defined false.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(input, "input == null");
        this.variables = new SaveClientLogMutation.Variables(input);
    }

    public String operationId() {
        // A fixed literal that is not recomputed from QUERY_DOCUMENT, so it stays the same if the
        // document is edited.
        return "a74aad318f7a4e95aed161ff98ddbf3d13feddaf983bee9f90a2765153357282";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Object wrapData(com.apollographql.apollo.api.Operation.Data operationData) {
        // The cast throws ClassCastException for Data that belongs to another operation.
        SaveClientLogMutation.Data data = (SaveClientLogMutation.Data)operationData;
        processData(data);
        return data;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMapper<SaveClientLogMutation.Data> responseFieldMapper() {
        return new SaveClientLogMutation.Data.DataMapper();
    }

    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Identity step. An override returning a different object would not be seen by
     * wrapData(operationData), which returns the original.
     */
    public SaveClientLogMutation.Data processData(SaveClientLogMutation.Data data) {
        return data;
    }

    public SaveClientLogMutation.Variables variables() {
        return this.variables;
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] FIELDS;
        /**
         * An Integer rather than an int, because the field is optional and the result may be null.
         */
        final Integer saveAndroidClientLog;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        static {
            ResponseField[] fields = new ResponseField[1];
            // Binds the input argument to the mutation variable of the same name
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder argumentsBuilder = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variableBuilder = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            variableBuilder.put("kind", "Variable");
            variableBuilder.put("variableName", "input");
            argumentsBuilder.put("input", variableBuilder.build());
            // An int field with optional true, read back by readInt in DataMapper. The argument
            // map built above binds input to its variable.
            fields[0] = ResponseField.forInt("saveAndroidClientLog", "saveAndroidClientLog", argumentsBuilder.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(Integer saveAndroidClientLog) {
            this.saveAndroidClientLog = saveAndroidClientLog;
        }

        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new DataWriter(this);
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof SaveClientLogMutation.Data) {
                    SaveClientLogMutation.Data that = (SaveClientLogMutation.Data)o;
                    // Null-safe comparison through Integer.equals, so results 5 and 5 are equal
                    // and two nulls are equal.
                    return this.saveAndroidClientLog == null ? that.saveAndroidClientLog == null : this.saveAndroidClientLog.equals(that.saveAndroidClientLog);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Integer.hashCode is the value itself, so a result of 5 gives h = 1000003 ^ 5 =
                // 1000006, and null gives 1000003.
                h ^= this.saveAndroidClientLog == null ? 0 : this.saveAndroidClientLog.hashCode();
                // Setting the volatile flag after storing the hash makes the stored value visible
                // to any thread that reads the flag as true.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{saveAndroidClientLog=" + this.saveAndroidClientLog + "}";
            }

            return this.cachedToString;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SaveClientLogMutation.Data> {
            public DataMapper() {
            }

            public SaveClientLogMutation.Data map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // readInt may return null, which is stored as it is without substituting a default
                // number.
                Integer saveAndroidClientLog = responseReader.readInt(SaveClientLogMutation.Data.FIELDS[0]);
                return new SaveClientLogMutation.Data(saveAndroidClientLog);
            }
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        /**
         * Keeps the Input wrapper, so the defined flag remains available after construction.
         */
        final com.apollographql.apollo.api.Input<UrlInput> input;
        private final transient Map<String, Object> variablesMap = new LinkedHashMap();

        /**
         * With defined false the map stays empty, so valueMap() returns an empty map and no input variable is
         * included.
         */
        Variables(com.apollographql.apollo.api.Input<UrlInput> input) {
            this.input = input;
            if (input.defined) {
                // An Input that is defined with a null value still adds input=null, which is
                // unlike the undefined case where the key is absent.
                this.variablesMap.put("input", input.value);
            }

        }

        public Map<String, Object> valueMap() {
            // Returns a read-only view, and the map is only written inside the constructor.
            return Collections.unmodifiableMap(this.variablesMap);
        }

        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new InputWriter(this);
        }
    }
}
