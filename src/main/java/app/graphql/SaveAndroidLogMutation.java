package app.graphql;

import com.syrenor.qicaobear.type.AndroidLogInput;
import com.apollographql.apollo.api.ResponseField;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends one input object and reads back a single Integer result, which may be null.
 */
public final class SaveAndroidLogMutation implements com.apollographql.apollo.api.i {
    /**
     * Built once at class load. Editing this text does not change the id returned by c(), so the
     * two can fall out of step.
     */
    public static final String document = com.apollographql.apollo.api.internal.g.a("mutation saveAndroidLog($input:  AndroidLogDto) {\n  saveAndroidLog(input:$input)\n}");
    public static final com.apollographql.apollo.api.l operationName = new SaveAndroidLogName();
    private final SaveAndroidLogVariables variables;

    /**
     * The wrapper itself is required. Whether the variable is actually sent depends on its b flag.
     */
    public SaveAndroidLogMutation(com.apollographql.apollo.api.Input<AndroidLogInput> input) {
        com.apollographql.apollo.api.internal.n.a(input, "input == null");
        variables = new SaveAndroidLogVariables(input);
    }

    @Override
    public String b() {
        return document;
    }

    @Override
    public String c() {
        return "0f510a8b8b825abaabc64635ef05339028e2e0a45febbb77e3d10ad83277662b";
    }

    @Override
    public com.apollographql.apollo.api.l name() {
        return operationName;
    }

    /**
     * Identity mapping: the parsed data is the operation's result, unchanged.
     */
    public SaveAndroidLogData a(SaveAndroidLogData data) {
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.h<SaveAndroidLogData> a() {
        return new SaveAndroidLogData.SaveAndroidLogDataMapper();
    }

    @Override
    public SaveAndroidLogVariables d() {
        return variables;
    }

    @Override
    public Object a(com.apollographql.apollo.api.j.a_2 data) {
        // Untyped bridge. Any data object that is not SaveAndroidLogData fails here with
        // ClassCastException.
        return this.a(((SaveAndroidLogData) data));
    }

    public static final class SaveAndroidLogVariables extends com.apollographql.apollo.api.j.b_2 {

        /**
         * Insertion order is kept so variables come out in the order they were put. The map is
         * transient, so Java serialization skips it.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<String, Object>();

        final com.apollographql.apollo.api.Input<AndroidLogInput> input;
        SaveAndroidLogVariables(com.apollographql.apollo.api.Input<AndroidLogInput> input) {
            this.input = input;
            // When b is false the key is absent. When b is true the key is added even if a is
            // null.
            if (input.defined) {
                variablesMap.put("input", input.value);
            }
        }

        @Override
        public Map<String, Object> b() {
            // Callers get a read-only view, so the map can only change inside this constructor.
            return Collections.unmodifiableMap(variablesMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.d_2 a() {
            return new SaveAndroidLogInputMarshaller(this);
        }
    }

    public static class SaveAndroidLogData implements com.apollographql.apollo.api.j.a_2 {
        static final ResponseField[] FIELDS;

        static {
            // arguments: { input: { kind: "Variable", variableName: "input" } }
            com.apollographql.apollo.api.internal.m inputArguments = new com.apollographql.apollo.api.internal.m<>(1);
            com.apollographql.apollo.api.internal.m inputVariable = new com.apollographql.apollo.api.internal.m<>(2);
            inputVariable.a("kind", "Variable");
            inputVariable.a("variableName", "input");
            inputArguments.a("input", inputVariable.a());
            // The mapper reads FIELDS[0], and its response name must match the saveAndroidLog
            // selection in the document.
            FIELDS = new ResponseField[] {
                    ResponseField.forInt("saveAndroidLog", "saveAndroidLog", inputArguments.a(), true, Collections.emptyList())
            };
        }

        /**
         * Lazily filled caches. They stay valid only because every data field is final.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final Integer saveAndroidLog;
        public SaveAndroidLogData(Integer saveAndroidLog) {
            this.saveAndroidLog = saveAndroidLog;
        }

        @Override
        public com.apollographql.apollo.api.internal.i a() {
            return new SaveAndroidLogDataWriter(this);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SaveAndroidLogData) {
                SaveAndroidLogData that = (SaveAndroidLogData) o;
                // Two instances whose results are both null count as equal.
                return (this.saveAndroidLog == null) ? (that.saveAndroidLog == null) : this.saveAndroidLog.equals(that.saveAndroidLog);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both compute this. They produce the same value, so whichever write
            // lands last is correct.
            if (!hashCodeComputed) {
                int h = 1;
                // Worked example: with a null result, h = 1 * 1000003 ^ 0 = 1000003.
                h *= 1000003;
                h ^= (saveAndroidLog == null) ? 0 : saveAndroidLog.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = new StringBuilder("Data{")
                        .append("saveAndroidLog=").append(saveAndroidLog)
                        .append("}").toString();
            }
            return cachedString;
        }

        public static final class SaveAndroidLogDataMapper implements com.apollographql.apollo.api.internal.h<SaveAndroidLogData> {
            @Override
            public SaveAndroidLogData a(com.apollographql.apollo.api.internal.j reader) {
                // A null result is kept as null rather than rejected.
                Integer saveAndroidLog = reader.a(FIELDS[0]);
                return new SaveAndroidLogData(saveAndroidLog);
            }
        }
    }

}
