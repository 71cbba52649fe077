/*
 * Defines a mutation that sends one optional log input and reads back a single optional integer
 * result. The constructor wraps the Input in SaveAndroidLogVariables, which exposes it both as a
 * value map and through a marshaller. responseFieldMapper() builds a SaveAndroidLogDataMapper that
 * reads the saveAndroidLog field into SaveAndroidLogData. FIELDS, built once in a static block, is
 * shared by the mapper and the data class and carries the argument that ties the field to the
 * $input variable. Data objects are immutable and cache their hash code and string form on first
 * use.
 */
package app.graphql;

import com.syrenor.qicaobear.type.AndroidLogInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveAndroidLogMutation implements com.apollographql.apollo.api.i {
    /**
     * Built once at class load. Editing this text does not change the id returned by operationId(), so the
     * two can fall out of step.
     */
    public static final String document = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation saveAndroidLog($input:  AndroidLogDto) {\n  saveAndroidLog(input:$input)\n}");
    /**
     * One shared name object, returned by name() for every instance.
     */
    public static final com.apollographql.apollo.api.OperationName operationName = new SaveAndroidLogName();
    private final SaveAndroidLogVariables variables;

    public SaveAndroidLogMutation(com.apollographql.apollo.api.Input<AndroidLogInput> input) {
        // A null Input is rejected here; an absent value must come as an undefined Input instead,
        // which SaveAndroidLogVariables then leaves out of the value map.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(input, "input == null");
        variables = new SaveAndroidLogVariables(input);
    }

    @Override
    public String queryDocument() {
        return document;
    }

    @Override
    public String operationId() {
        return "0f510a8b8b825abaabc64635ef05339028e2e0a45febbb77e3d10ad83277662b";
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return operationName;
    }

    /**
     * Returns its argument unchanged; wrapData passes the cast data through it.
     */
    public SaveAndroidLogData a(SaveAndroidLogData data) {
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<SaveAndroidLogData> responseFieldMapper() {
        return new SaveAndroidLogData.SaveAndroidLogDataMapper();
    }

    @Override
    public SaveAndroidLogVariables variables() {
        return variables;
    }

    @Override
    public Object wrapData(com.apollographql.apollo.api.Operation.Data data) {
        // The cast expects data produced by this mutation's own mapper; any other Data type throws
        // ClassCastException.
        return this.a(((SaveAndroidLogData) data));
    }

    public static final class SaveAndroidLogVariables extends com.apollographql.apollo.api.Operation.Variables {

        private final transient Map<String, Object> variablesMap = new LinkedHashMap<String, Object>();

        final com.apollographql.apollo.api.Input<AndroidLogInput> input;
        SaveAndroidLogVariables(com.apollographql.apollo.api.Input<AndroidLogInput> input) {
            this.input = input;
            // Only a defined Input adds the key, so an undefined input leaves the map empty, while
            // a defined null value maps input to null.
            if (input.defined) {
                variablesMap.put("input", input.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the map holding the entry put during construction.
            return Collections.unmodifiableMap(variablesMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new SaveAndroidLogInputMarshaller(this);
        }
    }

    public static class SaveAndroidLogData implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] FIELDS;

        static {
            // arguments: { input: { kind: "Variable", variableName: "input" } }
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder inputArguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(1);
            com.apollographql.apollo.api.internal.UnmodifiableMapBuilder inputVariable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
            inputVariable.put("kind", "Variable");
            inputVariable.put("variableName", "input");
            inputArguments.put("input", inputVariable.build());
            // forInt with the optional flag true lets the result be null; the mapper reads it by
            // index 0, so this position must not move.
            FIELDS = new ResponseField[] {
                    ResponseField.forInt("saveAndroidLog", "saveAndroidLog", inputArguments.build(), true, Collections.emptyList())
            };
        }

        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        /**
         * Null when the response has no value for saveAndroidLog; equals and hashCode treat null
         * as a value of its own.
         */
        final Integer saveAndroidLog;
        public SaveAndroidLogData(Integer saveAndroidLog) {
            this.saveAndroidLog = saveAndroidLog;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new SaveAndroidLogDataWriter(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SaveAndroidLogData) {
                SaveAndroidLogData that = (SaveAndroidLogData) o;
                return (this.saveAndroidLog == null) ? (that.saveAndroidLog == null) : this.saveAndroidLog.equals(that.saveAndroidLog);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call and then reused; for example a null result gives 1000003
            // xor 0 = 1000003, and a result of 5 gives 1000003 xor 5 = 1000006.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (saveAndroidLog == null) ? 0 : saveAndroidLog.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and reused, which holds because saveAndroidLog is final.
            if (cachedString == null) {
                cachedString = new StringBuilder("Data{")
                        .append("saveAndroidLog=").append(saveAndroidLog)
                        .append("}").toString();
            }
            return cachedString;
        }

        public static final class SaveAndroidLogDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SaveAndroidLogData> {
            @Override
            public SaveAndroidLogData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // FIELDS here is SaveAndroidLogData.FIELDS from the enclosing class; the Integer
                // may be null since the field is optional.
                Integer saveAndroidLog = reader.readInt(FIELDS[0]);
                return new SaveAndroidLogData(saveAndroidLog);
            }
        }
    }

}
