package app.graphql;

import com.syrenor.qicaobear.type.UrlInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends an optional AndroidClientLogDto input and reads saveAndroidClientLog back as
 * a nullable Integer scalar. The document selects no sub-fields, so there are no nested mappers.
 */
public final class SaveClientLogMutation implements com.apollographql.apollo.api.i {
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.g.a("mutation saveAndroidClientLog($input: AndroidClientLogDto) {\n"
            + "  saveAndroidClientLog(input:$input)\n"
            + "}");

    public static final com.apollographql.apollo.api.l OPERATION_NAME = new SaveAndroidClientLogName();

    private final SaveClientLogMutation.Variables variables;

    /**
     * The input wrapper itself is required. Its b flag decides whether input is sent at all.
     */
    public SaveClientLogMutation(com.apollographql.apollo.api.Input<UrlInput> input) {
        com.apollographql.apollo.api.internal.n.a(input, "input == null");
        this.variables = new SaveClientLogMutation.Variables(input);
    }

    public String c() {
        return "a74aad318f7a4e95aed161ff98ddbf3d13feddaf983bee9f90a2765153357282";
    }

    public String b() {
        return QUERY_DOCUMENT;
    }

    public Object a(com.apollographql.apollo.api.j.a_2 operationData) {
        SaveClientLogMutation.Data data = (SaveClientLogMutation.Data)operationData;
        processData(data);
        return data;
    }

    public com.apollographql.apollo.api.internal.h<SaveClientLogMutation.Data> a() {
        return new SaveClientLogMutation.Data.DataMapper();
    }

    public com.apollographql.apollo.api.l name() {
        return OPERATION_NAME;
    }

    /**
     * Identity step. An override returning a different object would not be seen by
     * a(operationData), which returns the original.
     */
    public SaveClientLogMutation.Data processData(SaveClientLogMutation.Data data) {
        return data;
    }

    public SaveClientLogMutation.Variables d() {
        return this.variables;
    }

    /**
     * saveAndroidClientLog may be null. A null value hashes to 1000003 and equals only another
     * null.
     */
    public static class Data implements com.apollographql.apollo.api.j.a_2 {
        static final ResponseField[] FIELDS;
        final Integer saveAndroidClientLog;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        static {
            ResponseField[] fields = new ResponseField[1];
            // Binds the input argument to the mutation variable of the same name
            com.apollographql.apollo.api.internal.m argumentsBuilder = new com.apollographql.apollo.api.internal.m<>(1);
            com.apollographql.apollo.api.internal.m variableBuilder = new com.apollographql.apollo.api.internal.m<>(2);
            variableBuilder.a("kind", "Variable");
            variableBuilder.a("variableName", "input");
            argumentsBuilder.a("input", variableBuilder.a());
            fields[0] = ResponseField.forInt("saveAndroidClientLog", "saveAndroidClientLog", argumentsBuilder.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(Integer saveAndroidClientLog) {
            this.saveAndroidClientLog = saveAndroidClientLog;
        }

        public com.apollographql.apollo.api.internal.i a() {
            return new DataWriter(this);
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof SaveClientLogMutation.Data) {
                    SaveClientLogMutation.Data that = (SaveClientLogMutation.Data)o;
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
                h ^= this.saveAndroidClientLog == null ? 0 : this.saveAndroidClientLog.hashCode();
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

        public static final class DataMapper implements com.apollographql.apollo.api.internal.h<SaveClientLogMutation.Data> {
            public DataMapper() {
            }

            /**
             * The Integer is passed through exactly as read, null included.
             */
            public SaveClientLogMutation.Data a(com.apollographql.apollo.api.internal.j responseReader) {
                Integer saveAndroidClientLog = responseReader.a(SaveClientLogMutation.Data.FIELDS[0]);
                return new SaveClientLogMutation.Data(saveAndroidClientLog);
            }
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.j.b_2 {
        final com.apollographql.apollo.api.Input<UrlInput> input;
        private final transient Map<String, Object> variablesMap = new LinkedHashMap();

        /**
         * With b false the map stays empty, so b() returns an empty map and no input variable is
         * included.
         */
        Variables(com.apollographql.apollo.api.Input<UrlInput> input) {
            this.input = input;
            if (input.defined) {
                this.variablesMap.put("input", input.value);
            }

        }

        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.variablesMap);
        }

        public com.apollographql.apollo.api.internal.d_2 a() {
            return new InputWriter(this);
        }
    }
}
